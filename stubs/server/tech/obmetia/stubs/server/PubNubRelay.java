// Stands in for the PubNub network (publish/subscribe relay) that the app reaches through the
// pubnub-gson 4.x client: the part of PubNub's HTTP protocol that client uses, over plain HTTP.
package tech.obmetia.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

public class PubNubRelay {
    public static final int PORT = 18081;
    /** How long a subscribe long poll waits for a message before answering with none. */
    static final long POLL_MILLIS = 20000;
    /**
     * Region is fixed at 1 in every timetoken this stub returns, whereas PubNub reports the region
     * of the data center that answered.
     */
    private static final int REGION = 1;
    private static final int KEPT = 1000;

    private static HttpServer server;
    private static final List<Published> messages = new ArrayList<>();
    private static long lastTimetoken;

    private static class Published {
        long tt; String channel; String subKey; String publisher; JsonElement payload;
    }

    public static synchronized void start() throws IOException {
        if (server != null) return;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", PORT), 0);
        server.setExecutor(Executors.newCachedThreadPool());
        server.createContext("/", PubNubRelay::handle);
        server.start();
    }

    public static synchronized void stop() {
        if (server != null) server.stop(0);
        server = null;
    }

    /** PubNub timetokens: 100ns units since the epoch, strictly increasing here. */
    private static long nextTimetoken() {
        lastTimetoken = Math.max(lastTimetoken + 1, System.currentTimeMillis() * 10000);
        return lastTimetoken;
    }

    private static void handle(HttpExchange ex) throws IOException {
        try {
            String[] p = ex.getRequestURI().getRawPath().split("/");
            for (int i = 0; i < p.length; i++) p[i] = decode(p[i]);
            Map<String, String> q = query(ex.getRequestURI().getRawQuery());
            // p[0] is the empty text before the leading slash
            if (p.length >= 7 && p[1].equals("publish")) {
                String body = p.length >= 8 ? p[7] : new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                // The publish key in p[2] and the signature in p[4] are ignored, and no key is
                // checked, so any keys are accepted, whereas PubNub rejects an unknown key with an
                // error.
                long tt = publish(p[3], p[5], q.get("uuid"), JsonParser.parseString(body));
                send(ex, 200, "[1,\"Sent\",\"" + tt + "\"]");
            } else if (p.length >= 5 && p[1].equals("v2") && p[2].equals("subscribe")) {
                send(ex, 200, subscribe(p[3], Arrays.asList(p[4].split(",")), q).toString());
            } else if (p.length >= 3 && p[1].equals("time")) {
                long tt;
                synchronized (messages) { tt = nextTimetoken(); }
                send(ex, 200, "[" + tt + "]");
            } else if (p.length >= 2 && p[1].equals("v2") && ex.getRequestURI().getPath().contains("/presence/")) {
                String action = p[p.length - 1];
                send(ex, 200, "{\"status\":200,\"message\":\"OK\",\"service\":\"Presence\""
                        + (action.equals("leave") ? ",\"action\":\"leave\"" : "") + "}");
            } else {
                send(ex, 404, "{\"status\":404,\"error\":true,\"message\":\"Not Found\"}");
            }
        } catch (RuntimeException e) {
            send(ex, 400, "{\"status\":400,\"error\":true,\"message\":\"Invalid request\"}");
        }
    }

    private static long publish(String subKey, String channel, String uuid, JsonElement payload) {
        synchronized (messages) {
            Published m = new Published();
            m.tt = nextTimetoken();
            m.channel = channel;
            m.subKey = subKey;
            m.publisher = uuid;
            m.payload = payload;
            messages.add(m);
            if (messages.size() > KEPT) messages.remove(0);
            messages.notifyAll();
            return m.tt;
        }
    }

    /** tt=0 answers at once with the current timetoken; otherwise waits for messages newer than tt. */
    private static JsonObject subscribe(String subKey, List<String> channels, Map<String, String> q) {
        long tt = Long.parseLong(q.getOrDefault("tt", "0"));
        JsonArray found = new JsonArray();
        long now;
        synchronized (messages) {
            long deadline = System.currentTimeMillis() + POLL_MILLIS;
            while (true) {
                now = lastTimetoken;
                if (tt == 0) break;
                for (Published m : messages) {
                    if (m.tt > tt && m.subKey.equals(subKey) && channels.contains(m.channel)) found.add(envelope(m));
                }
                long left = deadline - System.currentTimeMillis();
                if (found.size() > 0 || left <= 0) break;
                try {
                    messages.wait(left);
                } catch (InterruptedException e) {
                    break;
                }
            }
            if (now == 0) now = nextTimetoken();
        }
        JsonObject t = new JsonObject();
        t.addProperty("t", String.valueOf(found.size() > 0 || tt == 0 ? now : Math.max(tt, now)));
        t.addProperty("r", REGION);
        JsonObject out = new JsonObject();
        out.add("t", t);
        out.add("m", found);
        return out;
    }

    private static JsonObject envelope(Published m) {
        JsonObject p = new JsonObject();
        p.addProperty("t", String.valueOf(m.tt));
        p.addProperty("r", REGION);
        JsonObject o = new JsonObject();
        o.addProperty("a", "1");
        o.addProperty("f", 0);
        o.add("p", p);
        o.addProperty("k", m.subKey);
        o.addProperty("c", m.channel);
        o.add("d", m.payload);
        if (m.publisher != null) o.addProperty("i", m.publisher);
        return o;
    }

    static String decode(String s) {
        return URLDecoder.decode(s.replace("+", "%2B"), StandardCharsets.UTF_8);
    }

    static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw == null) return q;
        for (String kv : raw.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) q.put(decode(kv.substring(0, i)), decode(kv.substring(i + 1)));
        }
        return q;
    }

    static void send(HttpExchange ex, int code, String json) throws IOException {
        byte[] b = json.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        try {
            ex.sendResponseHeaders(code, b.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(b);
            }
        } catch (IOException ignored) {
            // the client gave up on a long poll
        } finally {
            ex.close();
        }
    }

    public static void main(String[] args) throws IOException {
        start();
    }
}
