// Part of the shop server stand-in (see ShopServer): the live rooms' chat socket, a WebSocket server on this
// machine's loopback address (a free port) that the app's live screens reach through their socket setting.
// Not part of the app.
package cn.velrelor.shopserver;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * A watcher connects to {@code /v4/ws/live/{liveId}/{userId}/{storeId}/}; what it says goes to the room
 * ({@link LiveRoutes} answers), and what the room says goes to every watcher connected to it.
 */
final class LiveSocket extends WebSocketServer {
    private final LiveRoutes rooms;
    private final CountDownLatch started = new CountDownLatch(1);

    private LiveSocket(LiveRoutes rooms) {
        super(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0));
        this.rooms = rooms;
        setReuseAddr(true);
    }

    static LiveSocket start(LiveRoutes rooms) {
        LiveSocket socket = new LiveSocket(rooms);
        socket.start();
        try {
            if (!socket.started.await(10, TimeUnit.SECONDS)) throw new IllegalStateException("the live socket did not start");
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IllegalStateException(e);
        }
        return socket;
    }

    /** {liveId, userId} of a watcher's path, or null for another path. */
    private static String[] watcher(String path) {
        String[] parts = path.split("/");
        // "", "v4", "ws", "live", liveId, userId, storeId
        if (parts.length < 6 || !"v4".equals(parts[1]) || !"ws".equals(parts[2]) || !"live".equals(parts[3])) return null;
        return new String[]{parts[4], parts[5]};
    }

    @Override
    public void onStart() {
        started.countDown();
    }

    @Override
    public void onOpen(WebSocket conn, ClientHandshake handshake) {
        String[] watcher = watcher(handshake.getResourceDescriptor());
        if (watcher == null) {
            conn.close(1008, "no such room");
            return;
        }
        conn.setAttachment(watcher);
        rooms.joined(watcher[0], watcher[1]);
    }

    @Override
    public void onMessage(WebSocket conn, String message) {
        String[] watcher = conn.getAttachment();
        if (watcher != null) rooms.said(watcher[0], watcher[1], message);
    }

    @Override
    public void onClose(WebSocket conn, int code, String reason, boolean remote) {
        String[] watcher = conn.getAttachment();
        if (watcher != null) {
            conn.setAttachment(null);
            rooms.left(watcher[0]);
        }
    }

    @Override
    public void onError(WebSocket conn, Exception ex) {
    }

    /** How many watchers are connected to room {@code liveId}. */
    int watchers(String liveId) {
        int n = 0;
        for (WebSocket conn : getConnections()) {
            String[] watcher = conn.getAttachment();
            if (watcher != null && watcher[0].equals(liveId)) n++;
        }
        return n;
    }

    void sendToRoom(String liveId, String message) {
        sendTo(liveId, null, message);
    }

    /** Sends to {@code userId}'s connections in the room, or to all of the room's (null). */
    void sendTo(String liveId, String userId, String message) {
        for (WebSocket conn : getConnections()) {
            String[] watcher = conn.getAttachment();
            if (watcher != null && watcher[0].equals(liveId) && (userId == null || watcher[1].equals(userId)) && conn.isOpen()) {
                conn.send(message);
            }
        }
    }
}
