// Stand-in for the shop's WordPress site with WooCommerce: serves the WooCommerce REST API v3 paths the
// app's WCInterface names (under /wp-json/wc/v3/, each request OAuth 1.0a HMAC-SHA1 signed as WooCommerce
// checks it over plain HTTP) and the WordPress banners of WPInterface (/wp-json/wp/v2/banners, unsigned),
// computed from stubs/shop-data.json and what is written, kept in memory until it stops. /img/<name>.png
// answers with a small solid-colour PNG, so the shop's image URLs point at the server itself.
// Run: java -cp <classes>:<gson.jar> shop.ShopServer <port> <consumer_key> <consumer_secret> [data.json]
package shop;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.util.zip.CRC32;
import java.util.zip.Deflater;
import java.util.zip.DeflaterOutputStream;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Serves signed WooCommerce routes, unsigned WordPress routes and generated images from one
 * loopback HttpServer on an eight-thread daemon pool. handle sends /img/ PNG requests straight to
 * png. For other paths it checks the OAuth signature on WooCommerce paths, then parses the query
 * and the JSON body. It then asks ShopData for a Reply while holding that object's lock, so
 * requests that run in parallel are serialised. A ShopData.Fail becomes its own status and JSON
 * body, and any other runtime error becomes a WordPress-style 500 JSON reply.
 */
public class ShopServer {

    public static final String DEFAULT_DATA = "stubs/shop-data.json";
    private static final String WC = "/wp-json/wc/v3/";
    private static final String WP = "/wp-json/wp/v2/";
    private static final String JSON = "application/json; charset=UTF-8";
    private static final Map<String, Integer> COLOURS = new LinkedHashMap<>();

    static {
        String[] named = {"red:D32F2F", "blue:1976D2", "green:388E3C", "orange:F57C00", "purple:7B1FA2", "teal:00897B",
                "navy:1A237E", "maroon:800000", "olive:808000", "gray:9E9E9E", "brown:6D4C41", "pink:EC407A",
                "gold:FFC107", "lime:C0CA33", "silver:BDBDBD", "black:212121", "white:FAFAFA", "beige:E8DCC4",
                "yellow:FDD835", "cyan:00BCD4", "avatar:B0BEC5"};
        for (String n : named) {
            COLOURS.put(n.substring(0, n.indexOf(':')), Integer.parseInt(n.substring(n.indexOf(':') + 1), 16));
        }
    }

    private final HttpServer server;
    private final ExecutorService executor;
    private final String key;
    private final String secret;
    private final String baseUrl;
    private final ShopData data;
    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private ShopServer(int port, String key, String secret, Path dataFile) throws IOException {
        this.key = key;
        this.secret = secret;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort();
        try {
            data = new ShopData(dataFile, baseUrl);
        } catch (IOException | RuntimeException e) {
            server.stop(0);
            throw e;
        }
        executor = Executors.newFixedThreadPool(8, r -> {
            Thread t = new Thread(r, "shop-server");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts on {@code port} (0 = a free port) with the default data file, relative to the working directory. */
    public static ShopServer start(int port, String key, String secret) throws IOException {
        return start(port, key, secret, Paths.get(DEFAULT_DATA));
    }

    public static ShopServer start(int port, String key, String secret, Path dataFile) throws IOException {
        return new ShopServer(port, key, secret, dataFile);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** e.g. "http://127.0.0.1:8080"; the app's Config.WEB. */
    public String baseUrl() {
        return baseUrl;
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) throws IOException {
        if (args.length < 3) {
            System.err.println("usage: shop.ShopServer <port> <consumer_key> <consumer_secret> [data.json]");
            System.exit(2);
        }
        ShopServer shop = start(Integer.parseInt(args[0]), args[1], args[2],
                Paths.get(args.length > 3 ? args[3] : DEFAULT_DATA));
        System.out.println("Shop stand-in at " + shop.baseUrl() + " (WooCommerce " + shop.baseUrl() + WC
                + ", WordPress " + shop.baseUrl() + WP + ")");
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getRawPath();
            String method = ex.getRequestMethod().toUpperCase();
            // Any name ending in .png under /img/ is answered with a generated 64 x 64 image. A
            // name listed in COLOURS gets its fixed colour, and any other name gets a colour taken
            // from its hash. This differs from a real WordPress site, which serves only files that
            // exist and answers 404 for the rest.
            if (path.startsWith("/img/") && path.endsWith(".png") && method.equals("GET")) {
                String name = path.substring(5, path.length() - 4);
                Integer rgb = COLOURS.get(name);
                send(ex, 200, "image/png", png(rgb != null ? rgb : name.hashCode() & 0xFFFFFF), null);
                return;
            }
            Map<String, String> query = parseQuery(ex.getRequestURI().getRawQuery());
            try {
                boolean wc = path.startsWith(WC);
                if (!wc && !path.startsWith(WP)) {
                    throw ShopData.noRoute();
                } else if (wc) {
                    checkSignature(ex, method, path, query);
                }
                JsonObject body = readBody(ex);
                ShopData.Reply reply;
                String json;
                synchronized (data) {
                    reply = wc ? data.wc(method, route(path, WC), query, body) : data.wp(method, route(path, WP), query);
                    json = gson.toJson(reply.body);
                }
                send(ex, reply.status, JSON, json.getBytes(StandardCharsets.UTF_8), reply);
            } catch (ShopData.Fail f) {
                send(ex, f.status, JSON, gson.toJson(f.body()).getBytes(StandardCharsets.UTF_8), null);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, JSON, "{\"code\":\"internal_server_error\",\"message\":\"There has been a critical error.\",\"data\":{\"status\":500}}"
                    .getBytes(StandardCharsets.UTF_8), null);
        } finally {
            ex.close();
        }
    }

    private static String[] route(String path, String prefix) {
        String rest = path.substring(prefix.length()).replaceAll("/+$", "");
        return rest.isEmpty() ? new String[0] : rest.split("/");
    }

    private JsonObject readBody(HttpExchange ex) throws IOException {
        String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
        try {
            JsonElement e = text.isEmpty() ? new JsonObject() : gson.fromJson(text, JsonElement.class);
            if (e != null && e.isJsonObject()) {
                return e.getAsJsonObject();
            }
        } catch (JsonParseException ignored) {
        }
        throw new ShopData.Fail(400, "rest_invalid_json", "Invalid JSON body passed.");
    }

    /** Query parameters decoded as PHP's $_GET does ('+' is a space); a repeated name keeps its last value. */
    static Map<String, String> parseQuery(String raw) {
        Map<String, String> q = new LinkedHashMap<>();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            q.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return q;
    }

    // region OAuth 1.0a, as WC_REST_Authentication checks it for plain HTTP

    private void checkSignature(HttpExchange ex, String method, String path, Map<String, String> query) {
        List<String> missing = Stream.of("oauth_consumer_key", "oauth_timestamp", "oauth_nonce", "oauth_signature", "oauth_signature_method")
                .filter(p -> query.getOrDefault(p, "").isEmpty()).collect(Collectors.toList());
        if (!missing.isEmpty()) {
            throw authError((missing.size() == 1 ? "Missing OAuth parameter " : "Missing OAuth parameters ") + String.join(", ", missing));
        }
        // WooCommerce also rejects an oauth_timestamp more than 15 minutes from its clock and an
        // oauth_nonce already used with that key. This stub only requires both to be present and
        // non-empty and checks neither further.
        if (!key.equals(query.get("oauth_consumer_key"))) {
            throw authError("Consumer key is invalid.");
        }
        String algorithm = query.get("oauth_signature_method");
        if (!algorithm.equals("HMAC-SHA1") && !algorithm.equals("HMAC-SHA256")) {
            throw authError("Invalid signature - signature method is invalid.");
        }
        String given = URLDecoder.decode(query.get("oauth_signature").replace(' ', '+').replace("+", "%2B"), StandardCharsets.UTF_8);
        TreeMap<String, String> sorted = new TreeMap<>(query);
        sorted.remove("oauth_signature");
        StringBuilder params = new StringBuilder();
        for (Map.Entry<String, String> e : sorted.entrySet()) {
            params.append(params.length() == 0 ? "" : "&").append(rfc3986(e.getKey())).append('=').append(rfc3986(e.getValue()));
        }
        String host = ex.getRequestHeaders().getFirst("Host");
        String base = method + "&" + rfc3986("http://" + host + path) + "&" + rfc3986(params.toString());
        String expected;
        try {
            String mac = algorithm.equals("HMAC-SHA1") ? "HmacSHA1" : "HmacSHA256";
            Mac hmac = Mac.getInstance(mac);
            hmac.init(new SecretKeySpec((rfc3986(secret) + "&").getBytes(StandardCharsets.UTF_8), mac));
            expected = Base64.getEncoder().encodeToString(hmac.doFinal(base.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        if (!MessageDigest.isEqual(expected.getBytes(StandardCharsets.UTF_8), given.getBytes(StandardCharsets.UTF_8))) {
            throw authError("Invalid signature - provided signature does not match.");
        }
    }

    private static ShopData.Fail authError(String message) {
        return new ShopData.Fail(401, "woocommerce_rest_authentication_error", message);
    }

    /** RFC 3986: A-Z a-z 0-9 - . _ ~ kept, every other UTF-8 byte as %XX (uppercase). */
    static String rfc3986(String s) {
        StringBuilder b = new StringBuilder();
        for (byte c : s.getBytes(StandardCharsets.UTF_8)) {
            if ((c >= 'A' && c <= 'Z') || (c >= 'a' && c <= 'z') || (c >= '0' && c <= '9') || c == '-' || c == '.' || c == '_' || c == '~') {
                b.append((char) c);
            } else {
                b.append('%').append(Character.toUpperCase(Character.forDigit((c >> 4) & 0xF, 16)))
                        .append(Character.toUpperCase(Character.forDigit(c & 0xF, 16)));
            }
        }
        return b.toString();
    }

    // endregion

    /** Lists (reply.total set) also carry WordPress's X-WP-Total and X-WP-TotalPages. */
    private static void send(HttpExchange ex, int status, String type, byte[] bytes, ShopData.Reply reply) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        if (reply != null && reply.total >= 0) {
            ex.getResponseHeaders().set("X-WP-Total", String.valueOf(reply.total));
            ex.getResponseHeaders().set("X-WP-TotalPages", String.valueOf(reply.pages));
        }
        ex.sendResponseHeaders(status, bytes.length);
        ex.getResponseBody().write(bytes);
    }

    /** A 64 x 64 PNG of one colour (8-bit RGB), made with java.util.zip. */
    static byte[] png(int rgb) throws IOException {
        int size = 64;
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int i = 0; i < size * size; i++) {
            if (i % size == 0) {
                raw.write(0);
            }
            raw.write(new byte[]{(byte) (rgb >> 16), (byte) (rgb >> 8), (byte) rgb});
        }
        ByteArrayOutputStream idat = new ByteArrayOutputStream();
        try (DeflaterOutputStream z = new DeflaterOutputStream(idat, new Deflater(9))) {
            raw.writeTo(z);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'});
        chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(size).putInt(size).put((byte) 8).put((byte) 2).put((byte) 0).put((byte) 0).put((byte) 0).array());
        chunk(out, "IDAT", idat.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] body) throws IOException {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(body);
        out.write(ByteBuffer.allocate(4).putInt(body.length).array());
        out.write(t);
        out.write(body);
        out.write(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }
}
