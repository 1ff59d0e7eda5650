/*
 * Stand-in for the Flutter engine's io.flutter.plugin.common.MessageCodec (the engine is native and is not
 * here): turns a channel's messages into bytes and back.
 */
package io.flutter.plugin.common;

import java.nio.ByteBuffer;

public interface MessageCodec<T> {
    ByteBuffer encodeMessage(T message);

    T decodeMessage(ByteBuffer message);
}
