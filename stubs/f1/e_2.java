// Stand-in for kotlin.Lazy, under the name this code was built against.
package f1;

import kotlin.Lazy;

public interface e_2<T> extends Lazy<T> {
}
