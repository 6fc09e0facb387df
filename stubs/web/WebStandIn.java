// Stand-in for the servers the app reaches: the JSON blob store (remote config), the chart site
// and the music sources (search and MP3 files). Serves stubs/web/data/ on 127.0.0.1.
package stubs.web;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WebStandIn {
    private static final Path DATA = Path.of("stubs/web/data");

    /** Starts the server; a second start finds the port taken and does nothing. */
    public static synchronized void start(int port) throws IOException {
        try {
            HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            server.createContext("/", WebStandIn::handle);
            server.start();
        } catch (BindException e) {
            // Already served.
        }
    }

    private static void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if (path.equals("/search")) {
            search(exchange);
        } else {
            Path file = DATA.resolve(path.substring(1));
            if (Files.isRegularFile(file)) send(exchange, 200, Files.readAllBytes(file));
            else send(exchange, 404, "not found".getBytes(StandardCharsets.UTF_8));
        }
    }

    /** Rows of catalog.tsv (source, title, artist, file) of one source matching q, ten a page. */
    private static void search(HttpExchange exchange) throws IOException {
        Map<String, String> params = new HashMap<>();
        String query = exchange.getRequestURI().getRawQuery();
        for (String pair : query == null ? new String[0] : query.split("&")) {
            String[] parts = pair.split("=", 2);
            params.put(parts[0], parts.length > 1 ? URLDecoder.decode(parts[1], StandardCharsets.UTF_8) : "");
        }
        String source = params.get("source"), q = params.get("q");
        int page = Integer.parseInt(params.getOrDefault("page", "1"));
        List<String> hits = new ArrayList<>();
        String files = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/files/";
        for (String line : Files.readAllLines(DATA.resolve("catalog.tsv"))) {
            String[] row = line.split("\t");
            if (row.length == 4 && row[0].equals(source)
                    && (row[1] + "\t" + row[2]).toLowerCase().contains(q.toLowerCase())) {
                hits.add("{\"title\":\"" + json(row[1]) + "\",\"artist\":\"" + json(row[2])
                        + "\",\"url\":\"" + files + json(row[3]) + "\"}");
            }
        }
        int from = Math.min(hits.size(), (page - 1) * 10);
        String body = "{\"results\":[" + String.join(",", hits.subList(from, Math.min(hits.size(), from + 10))) + "]}";
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        send(exchange, 200, body.getBytes(StandardCharsets.UTF_8));
    }

    private static String json(String text) {
        return text.replace("\\", "\\\\").replace("\"", "\\\"");
    }

    private static void send(HttpExchange exchange, int status, byte[] body) throws IOException {
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
