// Stand-in for the shrunk HTTP library's JsonObjectRequest.
package d.d.c.x;

import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

import d.d.c.o;
import d.d.c.q;

public class g extends o<JSONObject> {
    private final JSONObject requestBody;

    public g(int method, String url, JSONObject requestBody, q.b<JSONObject> listener, q.a errorListener) {
        super(method, url, listener, errorListener);
        this.requestBody = requestBody;
    }

    @Override
    public byte[] body() {
        return requestBody == null ? null : requestBody.toString().getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public JSONObject parse(byte[] data) throws Exception {
        return new JSONObject(new String(data, StandardCharsets.UTF_8));
    }
}
