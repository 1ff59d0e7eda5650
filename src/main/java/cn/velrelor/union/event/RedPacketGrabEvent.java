/*
 * Carries three int ids fixed at construction. Since they share one type, only the argument order
 * (liveId, redId, logId) keeps them apart.
 */
package cn.velrelor.union.event;

public class RedPacketGrabEvent {
    private int liveId;
    private int redId;
    private int logId;

    public RedPacketGrabEvent(int liveId, int redId, int logId) {
        this.liveId = liveId;
        this.redId = redId;
        this.logId = logId;
    }

    public int getLiveId() {
        return liveId;
    }

    public int getRedId() {
        return redId;
    }

    public int getLogId() {
        return logId;
    }
}
