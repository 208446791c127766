// Stand-in for the app's backend and the video results site: one small HTTP server on 127.0.0.1.
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * Serves checkApp.php (the AppStatus kept per app id, from apps.json), the results page and the
 * video formats for the videos of catalogue.json, the audio bytes and the promo image. Data files
 * are class-path resources under /server/. "{base}" in a kept AppStatus becomes this server's root.
 */
public class StubServer {
    private static final Gson GSON = new Gson();
    private static final String UNKNOWN_APP = "{\"status\":1,\"versionCode\":22,\"showPromo\":false}";

    private final Map<String, String> apps = new ConcurrentHashMap<>();
    private final JsonArray catalogue;
    private final byte[] audio;
    private final byte[] promo;
    private final HttpServer http;

    private StubServer(int port) throws IOException {
        JsonObject kept = GSON.fromJson(new String(read("apps.json"), UTF_8), JsonObject.class);
        for (Map.Entry<String, JsonElement> app : kept.entrySet()) {
            apps.put(app.getKey(), app.getValue().toString());
        }
        catalogue = GSON.fromJson(new String(read("catalogue.json"), UTF_8), JsonArray.class);
        audio = read("audio.mp3");
        promo = read("promo.png");
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        http.createContext("/api/checkApp.php", this::checkApp);
        http.createContext("/api/v1/videos/", this::video);
        http.createContext("/results", this::results);
        // Every /media/ path gets the same audio.mp3 bytes as audio/mpeg, whatever the video id
        // and whether the url ends in .mp4 or .m4a, unlike a real video host, where each media url
        // serves its own video's stream.
        http.createContext("/media/", x -> send(x, 200, "audio/mpeg", audio));
        http.createContext("/promo.png", x -> send(x, 200, "image/png", promo));
        http.start();
    }

    /** Starts a server on port (0: any free port). */
    public static StubServer start(int port) throws IOException {
        return new StubServer(port);
    }

    public static void main(String[] args) throws Exception {
        StubServer server = start(Integer.parseInt(args[0]));
        System.out.println("listening on " + server.port());
        Thread.currentThread().join();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** Replaces the AppStatus JSON answered for appId. */
    public void setApp(String appId, String json) {
        apps.put(appId, json);
    }

    private String base() {
        return "http://127.0.0.1:" + port() + "/";
    }

    private void checkApp(HttpExchange x) throws IOException {
        String appId = param(new String(x.getRequestBody().readAllBytes(), UTF_8), "appId");
        String json = apps.getOrDefault(appId, UNKNOWN_APP).replace("{base}", base());
        send(x, 200, "application/json", json.getBytes(UTF_8));
    }

    private void results(HttpExchange x) throws IOException {
        String q = param(x.getRequestURI().getRawQuery(), "search_query").toLowerCase(Locale.ROOT);
        StringBuilder links = new StringBuilder();
        String first = null;
        for (JsonElement e : catalogue) {
            String id = e.getAsJsonObject().get("id").getAsString();
            String title = e.getAsJsonObject().get("title").getAsString();
            if (title.toLowerCase(Locale.ROOT).contains(q)) {
                first = first == null ? id : first;
                links.append(link("/watch?v=" + id, title));
            }
        }
        String page = "<html><body>\n"
                + (first == null ? "" : link("/watch?v=" + first + "&list=PL" + first, "Mix of " + q))
                + links + "</body></html>\n";
        send(x, 200, "text/html; charset=utf-8", page.getBytes(UTF_8));
    }

    private void video(HttpExchange x) throws IOException {
        String id = x.getRequestURI().getPath().substring("/api/v1/videos/".length());
        for (JsonElement e : catalogue) {
            JsonObject v = e.getAsJsonObject();
            if (v.get("id").getAsString().equals(id)) {
                JsonArray formats = new JsonArray();
                formats.add(format("18", base() + "media/" + id + ".mp4"));
                if (!v.has("noAudio") || !v.get("noAudio").getAsBoolean()) {
                    formats.add(format("140", base() + "media/" + id + ".m4a"));
                }
                JsonObject info = new JsonObject();
                info.add("formats", formats);
                send(x, 200, "application/json", info.toString().getBytes(UTF_8));
                return;
            }
        }
        send(x, 404, "text/plain", "no such video".getBytes(UTF_8));
    }

    private static JsonObject format(String itag, String url) {
        JsonObject f = new JsonObject();
        f.addProperty("itag", itag);
        f.addProperty("url", url);
        return f;
    }

    private static String link(String href, String title) {
        return "<h3 class=\"yt-lockup-title\"><a href=\"" + escape(href) + "\" title=\"" + escape(title) + "\">"
                + escape(title) + "</a></h3>\n";
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
                .replace("\"", "&quot;").replace("'", "&#39;");
    }

    /** The decoded value of name in a form or query string, "" if absent. */
    private static String param(String form, String name) {
        for (String pair : (form == null ? "" : form).split("&")) {
            if (pair.startsWith(name + "=")) {
                return URLDecoder.decode(pair.substring(name.length() + 1), UTF_8);
            }
        }
        return "";
    }

    private static byte[] read(String name) throws IOException {
        try (InputStream in = StubServer.class.getResourceAsStream("/server/" + name)) {
            return in.readAllBytes();
        }
    }

    private static void send(HttpExchange x, int code, String type, byte[] body) throws IOException {
        x.getResponseHeaders().set("Content-Type", type);
        x.sendResponseHeaders(code, body.length);
        try (OutputStream out = x.getResponseBody()) {
            out.write(body);
        }
    }
}
