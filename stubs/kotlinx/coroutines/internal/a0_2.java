// Stand-in for kotlinx.coroutines.internal.ScopeCoroutine, under the name this code was built against.
// It has no job tree: no children to wait for and no cancellation.
package kotlinx.coroutines.internal;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

import y1.v1_2;

public class a0_2<T> implements Continuation<T> {
    public final Continuation<T> g;

    public a0_2(Continuation<T> uCont) {
        this.g = uCont;
    }

    // makeCompletingOnce: with no children to wait for, the state is final as it is
    public Object b0(Object state) {
        return state;
    }

    @Override
    public void resumeWith(Object result) {
        Object state = b0(result);
        if (state != v1_2.b)
            g.resumeWith(v1_2.h(state));
    }

    @Override
    public CoroutineContext getContext() {
        return g.getContext();
    }
}
