/*
 * Stand-in for the Flutter engine's io.flutter.plugin.common.BasicMessageChannel (the engine is native and
 * is not here): a named channel on a BinaryMessenger whose messages a codec encodes.
 */
package io.flutter.plugin.common;

public final class BasicMessageChannel<T> {
    private final BinaryMessenger messenger;
    private final String name;
    private final MessageCodec<T> codec;

    public interface MessageHandler<T> {
        void onMessage(T message, Reply<T> reply);
    }

    public interface Reply<T> {
        void reply(T reply);
    }

    public BasicMessageChannel(BinaryMessenger messenger, String name, MessageCodec<T> codec) {
        this.messenger = messenger;
        this.name = name;
        this.codec = codec;
    }

    public void send(T message) {
        send(message, null);
    }

    public void send(T message, Reply<T> callback) {
        messenger.send(name, codec.encodeMessage(message),
                callback == null ? null : bytes -> callback.reply(codec.decodeMessage(bytes)));
    }

    public void setMessageHandler(MessageHandler<T> handler) {
        // An exception from the handler propagates from here, whereas the real channel logs it and
        // replies null.
        messenger.setMessageHandler(name, handler == null ? null
                : (bytes, reply) -> handler.onMessage(codec.decodeMessage(bytes),
                        answer -> reply.reply(codec.encodeMessage(answer))));
    }
}
