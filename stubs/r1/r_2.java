// Stand-in for kotlin.jvm.internal.Ref.ObjectRef, under the name this code was built against.
package r1;

public final class r_2<T> {
    public T e;
}
