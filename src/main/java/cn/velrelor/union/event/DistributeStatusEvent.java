/*
 * Wraps a single boolean set at construction; getIfUpdate returns it unchanged.
 */
package cn.velrelor.union.event;

public class DistributeStatusEvent {
    private boolean ifUpdate;

    public DistributeStatusEvent(boolean ifUpdate) {
        this.ifUpdate = ifUpdate;
    }

    public boolean getIfUpdate() {
        return ifUpdate;
    }
}
