// Stand-in for kotlin.jvm.internal.DefaultConstructorMarker, under the name this code was built against.
package r1;

public final class g_2 {
    private g_2() {
    }
}
