// Stand-in for kotlinx.coroutines.CompletedExceptionally, under the name this code was built against.
package y1;

import kotlin.jvm.internal.DefaultConstructorMarker;

public class t_2 {
    public final Throwable a;

    // Default-argument bridge of (cause, handled); handled is not kept by this stand-in
    public t_2(Throwable cause, boolean handled, int mask, DefaultConstructorMarker marker) {
        this.a = cause;
    }
}
