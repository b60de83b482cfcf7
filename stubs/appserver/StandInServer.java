/*
 * Serves requests on a cached thread pool: handle lowercases the path, sends names after /files/
 * from the data directory's files folder, and otherwise uses route's JSON with 200, or a not-found
 * reply with 404; an exception gives a bare 500. Accounts, VIP records, client keys and feedback
 * live in concurrent maps shared by those threads. Extraction needs an earlier key request:
 * issueKeys stores a random client id and secret and returns them RSA-encrypted with the stored
 * public key, and extract accepts a link only when sign is the MD5 hex of link, timestamp and that
 * secret.
 */
package appserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.spec.X509EncodedKeySpec;
import java.time.Duration;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.crypto.Cipher;

/**
 * Stand-in for the app's servers (not served): one local HTTP server for the account, content,
 * statistics and video-extraction hosts the app calls. The app reaches it as an HTTP proxy, so
 * requests are routed by path alone (all paths are distinct across hosts). Accounts live in memory
 * for one run; content lists and media files come from the data directory (system property
 * {@code appserver.data}, else {@code stubs/appserver/data}). Payment, ads and sign-in stay outside:
 * order creation answers "payment unavailable", the ad switch answers "off", and only
 * {@link #setVip} can make a user VIP.
 */
public final class StandInServer {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final HttpServer server;
    private final ExecutorService executor = Executors.newCachedThreadPool();
    private final Path data;
    private final PublicKey publicKey;
    private final SecureRandom random = new SecureRandom();
    /** phone (or third-party user id) -> plain password */
    private final Map<String, String> accounts = new ConcurrentHashMap<>();
    /** phone -> {EndTime, mark} */
    private final Map<String, String[]> vips = new ConcurrentHashMap<>();
    /** clientId -> secret key issued by the key endpoint */
    private final Map<String, String> clients = new ConcurrentHashMap<>();
    /** UserID -> submitted feedback */
    private final Map<String, JsonArray> feedback = new ConcurrentHashMap<>();

    private StandInServer(int port) throws Exception {
        data = Paths.get(System.getProperty("appserver.data", "stubs/appserver/data"));
        byte[] key = Base64.getDecoder().decode(read("rsa-public-key.txt").trim());
        publicKey = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(key));
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(executor);
        server.start();
    }

    public static StandInServer start(int port) {
        try {
            return new StandInServer(port);
        } catch (Exception e) {
            throw new IllegalStateException("stand-in server did not start", e);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /**
     * Test-only hook: makes {@code phone} a VIP until {@code endTime} ("yyyy-MM-dd HH:mm:ss") with
     * {@code mark} ("普通VIP" or "终身VIP"). A null endTime removes the VIP record.
     */
    public void setVip(String phone, String endTime, String mark) {
        if (endTime == null) {
            vips.remove(phone);
            return;
        }
        LocalDateTime.parse(endTime, TIME);
        vips.put(phone, new String[]{endTime, mark == null ? "普通VIP" : mark});
    }

    public static void main(String[] args) {
        StandInServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("StandInServer listening on 127.0.0.1:" + s.port());
    }

    private void handle(HttpExchange ex) throws IOException {
        URI uri = ex.getRequestURI();
        String path = uri.getPath() == null ? "" : uri.getPath();
        String host = uri.getAuthority() != null ? uri.getAuthority() : ex.getRequestHeaders().getFirst("Host");
        int status = 500;
        try {
            Map<String, String> q = query(uri.getRawQuery());
            JsonObject body = object(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            String p = path.toLowerCase(Locale.ROOT);
            if (p.startsWith("/files/")) {
                status = sendFile(ex, path.substring(7));
                return;
            }
            JsonElement reply = route(p, q, body);
            status = reply == null ? 404 : 200;
            sendJson(ex, status, reply == null ? reply("msg", "not found") : reply);
        } catch (Exception e) {
            e.printStackTrace();
            ex.sendResponseHeaders(500, -1);
        } finally {
            System.out.println(ex.getRequestMethod() + " " + host + " " + path + " -> " + status);
            ex.close();
        }
    }

    private JsonElement route(String p, Map<String, String> q, JsonObject body) throws Exception {
        switch (p) {
            case "/userlogin/login.aspx": return login(body);
            case "/usercreate/create.aspx": return register(body);
            case "/updatepwd/editpwd.aspx": return resetPassword(body);
            case "/logoffuser/logoff.aspx": return deleteAccount(body);
            case "/user/getvipinfo": return vipInfo(q.get("userPhone"));
            case "/watermark/getmatermarkimg": return list(array("banner.json"));
            case "/watermark/getrecommend": return list(first(array("watermarks.json"), q.get("topcount")));
            case "/watermark/getwatermarkall": return list(array("watermarks.json"));
            case "/watermark/getmatermarkdisplayimg": return list(array("cases.json"));
            case "/watermark/getcourse": return list(filter(array("course.json"), "Id", q.get("id")));
            case "/watermark/getstickimgall": return list(array("stickers.json"));
            case "/dynamicstickers/getstickerclass": return list(stickerClasses(false));
            case "/dynamicstickers/getrecommendsticker": return list(stickerClasses(true));
            case "/dynamicstickers/getstickersbyclassnamne":
                return list(filter(array("dynamic_stickers.json"), "ClassName", q.get("type")));
            case "/dynamicstickers/getusuallyproblems": return list(array("faq.json"));
            case "/wonderfulprint/geticon": return list(array("platforms.json"));
            case "/watermark/getmusicinfo": return list(array("music.json"));
            case "/musicinfo/getmusictype": return list(musicTypes());
            case "/watermarkstudio/getphotoframes": return list(array("frames.json"));
            case "/photo/photoinfo": return puzzles(q.get("count"));
            case "/watermark/getvipprice": return list(array("vip_prices.json"));
            case "/sysimg/getall": return list(new JsonArray());
            case "/appversion.aspx": return reply("Code", GSON.toJsonTree(Map.of("Android", "v1.1.0")));
            case "/feedback.aspx": return addFeedback(q);
            case "/ret_feedback.aspx": return feedback.getOrDefault(String.valueOf(q.get("UserID")), new JsonArray());
            case "/api/download_open.aspx":
            case "/api/insert_activation.aspx":
            case "/userlogin/lasttime.aspx":
            case "/send/sendmsg":
                return new JsonObject();
            case "/extract/add": return reply("code", 0);
            case "/api/adv/getadvcontroll.aspx": return reply("status", "0");
            case "/picmarkalipay/vipcreateorder":
            case "/picmarkwebchat/vipcreateorder":
                return reply("code", 0, "msg", "payment unavailable");
            case "/encryption/getkeys": return issueKeys(q.get("appname"));
            case "/video/download": return extract(q);
            default: return null;
        }
    }

    // ---- accounts ----

    private JsonObject login(JsonObject body) throws Exception {
        String stored = accounts.get(str(body, "User_Phone"));
        String state = stored == null ? "Account does not exist"
                : md5(stored).equalsIgnoreCase(str(body, "User_Pwd")) ? "SUCCESS" : "Password Error";
        return reply("CreateState", state, "Message", state);
    }

    private JsonObject register(JsonObject body) {
        String phone = str(body, "User_Phone");
        String pwd = str(body, "User_Pwd");
        String state = phone.isEmpty() || pwd.isEmpty() ? "Create Fail"
                : accounts.putIfAbsent(phone, pwd) == null ? "SUCCESS" : "Account Exist";
        return reply("CreateState", state);
    }

    private JsonObject resetPassword(JsonObject body) {
        String phone = str(body, "User_Phone");
        String pwd = str(body, "User_Pwd");
        String state = pwd.isEmpty() ? "Update Fail"
                : accounts.replace(phone, pwd) != null ? "SUCCESS" : "Account does not exist";
        return reply("CreateState", state);
    }

    private JsonObject deleteAccount(JsonObject body) {
        String phone = str(body, "User_Phone");
        if (accounts.remove(phone) == null) {
            return reply("resultState", "FAIL", "Message", "Account does not exist");
        }
        vips.remove(phone);
        return reply("resultState", "SUCCESS", "Message", "Account deleted");
    }

    private JsonObject vipInfo(String phone) {
        LocalDateTime now = LocalDateTime.now().withNano(0);
        String[] vip = phone == null ? null : vips.get(phone);
        // -1 when no VIP days are left (no record, expired, or no phone)
        long day = -1;
        if (vip != null) {
            long seconds = Duration.between(now, LocalDateTime.parse(vip[0], TIME)).getSeconds();
            day = seconds > 0 ? (seconds + 86399) / 86400 : -1;
        }
        return reply("day", String.valueOf(day), "mark", vip == null ? "" : vip[1],
                "EndTime", vip == null ? "" : vip[0], "NowTime", now.format(TIME),
                "UserPhone", phone == null ? "" : phone);
    }

    private JsonObject addFeedback(Map<String, String> q) {
        JsonObject item = reply("CreDate", LocalDateTime.now().withNano(0).format(TIME), "DueDate", "",
                "FeedbackText", q.getOrDefault("FeedbackText", ""), "State", "0", "ReTxt", "");
        feedback.computeIfAbsent(String.valueOf(q.get("UserID")), k -> new JsonArray()).add(item);
        return reply("State", "SUCCESS");
    }

    // ---- content lists ----

    private JsonArray stickerClasses(boolean recommendedOnly) throws IOException {
        JsonArray stickers = array("dynamic_stickers.json");
        JsonArray out = new JsonArray();
        for (JsonElement e : array("sticker_classes.json")) {
            JsonObject c = e.getAsJsonObject();
            if (recommendedOnly && !"1".equals(str(c, "IsRecommend"))) {
                continue;
            }
            c.addProperty("count", filter(stickers, "ClassName", str(c, "class")).size());
            out.add(c);
        }
        return out;
    }

    private JsonArray musicTypes() throws IOException {
        Set<String> types = new LinkedHashSet<>();
        for (JsonElement e : array("music.json")) {
            types.add(str(e.getAsJsonObject(), "Type"));
        }
        JsonArray out = new JsonArray();
        int id = 1;
        for (String t : types) {
            out.add(reply("Id", id++, "Type", t));
        }
        return out;
    }

    /** Template and Poster keep the layouts with at least {@code count} cells, smallest first. */
    private JsonObject puzzles(String count) throws IOException {
        JsonObject groups = GSON.fromJson(read("puzzles.json"), JsonObject.class);
        int n = count == null || !count.matches("\\d+") ? 0 : Integer.parseInt(count);
        for (String group : new String[]{"Template", "Poster"}) {
            List<JsonObject> fit = new ArrayList<>();
            for (JsonElement e : groups.getAsJsonArray(group)) {
                if (e.getAsJsonObject().getAsJsonArray("ImgInfo").size() >= n) {
                    fit.add(e.getAsJsonObject());
                }
            }
            if (!fit.isEmpty()) {
                fit.sort(Comparator.comparingInt(o -> o.getAsJsonArray("ImgInfo").size()));
                groups.add(group, GSON.toJsonTree(fit));
            }
        }
        return reply("list", groups);
    }

    // ---- video-link extraction ----

    private JsonObject issueKeys(String appName) throws Exception {
        String clientId = hex(8);
        String secret = hex(16);
        clients.put(clientId, secret);
        String keys = GSON.toJson(reply("clientId", clientId, "clinetIdSecretKey", secret));
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, publicKey);
        String sign = Base64.getEncoder().encodeToString(cipher.doFinal(keys.getBytes(StandardCharsets.UTF_8)));
        return reply("code", 0, "msg", "ok", "appName", appName == null ? "" : appName, "sign", sign);
    }

    private JsonObject extract(Map<String, String> q) throws Exception {
        String link = q.getOrDefault("link", "").trim();
        String secret = clients.get(String.valueOf(q.get("client")));
        if (secret == null) {
            return reply("succ", false, "retCode", 401, "retDesc", "unknown client");
        }
        if (!md5(link + q.get("timestamp") + secret).equalsIgnoreCase(q.get("sign"))) {
            return reply("succ", false, "retCode", 403, "retDesc", "bad sign");
        }
        JsonArray match = filter(array("extract_links.json"), "link", link);
        if (match.size() == 0) {
            return reply("succ", false, "retCode", 404, "retDesc", "link not supported");
        }
        JsonObject m = match.get(0).getAsJsonObject();
        JsonObject video = reply("text", str(m, "text"), "cover", str(m, "cover"), "video", str(m, "video"));
        return reply("succ", true, "retCode", 200, "retDesc", "success", "data", video);
    }

    // ---- helpers ----

    private int sendFile(HttpExchange ex, String name) throws IOException {
        Path file = data.resolve("files").resolve(name);
        if (name.isEmpty() || name.contains("/") || name.contains("\\") || !Files.isRegularFile(file)) {
            sendJson(ex, 404, reply("msg", "not found"));
            return 404;
        }
        String ext = name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
        String type = Map.of("png", "image/png", "gif", "image/gif", "mp3", "audio/mpeg", "mp4", "video/mp4",
                "html", "text/html; charset=utf-8")
                .getOrDefault(ext, "application/octet-stream");
        send(ex, 200, type, Files.readAllBytes(file));
        return 200;
    }

    private static void sendJson(HttpExchange ex, int status, JsonElement reply) throws IOException {
        send(ex, status, "application/json; charset=utf-8", GSON.toJson(reply).getBytes(StandardCharsets.UTF_8));
    }

    /** Sends a non-empty body with its Content-Length; a HEAD request gets the headers only. */
    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        if ("HEAD".equalsIgnoreCase(ex.getRequestMethod())) {
            ex.getResponseHeaders().set("Content-Length", String.valueOf(bytes.length));
            ex.sendResponseHeaders(status, -1);
        } else {
            ex.sendResponseHeaders(status, bytes.length);
            ex.getResponseBody().write(bytes);
        }
    }

    private String read(String name) throws IOException {
        return new String(Files.readAllBytes(data.resolve(name)), StandardCharsets.UTF_8);
    }

    private JsonArray array(String name) throws IOException {
        try (Reader r = Files.newBufferedReader(data.resolve(name), StandardCharsets.UTF_8)) {
            return GSON.fromJson(r, JsonArray.class);
        }
    }

    /** Items whose {@code key} equals {@code value}; all items when value is null. */
    private static JsonArray filter(JsonArray items, String key, String value) {
        JsonArray out = new JsonArray();
        for (JsonElement e : items) {
            if (value == null || value.equals(str(e.getAsJsonObject(), key))) {
                out.add(e);
            }
        }
        return out;
    }

    private static JsonArray first(JsonArray items, String count) {
        if (count == null || !count.matches("\\d+")) {
            return items;
        }
        JsonArray out = new JsonArray();
        for (int i = 0; i < Math.min(items.size(), Integer.parseInt(count)); i++) {
            out.add(items.get(i));
        }
        return out;
    }

    private static JsonObject list(JsonArray items) {
        return reply("list", items);
    }

    /** A JSON object from alternating keys and values. */
    private static JsonObject reply(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            o.add((String) kv[i], kv[i + 1] instanceof JsonElement ? (JsonElement) kv[i + 1] : GSON.toJsonTree(kv[i + 1]));
        }
        return o;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || !e.isJsonPrimitive() ? "" : e.getAsString();
    }

    private static JsonObject object(String text) {
        try {
            JsonElement e = GSON.fromJson(text, JsonElement.class);
            return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        } catch (RuntimeException e) {
            return new JsonObject();
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                q.put(k, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return q;
    }

    private static String md5(String s) throws Exception {
        StringBuilder sb = new StringBuilder();
        for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) {
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }

    private String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) {
            sb.append(String.format("%02x", x));
        }
        return sb.toString();
    }
}
