// Stand-in for the app's backend servers (config, data status, profile, meta, account, play, feedback and
// tracking), which can't be had here: a small HTTP server on 127.0.0.1 that answers the paths the app calls
// from a JSON data file it is given, and keeps what the app sends (favourites, history, uploads, events).
package standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Function;

public class StandInServer {
    /** The port of the app's server setting (R.string.server_host). */
    public static final int PORT = 18080;
    public static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private static StandInServer running;

    final JsonObject data;
    /** Everything the app sent that the server keeps, by kind (uploads, events, ...). */
    public final Map<String, List<Request>> received = new ConcurrentHashMap<>();
    /** A test's own call: the device has no network, so no request is answered (the connection closes). */
    public volatile boolean unreachable;
    private final Map<String, Function<Request, Object>> routes = new LinkedHashMap<>();
    private final HttpServer http;

    public static class Request {
        public final String method;
        public final String path;
        public final Map<String, String> query = new LinkedHashMap<>();
        public final Map<String, String> headers = new LinkedHashMap<>();
        public final byte[] body;

        Request(HttpExchange ex, byte[] body) {
            this.method = ex.getRequestMethod();
            this.path = ex.getRequestURI().getPath();
            this.body = body;
            parseForm(ex.getRequestURI().getRawQuery(), query);
            ex.getRequestHeaders().forEach((k, v) -> headers.put(k.toLowerCase(), v.get(0)));
            String type = headers.getOrDefault("content-type", "");
            if (type.startsWith("application/x-www-form-urlencoded")) {
                parseForm(new String(body, StandardCharsets.UTF_8), query);
            } else if (type.startsWith("application/json") && body.length > 0) {
                JsonElement json = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
                if (json.isJsonObject()) {
                    json.getAsJsonObject().entrySet().forEach(e -> query.putIfAbsent(e.getKey(),
                            e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString()));
                }
            }
        }

        public String q(String key) {
            return query.get(key);
        }

        public int intQ(String key, int def) {
            String v = query.get(key);
            return v == null || v.isEmpty() ? def : Integer.parseInt(v);
        }

        public String bodyText() {
            return new String(body, StandardCharsets.UTF_8);
        }

        private static void parseForm(String raw, Map<String, String> into) {
            if (raw == null || raw.isEmpty()) return;
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String k = eq < 0 ? pair : pair.substring(0, eq);
                String v = eq < 0 ? "" : pair.substring(eq + 1);
                into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
            }
        }
    }

    /** An answer that is sent as it is (raw bytes or a JSON value without the envelope). */
    public static class Raw {
        final int status;
        final String type;
        final byte[] bytes;
        final Map<String, String> headers = new LinkedHashMap<>();

        public Raw(int status, String type, byte[] bytes) {
            this.status = status;
            this.type = type;
            this.bytes = bytes;
        }

        public static Raw json(Object value) {
            return new Raw(200, "application/json", GSON.toJson(value).getBytes(StandardCharsets.UTF_8));
        }
    }

    public StandInServer(File dataFile, int port) throws IOException {
        data = JsonParser.parseString(Files.readString(dataFile.toPath())).getAsJsonObject();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        Routes.register(this);
    }

    /** The shared server for tests and the start command: started once on {@link #PORT}, on the shipped data file. */
    public static synchronized StandInServer get() throws IOException {
        if (running == null) {
            running = new StandInServer(new File("stubs/server/data.json"), PORT);
            running.http.start();
        }
        return running;
    }

    /** Sets the handler of a path and returns the one it replaces. */
    public Function<Request, Object> route(String path, Function<Request, Object> handler) {
        return routes.put(path, handler);
    }

    public void keep(String kind, Request r) {
        received.computeIfAbsent(kind, k -> new CopyOnWriteArrayList<>()).add(r);
    }

    public List<Request> kept(String kind) {
        return received.getOrDefault(kind, new ArrayList<>());
    }

    private void handle(HttpExchange ex) throws IOException {
        if (unreachable) {
            ex.close();
            return;
        }
        byte[] body;
        try (InputStream in = ex.getRequestBody()) {
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            in.transferTo(buf);
            body = buf.toByteArray();
        }
        Request req = new Request(ex, body);
        Function<Request, Object> handler = routes.get(req.path);
        if (handler == null) {
            // the longest matching prefix route wins
            String best = "";
            for (Map.Entry<String, Function<Request, Object>> e : routes.entrySet()) {
                String prefix = e.getKey().substring(0, e.getKey().length() - 1);
                if (e.getKey().endsWith("*") && req.path.startsWith(prefix) && prefix.length() > best.length()) {
                    best = prefix;
                    handler = e.getValue();
                }
            }
        }
        Raw out;
        if (handler == null) {
            out = new Raw(404, "text/plain", ("no route " + req.path).getBytes(StandardCharsets.UTF_8));
        } else {
            try {
                Object value = handler.apply(req);
                out = value instanceof Raw ? (Raw) value : Raw.json(value);
            } catch (RuntimeException e) {
                out = new Raw(500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
            }
        }
        ex.getResponseHeaders().set("Content-Type", out.type);
        out.headers.forEach((k, v) -> ex.getResponseHeaders().set(k, v));
        ex.sendResponseHeaders(out.status, out.bytes.length == 0 ? -1 : out.bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out.bytes);
        }
    }

    public static void main(String[] args) throws Exception {
        File file = new File(args.length > 0 ? args[0] : "stubs/server/data.json");
        new StandInServer(file, PORT).http.start();
        System.out.println("stand-in server on http://127.0.0.1:" + PORT + " with " + file);
    }
}
