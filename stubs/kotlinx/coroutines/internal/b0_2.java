// Stand-in for kotlinx.coroutines.internal.StackTraceRecoveryKt, under the name this code was built against.
package kotlinx.coroutines.internal;

import kotlin.coroutines.jvm.internal.CoroutineStackFrame;

public final class b0_2 {
    // recoverStackTrace: a copy of the exception, of its own class, caused by the original; the
    // original where its class can't be built from a message and a cause
    public static Throwable a(Throwable exception, CoroutineStackFrame frame) {
        try {
            return exception.getClass().getConstructor(String.class, Throwable.class)
                    .newInstance(exception.getMessage(), exception);
        } catch (ReflectiveOperationException | RuntimeException e) {
            return exception;
        }
    }
}
