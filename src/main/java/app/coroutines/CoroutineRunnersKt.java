package app.coroutines;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugProbesKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.TypeIntrinsics;

import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.JobSupportKt;
import kotlinx.coroutines.internal.ScopeCoroutine;
import kotlinx.coroutines.internal.StackTraceRecoveryKt;
import kotlinx.coroutines.internal.ThreadContextKt;

public final class CoroutineRunnersKt {
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static final <R, T> void startCoroutineUndispatched(Function2<? super R, ? super Continuation<? super T>, ? extends Object> block,
                                                 R receiver, Continuation<? super T> completion) {
        Continuation probed = DebugProbesKt.probeCoroutineCreated(completion);
        Object result;
        try {
            CoroutineContext context = completion.getContext();
            // The value returned by updateThreadContext is handed back to restoreThreadContext in
            // finally, so the restore runs even when the block throws.
            Object oldValue = ThreadContextKt.updateThreadContext(context, null);
            try {
                result = ((Function2) TypeIntrinsics.beforeCheckcastToFunctionOfArity(block, 2)).invoke(receiver, probed);
            } finally {
                ThreadContextKt.restoreThreadContext(context, oldValue);
            }
        } catch (Throwable e) {
            probed.resumeWith(ResultKt.createFailure(e));
            return;
        }

        // Only a result other than the COROUTINE_SUSPENDED marker is passed to probed.resumeWith;
        // for the marker nothing is sent.
        if (result != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            probed.resumeWith(result);
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static final <T, R> Object runUndispatchedOrReturn(ScopeCoroutine<? super T> scope,
                                                R receiver, Function2<? super R, ? super Continuation<? super T>, ? extends Object> block) {
        Object update;

        try {
            update = ((Function2) TypeIntrinsics.beforeCheckcastToFunctionOfArity(block, 2)).invoke(receiver, scope);
        } catch (Throwable e) {
            // A throw is wrapped in CompletedExceptionally, so it takes the same makeCompletingOnce
            // step as a normal result.
            update = new CompletedExceptionally(e, false);
        }

        // The COROUTINE_SUSPENDED marker is returned before makeCompletingOnce is ever called.
        if (update == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return IntrinsicsKt.getCOROUTINE_SUSPENDED();
        } else {
            update = scope.makeCompletingOnce$kotlinx_coroutines_core(update);
            // When makeCompletingOnce returns COMPLETING_WAITING_CHILDREN, the caller also receives
            // the COROUTINE_SUSPENDED marker.
            if (update == JobSupportKt.COMPLETING_WAITING_CHILDREN) {
                return IntrinsicsKt.getCOROUTINE_SUSPENDED();
            } else if (update instanceof CompletedExceptionally) {
                Throwable cause = ((CompletedExceptionally) update).cause;
                // recoverStackTrace recovers the cause only when RECOVER_STACK_TRACES is on and
                // uCont is a CoroutineStackFrame; otherwise it is rethrown unchanged.
                throw sneakyThrow(StackTraceRecoveryKt.recoverStackTrace(cause, scope.uCont));
            } else {
                return JobSupportKt.unboxState(update);
            }
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
