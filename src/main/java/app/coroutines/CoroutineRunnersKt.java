package app.coroutines;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.CoroutineStackFrame;
import kotlin.coroutines.jvm.internal.DebugProbesKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.TypeIntrinsics;

import kotlinx.coroutines.internal.a0_2;
import kotlinx.coroutines.internal.b0_2;
import kotlinx.coroutines.internal.g0_2;

import y1.n0;
import y1.t_2;
import y1.v1_2;

public final class CoroutineRunnersKt {
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static final <R, T> void startCoroutineUndispatched(Function2<? super R, ? super Continuation<? super T>, ? extends Object> $this$startCoroutineUndispatched,
                                                 R receiver, Continuation<? super T> completion) {
        Continuation probed = DebugProbesKt.probeCoroutineCreated(completion);
        Object result;
        try {
            CoroutineContext context = completion.getContext();
            // The value returned by g0_2.c is handed back to g0_2.a in finally, so the restore
            // runs even when the block throws.
            Object oldValue = g0_2.c(context, null);
            try {
                Object function = TypeIntrinsics.beforeCheckcastToFunctionOfArity($this$startCoroutineUndispatched, 2);
                result = ((Function2) function).invoke(receiver, probed);
            } finally {
                g0_2.a(context, oldValue);
            }
        } catch (Throwable e) {
            result = ResultKt.createFailure(e);
            probed.resumeWith(result);
            return;
        }

        // Only a result other than the COROUTINE_SUSPENDED marker is passed to probed.resumeWith;
        // for the marker nothing is sent.
        if (result != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            probed.resumeWith(result);
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static final <T, R> Object runUndispatchedOrReturn(a0_2<? super T> $this$runUndispatchedOrReturn,
                                                R receiver, Function2<? super R, ? super Continuation<? super T>, ? extends Object> block) {
        Object update;

        try {
            Object function = TypeIntrinsics.beforeCheckcastToFunctionOfArity(block, 2);
            update = ((Function2) function).invoke(receiver, $this$runUndispatchedOrReturn);
        } catch (Throwable e) {
            // A throw is wrapped in t_2, so it takes the same b0 step as a normal result.
            update = new t_2(e, false, 2, null);
        }

        // The COROUTINE_SUSPENDED marker is returned before b0 is ever called.
        if (update == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return IntrinsicsKt.getCOROUTINE_SUSPENDED();
        } else {
            update = $this$runUndispatchedOrReturn.b0(update);
            // When b0 returns v1_2.b, the caller also receives the COROUTINE_SUSPENDED marker.
            if (update == v1_2.b) {
                return IntrinsicsKt.getCOROUTINE_SUSPENDED();
            } else if (update instanceof t_2) {
                Throwable cause = ((t_2) update).a;
                Continuation<? super T> uCont = $this$runUndispatchedOrReturn.g;
                // The cause goes through b0_2.a only when n0.d() is true and uCont is a
                // CoroutineStackFrame; otherwise it is rethrown unchanged.
                throw sneakyThrow(n0.d() && uCont instanceof CoroutineStackFrame ? b0_2.a(cause, (CoroutineStackFrame) uCont) : cause);
            } else {
                return v1_2.h(update);
            }
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
