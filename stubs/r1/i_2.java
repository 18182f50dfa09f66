// Stand-in for kotlin.jvm.internal.Intrinsics, under the name this code was built against.
package r1;

import kotlin.jvm.internal.Intrinsics;

public final class i_2 {
    public static void d(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void c(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static String i(String first, Object second) {
        return Intrinsics.stringPlus(first, second);
    }
}
