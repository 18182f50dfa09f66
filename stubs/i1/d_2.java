// Stand-in for kotlin.coroutines.Continuation, under the name this code was built against.
package i1;

public interface d_2<T> {
    // resumeWith: a value, or a failure made by f1.l_2.a
    void d(Object result);

    // the continuation's context
    g_2 g();
}
