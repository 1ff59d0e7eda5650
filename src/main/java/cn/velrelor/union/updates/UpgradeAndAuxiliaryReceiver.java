/*
 * Broadcast entry point for upgrade checks. When UpdateUtils reports that an upgrade check is
 * needed, an UpgradeTask runs, and any non-null result is posted as a sticky UpgradeEvent.
 */
package cn.velrelor.union.updates;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.velrelor.union.updates.event.UpgradeEvent;
import cn.velrelor.union.updates.net.Upgrade;
import cn.velrelor.union.updates.task.UpgradeTask;
import cn.velrelor.union.updates.utils.UpdateUtils;

import com.growingio.android.sdk.autoburry.VdsAgent;

import org.greenrobot.eventbus.EventBus;

public class UpgradeAndAuxiliaryReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        VdsAgent.onBroadcastReceiver(this, context, intent);
        // A null context stops all work, because needsUpgrade takes the context.
        if (context == null) return;

        // Every mode value, including the default 0, reaches the single default case.
        int mode = intent.getIntExtra("upgrade_mode", 0);
        switch (mode) {
            default: {
                if (UpdateUtils.needsUpgrade(context)) {
                    checkUpgrade(context);
                }
            }
        }
    }

    private void checkUpgrade(Context context) {
        new UpgradeTask() {
            @Override
            protected void onUpgrade(Upgrade upgrade) {
                if (upgrade != null) {
                    UpgradeEvent upgradeEvent = new UpgradeEvent(0, upgrade);
                    // postSticky keeps the event on the default bus, so subscribers that register
                    // after it is posted still receive it. A null upgrade posts nothing.
                    EventBus.getDefault().postSticky(upgradeEvent);
                }
            }
        }.start();
    }
}
