// Starts every stand-in server of stubs/server on loopback: the app's REST API and image upload
// (ApiServer, 18080), the PubNub network (PubNubRelay, 18081) and the WebSocket server
// (EchoWebSocketServer, 18082). Used by tests and by the README's run command.
package tech.obmetia.stubs.server;

public class StandInServers {
    public static void startAll() throws Exception {
        ApiServer.start();
        PubNubRelay.start();
        EchoWebSocketServer.start();
    }

    public static void main(String[] args) throws Exception {
        startAll();
        System.out.println("Stand-in servers: API " + ApiServer.BASE + ", PubNub http://127.0.0.1:" + PubNubRelay.PORT
                + ", WebSocket ws://127.0.0.1:" + EchoWebSocketServer.PORT + EchoWebSocketServer.PATH);
    }
}
