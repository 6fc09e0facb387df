// Stand-in for the shrunk HTTP library's RequestQueue: the queues and dispatchers that Home starts.
package d.d.c;

import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

public class p {
    public final AtomicInteger a = new AtomicInteger();
    public final Set<o<?>> b = new HashSet<>();
    public final PriorityBlockingQueue<o<?>> c = new PriorityBlockingQueue<>();
    public final PriorityBlockingQueue<o<?>> d = new PriorityBlockingQueue<>();
    public final d.d.c.x.d_2 e;
    public final d.d.c.x.b f;
    public final Handler g = new Handler(Looper.getMainLooper());
    public final j[] h = new j[4];
    public d_2 i;

    public p(d.d.c.x.d_2 cache, d.d.c.x.b network) {
        e = cache;
        f = network;
    }

    /** A request event; nothing listens for them in this app. */
    public void a(o<?> request, int event) {
    }
}
