/*
 * Stand-in for the app's video, report, upload and licence servers (videos.example and
 * reports.example), which can't be had here. It answers from data.json and the request, serves
 * media/ by path, appends reports to reports.jsonl, stores uploads in uploads/ and refuses every
 * licence check.
 */
package stub;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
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
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;

public class VideoServer {
    public static final Path HOME = Paths.get("stubs/server");
    private static VideoServer running;

    public final Path store;
    private final JsonObject data;

    private VideoServer(Path store) throws IOException {
        this.store = store;
        this.data = new Gson().fromJson(new String(Files.readAllBytes(HOME.resolve("data.json")), StandardCharsets.UTF_8), JsonObject.class);
        Files.createDirectories(store.resolve("uploads"));
    }

    /** Starts the server once, on port 80 of the address the hosts file gives the server's names. */
    public static synchronized VideoServer start(Path store) throws IOException {
        if (running != null) {
            return running;
        }
        String hostsFile = System.getProperty("jdk.net.hosts.file", HOME.resolve("hosts").toString());
        String address = "127.0.0.1";
        for (String line : Files.readAllLines(Paths.get(hostsFile))) {
            if (line.contains("videos.example")) {
                address = line.trim().split("\\s+")[0];
            }
        }
        VideoServer server = new VideoServer(store);
        try {
            HttpServer http = HttpServer.create(new InetSocketAddress(address, 80), 16);
            http.createContext("/", server::handle);
            http.setExecutor(Executors.newFixedThreadPool(4));
            http.start();
        } catch (BindException e) {
            // Already served by this process under another class loader; that one answers.
        }
        running = server;
        return server;
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            byte[] body = exchange.getRequestBody().readAllBytes();
            Map<String, String> params = parseQuery(exchange.getRequestURI().getRawQuery());
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                params.putAll(parseQuery(new String(body, StandardCharsets.UTF_8)));
            }
            if (path.startsWith("/media/")) {
                Path file = HOME.resolve("media").resolve(path.substring(7)).normalize();
                if (!file.startsWith(HOME.resolve("media")) || !Files.isRegularFile(file)) {
                    send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                } else {
                    send(exchange, 200, path.endsWith(".mp4") ? "video/mp4" : "image/png", Files.readAllBytes(file));
                }
                return;
            }
            JsonObject reply = new JsonObject();
            switch (path) {
                case "/iapi/get_category.php":
                    reply.addProperty("success", 1);
                    reply.add("categoryDetail", data.getAsJsonArray("categories"));
                    break;
                case "/iapi/get_videostatus.php":
                    reply.addProperty("success", 1);
                    reply.add("videostatusDetail", videos(params));
                    break;
                case "/iapi/send_report.php":
                    Files.write(store.resolve("reports.jsonl"), (new Gson().toJson(params) + "\n").getBytes(StandardCharsets.UTF_8),
                            StandardOpenOption.CREATE, StandardOpenOption.APPEND);
                    reply.addProperty("success", 1);
                    break;
                case "/iapi/upload_song.php":
                    reply.addProperty("success", storeUpload(type, body));
                    break;
                case "/iapi/check_license.php":
                    reply.addProperty("success", 0);
                    reply.addProperty("message", "licence refused");
                    break;
                default:
                    send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                    return;
            }
            send(exchange, 200, "application/json", reply.toString().getBytes(StandardCharsets.UTF_8));
        } finally {
            exchange.close();
        }
    }

    /** Videos of category_id (0 for all), from skip on, at most limit of them. */
    private JsonArray videos(Map<String, String> params) {
        String category = params.getOrDefault("category_id", "0");
        int skip = Integer.parseInt(params.getOrDefault("skip", "0"));
        int limit = Integer.parseInt(params.getOrDefault("limit", "10"));
        JsonArray matching = new JsonArray();
        for (JsonElement video : data.getAsJsonArray("videos")) {
            if (category.equals("0") || category.equals(video.getAsJsonObject().get("category_id").getAsString())) {
                matching.add(video);
            }
        }
        JsonArray page = new JsonArray();
        for (int i = skip; i < matching.size() && page.size() < limit; i++) {
            page.add(matching.get(i));
        }
        return page;
    }

    /** Stores the multipart part "song" under the name in the part "song_name". */
    private boolean storeUpload(String type, byte[] body) throws IOException {
        if (type == null || !type.contains("boundary=")) {
            return false;
        }
        byte[] boundary = ("--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "")).getBytes(StandardCharsets.ISO_8859_1);
        Map<String, byte[]> parts = new HashMap<>();
        int start = indexOf(body, boundary, 0);
        while (start >= 0) {
            int headersStart = start + boundary.length + 2;
            int next = indexOf(body, boundary, headersStart);
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headersStart);
            if (next < 0 || headersEnd < 0 || headersEnd > next) {
                break;
            }
            String headers = new String(body, headersStart, headersEnd - headersStart, StandardCharsets.ISO_8859_1);
            int nameAt = headers.indexOf("name=\"") + 6;
            String name = headers.substring(nameAt, headers.indexOf('"', nameAt));
            byte[] content = new byte[next - 2 - (headersEnd + 4)];
            System.arraycopy(body, headersEnd + 4, content, 0, content.length);
            parts.put(name, content);
            start = next;
        }
        if (!parts.containsKey("song") || !parts.containsKey("song_name")) {
            return false;
        }
        String name = Paths.get(new String(parts.get("song_name"), StandardCharsets.UTF_8).trim()).getFileName().toString();
        Files.write(store.resolve("uploads").resolve(name), parts.get("song"));
        return true;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static Map<String, String> parseQuery(String query) {
        Map<String, String> params = new HashMap<>();
        if (query != null && !query.isEmpty()) {
            for (String pair : query.split("&")) {
                int eq = pair.indexOf('=');
                String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                params.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return params;
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
