/*
 * Stand-in for the app's backend, which can't be had: a small HTTP server (JDK com.sun.net.httpserver) on 127.0.0.1.
 * Each call is answered by the handler that Routes lists for "METHOD /path"; a handler computes its answer from the
 * request and a small data file (backend/<name>.json on the class path) and the server wraps it in the app's
 * envelope {"code","msg","data"}. GET /media/<name> serves the file backend/media/<name> as it is, as the app's media
 * host would. Started by the start command and by the tests; Env.getBaseUrl() points at it.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

public final class BackendServer {
    /** One backend call: computes the envelope's data from the request (and its data file). */
    public interface Handler {
        JsonElement handle(Request request) throws ApiError;
    }

    /** A refused call: the envelope carries this code and message instead of data. */
    public static final class ApiError extends Exception {
        final int code;

        public ApiError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** What the app sent: method, path, query, headers and body. */
    public static final class Request {
        public final String method;
        public final String path;
        public final Map<String, String> query;
        public final String body;
        private final HttpExchange exchange;

        Request(HttpExchange exchange, String body) {
            this.exchange = exchange;
            this.method = exchange.getRequestMethod();
            this.path = exchange.getRequestURI().getPath();
            this.query = parseQuery(exchange.getRequestURI().getRawQuery());
            this.body = body;
        }

        public String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        /** The JSON body (an empty object when there is none). */
        public JsonObject json() {
            return body.isEmpty() ? new JsonObject() : JsonParser.parseString(body).getAsJsonObject();
        }
    }

    private static final Gson GSON = new Gson();
    private static final Map<String, Handler> ROUTES = new LinkedHashMap<>();
    private static BackendServer shared;

    static {
        Routes.addAll(ROUTES);
    }

    private final HttpServer server;

    private BackendServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::serve);
        server.start();
    }

    /** The one server of this JVM, on a free loopback port; started on first use. */
    public static synchronized BackendServer shared() throws IOException {
        if (shared == null) shared = new BackendServer(0);
        return shared;
    }

    /** The base URL the app's network layer is to use, ending with "/". */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** A data file backend/&lt;name&gt;.json from the class path. */
    public static JsonObject data(String name) {
        InputStream in = BackendServer.class.getResourceAsStream("/backend/" + name + ".json");
        if (in == null) throw new IllegalStateException("no data file backend/" + name + ".json");
        return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
    }

    private void serve(HttpExchange exchange) throws IOException {
        Request request = new Request(exchange, readBody(exchange.getRequestBody()));
        if (request.path.startsWith("/media/")) {
            serveMedia(exchange, request.path);
            return;
        }
        Handler handler = ROUTES.get(request.method + " " + request.path);
        JsonObject envelope = new JsonObject();
        int status = 200;
        if (handler == null) {
            status = 404;
            envelope.addProperty("code", 404);
            envelope.addProperty("msg", "no route " + request.method + " " + request.path);
        } else {
            try {
                JsonElement data = handler.handle(request);
                envelope.addProperty("code", 0);
                envelope.addProperty("msg", "success");
                envelope.add("data", data);
            } catch (ApiError e) {
                envelope.addProperty("code", e.code);
                envelope.addProperty("msg", e.getMessage());
            }
        }
        byte[] bytes = GSON.toJson(envelope).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static void serveMedia(HttpExchange exchange, String path) throws IOException {
        InputStream in = BackendServer.class.getResourceAsStream("/backend" + path);
        byte[] bytes = in == null ? new byte[0] : in.readAllBytes();
        exchange.sendResponseHeaders(in == null ? 404 : 200, in == null ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String readBody(InputStream in) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        in.transferTo(buffer);
        return buffer.toString(StandardCharsets.UTF_8);
    }

    private static Map<String, String> parseQuery(String raw) {
        Map<String, String> query = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return query;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            query.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return query;
    }
}
