// Stands in for the WebSocket server that SocketActivity talks to: on path /websocket it answers
// each text frame with the same text.
package tech.obmetia.stubs.server;

import org.java_websocket.WebSocket;
import org.java_websocket.framing.CloseFrame;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * start blocks until onStart fires, until a server-level error (onError with no connection, such
 * as a port in use) occurs, or until ten seconds pass. A handshake on any other path is closed
 * with a policy-violation code, and each message is recorded before it is echoed.
 */
public class EchoWebSocketServer {
    public static final int PORT = 18082;
    public static final String PATH = "/websocket";

    private static WebSocketServer server;
    private static final List<String> received = new ArrayList<>();

    /** Every text frame received so far, oldest first (for tests). */
    public static synchronized List<String> received() {
        return new ArrayList<>(received);
    }

    /** How many clients are connected now (for tests). */
    public static synchronized int connections() {
        return server == null ? 0 : server.getConnections().size();
    }

    /** Starts the server once and returns when it listens. */
    public static synchronized void start() throws InterruptedException {
        if (server != null) return;
        final CountDownLatch started = new CountDownLatch(1);
        server = new WebSocketServer(new InetSocketAddress("127.0.0.1", PORT)) {
            @Override
            public void onOpen(WebSocket conn, ClientHandshake handshake) {
                if (!handshake.getResourceDescriptor().split("\\?")[0].equals(PATH)) conn.close(CloseFrame.POLICY_VALIDATION, "Unknown path");
            }

            @Override
            public void onMessage(WebSocket conn, String message) {
                synchronized (EchoWebSocketServer.class) {
                    received.add(message);
                }
                conn.send(message);
            }

            @Override
            public void onClose(WebSocket conn, int code, String reason, boolean remote) {
            }

            @Override
            public void onError(WebSocket conn, Exception ex) {
                if (conn == null) started.countDown();
            }

            @Override
            public void onStart() {
                started.countDown();
            }
        };
        server.setReuseAddr(true);
        server.start();
        started.await(10, TimeUnit.SECONDS);
    }

    public static synchronized void stop() throws InterruptedException {
        if (server != null) server.stop(1000);
        server = null;
    }

    public static void main(String[] args) throws InterruptedException {
        start();
    }
}
