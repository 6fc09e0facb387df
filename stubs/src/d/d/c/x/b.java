// Stand-in for the shrunk HTTP library's BasicNetwork: performs requests over its HTTP stack.
package d.d.c.x;

import d.d.c.o;
import d.d.c.t;

public class b {
    private final f stack;

    public b(f stack) {
        this.stack = stack;
    }

    public d_2.Entry a(o<?> request) throws t {
        return stack.a(request);
    }
}
