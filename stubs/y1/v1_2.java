// Stand-in for kotlinx.coroutines.JobSupportKt, under the name this code was built against.
package y1;

public final class v1_2 {
    // COMPLETING_WAITING_CHILDREN
    public static final Object b = new Object();

    // unboxState: states are never boxed here, so a state is its own value
    public static Object h(Object state) {
        return state;
    }
}
