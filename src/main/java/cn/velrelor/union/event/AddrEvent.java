package cn.velrelor.union.event;

public class AddrEvent {
    private int type;
    private String msg;

    public AddrEvent(int type, String msg) {
        this.type = type;
        this.msg = msg;
    }

    public int getType() {
        return type;
    }

    public String getMsg() {
        return msg;
    }
}
