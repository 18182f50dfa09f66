// Stand-in for kotlin.ResultKt, under the name this code was built against.
package f1;

import kotlin.ResultKt;

public final class l_2 {
    public static Object a(Throwable exception) {
        return ResultKt.createFailure(exception);
    }
}
