// Stand-in for kotlin.coroutines.jvm.internal.DebugProbesKt, under the name this code was built against.
package k1;

import i1.d_2;

public final class h_2 {
    // probeCoroutineCreated: with no debug agent the completion is used as it is
    public static <T> d_2<T> a(d_2<T> completion) {
        return completion;
    }
}
