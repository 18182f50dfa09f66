// Stand-in for kotlinx.coroutines.CompletedExceptionally, under the name this code was built against.
package y1;

import r1.g_2;

public class t_2 {
    public final Throwable a;

    // Default-argument bridge of (cause, handled); handled is not kept by this stand-in
    public t_2(Throwable cause, boolean handled, int mask, g_2 marker) {
        this.a = cause;
    }
}
