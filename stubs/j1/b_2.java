// Stand-in for kotlin.coroutines.intrinsics, under the name this code was built against.
package j1;

import i1.d_2;
import i1.g_2;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import q1.p_2;

public final class b_2 {
    // the marker a block returns when it suspends
    public static Object c() {
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }

    // intercepted: no dispatcher stands behind these stand-ins, so the continuation runs as it is
    public static <T> d_2<T> b(d_2<T> continuation) {
        return continuation;
    }

    // createCoroutineUnintercepted: once resumed, runs the block on the receiver and hands a value
    // that is not the suspended marker to the completion; a throw goes back to whoever resumed it
    public static <R, T> d_2<Object> a(final p_2<? super R, ? super d_2<? super T>, ?> block, final R receiver,
                                       final d_2<? super T> completion) {
        return new d_2<Object>() {
            @Override
            public void d(Object result) {
                Object value = block.e(receiver, completion);
                if (value != c())
                    completion.d(value);
            }

            @Override
            public g_2 g() {
                return completion.g();
            }
        };
    }
}
