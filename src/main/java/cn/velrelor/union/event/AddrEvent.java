/*
 * Holds a type string and a message string, fixed at construction and never checked or interpreted
 * here.
 */
package cn.velrelor.union.event;

public class AddrEvent {
    private String type;
    private String msg;

    public AddrEvent(String type, String msg) {
        this.type = type;
        this.msg = msg;
    }

    public String getType() {
        return type;
    }

    public String getMsg() {
        return msg;
    }
}
