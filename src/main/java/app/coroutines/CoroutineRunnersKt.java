package app.coroutines;

import f1.k_2;
import f1.l_2;

import i1.d_2;
import i1.g_2;

import j1.b_2;

import k1.e_2;
import k1.h_2;

import kotlinx.coroutines.internal.a0_2;
import kotlinx.coroutines.internal.b0_2;
import kotlinx.coroutines.internal.g0_2;

import q1.p_2;

import r1.v_2;

import y1.n0;
import y1.t_2;
import y1.v1_2;

public final class CoroutineRunnersKt {
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static final <R, T> void startCoroutineUndispatched(p_2<? super R, ? super d_2<? super T>, ? extends Object> $this$startCoroutineUndispatched,
                                                 R receiver, d_2<? super T> completion) {
        d_2 probed = h_2.a(completion);
        Object result;
        try {
            g_2 context = completion.g();
            // The value returned by g0_2.c is handed back to g0_2.a in finally, so the restore
            // runs even when the block throws.
            Object oldValue = g0_2.c(context, null);
            try {
                Object function = v_2.a($this$startCoroutineUndispatched, 2);
                result = ((p_2) function).e(receiver, probed);
            } finally {
                g0_2.a(context, oldValue);
            }
        } catch (Throwable e) {
            k_2.a_2 resultCompanion = k_2.e;
            result = l_2.a(e);
            probed.d(k_2.a(result));
            return;
        }

        // Only a result other than the b_2.c() marker is passed to probed.d here; for the marker
        // nothing is sent.
        if (result != b_2.c()) {
            k_2.a_2 resultCompanion = k_2.e;
            probed.d(k_2.a(result));
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static final <T, R> Object runUndispatchedOrReturn(a0_2<? super T> $this$runUndispatchedOrReturn,
                                                R receiver, p_2<? super R, ? super d_2<? super T>, ? extends Object> block) {
        Object update;

        try {
            Object function = v_2.a(block, 2);
            update = ((p_2) function).e(receiver, $this$runUndispatchedOrReturn);
        } catch (Throwable e) {
            // A throw is wrapped in t_2, so it takes the same b0 step as a normal result.
            update = new t_2(e, false, 2, null);
        }

        // The b_2.c() marker is returned before b0 is ever called.
        if (update == b_2.c()) {
            return b_2.c();
        } else {
            update = $this$runUndispatchedOrReturn.b0(update);
            // When b0 returns v1_2.b, the caller also receives the b_2.c() marker.
            if (update == v1_2.b) {
                return b_2.c();
            } else if (update instanceof t_2) {
                Throwable cause = ((t_2) update).a;
                d_2<? super T> uCont = $this$runUndispatchedOrReturn.g;
                // The cause goes through b0_2.a only when n0.d() is true and uCont is an e_2;
                // otherwise it is rethrown unchanged.
                throw sneakyThrow(n0.d() && uCont instanceof e_2 ? b0_2.a(cause, (e_2) uCont) : cause);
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
