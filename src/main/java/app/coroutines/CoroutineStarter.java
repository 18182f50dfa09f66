package app.coroutines;

import f1.k_2;
import f1.l_2;
import f1.q_2;

import i1.d_2;

import j1.b_2;

import kotlinx.coroutines.internal.h_2;

import q1.p_2;

public final class CoroutineStarter {

    /**
     * Passes the throwable, wrapped by l_2.a and k_2.a, to c.d and then rethrows it undeclared, so
     * the caller sees it too.
     */
    private static final void resumeWithException(d_2 c, Throwable e) {
        k_2.a_2 resultCompanion = k_2.e;
        c.d(k_2.a(l_2.a(e)));
        // sneakyThrow always throws. The throw statement only satisfies the compiler's
        // definite-return check.
        throw sneakyThrow(e);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static final void startCoroutine(d_2<? super q_2> $this$startCoroutine, d_2<?> completion) {
        // Catches Throwable, including Errors raised during setup, so a failure is passed to
        // completion and then rethrown.
        try {
            d_2 intercepted = b_2.b($this$startCoroutine);
            k_2.a_2 resultCompanion = k_2.e;
            h_2.c(intercepted, k_2.a(q_2.a), null, 2, null);
        } catch (Throwable e) {
            resumeWithException(completion, e);
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static final <R, T> void startCoroutineCancellable(p_2<? super R, ? super d_2<? super T>, ? extends Object> $this$startCoroutineCancellable,
                                                              R receiver, d_2<? super T> completion,
                                                              q1.l_2<? super Throwable, q_2> onCancellation) {
        // Setup failures from b_2.a or b_2.b take the same path as a failure from h_2.b.
        try {
            d_2 continuation = b_2.a($this$startCoroutineCancellable, receiver, completion);
            k_2.a_2 resultCompanion;
            continuation = b_2.b(continuation);
            resultCompanion = k_2.e;
            h_2.b(continuation, k_2.a(q_2.a), onCancellation);
        } catch (Throwable e) {
            resumeWithException(completion, e);
        }
    }

    // Default-argument bridge: bit 4 of the mask drops the cancellation handler
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void startCoroutineCancellableDefault(p_2 block, Object receiver, d_2 completion, q1.l_2 onCancellation, int mask, Object marker) {
        if ((mask & 4) != 0)
            onCancellation = null;
        startCoroutineCancellable(block, receiver, completion, onCancellation);
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
