// Stands in for the app's REST API server (ApiService: number lookup, users, chat messages and
// history, push tokens, call signalling) and for Cloudinary's image upload API, on loopback.
package tech.obmetia.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;

/**
 * Serves every request from in-memory maps that reset fills from the seed file. handle strips
 * trailing slashes and picks the endpoint whose name ends the path, so any prefix is accepted.
 * Under the class lock it records the request for received() and lets answer read or change the
 * maps. A RuntimeException, such as malformed JSON or a missing multipart file, becomes a 400
 * reply carrying its message. Uploaded images are kept by file name and served back on GET under
 * /uploads/.
 */
public class ApiServer {
    public static final int PORT = 18080;
    public static final String BASE = "http://127.0.0.1:" + PORT + "/";
    /** The seed file, relative to the project root (the working directory of Maven and the run command). */
    public static final String SEED = System.getProperty("stubs.apiSeed", "stubs/server/api-seed.json");
    /** Messages msg/history gives per page. */
    static final int PAGE = 20;

    private static HttpServer server;
    /** number (digits only) -> {name, number} */
    private static final Map<String, JsonObject> contacts = new HashMap<>();
    /** phone -> {name, phone} */
    private static final Map<String, JsonObject> users = new LinkedHashMap<>();
    private static final Map<String, Boolean> online = new HashMap<>();
    private static final Map<String, String> tokens = new HashMap<>();
    /** topic -> messages, oldest first */
    private static final Map<String, List<JsonObject>> messages = new HashMap<>();
    private static final Map<String, byte[]> uploads = new HashMap<>();
    private static final List<JsonObject> received = new ArrayList<>();

    /** Starts the server once (with the seed loaded); later calls do nothing. */
    public static synchronized void start() throws IOException {
        if (server != null) return;
        reset();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", PORT), 0);
        server.setExecutor(Executors.newCachedThreadPool());
        server.createContext("/", ApiServer::handle);
        server.start();
    }

    public static synchronized void stop() {
        if (server != null) server.stop(0);
        server = null;
    }

    /** Forgets everything received and loads the seed file again. */
    public static synchronized void reset() throws IOException {
        contacts.clear(); users.clear(); online.clear(); tokens.clear(); messages.clear(); uploads.clear(); received.clear();
        JsonObject seed = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(SEED)), StandardCharsets.UTF_8)).getAsJsonObject();
        for (JsonElement c : seed.getAsJsonArray("contacts")) {
            report(str(c.getAsJsonObject(), "number"), str(c.getAsJsonObject(), "name"));
        }
        for (JsonElement u : seed.getAsJsonArray("users")) users.put(str(u.getAsJsonObject(), "phone"), u.getAsJsonObject());
    }

    // What the server received, for tests.

    /** Every request to the endpoint (e.g. "msg/sendMsg"), oldest first: {"query":{..}, "body":..}. */
    public static synchronized List<JsonObject> received(String endpoint) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : received) if (r.get("endpoint").getAsString().equals(endpoint)) out.add(r);
        return out;
    }

    public static synchronized String tokenOf(String number) {
        return tokens.get(number);
    }

    public static synchronized boolean isOnline(String number) {
        return Boolean.TRUE.equals(online.get(number));
    }

    public static synchronized String nameOf(String number) {
        JsonObject c = find(number);
        return c == null ? null : str(c, "name");
    }

    public static synchronized JsonObject userOf(String phone) {
        return users.get(phone);
    }

    /** The channel's stored messages, oldest first. */
    public static synchronized List<JsonObject> messagesOf(String topic) {
        return new ArrayList<>(messages.getOrDefault(topic, new ArrayList<>()));
    }

    private static final String[] ENDPOINTS = {"getInfoByNumber", "save.php", "insert", "backupData",
            "users/createUser", "setUserTokenAndNumber", "users/checkUser", "users/getUsers", "users/sendOnline",
            "users/sendOffline", "users/sendNotification", "msg/sendMsg", "msg/history", "storeToken",
            "msg/webCall", "msg/sendAns", "msg/sendCandi", "upload"};

    private static void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceAll("/+$", "");
        try {
            if (ex.getRequestMethod().equals("GET") && path.contains("/uploads/")) {
                byte[] b;
                synchronized (ApiServer.class) { b = uploads.get(path.substring(path.lastIndexOf('/') + 1)); }
                if (b == null) send(ex, 404, error("Not found"));
                else send(ex, 200, b, "image/jpeg");
                return;
            }
            String endpoint = null;
            for (String e : ENDPOINTS) if (path.equals("/" + e) || path.endsWith("/" + e)) endpoint = e;
            if (endpoint == null) {
                send(ex, 404, error("Unknown endpoint"));
                return;
            }
            byte[] raw = ex.getRequestBody().readAllBytes();
            Map<String, String> q = query(ex.getRequestURI().getRawQuery());
            if (endpoint.equals("upload")) {
                send(ex, 200, upload(ex.getRequestHeaders().getFirst("Content-Type"), raw, path));
                return;
            }
            String text = new String(raw, StandardCharsets.UTF_8).trim();
            JsonElement body = text.isEmpty() ? JsonNull.INSTANCE : JsonParser.parseString(text);
            JsonObject in = body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
            int[] code = {200};
            JsonElement out;
            synchronized (ApiServer.class) {
                JsonObject r = new JsonObject();
                r.addProperty("endpoint", endpoint);
                JsonObject query = new JsonObject();
                q.forEach(query::addProperty);
                r.add("query", query);
                r.add("body", body);
                received.add(r);
                out = answer(endpoint, q, in, body, code);
            }
            send(ex, code[0], out.toString());
        } catch (RuntimeException e) {
            send(ex, 400, error(String.valueOf(e.getMessage())));
        }
    }

    private static JsonElement answer(String endpoint, Map<String, String> q, JsonObject in, JsonElement body, int[] code) {
        switch (endpoint) {
            case "getInfoByNumber": {
                String number = q.get("number");
                if (number == null || digits(number).isEmpty()) { code[0] = 400; return err("number is required"); }
                String name = q.get("name");
                // A lookup that carries a name reports that contact.
                if (name != null && !name.trim().isEmpty()) report(number, name);
                JsonObject c = find(number);
                if (c == null) { code[0] = 404; return err("Not found"); }
                return c;
            }
            case "users/createUser": {
                String name = str(in, "name"), phone = str(in, "phone");
                if (name == null || phone == null || phone.trim().isEmpty()) { code[0] = 400; return err("name and phone are required"); }
                JsonObject user = new JsonObject();
                user.addProperty("name", name);
                user.addProperty("phone", phone);
                users.put(phone, user);
                JsonObject out = new JsonObject();
                out.add("user", user);
                return out;
            }
            case "users/checkUser": {
                String phone = str(in, "phone");
                if (phone != null && !users.containsKey(phone)) { code[0] = 404; return err("Not found"); }
                return new JsonObject();
            }
            case "users/getUsers": {
                JsonArray out = new JsonArray();
                if (body.isJsonArray()) for (JsonElement n : body.getAsJsonArray()) {
                    JsonObject u = users.get(n.getAsString());
                    if (u == null) continue;
                    JsonObject o = u.deepCopy();
                    o.addProperty("online", isOnline(n.getAsString()));
                    out.add(o);
                }
                return out;
            }
            case "users/sendOnline":
            case "users/sendOffline": {
                String number = str(in, "userNumber");
                if (number == null) { code[0] = 400; return err("userNumber is required"); }
                online.put(number, endpoint.equals("users/sendOnline"));
                return new JsonObject();
            }
            case "setUserTokenAndNumber": {
                String token = q.get("token"), number = q.get("number");
                if (token == null || number == null) { code[0] = 400; return err("token and number are required"); }
                tokens.put(number, token);
                JsonObject out = new JsonObject();
                out.addProperty("number", number);
                out.addProperty("token", token);
                return out;
            }
            case "msg/sendMsg": {
                String topic = str(in, "topic");
                if (topic == null) { code[0] = 400; return err("topic is required"); }
                JsonObject m = new JsonObject();
                m.addProperty("phone", str(in, "sender"));
                m.addProperty("text", str(in, "msg"));
                m.addProperty("type", in.has("type") ? in.get("type").getAsInt() : 2);
                m.addProperty("msgId", str(in, "msgId"));
                m.addProperty("cretaed_at", in.has("createdAt") ? in.get("createdAt").getAsLong() : System.currentTimeMillis());
                m.addProperty("url", str(in, "url"));
                messages.computeIfAbsent(topic, t -> new ArrayList<>()).add(m);
                return new JsonObject();
            }
            case "msg/history": {
                List<JsonObject> all = messages.getOrDefault(str(in, "topic"), new ArrayList<>());
                int skip = in.has("skip") ? Math.max(0, in.get("skip").getAsInt()) : 0;
                JsonArray out = new JsonArray();
                for (int i = all.size() - 1 - skip; i >= 0 && out.size() < PAGE; i--) out.add(all.get(i));
                return out;
            }
            default:
                // save.php, insert, backupData, storeToken, sendNotification and the call signalling:
                // their bodies carry nothing the app reads back; they are kept in received().
                return new JsonObject();
        }
    }

    /** Stores the file part of a multipart upload (Cloudinary's client sends it as "file"). */
    private static String upload(String contentType, byte[] raw, String path) {
        int b = contentType == null ? -1 : contentType.indexOf("boundary=");
        if (b < 0) throw new IllegalArgumentException("multipart/form-data expected");
        // Only the part named file is read, and other form fields such as an upload preset, folder
        // or signature are ignored. Cloudinary checks the signature or preset and applies those
        // options.
        byte[] file = multipartFile(raw, ("--" + contentType.substring(b + 9).replace("\"", "")).getBytes(StandardCharsets.ISO_8859_1));
        if (file == null) throw new IllegalArgumentException("file is required");
        String publicId = UUID.randomUUID().toString().replace("-", "");
        // Only a PNG signature is recognised, and any other file is reported as jpg, while
        // Cloudinary reports the format it detects in the image.
        String format = file.length > 3 && (file[0] & 0xff) == 0x89 && file[1] == 'P' ? "png" : "jpg";
        String url = BASE + "uploads/" + publicId + "." + format;
        JsonObject out = new JsonObject();
        synchronized (ApiServer.class) {
            uploads.put(publicId + "." + format, file);
            JsonObject r = new JsonObject();
            r.addProperty("endpoint", "upload");
            r.addProperty("path", path);
            r.addProperty("url", url);
            r.addProperty("bytes", file.length);
            received.add(r);
        }
        // The reply has fewer fields than Cloudinary's (no width, height, signature or
        // created_at). Its secure_url repeats the plain http loopback url, whereas Cloudinary's
        // secure_url is an https address.
        out.addProperty("public_id", publicId);
        out.addProperty("version", System.currentTimeMillis() / 1000);
        out.addProperty("format", format);
        out.addProperty("resource_type", "image");
        out.addProperty("bytes", file.length);
        out.addProperty("url", url);
        out.addProperty("secure_url", url);
        return out.toString();
    }

    private static byte[] multipartFile(byte[] raw, byte[] boundary) {
        int start = indexOf(raw, boundary, 0);
        while (start >= 0) {
            int headEnd = indexOf(raw, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(raw, boundary, start + boundary.length);
            if (headEnd < 0 || next < 0) return null;
            String head = new String(raw, start, headEnd - start, StandardCharsets.ISO_8859_1);
            if (head.contains("name=\"file\"")) {
                int end = next - 2; // the part ends with CRLF before the boundary
                byte[] f = new byte[end - headEnd - 4];
                System.arraycopy(raw, headEnd + 4, f, 0, f.length);
                return f;
            }
            start = next;
        }
        return null;
    }

    private static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = from; i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) if (a[i + j] != b[j]) continue outer;
            return i;
        }
        return -1;
    }

    /** Form decoding: Retrofit sends "+" as %2B, and getContactUrl's URLEncoder sends a space as "+". */
    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw != null) for (String kv : raw.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) q.put(URLDecoder.decode(kv.substring(0, i), StandardCharsets.UTF_8), URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
        }
        return q;
    }

    private static void report(String number, String name) {
        JsonObject c = new JsonObject();
        c.addProperty("name", name);
        c.addProperty("number", number);
        contacts.put(digits(number), c);
    }

    /** The contact with the same digits, else one whose digits end with the other's (national vs international form). */
    private static JsonObject find(String number) {
        String d = digits(number);
        if (d.isEmpty()) return null;
        JsonObject c = contacts.get(d);
        if (c != null) return c;
        for (Map.Entry<String, JsonObject> e : contacts.entrySet()) {
            String k = e.getKey();
            if (Math.min(k.length(), d.length()) >= 6 && (k.endsWith(d) || d.endsWith(k))) return e.getValue();
        }
        return null;
    }

    /** The number's digits without the leading zeros of a trunk or international prefix. */
    private static String digits(String number) {
        return number.replaceAll("[^0-9]", "").replaceAll("^0+", "");
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }

    private static JsonObject err(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("message", message);
        return o;
    }

    private static String error(String message) {
        return err(message).toString();
    }

    private static void send(HttpExchange ex, int code, String json) throws IOException {
        send(ex, code, json.getBytes(StandardCharsets.UTF_8), "application/json; charset=UTF-8");
    }

    private static void send(HttpExchange ex, int code, byte[] b, String type) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, b.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(b);
        }
        ex.close();
    }

    public static void main(String[] args) throws IOException {
        start();
    }
}
