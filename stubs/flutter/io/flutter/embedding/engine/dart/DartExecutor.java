/*
 * Stand-in for the Flutter engine's io.flutter.embedding.engine.dart.DartExecutor (the engine is native and
 * is not here). It runs no Dart code; as the engine's BinaryMessenger it hands a message to the handler set
 * on its channel in this process, and answers null where none is set (as the engine does for a channel
 * nobody listens on).
 */
package io.flutter.embedding.engine.dart;

import io.flutter.plugin.common.BinaryMessenger;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

public class DartExecutor implements BinaryMessenger {
    private final Map<String, BinaryMessageHandler> handlers = new HashMap<>();

    @Override
    public void send(String channel, ByteBuffer message) {
        send(channel, message, null);
    }

    @Override
    public void send(String channel, ByteBuffer message, BinaryReply callback) {
        // Loops a send back to the handler on this side of the channel; the real engine delivers
        // it to Dart instead.
        BinaryMessageHandler handler = handlers.get(channel);
        if (handler != null) {
            handler.onMessage(message, reply -> {
                if (callback != null) callback.reply(reply);
            });
        } else if (callback != null) {
            callback.reply(null);
        }
    }

    @Override
    public void setMessageHandler(String channel, BinaryMessageHandler handler) {
        if (handler == null) {
            handlers.remove(channel);
        } else {
            handlers.put(channel, handler);
        }
    }
}
