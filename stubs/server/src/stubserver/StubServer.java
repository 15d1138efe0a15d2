/*
 * Stand-in for the app's backend (the server behind base/IService, which can't be had here): the
 * HTTP plumbing. Every route lives under /api/ and answers with the app's envelope
 * {"code":0,"data":..,"error":null}; a refused request answers {"code":n,"data":null,
 * "error":{"code":n,"message":..}} with HTTP 200. Uploaded files are served under /storage/.
 * State is in memory (Store); the routes are registered by area (AccountRoutes, UserRoutes, ...).
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** The backend stand-in: start(port) runs it (0 = a free port); port() and stop() for tests. */
public final class StubServer {

    /** One route: returns the envelope's data, or a Listing (a list page); a plain list gets meta too. */
    interface Route {
        Object handle(Req r) throws Exception;
    }

    /** A refused request; the message is what the app toasts. */
    static final class Refused extends RuntimeException {
        final int code;
        final int status;

        Refused(int code, String message) {
            this(code, message, 200);
        }

        Refused(int code, String message, int status) {
            super(message);
            this.code = code;
            this.status = status;
        }
    }

    /** A whole list envelope: code, data (one page), error, links and meta. */
    static final class Listing extends Rec {
    }

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    static volatile boolean log;

    final Store store;
    final String base;
    private final int socketWanted;
    private LiveSocket socket;
    private final HttpServer http;
    private final ExecutorService pool;
    private final Map<String, Route> routes = new HashMap<>();

    private StubServer(HttpServer http, int socketWanted) {
        this.http = http;
        this.socketWanted = socketWanted;
        this.base = "http://127.0.0.1:" + http.getAddress().getPort();
        this.store = new Store(base);
        this.pool = Executors.newCachedThreadPool(task -> {
            Thread t = new Thread(task, "stub-server");
            t.setDaemon(true);
            return t;
        });
    }

    /** Starts the stand-in on 127.0.0.1:port (0 = a free port). */
    public static StubServer start(int port) {
        try {
            StubServer s = new StubServer(HttpServer.create(
                    new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0), port == 0 ? 0 : port + 1);
            AccountRoutes.register(s);
            UserRoutes.register(s);
            PostRoutes.register(s);
            CircleRoutes.register(s);
            ChanceRoutes.register(s);
            WalletRoutes.register(s);
            LiveRoutes.register(s);
            s.http.createContext("/", s::exchange);
            s.http.setExecutor(s.pool);
            s.http.start();
            return s;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The socket.io port (live-room chat); its server starts on first use (HTTP port + 1, or a free one). */
    public synchronized int socketPort() {
        if (socket == null) {
            socket = new LiveSocket(this, socketWanted);
        }
        return socket.port;
    }

    /** The socket.io hub if it runs, else null (then no one is in a room to hear an event). */
    synchronized LiveSocket liveSocket() {
        return socket;
    }

    public synchronized void stop() {
        http.stop(0);
        pool.shutdownNow();
        if (socket != null) {
            socket.stop();
        }
    }

    /** Number of routes served (verb + path). */
    public int routeCount() {
        return routes.size();
    }

    public static void main(String[] args) throws InterruptedException {
        log = true;
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        Runtime.getRuntime().addShutdownHook(new Thread(s::stop));
        System.out.println("Backend stand-in: " + s.base + "/api/ (" + s.routeCount()
                + " routes), socket.io on port " + s.socketPort());
        new CountDownLatch(1).await();
    }

    void get(String path, Route route) {
        routes.put("GET " + path, route);
    }

    void post(String path, Route route) {
        routes.put("POST " + path, route);
    }

    private void exchange(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        int status = 200;
        String type = "application/json; charset=utf-8";
        byte[] body;
        try {
            if (path.startsWith("/storage/")) {
                synchronized (store) {
                    body = store.files.get(path);
                }
                if (body == null) {
                    throw new Refused(404, "文件不存在", 404);
                }
                type = Store.mime(path);
            } else {
                body = json(ex, answer(new Req(this, ex)));
            }
        } catch (Refused e) {
            status = e.status;
            body = json(ex, Rec.of("code", e.code, "data", null,
                    "error", Rec.of("code", e.code, "message", e.getMessage())));
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
            body = json(ex, Rec.of("code", 500, "data", null,
                    "error", Rec.of("code", 500, "message", "服务器错误: " + e)));
        }
        if (log) {
            System.out.println(ex.getRequestMethod() + " " + ex.getRequestURI() + " -> " + status);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        ex.getResponseBody().write(body);
        ex.close();
    }

    private Object answer(Req r) throws Exception {
        Route route = routes.get(r.method + " " + r.path);
        if (route == null && r.path.startsWith("content/")) {
            route = routes.get("GET content/*");
        }
        if (route == null) {
            throw new Refused(404, "接口不存在: " + r.method + " /api/" + r.path, 404);
        }
        Object data;
        synchronized (store) {
            data = route.handle(r);
        }
        if (data instanceof List) {
            return r.pageAll((List<?>) data);
        }
        return data instanceof Listing ? data : Rec.of("code", 0, "data", data, "error", null);
    }

    /** JSON text, with this server's own address replaced by the one the caller used. */
    private byte[] json(HttpExchange ex, Object value) {
        String text = GSON.toJson(value);
        String host = ex.getRequestHeaders().getFirst("Host");
        if (host != null && !base.equals("http://" + host)) {
            text = text.replace(base, "http://" + host);
        }
        return text.getBytes(StandardCharsets.UTF_8);
    }

    /** One uploaded file part. */
    static final class Part {
        final String name;
        final String filename;
        final byte[] data;

        Part(String name, String filename, byte[] data) {
            this.name = name;
            this.filename = filename;
            this.data = data;
        }
    }

    /** One request: parameters from a JSON body, a form or multipart body, then the query; the caller. */
    static final class Req {
        private static final Pattern PARAM = Pattern.compile(";\\s*(name|filename)=\"([^\"]*)\"");

        final StubServer server;
        final Store store;
        final String method;
        final String path;
        final String host;
        final Map<String, String> query = new HashMap<>();
        final Map<String, String> form = new HashMap<>();
        final List<Part> files = new ArrayList<>();
        private JsonObject json;
        private final String token;

        Req(StubServer server, HttpExchange ex) throws IOException {
            this.server = server;
            this.store = server.store;
            this.method = ex.getRequestMethod().toUpperCase();
            String p = ex.getRequestURI().getPath();
            if (!p.startsWith("/api/")) {
                throw new Refused(404, "接口不存在: " + p, 404);
            }
            p = p.substring(5);
            while (p.endsWith("/")) {
                p = p.substring(0, p.length() - 1);
            }
            this.path = p;
            String h = ex.getRequestHeaders().getFirst("Host");
            this.host = h == null ? server.base.substring(7) : h;
            parseQuery(ex.getRequestURI().getRawQuery(), query);
            byte[] body = readAll(ex.getRequestBody());
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            type = type == null ? "" : type;
            if (type.toLowerCase().contains("multipart/")) {
                Matcher m = Pattern.compile("boundary=\"?([^\";]+)").matcher(type);
                if (m.find()) {
                    parseMultipart(body, m.group(1));
                }
            } else if (type.toLowerCase().contains("x-www-form-urlencoded")) {
                parseQuery(new String(body, StandardCharsets.UTF_8), form);
            } else {
                String text = new String(body, StandardCharsets.UTF_8).trim();
                if (text.startsWith("{")) {
                    try {
                        json = JsonParser.parseString(text).getAsJsonObject();
                    } catch (RuntimeException e) {
                        throw new Refused(400, "请求格式错误");
                    }
                }
            }
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            if (auth != null && auth.regionMatches(true, 0, "Bearer ", 0, 7)) {
                auth = auth.substring(7);
            }
            String t = first(auth, ex.getRequestHeaders().getFirst("token"),
                    ex.getRequestHeaders().getFirst("X-Token"), query.get("token"), form.get("token"));
            this.token = t == null ? null : t.trim();
        }

        private static String first(String... values) {
            for (String v : values) {
                if (v != null && !v.trim().isEmpty()) {
                    return v;
                }
            }
            return null;
        }

        /** The JSON body (empty when the body was not JSON). */
        JsonObject json() {
            return json == null ? new JsonObject() : json;
        }

        /** The raw value of a parameter, or null. */
        String s(String key) {
            if (json != null && json.has(key) && !json.get(key).isJsonNull()) {
                JsonElement e = json.get(key);
                return e.isJsonPrimitive() ? e.getAsString() : e.toString();
            }
            return form.containsKey(key) ? form.get(key) : query.get(key);
        }

        /** The trimmed value, "" when absent. */
        String str(String key) {
            String v = s(key);
            return v == null ? "" : v.trim();
        }

        int i(String key) {
            return Rec.toInt(s(key), 0);
        }

        int i(String key, int fallback) {
            return Rec.toInt(s(key), fallback);
        }

        boolean has(String key) {
            return !str(key).isEmpty();
        }

        /** The value, or a refusal with the given message when it is empty. */
        String need(String key, String message) {
            if (!has(key)) {
                throw new Refused(422, message);
            }
            return str(key);
        }

        /** A parameter that holds a JSON array as text (pictures, resource_label, ...). */
        List<Object> array(String key) {
            String v = str(key);
            List<Object> out = new ArrayList<>();
            if (v.isEmpty()) {
                return out;
            }
            try {
                Object parsed = Store.plain(GSON.fromJson(v, Object.class));
                if (parsed instanceof List) {
                    out.addAll((List<?>) parsed);
                } else {
                    out.add(parsed);
                }
            } catch (RuntimeException e) {
                out.add(v);
            }
            return out;
        }

        /** The logged-in caller, or null. */
        Rec viewer() {
            Integer id = token == null ? null : store.tokens.get(token);
            return id == null ? null : store.find(store.users, id);
        }

        /** The logged-in caller, or a refusal with code 401. */
        Rec me() {
            Rec u = viewer();
            if (u == null) {
                throw new Refused(401, "请先登录");
            }
            return u;
        }

        /** The page asked for, 1-based. */
        int page() {
            return Math.max(1, i("page", 1));
        }

        /** One page of rows (per_page or limit, else 10) as a list envelope. */
        Listing page(List<?> all) {
            return page(all, page(), Math.max(1, i("per_page", i("limit", 10))));
        }

        /** Every row on page 1, for lookups and lists whose callers send no page. */
        Listing pageAll(List<?> all) {
            return page(all, 1, Math.max(1, all.size()));
        }

        Listing page(List<?> all, int page, int per) {
            int total = all.size();
            int last = Math.max(1, (total + per - 1) / per);
            int from = Math.min(total, (page - 1) * per);
            int to = Math.min(total, from + per);
            String url = server.base + "/api/" + path + "?page=";
            Listing l = new Listing();
            l.put("code", 0);
            l.put("data", new ArrayList<Object>(all.subList(from, to)));
            l.put("error", null);
            l.put("links", Rec.of("first", url + 1, "last", url + last,
                    "prev", page > 1 ? url + (page - 1) : null, "next", page < last ? url + (page + 1) : null));
            l.put("meta", Rec.of("current_page", page, "last_page", last, "per_page", per, "total", total,
                    "from", to > from ? from + 1 : null, "to", to > from ? to : null,
                    "path", server.base + "/api/" + path));
            return l;
        }

        private static void parseQuery(String raw, Map<String, String> into) throws UnsupportedEncodingException {
            if (raw == null || raw.isEmpty()) {
                return;
            }
            for (String pair : raw.split("&")) {
                if (pair.isEmpty()) {
                    continue;
                }
                int eq = pair.indexOf('=');
                String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
                into.put(k, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }

        private void parseMultipart(byte[] body, String boundary) {
            byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
            byte[] blank = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
            int pos = indexOf(body, delim, 0);
            while (pos >= 0) {
                int start = pos + delim.length;
                if (start + 1 >= body.length || (body[start] == '-' && body[start + 1] == '-')) {
                    break;
                }
                start += 2;
                int next = indexOf(body, delim, start);
                int headEnd = indexOf(body, blank, start);
                if (next < 0 || headEnd < 0 || headEnd > next) {
                    break;
                }
                String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
                String name = null;
                String filename = null;
                Matcher m = PARAM.matcher(head);
                while (m.find()) {
                    if (m.group(1).equals("name")) {
                        name = m.group(2);
                    } else {
                        filename = m.group(2);
                    }
                }
                byte[] data = Arrays.copyOfRange(body, headEnd + 4, Math.max(headEnd + 4, next - 2));
                if (name != null && filename == null) {
                    form.put(name, new String(data, StandardCharsets.UTF_8));
                } else if (name != null) {
                    files.add(new Part(name, filename, data));
                }
                pos = next;
            }
        }

        private static int indexOf(byte[] hay, byte[] needle, int from) {
            outer:
            for (int k = Math.max(0, from); k <= hay.length - needle.length; k++) {
                for (int j = 0; j < needle.length; j++) {
                    if (hay[k + j] != needle[j]) {
                        continue outer;
                    }
                }
                return k;
            }
            return -1;
        }

        private static byte[] readAll(InputStream in) throws IOException {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            return out.toByteArray();
        }
    }
}
