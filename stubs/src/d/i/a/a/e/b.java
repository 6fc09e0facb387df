// Stand-in for the chart library's callback.
package d.i.a.a.e;

import java.util.List;

public interface b {
    void a(List<String> titles);

    void b(Exception error);
}
