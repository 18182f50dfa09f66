// Stand-in for kotlinx.coroutines.internal.DispatchedContinuationKt, under the name this code was built against.
package kotlinx.coroutines.internal;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class h_2 {
    // resumeCancellableWith: with no dispatcher and no job to cancel, the continuation is resumed
    // at once and the handler is never called
    public static <T> void b(Continuation<? super T> continuation, Object result, Function1<? super Throwable, Unit> onCancellation) {
        continuation.resumeWith(result);
    }

    // Default-argument bridge: bit 2 of the mask drops the handler
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void c(Continuation continuation, Object result, Function1 onCancellation, int mask, Object marker) {
        b(continuation, result, (mask & 2) != 0 ? null : onCancellation);
    }
}
