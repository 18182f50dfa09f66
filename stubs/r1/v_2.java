// Stand-in for kotlin.jvm.internal.TypeIntrinsics, under the name this code was built against.
package r1;

import q1.a_2;
import q1.l_2;
import q1.p_2;

public final class v_2 {
    // beforeCheckcastToFunctionOfArity: null, or a function of that many arguments
    public static Object a(Object obj, int arity) {
        Class<?> type = arity == 0 ? a_2.class : arity == 1 ? l_2.class : p_2.class;
        if (obj != null && (arity > 2 || !type.isInstance(obj)))
            throw new ClassCastException(obj.getClass().getName() + " cannot be cast to a function of arity " + arity);
        return obj;
    }
}
