package cn.velrelor.union.module.mine;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import org.greenrobot.eventbus.EventBus;

import cn.velrelor.union.bean.OrderBean;
import cn.velrelor.union.module.main.MainNavigator;
import cn.velrelor.union.module.main.ui.HomePagerAdapter;
import cn.velrelor.union.module.mine.event.OrderCommentEvent;
import cn.velrelor.union.module.mine.event.OrderSubmitEvent;
import cn.velrelor.union.module.mine.event.OrderUpdateEvent;

/**
 * The "mine" module's entries: the main screen's fifth tab, the message centre, and the order
 * events the order lists follow. The message centre is started by class name while module/message
 * is not in the build.
 */
public class MineNavigator {
    static final String MY_UNION_FRAGMENT = "cn.velrelor.union.module.mine.ui.MyUnionFragment";
    static final String MESSAGE_CENTRE = "cn.velrelor.union.module.message.ui.NewMessageActivity";

    /** Posted to have the tab's header read the saved user again. */
    public static class MineUserInfoEvent {
    }

    /** The main screen's fifth tab (MyUnionFragment, made by class name while it is not in the build); {@code itemCallback} is the main screen's, for the tab's badges. */
    public static MainNavigator.LazyLoadListener createPager(HomePagerAdapter.UnReadVideoCountListener itemCallback) {
        return HomePagerAdapter.pageByName(MY_UNION_FRAGMENT, itemCallback);
    }

    public static void openMessageCenter(Context context) {
        openMessageCenter(context, "消息", "", "", "", "", "", "");
    }

    /**
     * The message centre, with where it was entered from for its page tracking: the source, the
     * source page's id, name and type, and the page above's id, name and type.
     */
    public static void openMessageCenter(Context context, String enterSource, String enterSourcePageId,
            String enterSourceName, String enterSourceType, String parentPageId, String parentPageName,
            String parentPageType) {
        Intent intent = new Intent().setClassName(context, MESSAGE_CENTRE)
                .putExtra("进入来源", enterSource)
                .putExtra("进入来源页面id", enterSourcePageId)
                .putExtra("进入来源名称", enterSourceName)
                .putExtra("进入来源类型", enterSourceType)
                .putExtra("上级页面ID", parentPageId)
                .putExtra("上级页面名称", parentPageName)
                .putExtra("上级页面类型", parentPageType);
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** An order changed (e.g. loaded in its detail): the order lists update its row. */
    public static void updateOrder(OrderBean order) {
        EventBus.getDefault().post(new OrderUpdateEvent(order));
    }

    /** An order was commented on: the order lists mark it commented. */
    public static void updateOrder(String orderId) {
        EventBus.getDefault().post(new OrderCommentEvent(orderId));
    }

    /** An order was placed: the order lists put it first. */
    public static void notifyOrderCreated(OrderBean order) {
        EventBus.getDefault().post(new OrderSubmitEvent(order));
    }
}
