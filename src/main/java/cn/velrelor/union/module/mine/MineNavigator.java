/*
 * Static entry points other modules call without holding a reference to this one. createPager
 * builds the tab's fragment, and the three order methods post events on the default EventBus.
 * Since these are plain posts, only subscribers registered at that moment receive them.
 */
package cn.velrelor.union.module.mine;

import org.greenrobot.eventbus.EventBus;

import cn.velrelor.union.bean.OrderBean;
import cn.velrelor.union.module.main.MainNavigator;
import cn.velrelor.union.module.main.ui.HomePagerAdapter;
import cn.velrelor.union.module.mine.ui.MyUnionFragment;
import cn.velrelor.union.module.mine.event.OrderCommentEvent;
import cn.velrelor.union.module.mine.event.OrderSubmitEvent;
import cn.velrelor.union.module.mine.event.OrderUpdateEvent;

/**
 * The "mine" module's entries: the main screen's fifth tab and the order events the order lists
 * follow (the message centre is MessageNavigator's).
 */
public class MineNavigator {
    /** Posted to have the tab's header read the saved user again. */
    public static class MineUserInfoEvent {
    }

    /** The main screen's fifth tab; {@code itemCallback} is the main screen's, for the tab's badges. */
    public static MainNavigator.LazyLoadListener createPager(HomePagerAdapter.UnReadVideoCountListener itemCallback) {
        // Each call builds a new fragment; the caller keeps it, and the callback is handed to that
        // fragment.
        return new MyUnionFragment(itemCallback);
    }

    /** An order changed (e.g. loaded in its detail): the order lists update its row. */
    public static void updateOrder(OrderBean order) {
        EventBus.getDefault().post(new OrderUpdateEvent(order));
    }

    /** An order was commented on: the order lists mark it commented. */
    public static void updateOrder(String orderId) {
        // This shares its name with the OrderBean overload but posts a different event; the
        // argument's type picks the overload, so a null argument must be cast to choose one.
        EventBus.getDefault().post(new OrderCommentEvent(orderId));
    }

    /** An order was placed: the order lists put it first. */
    public static void notifyOrderCreated(OrderBean order) {
        EventBus.getDefault().post(new OrderSubmitEvent(order));
    }
}
