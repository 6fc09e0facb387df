// Stand-in for the shrunk HTTP library's NetworkDispatcher.
package d.d.c;

import android.os.Handler;

import java.util.concurrent.BlockingQueue;

public class j extends Thread {
    public volatile boolean r;
    private final BlockingQueue<o<?>> queue;
    private final d.d.c.x.b network;
    private final d.d.c.x.d_2 cache;
    private final Handler delivery;

    public j(BlockingQueue<o<?>> queue, d.d.c.x.b network, d.d.c.x.d_2 cache, Handler delivery) {
        this.queue = queue;
        this.network = network;
        this.cache = cache;
        this.delivery = delivery;
        setDaemon(true);
    }

    /** Performs each request, caches its body when it should be cached, and delivers the outcome. */
    @Override
    public void run() {
        while (!r) {
            o<?> request;
            try {
                request = queue.take();
            } catch (InterruptedException e) {
                continue;
            }
            try {
                d.d.c.x.d_2.Entry entry = network.a(request);
                if (request.v) cache.put(request.url, entry);
                request.deliver(delivery, entry.data, null);
            } catch (t e) {
                request.deliver(delivery, null, e);
            }
        }
    }
}
