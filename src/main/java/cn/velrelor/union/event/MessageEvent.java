/*
 * Wraps one message string, set at construction and returned unchanged by getMsg.
 */
package cn.velrelor.union.event;

public class MessageEvent {
    private String msg;

    public MessageEvent(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }
}
