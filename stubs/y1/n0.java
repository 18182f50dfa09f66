// Stand-in for kotlinx.coroutines.DebugKt, under the name this code was built against.
package y1;

public final class n0 {
    // RECOVER_STACK_TRACES: debug mode ("kotlinx.coroutines.debug" on, or auto with assertions on)
    // and "kotlinx.coroutines.stacktrace.recovery" not false
    public static boolean d() {
        String debug = System.getProperty("kotlinx.coroutines.debug", "auto");
        boolean on = debug.equals("on") || debug.equals("auto") && n0.class.desiredAssertionStatus();
        return on && !"false".equals(System.getProperty("kotlinx.coroutines.stacktrace.recovery"));
    }
}
