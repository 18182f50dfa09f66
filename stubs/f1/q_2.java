// Stand-in for kotlin.Unit, under the name this code was built against.
package f1;

public final class q_2 {
    public static final q_2 a = new q_2();

    private q_2() {
    }
}
