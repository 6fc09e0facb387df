// Stand-in for the shrunk HTTP library's Response: its listener interfaces.
package d.d.c;

public class q {
    public interface b<T> {
        void a(T response);
    }

    public interface a {
        void a(t error);
    }
}
