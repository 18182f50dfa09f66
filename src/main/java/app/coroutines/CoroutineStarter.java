package app.coroutines;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.internal.DispatchedContinuationKt;

public final class CoroutineStarter {

    /**
     * Passes the throwable, wrapped by ResultKt.createFailure, to the completion and then rethrows
     * it undeclared, so the caller sees it too.
     */
    private static final void resumeWithException(Continuation completion, Throwable e) {
        completion.resumeWith(ResultKt.createFailure(e));
        // sneakyThrow always throws. The throw statement only satisfies the compiler's
        // definite-return check.
        throw sneakyThrow(e);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static final void startCoroutine(Continuation<? super Unit> continuation, Continuation<?> completion) {
        // Catches Throwable, including Errors raised during setup, so a failure is passed to
        // completion and then rethrown.
        try {
            Continuation intercepted = IntrinsicsKt.intercepted(continuation);
            DispatchedContinuationKt.resumeCancellableWith(intercepted, Unit.INSTANCE, null);
        } catch (Throwable e) {
            resumeWithException(completion, e);
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static final <R, T> void startCoroutineCancellable(Function2<? super R, ? super Continuation<? super T>, ? extends Object> block,
                                                              R receiver, Continuation<? super T> completion,
                                                              Function1<? super Throwable, Unit> onCancellation) {
        // Setup failures from createCoroutineUnintercepted or intercepted take the same path as a
        // failure from resumeCancellableWith.
        try {
            Continuation continuation = IntrinsicsKt.createCoroutineUnintercepted(block, receiver, completion);
            continuation = IntrinsicsKt.intercepted(continuation);
            DispatchedContinuationKt.resumeCancellableWith(continuation, Unit.INSTANCE, onCancellation);
        } catch (Throwable e) {
            resumeWithException(completion, e);
        }
    }

    // Default-argument bridge: bit 4 of the mask drops the cancellation handler
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void startCoroutineCancellableDefault(Function2 block, Object receiver, Continuation completion, Function1 onCancellation, int mask, Object marker) {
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
