// Stand-in for the ad SDK's app-open ad. Ad services are not rebuilt: loading shows it and closes
// it at once, each reported on the main looper.
package d.g.b.h.a;

import android.os.Handler;
import android.os.Looper;

import d.g.b.g.b.c;

public class i {
    private c listener;

    public void f(d.g.b.h.b.a orientation) {
    }

    public void b(c adListener) {
        listener = adListener;
    }

    public void a(String unitId) {
        final c target = listener;
        new Handler(Looper.getMainLooper()).post(() -> {
            target.b();
            target.e();
            target.g();
        });
    }
}
