/*
 * Carries one version-check answer. UpdateChecker posts it sticky with type 0.
 */
package cn.velrelor.union.updates.event;

import cn.velrelor.union.updates.net.Upgrade;

public class UpgradeEvent {
    private int type;
    private Upgrade upgrade;

    public UpgradeEvent(int type, Upgrade upgrade) {
        this.type = type;
        this.upgrade = upgrade;
    }

    public int getType() {
        return type;
    }

    public Upgrade getUpgrade() {
        return upgrade;
    }
}
