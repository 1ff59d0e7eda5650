/*
 * Wraps one message-type string fixed at construction; getMsgType returns it as given.
 */
package cn.velrelor.union.event;

public class MessageTypeEvent {
    private String msgType;

    public MessageTypeEvent(String msgType) {
        this.msgType = msgType;
    }

    public String getMsgType() {
        return msgType;
    }
}
