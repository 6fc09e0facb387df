// Stand-in for the ad SDK's ad orientation.
package d.g.b.h.b;

public enum a {
    PORTRAIT
}
