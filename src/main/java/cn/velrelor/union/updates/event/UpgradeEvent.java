package cn.velrelor.union.updates.event;

import cn.velrelor.union.updates.net.Upgrade;

/** A version check's answer, posted sticky so that the main screen gets it even when it comes up later. */
public class UpgradeEvent {
    private final int mode;
    private final Upgrade upgrade;

    public UpgradeEvent(int mode, Upgrade upgrade) {
        this.mode = mode;
        this.upgrade = upgrade;
    }

    public int getMode() {
        return mode;
    }

    public Upgrade getUpgrade() {
        return upgrade;
    }
}
