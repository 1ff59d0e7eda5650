/*
 * Connects LiveSocketClient to a WebSocketServer on the loopback address that greets every new
 * connection with "welcome" and echoes each message back. The client's onMessage is overridden to
 * feed a blocking queue, so each step polls for the reply it expects with a timeout. Closing the
 * connection from the server side stands in for a dropped network, after which reconnectBlocking
 * must open the same URI again and receive a new greeting.
 */
package cn.velrelor.union.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.java_websocket.WebSocket;
import org.java_websocket.enums.ReadyState;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.net.InetSocketAddress;
import java.net.URI;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import cn.velrelor.union.TestShop;

/** The live room's socket against a chat server on this machine: messages in, drop, reconnect. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LiveSocketClientTest {
    /**
     * Filled on the client's socket thread and read by the test thread, hence a thread-safe
     * blocking queue.
     */
    private final BlockingQueue<String> received = new LinkedBlockingQueue<>();
    private WebSocketServer server;

    @After
    public void tearDown() throws Exception {
        // Waits up to a second for the server to close its connections so the next test starts
        // clean.
        if (server != null) server.stop(1000);
    }

    @Test
    public void messagesReachTheScreenAndADroppedSocketReconnects() throws Exception {
        // Port 0 lets the system pick a free port; the real one is read from getPort once bound.
        server = new WebSocketServer(new InetSocketAddress("127.0.0.1", 0)) {
            @Override public void onOpen(WebSocket conn, ClientHandshake handshake) { conn.send("welcome"); }
            @Override public void onClose(WebSocket conn, int code, String reason, boolean remote) { }
            @Override public void onMessage(WebSocket conn, String message) { conn.send("echo " + message); }
            @Override public void onError(WebSocket conn, Exception ex) { }
            @Override public void onStart() { }
        };
        // Lets the port be bound again right after a previous run released it.
        server.setReuseAddr(true);
        server.start();
        TestShop.await(() -> server.getPort() > 0); // -1 while the server socket is opened but not yet bound

        LiveSocketClient client = new LiveSocketClient(URI.create("ws://127.0.0.1:" + server.getPort() + "/v4/ws/live/1/")) {
            @Override
            public void onMessage(String message) {
                received.add(message);
            }
        };
        // Blocks until the handshake completes; false would mean the connection was refused.
        assertTrue(client.connectBlocking());
        assertEquals("welcome", received.poll(TestShop.ANSWER_SECONDS, TimeUnit.SECONDS));
        client.send("[%mg+like%]");
        assertEquals("echo [%mg+like%]", received.poll(TestShop.ANSWER_SECONDS, TimeUnit.SECONDS));

        // Closing from the server side is how the test makes the client see a drop it did not ask
        // for.
        for (WebSocket conn : server.getConnections()) conn.close();
        TestShop.await(() -> client.getReadyState() == ReadyState.CLOSED);
        assertEquals(ReadyState.CLOSED, client.getReadyState());

        // Reconnects to the same URI; a second welcome proves a fresh connection rather than a
        // leftover message.
        assertTrue(client.reconnectBlocking());
        assertTrue(client.isOpen());
        assertEquals("welcome", received.poll(TestShop.ANSWER_SECONDS, TimeUnit.SECONDS));
        // Closes the client so its thread does not outlive the test.
        client.close();
    }
}
