// Stand-in for kotlinx.coroutines.internal.ScopeCoroutine, under the name this code was built against.
// It has no job tree: no children to wait for and no cancellation.
package kotlinx.coroutines.internal;

import i1.d_2;
import i1.g_2;

import y1.v1_2;

public class a0_2<T> implements d_2<T> {
    public final d_2<T> g;

    public a0_2(d_2<T> uCont) {
        this.g = uCont;
    }

    // makeCompletingOnce: with no children to wait for, the state is final as it is
    public Object b0(Object state) {
        return state;
    }

    @Override
    public void d(Object result) {
        Object state = b0(result);
        if (state != v1_2.b)
            g.d(v1_2.h(state));
    }

    @Override
    public g_2 g() {
        return g.g();
    }
}
