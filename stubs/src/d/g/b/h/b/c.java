// Stand-in for the ad SDK's holder of the app-open ad.
package d.g.b.h.b;

import d.g.b.h.a.i;

public class c {
    public static final i a = new i();
}
