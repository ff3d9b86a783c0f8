// Stand-in for tech.gusavila92 websocketclient's WebSocketClient (not served), over OkHttp's
// WebSocket. Callbacks run on OkHttp's threads. When automatic reconnection is on, a failed
// connection, or one the server closes or drops, is opened again after the set wait, until close().
package tech.gusavila92.websocketclient;

import java.net.URI;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okio.ByteString;

public abstract class WebSocketClient {

    private final URI uri;
    private int connectTimeout;
    private int readTimeout;
    private long reconnectWait = -1;
    private volatile WebSocket webSocket;
    private volatile boolean closed;

    public WebSocketClient(URI uri) {
        this.uri = uri;
    }

    public abstract void onOpen();

    public abstract void onTextReceived(String message);

    public abstract void onBinaryReceived(byte[] data);

    public abstract void onPingReceived(byte[] data);

    public abstract void onPongReceived(byte[] data);

    public abstract void onException(Exception e);

    public abstract void onCloseReceived();

    public void setConnectTimeout(int milliseconds) {
        connectTimeout = milliseconds;
    }

    public void setReadTimeout(int milliseconds) {
        readTimeout = milliseconds;
    }

    public void enableAutomaticReconnection(long waitTimeMilliseconds) {
        reconnectWait = waitTimeMilliseconds;
    }

    public void connect() {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(connectTimeout, TimeUnit.MILLISECONDS)
                .readTimeout(readTimeout, TimeUnit.MILLISECONDS)
                .build();
        client.newWebSocket(new Request.Builder().url(uri.toString()).build(), new WebSocketListener() {
            @Override
            public void onOpen(WebSocket socket, Response response) {
                if (closed) {
                    socket.close(1000, null);
                    return;
                }
                webSocket = socket;
                WebSocketClient.this.onOpen();
            }

            @Override
            public void onMessage(WebSocket socket, String text) {
                onTextReceived(text);
            }

            @Override
            public void onMessage(WebSocket socket, ByteString bytes) {
                onBinaryReceived(bytes.toByteArray());
            }

            @Override
            public void onClosing(WebSocket socket, int code, String reason) {
                socket.close(code, null);
                webSocket = null;
                onCloseReceived();
                reconnect();
            }

            @Override
            public void onFailure(WebSocket socket, Throwable t, Response response) {
                webSocket = null;
                onException(t instanceof Exception ? (Exception) t : new Exception(t));
                reconnect();
            }
        });
        client.dispatcher().executorService().shutdown();
    }

    private void reconnect() {
        if (reconnectWait < 0) {
            return;
        }
        Thread thread = new Thread(() -> {
            try {
                Thread.sleep(reconnectWait);
            } catch (InterruptedException e) {
                return;
            }
            if (!closed) {
                connect();
            }
        });
        thread.setDaemon(true);
        thread.start();
    }

    /** Closes the connection and ends automatic reconnection. */
    public void close() {
        closed = true;
        WebSocket socket = webSocket;
        if (socket != null) {
            socket.close(1000, null);
        }
    }

    public void send(String message) {
        WebSocket socket = webSocket;
        if (socket != null) {
            socket.send(message);
        }
    }
}
