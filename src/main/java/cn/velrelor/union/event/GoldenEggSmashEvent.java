/*
 * Wraps a single int lottery id, set by the constructor and read by its getter.
 */
package cn.velrelor.union.event;

public class GoldenEggSmashEvent {
    private int ptLotteryId;

    public GoldenEggSmashEvent(int ptLotteryId) {
        this.ptLotteryId = ptLotteryId;
    }

    public int getPtLotteryId() {
        return ptLotteryId;
    }
}
