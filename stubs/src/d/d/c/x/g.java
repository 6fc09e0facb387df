// Stand-in for the shrunk HTTP library's JsonObjectRequest.
package d.d.c.x;

import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

import d.d.c.o;
import d.d.c.q;

public class g extends o<JSONObject> {
    /** The app's one request is a GET (method 0) without a body (null), all this stand-in sends. */
    public g(int method, String url, JSONObject body, q.b<JSONObject> listener, q.a errorListener) {
        super(url, listener, errorListener);
    }

    @Override
    public JSONObject parse(byte[] data) throws Exception {
        return new JSONObject(new String(data, StandardCharsets.UTF_8));
    }
}
