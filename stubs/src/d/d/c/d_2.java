// Stand-in for the shrunk HTTP library's CacheDispatcher.
package d.d.c;

import android.os.Handler;

import java.util.concurrent.BlockingQueue;

public class d_2 extends Thread {
    public volatile boolean r;
    private final BlockingQueue<o<?>> cacheQueue, networkQueue;
    private final d.d.c.x.d_2 cache;
    private final Handler delivery;

    public d_2(BlockingQueue<o<?>> cacheQueue, BlockingQueue<o<?>> networkQueue, d.d.c.x.d_2 cache, Handler delivery) {
        this.cacheQueue = cacheQueue;
        this.networkQueue = networkQueue;
        this.cache = cache;
        this.delivery = delivery;
        setDaemon(true);
    }

    /** Delivers a cached body that has not expired, else hands the request to the network. */
    @Override
    public void run() {
        while (!r) {
            try {
                o<?> request = cacheQueue.take();
                d.d.c.x.d_2.Entry entry = cache.get(request.url);
                if (entry == null) networkQueue.put(request);
                else request.deliver(delivery, entry.data, null);
            } catch (InterruptedException e) {
                // r tells whether to quit.
            }
        }
    }
}
