/*
 * Gives the fair's screens one OrderOperationEvent type and an empty main-thread handler, which
 * each screen overrides to update itself.
 */
package cn.velrelor.union.module.indent.ui;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import cn.velrelor.sdk.base.ui.activity.BaseEventActivity;

/**
 * The indent (order fair) screens: they hear, while open, whether the fair's order can still be
 * changed (it can't once locked), and each sets its own buttons from it.
 */
public abstract class IndentBaseActivity extends BaseEventActivity {

    /** Posted when the order was locked ({@code canOrder} false) or still takes changes. */
    public static class OrderOperationEvent {
        private final boolean canOrder;

        public OrderOperationEvent(boolean canOrder) {
            this.canOrder = canOrder;
        }

        public boolean getCanOrder() {
            return canOrder;
        }
    }

    /**
     * ThreadMode.MAIN delivers the event on the main thread, so overrides may touch views
     * directly. Left empty, the handler lets an event change nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onIndentOrderOperationEvent(OrderOperationEvent event) {
    }
}
