// Stand-in for the social network's web hosts (www, m, mbasic, graph): a small HTTPS server computed from accounts.json.
package standin;

import android.webkit.CookieManager;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.util.HashMap;
import java.util.Map;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Serves the pages and endpoints the app calls, for the account whose session cookies (c_user, xs)
 * the request carries. The data file (system property standin.data) is read on every request, so
 * editing it, or pointing the property at another file, changes what the next request sees.
 */
public final class SocialServer {
    public static final String[] HOSTS = {"www.facebook.com", "m.facebook.com", "mbasic.facebook.com", "graph.facebook.com"};
    private static HttpsServer server;

    private SocialServer() {
    }

    public static synchronized void start() throws Exception {
        if (server != null) return;
        char[] password = "standin".toCharArray();
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(System.getProperty("standin.keystore", "stubs/standin/server.p12"))) {
            keys.load(in, password);
        }
        KeyManagerFactory factory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        factory.init(keys, password);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(factory.getKeyManagers(), null, null);
        try {
            // This server listens only on the loopback address, on the port from standin.port (443
            // by default), unlike the public hosts it imitates.
            server = HttpsServer.create(new InetSocketAddress("127.0.0.1", Integer.getInteger("standin.port", 443)), 0);
        } catch (java.net.BindException e) {
            return; // another run's stand-in already serves this machine
        }
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.createContext("/", SocialServer::handle);
        server.start();
    }

    /** Signs in as the web view would: the session cookies of the account go into CookieManager. */
    public static void signIn(String accountId) throws IOException {
        JsonObject account = account(accountId);
        CookieManager cookies = CookieManager.getInstance();
        for (String host : HOSTS) {
            cookies.setCookie("https://" + host, "c_user=" + accountId);
            cookies.setCookie("https://" + host, "xs=" + account.get("xs").getAsString());
        }
    }

    static JsonObject load() throws IOException {
        try (Reader reader = Files.newBufferedReader(Paths.get(System.getProperty("standin.data", "stubs/standin/accounts.json")), StandardCharsets.UTF_8)) {
            return new Gson().fromJson(reader, JsonObject.class);
        }
    }

    static JsonObject account(String id) throws IOException {
        for (JsonElement element : load().getAsJsonArray("accounts")) {
            if (element.getAsJsonObject().get("id").getAsString().equals(id)) return element.getAsJsonObject();
        }
        return null;
    }

    /** The account whose c_user and xs cookies the request carries, or null. */
    static JsonObject session(HttpExchange exchange) throws IOException {
        Map<String, String> cookies = new HashMap<>();
        for (String header : exchange.getRequestHeaders().getOrDefault("Cookie", java.util.Collections.emptyList())) {
            for (String cookie : header.split(";")) {
                String[] pair = cookie.trim().split("=", 2);
                if (pair.length == 2) cookies.put(pair[0], pair[1]);
            }
        }
        JsonObject account = cookies.containsKey("c_user") ? account(cookies.get("c_user")) : null;
        return account != null && account.get("xs").getAsString().equals(cookies.get("xs")) ? account : null;
    }

    static Map<String, String> query(String raw) {
        Map<String, String> params = new HashMap<>();
        if (raw == null) return params;
        for (String pair : raw.split("&")) {
            String[] kv = pair.split("=", 2);
            params.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length < 2 ? "" : URLDecoder.decode(kv[1], StandardCharsets.UTF_8));
        }
        return params;
    }

    private static void handle(HttpExchange exchange) throws IOException {
        String body;
        int status = 200;
        if (exchange.getRequestURI().getPath().endsWith("/picture")) {
            picture(exchange);
            return;
        }
        try {
            JsonObject account = session(exchange);
            String path = exchange.getRequestURI().getPath();
            if (path.equals("/chat/user_info_all")) {
                body = friendList(account, query(exchange.getRequestURI().getRawQuery()));
            } else if (path.equals("/api/graphql/")) {
                body = graphql(account, query(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
            } else if (path.equals("/")) {
                body = home(account);
            } else {
                status = 404;
                body = "Not found";
            }
        } catch (RuntimeException e) {
            status = 500;
            body = "error: " + e;
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** A profile picture: a square of one colour that the id picks. */
    private static void picture(HttpExchange exchange) throws IOException {
        // Every picture is a 48-pixel square of one colour taken from the path's hash, with
        // 0x404040 set so that no channel is very dark, where the real picture address gives the
        // profile photo.
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(48, 48, java.awt.image.BufferedImage.TYPE_INT_RGB);
        int rgb = exchange.getRequestURI().getPath().hashCode() | 0x404040;
        for (int x = 0; x < 48; x++) for (int y = 0; y < 48; y++) image.setRGB(x, y, rgb);
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        javax.imageio.ImageIO.write(image, "png", png);
        exchange.getResponseHeaders().add("Content-Type", "image/png");
        exchange.sendResponseHeaders(200, png.size());
        try (OutputStream out = exchange.getResponseBody()) {
            png.writeTo(out);
        }
    }

    /** The signed-in home page carries the fb_dtsg token; a locked account gets the checkpoint page. */
    static String home(JsonObject account) {
        if (account == null) return "<html><body><form id=\"login_form\" action=\"/login\">Log in</form></body></html>";
        if (account.has("locked") && account.get("locked").getAsBoolean()) {
            return "<html><body><h1>Account locked</h1><p>Confirm your identity to unlock it.</p></body></html>";
        }
        return "<html><body><form><input type=\"hidden\" name=\"fb_dtsg\" value=\"" + account.get("token").getAsString()
                + "\" autocomplete=\"off\" /></form>" + account.get("name").getAsString() + "</body></html>";
    }

    /** The friend list payload: the user's own entry and each friend, keyed by id. */
    static String friendList(JsonObject account, Map<String, String> params) {
        if (account == null || !account.get("id").getAsString().equals(params.get("__user"))
                || !account.get("token").getAsString().equals(params.get("fb_dtsg"))) {
            return "for (;;);{\"error\":1357001,\"errorSummary\":\"Not logged in\",\"payload\":null}";
        }
        JsonObject payload = new JsonObject();
        payload.add(account.get("id").getAsString(), entry(account));
        JsonArray friends = account.getAsJsonArray("friends");
        for (JsonElement friend : friends) payload.add(friend.getAsJsonObject().get("id").getAsString(), entry(friend.getAsJsonObject()));
        if (account.has("others")) {
            for (JsonElement other : account.getAsJsonArray("others")) payload.add(other.getAsJsonObject().get("id").getAsString(), entry(other.getAsJsonObject()));
        }
        JsonObject answer = new JsonObject();
        answer.add("payload", payload);
        return "for (;;);" + answer;
    }

    private static JsonObject entry(JsonObject person) {
        JsonObject entry = new JsonObject();
        entry.addProperty("id", person.get("id").getAsString());
        entry.addProperty("name", person.get("name").getAsString());
        entry.addProperty("thumbSrc", person.get("photo").getAsString());
        String type = person.has("type") ? person.get("type").getAsString() : "friend";
        entry.addProperty("type", type);
        entry.addProperty("is_friend", type.equals("friend"));
        // A deactivated account has no profile address: the payload carries the text "null".
        entry.addProperty("uri", person.has("deactivated") ? "null" : "https://www.facebook.com/" + person.get("id").getAsString());
        return entry;
    }

    /**
     * The GraphQL endpoint, by fb_api_req_friendly_name: the activity log of removed friends (for
     * the signed-in account only) and the liked pages or joined groups of any known profile. Each
     * answers page_size edges from the cursor (an offset) on.
     */
    static String graphql(JsonObject account, Map<String, String> form) throws IOException {
        if (account == null || !account.get("id").getAsString().equals(form.get("av"))
                || !account.get("token").getAsString().equals(form.get("fb_dtsg"))) {
            return "{\"errors\":[{\"message\":\"Please log in\"}]}";
        }
        JsonObject variables = new Gson().fromJson(form.get("variables"), JsonObject.class);
        String id = variables.get("id").getAsString();
        String name = String.valueOf(form.get("fb_api_req_friendly_name"));
        String list = name.equals("CometActivityLogStoriesListPaginationQuery") ? "removed"
                : name.equals("ProfileLikedPagesPaginationQuery") ? "pages" : name.equals("ProfileJoinedGroupsPaginationQuery") ? "groups" : null;
        JsonObject person = list == null ? null : list.equals("removed") ? (id.equals(form.get("av")) ? account : null) : person(id);
        if (person == null) return "{\"errors\":[{\"message\":\"Profile not found\"}]}";
        JsonArray all = person.has(list) ? person.getAsJsonArray(list) : new JsonArray();
        String cursor = variables.get("cursor").getAsString();
        int from = cursor.isEmpty() ? 0 : Integer.parseInt(cursor);
        int to = Math.min(all.size(), from + Math.min(variables.get("count").getAsInt(), load().get("page_size").getAsInt()));
        JsonArray edges = new JsonArray();
        for (int i = from; i < to; i++) {
            JsonObject item = all.get(i).getAsJsonObject();
            JsonObject node = new JsonObject();
            if (list.equals("removed")) {
                JsonObject summary = new JsonObject();
                summary.addProperty("text", "You removed " + item.get("name").getAsString() + " from your friends.");
                node.add("summary", summary);
                node.addProperty("post_id", item.get("post_id").getAsString());
            } else {
                String itemId = item.get("id").getAsString();
                node.addProperty("id", itemId);
                node.addProperty("name", item.get("name").getAsString());
                node.addProperty("url", "https://www.facebook.com/" + (list.equals("groups") ? "groups/" : "") + itemId);
                node.addProperty("photo", "https://graph.facebook.com/" + itemId + "/picture");
                node.addProperty("subtitle", item.get("count").getAsInt() + (list.equals("groups") ? " members" : " likes"));
                node.addProperty("time", item.get("time").getAsLong());
            }
            JsonObject edge = new JsonObject();
            edge.add("node", node);
            edges.add(edge);
        }
        JsonObject pageInfo = new JsonObject();
        pageInfo.addProperty("has_next_page", to < all.size());
        pageInfo.addProperty("end_cursor", String.valueOf(to));
        JsonObject connection = new JsonObject();
        connection.add("edges", edges);
        connection.add("page_info", pageInfo);
        JsonObject node = new JsonObject();
        node.add(list.equals("removed") ? "activity_log_stories" : list.equals("pages") ? "liked_pages" : "joined_groups", connection);
        JsonObject data = new JsonObject();
        data.add("node", node);
        JsonObject answer = new JsonObject();
        answer.add("data", data);
        return answer.toString();
    }

    /** An account or a friend of one, by id. */
    static JsonObject person(String id) throws IOException {
        for (JsonElement element : load().getAsJsonArray("accounts")) {
            JsonObject account = element.getAsJsonObject();
            if (account.get("id").getAsString().equals(id)) return account;
            for (JsonElement friend : account.getAsJsonArray("friends")) {
                if (friend.getAsJsonObject().get("id").getAsString().equals(id)) return friend.getAsJsonObject();
            }
        }
        return null;
    }
}
