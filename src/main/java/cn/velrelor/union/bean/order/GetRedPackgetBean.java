/*
 * Holds a single red-packet count, which reads 0 until set.
 */
package cn.velrelor.union.bean.order;

public class GetRedPackgetBean {
    private int redPacketCnt;

    public int getRedPacketCnt() {
        return redPacketCnt;
    }

    public void setRedPacketCnt(int redPacketCnt) {
        this.redPacketCnt = redPacketCnt;
    }
}
