/*
 * Opens a WebSocket to the websocket_url string resource when the screen is created. When the
 * socket opens it sends a greeting. Each text message is shown with the current time and then
 * clicks the button, whose handler sends "1". So every text received gets a reply, for as long as
 * the server keeps answering. onDestroy closes the client.
 */
package tech.obmetia.mycontacts.activity;

import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import java.net.URI;
import java.net.URISyntaxException;

import tech.gusavila92.websocketclient.WebSocketClient;
import tech.obmetia.mycontacts.R;
import tech.obmetia.mycontacts.databinding.ActivitySocketBinding;

public class SocketActivity extends AppCompatActivity {


    private ActivitySocketBinding binding;
    private WebSocketClient mWebSocketClient;
    /**
     * The live client, set in createWebSocketClient; it stays null if the URL cannot be parsed.
     */
    private WebSocketClient webSocketClient;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_socket);


        // This must run before the listener below can fire, because the click sends on
        // webSocketClient.
        createWebSocketClient();


        binding.bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                webSocketClient.send("1");
            }
        });


    }

    private void connectWebSocket() {
        URI uri;
        try {
            uri = new URI("ws://10.0.2.2:8081/chat");
        } catch (URISyntaxException e) {
            e.printStackTrace();
            Log.e("err", e.toString());
            return;
        }


    }

    private void createWebSocketClient() {
        URI uri;
        try {
            // A malformed URL string throws URISyntaxException, and the method returns without
            // creating a client.
            uri = new URI(getString(R.string.websocket_url));
        } catch (URISyntaxException e) {
            e.printStackTrace();
            return;
        }



        webSocketClient = new WebSocketClient(uri) {
            @Override
            public void onOpen() {
                Log.e("WebSocket", "Session is starting");
                // Runs on the client's own thread, not the main thread.
                webSocketClient.send("Hello World!");
            }

            @Override
            public void onTextReceived(final String s) {
                Log.e("WebSocket", "Message received");

                // Text callbacks arrive on the library's thread, so view changes are posted to the
                // main thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Update UI
                        try {
                            // The timestamp makes the text change even when the same message
                            // arrives twice.
                            binding.tv.setText(s + " " + System.currentTimeMillis());
                            // performClick runs the button's listener, which sends "1" for each
                            // text received.
                            binding.bt.performClick();
                            Log.e("message", s);
                        }catch (Exception e){e.printStackTrace();}
                    }
                });
            }

            @Override
            public void onBinaryReceived(byte[] data) {
            }

            @Override
            public void onPingReceived(byte[] data) {
            }

            @Override
            public void onPongReceived(byte[] data) {
            }

            @Override
            public void onException(Exception e) {
                System.out.println(e.getMessage());
            }

            @Override
            public void onCloseReceived() {
                Log.e("WebSocket", "Closed ");
                System.out.println("onCloseReceived");
            }
        };

        // Times are in milliseconds: 10 s to connect, 60 s to read, and a 5 s wait before each
        // reconnection attempt.
        webSocketClient.setConnectTimeout(10000);
        webSocketClient.setReadTimeout(60000);
        webSocketClient.enableAutomaticReconnection(5000);
        // connect returns before the socket opens; onOpen reports when it has.
        webSocketClient.connect();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The socket and its reconnection end with the screen.
        if (webSocketClient != null) webSocketClient.close();
    }

    private void sendMsg() {
        mWebSocketClient.send("Hello from " + Build.MANUFACTURER + " " + Build.MODEL);
    }

}
