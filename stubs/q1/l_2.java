// Stand-in for kotlin.jvm.functions.Function1, under the name this code was built against.
package q1;

public interface l_2<P1, R> {
}
