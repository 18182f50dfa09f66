// Stand-in for kotlin.jvm.internal.Lambda, under the name this code was built against.
package r1;

import kotlin.jvm.internal.Lambda;

public abstract class j_2<R> extends Lambda<R> {
    public j_2(int arity) {
        super(arity);
    }
}
