/*
 * Holds one int msgId, which reads 0 until setMsgId is called.
 */
package cn.velrelor.union.bean.arrival;

public class ArrivalBean {
    private int msgId;

    public int getMsgId() {
        return msgId;
    }

    public void setMsgId(int msgId) {
        this.msgId = msgId;
    }
}
