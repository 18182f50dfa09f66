// Stand-in for kotlinx.coroutines.internal.DispatchedContinuationKt, under the name this code was built against.
package kotlinx.coroutines.internal;

import f1.q_2;

import i1.d_2;

import q1.l_2;

public final class h_2 {
    // resumeCancellableWith: with no dispatcher and no job to cancel, the continuation is resumed
    // at once and the handler is never called
    public static <T> void b(d_2<? super T> continuation, Object result, l_2<? super Throwable, q_2> onCancellation) {
        continuation.d(result);
    }

    // Default-argument bridge: bit 2 of the mask drops the handler
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void c(d_2 continuation, Object result, l_2 onCancellation, int mask, Object marker) {
        b(continuation, result, (mask & 2) != 0 ? null : onCancellation);
    }
}
