// Stand-in for kotlin.coroutines.jvm.internal.CoroutineStackFrame, under the name this code was built against.
package k1;

public interface e_2 {
}
