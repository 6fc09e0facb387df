// Stand-in for the mobile ads SDK's start-up. Ad services are not rebuilt: it reports a status on
// the main looper.
package d.f.b.d.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class o {
    public static void a(Context context, d.f.b.d.a.y.c listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.a(new d.f.b.d.a.y.b()));
    }
}
