// Stand-in for the mobile ads SDK's start-up listener.
package d.f.b.d.a.y;

public interface c {
    void a(b status);
}
