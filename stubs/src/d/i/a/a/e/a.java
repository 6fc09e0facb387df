// Stand-in for the chart library's chart request: the page's URL and the most entries to keep.
package d.i.a.a.e;

public class a {
    final String url;
    final int limit;

    /** The three optional values, which the app passes as null, are not used. */
    public a(String url, Object date, Object week, Object year, int limit) {
        this.url = url;
        this.limit = limit;
    }
}
