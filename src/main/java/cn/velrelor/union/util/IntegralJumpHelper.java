/*
 * Routes a points task to the place where the user carries it out. jump first records the entry
 * source with UrlRouter, so the page opened next is credited to the points task and the asking
 * page. By jump type, it then either opens the web URL through WebManager or maps the app page id
 * to a main-screen tab, the cart or the coupons. Any other type or id only records the source.
 */
package cn.velrelor.union.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import cn.velrelor.sdk.util.EmptyUtil;
import cn.velrelor.union.helper.UrlRouter;
import cn.velrelor.union.module.cart.CartNavigator;
import cn.velrelor.union.module.coupons.CouponNavigator;
import cn.velrelor.union.module.main.ui.MainActivity;
import cn.velrelor.union.module.web.WebManager;

/**
 * Where a points task leads when the user goes to do it: its jump type 1 opens a page of the app named by
 * its jump page id, 2 the web page at its jump URL; 0 (a task done in place, as the sign-in) leads nowhere.
 * The page asking is passed on as the source of the page opened.
 */
public class IntegralJumpHelper {
    public static final int JUMP_NONE = 0;
    public static final int JUMP_APP_PAGE = 1;
    public static final int JUMP_WEB_PAGE = 2;

    public static final int PAGE_HOME = 1;
    public static final int PAGE_ALL_PRODUCTS = 2;
    public static final int PAGE_CART = 3;
    public static final int PAGE_COUPONS = 4;

    private static final IntegralJumpHelper INSTANCE = new IntegralJumpHelper();

    public static IntegralJumpHelper getInstance() {
        return INSTANCE;
    }

    /** {@code enterSourceType} and {@code pageName} name the page asking ("首页", "我的联盟页", ...). */
    public void jump(Context context, int jumpType, int jumpPageId, String jumpUrl, String enterSourceType, String pageName) {
        // The source is recorded even when nothing opens afterwards, e.g. for type 0. An empty
        // enterSourceType falls back to pageName.
        UrlRouter.getInstance().setEnterSourceInfo("积分任务", pageName, pageName,
                EmptyUtil.isEmpty(enterSourceType) ? pageName : enterSourceType, "未定义", "未定义", "未定义");
        if (jumpType == JUMP_WEB_PAGE) {
            // An empty URL opens nothing.
            if (!EmptyUtil.isEmpty(jumpUrl)) WebManager.openUrl(context, jumpUrl);
        } else if (jumpType == JUMP_APP_PAGE) {
            switch (jumpPageId) {
                case PAGE_HOME:
                    // Home and all products are tabs 0 and 1 of MainActivity, chosen through the
                    // page_index extra.
                    openMainTab(context, 0);
                    break;
                case PAGE_ALL_PRODUCTS:
                    openMainTab(context, 1);
                    break;
                case PAGE_CART:
                    CartNavigator.openCart(context);
                    break;
                case PAGE_COUPONS:
                    CouponNavigator.openCoupons(context);
                    break;
                default:
                    break;
            }
        }
    }

    private static void openMainTab(Context context, int index) {
        Intent intent = new Intent(context, MainActivity.class).putExtra("page_index", index);
        // A context that is not an Activity, such as the application, can only start an activity
        // in a new task.
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
