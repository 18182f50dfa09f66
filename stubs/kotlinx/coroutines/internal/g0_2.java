// Stand-in for kotlinx.coroutines.internal.ThreadContextKt, under the name this code was built against.
// With no thread-context elements, the thread holds the coroutine context itself.
package kotlinx.coroutines.internal;

import kotlin.coroutines.CoroutineContext;

public final class g0_2 {
    private static final ThreadLocal<Object> current = new ThreadLocal<>();

    // updateThreadContext: the thread takes the context; what it held comes back for a()
    public static Object c(CoroutineContext context, Object countOrElement) {
        Object old = current.get();
        current.set(context);
        return old;
    }

    // restoreThreadContext: the thread takes back what c() gave
    public static void a(CoroutineContext context, Object oldState) {
        current.set(oldState);
    }
}
