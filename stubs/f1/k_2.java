// Stand-in for kotlin.Result, under the name this code was built against.
package f1;

public final class k_2 {
    public static final a_2 e = new a_2();

    // Result.Companion
    public static final class a_2 {
        private a_2() {
        }
    }

    // A result is its value itself, or a failure made by l_2.a
    public static Object a(Object value) {
        return value;
    }
}
