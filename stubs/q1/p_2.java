// Stand-in for kotlin.jvm.functions.Function2, under the name this code was built against.
package q1;

public interface p_2<P1, P2, R> {
    R e(P1 p1, P2 p2);
}
