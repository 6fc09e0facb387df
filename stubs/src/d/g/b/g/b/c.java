// Stand-in for the ad SDK's ad listener; each event does nothing unless overridden.
package d.g.b.g.b;

public interface c {
    /** Load failed. */
    default void a(d.g.b.l.a.a error) {
    }

    /** Loaded. */
    default void b() {
    }

    /** Opened. */
    default void e() {
    }

    /** Ready for refresh. */
    default void f() {
    }

    /** Closed. */
    default void g() {
    }
}
