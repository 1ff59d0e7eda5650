/*
 * Base for the live room's WebSocket client. Subclasses supply onMessage, while this class fills
 * in the open, close and error callbacks with log lines only, so reconnecting is left to whoever
 * holds the client.
 */
package cn.velrelor.union.util;

import android.util.Log;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;

import java.net.URI;

/**
 * The live room's chat socket: the screens make one for the room's URI and take each message in
 * {@link #onMessage(String)}. Opening, closing and errors are only logged; the screens' keep-alive
 * timers look at the state and reconnect.
 */
public abstract class LiveSocketClient extends WebSocketClient {
    private static final String TAG = "LiveSocketClient";

    public LiveSocketClient(URI serverUri) {
        super(serverUri);
    }

    @Override
    public void onOpen(ServerHandshake handshake) {
        // The URI is logged with the open event, so each room's connection can be told apart in
        // the log.
        Log.d(TAG, "open " + getURI());
    }

    @Override
    public void onClose(int code, String reason, boolean remote) {
        // The remote flag, which tells whether the server closed the connection, is not logged.
        Log.d(TAG, "closed " + code + " " + reason);
    }

    @Override
    public void onError(Exception ex) {
        Log.e(TAG, "socket error", ex);
    }
}
