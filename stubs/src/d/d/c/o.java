// Stand-in for the shrunk HTTP library's Request: a URL, its listeners, and its parse step.
package d.d.c;

import android.os.Handler;
import android.util.Log;

public abstract class o<T> implements Comparable<o<?>> {
    public p u;
    public Integer t;
    public boolean v = true;
    public final String url;
    private final q.b<T> listener;
    private final q.a errorListener;

    protected o(String url, q.b<T> listener, q.a errorListener) {
        this.url = url;
        this.listener = listener;
        this.errorListener = errorListener;
    }

    public void b(String marker) {
        Log.v("Request", marker + " " + url);
    }

    public abstract T parse(byte[] data) throws Exception;

    /** Parses data (when there is no error) and delivers the outcome through the delivery handler. */
    void deliver(Handler delivery, byte[] data, t error) {
        T result = null;
        if (error == null) {
            try {
                result = parse(data);
            } catch (Exception e) {
                error = new t(e);
            }
        }
        final T response = result;
        final t failure = error;
        delivery.post(() -> {
            synchronized (u.b) {
                u.b.remove(this);
            }
            if (failure == null) listener.a(response);
            else errorListener.a(failure);
        });
    }

    @Override
    public int compareTo(o<?> other) {
        return t - other.t;
    }
}
