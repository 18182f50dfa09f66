// Stand-in for kotlin.LazyKt, under the name this code was built against.
package f1;

import kotlin.Lazy;
import kotlin.LazyKt;

import q1.a_2;

public final class f_2 {
    public static <T> e_2<T> a(final a_2<? extends T> initializer) {
        final Lazy<T> lazy = LazyKt.lazy(initializer::c);
        return new e_2<T>() {
            @Override
            public T getValue() {
                return lazy.getValue();
            }

            @Override
            public boolean isInitialized() {
                return lazy.isInitialized();
            }
        };
    }
}
