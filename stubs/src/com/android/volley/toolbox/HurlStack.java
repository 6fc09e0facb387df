// Stand-in for Volley's HurlStack: HTTP over HttpURLConnection. When the system
// property stubs.web is set, every request goes to that origin, keeping its path and query.
package com.android.volley.toolbox;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.android.volley.Request;
import com.android.volley.VolleyError;

public class HurlStack {
    private static final Pattern MAX_AGE = Pattern.compile("max-age=(\\d+)");

    public static HttpURLConnection open(String url) throws IOException {
        String origin = System.getProperty("stubs.web");
        URL target = new URL(url);
        return (HttpURLConnection) (origin == null ? target : new URL(origin + target.getFile())).openConnection();
    }

    /** Sends the request as a GET; a status outside 2xx is an error. The entry expires after max-age. */
    public DiskBasedCache.Entry executeRequest(Request<?> request) throws VolleyError {
        try {
            HttpURLConnection connection = open(request.url);
            int status = connection.getResponseCode();
            if (status < 200 || status > 299) throw new VolleyError("HTTP " + status + " for " + request.url);
            Matcher maxAge = MAX_AGE.matcher(String.valueOf(connection.getHeaderField("Cache-Control")));
            long ttl = maxAge.find() ? Long.parseLong(maxAge.group(1)) * 1000 : 0;
            try (InputStream in = connection.getInputStream()) {
                return new DiskBasedCache.Entry(in.readAllBytes(), System.currentTimeMillis() + ttl);
            }
        } catch (IOException e) {
            throw new VolleyError(e);
        }
    }
}
