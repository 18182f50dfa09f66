// Stand-in for kotlin.coroutines.CoroutineContext, under the name this code was built against.
package i1;

public interface g_2 {
}
