// Stand-in for the chart library's page reader: fetches the chart page (through the same stubs.web
// setting as the HTTP stack) and reads each entry's title.
package d.i.a.a.e;

import android.os.Handler;
import android.os.Looper;
import android.text.Html;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class c {
    private static final Pattern TITLE = Pattern.compile("<h3 id=\"title-of-a-story\"[^>]*>(.*?)</h3>", Pattern.DOTALL);
    private final a request;

    public c(a request) {
        this.request = request;
    }

    public void a(b callback) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                HttpURLConnection connection = com.android.volley.toolbox.HurlStack.open(request.url);
                if (connection.getResponseCode() != 200) throw new Exception("HTTP " + connection.getResponseCode());
                String page;
                try (InputStream in = connection.getInputStream()) {
                    page = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                }
                List<String> titles = new ArrayList<>();
                Matcher matcher = TITLE.matcher(page);
                while (matcher.find() && (request.limit == 0 || titles.size() < request.limit)) {
                    titles.add(Html.fromHtml(matcher.group(1)).toString().trim());
                }
                main.post(() -> callback.a(titles));
            } catch (Exception e) {
                main.post(() -> callback.b(e));
            }
        }).start();
    }
}
