// Stand-in for Volley's Request: a URL, its listeners, and its parse step.
package com.android.volley;

import android.os.Handler;

public abstract class Request<T> implements Comparable<Request<?>> {
    public RequestQueue mRequestQueue;
    public Integer mSequence;
    public boolean mShouldCache = true;
    public final String url;
    private final Response.Listener<T> listener;
    private final Response.ErrorListener errorListener;

    protected Request(String url, Response.Listener<T> listener, Response.ErrorListener errorListener) {
        this.url = url;
        this.listener = listener;
        this.errorListener = errorListener;
    }

    /** Markers are only logged in a debug build of Volley. */
    public void addMarker(String marker) {
    }

    public abstract T parse(byte[] data) throws Exception;

    /** Parses data (when there is no error) and delivers the outcome through the delivery handler. */
    void deliver(Handler delivery, byte[] data, VolleyError error) {
        T result = null;
        if (error == null) {
            try {
                result = parse(data);
            } catch (Exception e) {
                error = new VolleyError(e);
            }
        }
        final T response = result;
        final VolleyError failure = error;
        delivery.post(() -> {
            synchronized (mRequestQueue.mCurrentRequests) {
                mRequestQueue.mCurrentRequests.remove(this);
            }
            if (failure == null) listener.onResponse(response);
            else errorListener.onErrorResponse(failure);
        });
    }

    @Override
    public int compareTo(Request<?> other) {
        return mSequence - other.mSequence;
    }
}
