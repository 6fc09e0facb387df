// Stand-in for Volley's JsonObjectRequest.
package com.android.volley.toolbox;

import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

import com.android.volley.Request;
import com.android.volley.Response;

public class JsonObjectRequest extends Request<JSONObject> {
    /** The app's one request is a GET (method 0) without a body (null), all this stand-in sends. */
    public JsonObjectRequest(int method, String url, JSONObject body, Response.Listener<JSONObject> listener,
            Response.ErrorListener errorListener) {
        super(url, listener, errorListener);
    }

    @Override
    public JSONObject parse(byte[] data) throws Exception {
        return new JSONObject(new String(data, StandardCharsets.UTF_8));
    }
}
