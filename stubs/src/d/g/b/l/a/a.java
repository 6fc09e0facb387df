// Stand-in for the ad SDK's ad error.
package d.g.b.l.a;

public class a {
    private final String text;

    public a(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return text;
    }
}
