/*
 * Wraps one int count set at construction, with no range check, so negative values pass through.
 */
package cn.velrelor.union.event;

public class RedPacketEvent {
    private int redPackgetCnt;

    public RedPacketEvent(int redPackgetCnt) {
        this.redPackgetCnt = redPackgetCnt;
    }

    public int getRedPackgetCnt() {
        return redPackgetCnt;
    }
}
