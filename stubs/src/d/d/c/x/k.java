// Stand-in for the shrunk HTTP library's cache folder supplier.
package d.d.c.x;

import android.content.Context;

import java.io.File;

public class k {
    final File folder;

    public k(Context context) {
        folder = new File(context.getCacheDir(), "volley");
    }
}
