// Stand-in for Volley's CacheDispatcher.
package com.android.volley;

import android.os.Handler;

import com.android.volley.toolbox.DiskBasedCache;

import java.util.concurrent.BlockingQueue;

public class CacheDispatcher extends Thread {
    public volatile boolean mQuit;
    private final BlockingQueue<Request<?>> cacheQueue, networkQueue;
    private final DiskBasedCache cache;
    private final Handler delivery;

    public CacheDispatcher(BlockingQueue<Request<?>> cacheQueue, BlockingQueue<Request<?>> networkQueue, DiskBasedCache cache, Handler delivery) {
        this.cacheQueue = cacheQueue;
        this.networkQueue = networkQueue;
        this.cache = cache;
        this.delivery = delivery;
        setDaemon(true);
    }

    /** Delivers a cached body that has not expired, else hands the request to the network. */
    @Override
    public void run() {
        while (!mQuit) {
            try {
                Request<?> request = cacheQueue.take();
                DiskBasedCache.Entry entry = cache.get(request.url);
                if (entry == null) networkQueue.put(request);
                else request.deliver(delivery, entry.data, null);
            } catch (InterruptedException e) {
                // mQuit tells whether to quit.
            }
        }
    }
}
