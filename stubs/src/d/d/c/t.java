// Stand-in for the shrunk HTTP library's VolleyError: a failed request.
package d.d.c;

public class t extends Exception {
    public t(String message) {
        super(message);
    }

    public t(Throwable cause) {
        super(cause);
    }
}
