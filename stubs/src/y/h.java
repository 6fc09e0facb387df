// Stand-in for Kotlin's Pair.
package y;

public class h<A, B> {
    public final A a;
    public final B b;

    public h(A first, B second) {
        a = first;
        b = second;
    }
}
