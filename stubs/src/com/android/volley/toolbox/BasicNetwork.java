// Stand-in for Volley's BasicNetwork: performs requests over its HTTP stack.
package com.android.volley.toolbox;

import com.android.volley.Request;
import com.android.volley.VolleyError;

public class BasicNetwork {
    private final HurlStack stack;

    public BasicNetwork(HurlStack stack) {
        this.stack = stack;
    }

    public DiskBasedCache.Entry performRequest(Request<?> request) throws VolleyError {
        return stack.executeRequest(request);
    }
}
