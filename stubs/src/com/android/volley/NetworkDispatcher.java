// Stand-in for Volley's NetworkDispatcher.
package com.android.volley;

import android.os.Handler;

import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;

import java.util.concurrent.BlockingQueue;

public class NetworkDispatcher extends Thread {
    public volatile boolean mQuit;
    private final BlockingQueue<Request<?>> queue;
    private final BasicNetwork network;
    private final DiskBasedCache cache;
    private final Handler delivery;

    public NetworkDispatcher(BlockingQueue<Request<?>> queue, BasicNetwork network, DiskBasedCache cache, Handler delivery) {
        this.queue = queue;
        this.network = network;
        this.cache = cache;
        this.delivery = delivery;
        setDaemon(true);
    }

    /** Performs each request, caches its body when it should be cached, and delivers the outcome. */
    @Override
    public void run() {
        while (!mQuit) {
            Request<?> request;
            try {
                request = queue.take();
            } catch (InterruptedException e) {
                continue;
            }
            try {
                // Volley skips a canceled request here and finishes it; this stub has no cancel
                // check and performs every request it takes.
                DiskBasedCache.Entry entry = network.performRequest(request);
                if (request.mShouldCache) cache.put(request.url, entry);
                request.deliver(delivery, entry.data, null);
            } catch (VolleyError e) {
                request.deliver(delivery, null, e);
            }
        }
    }
}
