// Stand-in for kotlin.jvm.functions.Function0, under the name this code was built against.
package q1;

public interface a_2<R> {
    R c();
}
