/*
 * Routes a HomeDataItemBean to a screen by its link type, and maps link types to tracking names.
 * jump first takes the pending static jumpSource and sourceModelName, falling back to the given
 * source and "-". It clears both fields before any other check, so one label serves at most one
 * call, even when the bean is null. It then decides guest status from the user type and switches
 * on the link type. Login-only types show a toast to a guest instead of navigating, and web types
 * open only when a link URL is present.
 */
package cn.velrelor.union.module.home;

import android.content.Context;
import android.content.Intent;

import cn.velrelor.sdk.util.EmptyUtil;
import cn.velrelor.union.bean.home.HomeDataItemBean;
import cn.velrelor.union.helper.UserHelper;
import cn.velrelor.union.module.channel.ChannelNavigator;
import cn.velrelor.union.module.coupons.CouponNavigator;
import cn.velrelor.union.module.homemodule.HomeModuleRouter;
import cn.velrelor.union.module.indent.IndentNavigator;
import cn.velrelor.union.module.main.ui.MainActivity;
import cn.velrelor.union.module.message.MessageNavigator;
import cn.velrelor.union.module.post.PostNavigator;
import cn.velrelor.union.module.product.ProductNavigator;
import cn.velrelor.union.module.venue.VenueNavigator;
import cn.velrelor.union.module.web.WebManager;
import cn.velrelor.union.util.ToastUtil;

/**
 * Where a configured home entry (banner, column, floating window, popup, clipboard command) leads: its
 * link type names the screen, its target id / link URL / name the content. Screens for a signed-in shop
 * only tell a guest (user type 10) to sign in first.
 */
public final class HomeJumpHelper {
    /** Where the next jump comes from ("弹窗", "口令", ...), set by the caller just before {@link #jump}. */
    public static String jumpSource = "";
    /** The module the next jump comes from ("浮窗", ...), set by the caller just before {@link #jump}. */
    public static String sourceModelName = "";

    /**
     * Private, so the class is never instantiated; everything in it is static.
     */
    private HomeJumpHelper() {
    }

    /** The name a link type is tracked under; "-" for none or one this version does not know. */
    public static String getJumpTypeName(String linkType) {
        // Null is checked first because a switch on a null String throws NullPointerException.
        if (linkType == null) return "-";
        switch (linkType) {
            case "ITEM": return "商品详情";
            case "ITEMLIST": return "商品列表";
            case "POST": return "帖子详情";
            case "POSTLIST": return "频道";
            case "INTENT": return "意向单";
            case "COUPON": return "领券中心";
            case "ARRIVE": return "到货提醒";
            case "MESSAGE": return "消息中心";
            case "LIVE": return "直播";
            case "VIDEO": return "视频";
            case "VR": return "VR";
            case "EVENT": return "活动";
            case "URL": return "链接";
            case "WEBVIEW": return "网页";
            case "LIVE_OR_VIDEO": return "直播或视频";
            case "REGULARLY_PURCHASE_LIST": return "常购清单";
            case "SMART": return "智能推荐";
            case "SALES": return "热卖榜";
            case "SALE": return "促销";
            case "BUSSNESS": return "生意经";
            case "ALLITEMS": return "全部商品";
            case "NEWITEMS": return "新品";
            case "BROWSER": return "浏览器";
            case "LANDING_PAGE": return "落地页";
            case "ANNUAL_REPORT": return "年度报告";
            // The switch is case-sensitive, so any other spelling, such as "item", also gives "-".
            default: return "-";
        }
    }

    /**
     * Opens what {@code bean} links to. {@code source} is the entry ("首页-Banner", "首页-栏目", ...); the
     * caller's {@link #jumpSource} and {@link #sourceModelName} label this one jump and are cleared after it.
     */
    public static void jump(Context context, String source, HomeDataItemBean bean, UserHelper userHelper) {
        // A pending jumpSource wins over source. For example, jumpSource "弹窗" with source
        // "首页-Banner" tracks "弹窗".
        String enterSource = EmptyUtil.isEmpty(jumpSource) ? source : jumpSource;
        String model = EmptyUtil.isEmpty(sourceModelName) ? "-" : sourceModelName;
        // Both labels are cleared before the null check, so even a jump that opens nothing uses
        // them up.
        jumpSource = "";
        sourceModelName = "";
        // A null bean or a missing link type opens nothing, and no toast is shown either.
        if (bean == null || bean.getLinkType() == null) return;
        // Only user type 10 counts as a guest. getUserInfo is read on every jump, even for link
        // types that never check guest status.
        boolean guest = userHelper.getUserInfo().getType() == 10;
        // The int target id is turned into a string for the navigators that take one; VR and
        // LANDING_PAGE pass the int itself.
        String target = Integer.toString(bean.getTargetId());
        switch (bean.getLinkType()) {
            case "ITEM":
                ProductNavigator.openProductDetail(context, target);
                break;
            case "ITEMLIST":
                // The second argument is the list kind: "1" here, "3" for REGULARLY_PURCHASE_LIST,
                // "6" for SMART and "7" for SALE. The trailing tracking strings are left empty.
                ProductNavigator.openProductList(context, "1", target, "", bean.getName(), bean.getFirstSourceType(),
                        bean.getFirstSourceName(), bean.getFilterType(), bean.getFilterName(), bean.getFilterID(),
                        enterSource, model, "-", "", "", "", "", "", "", "");
                break;
            case "POST":
                PostNavigator.openPostDetail(context, target, "", "", enterSource, model, "-", "", "", "", "", "", "", "");
                break;
            case "POSTLIST":
                ChannelNavigator.openChannel(context, target, bean.getName(), 1, enterSource, "", "", "", "", "", "");
                break;
            case "INTENT":
                // A guest only gets the sign-in toast and stays on the current screen; other users
                // open the screen.
                if (guest) signInFirst(context);
                else IndentNavigator.openIndent(context);
                break;
            case "COUPON":
                if (guest) signInFirst(context);
                else CouponNavigator.openCoupons(context);
                break;
            case "ARRIVE":
                if (guest) signInFirst(context);
                else MessageNavigator.openArrivalReminder(context);
                break;
            case "MESSAGE":
                if (guest) signInFirst(context);
                else MessageNavigator.openMessageCenter(context);
                break;
            case "LIVE":
                // A link URL containing "pili-live" opens the live pager. Any other URL, including
                // an empty or null one, goes to openNewBrowser. LIVE is not limited to signed-in
                // users.
                if (!EmptyUtil.isEmpty(bean.getLinkUrl()) && bean.getLinkUrl().contains("pili-live")) {
                    WebManager.openLivePager(context, bean.getLinkUrl(), target);
                } else {
                    WebManager.openNewBrowser(context, bean.getLinkUrl(), target);
                }
                break;
            case "VIDEO":
                if (guest) signInFirst(context);
                else HomeModuleRouter.openVideo(context, bean.getName());
                break;
            case "VR":
                if (guest) signInFirst(context);
                else WebManager.openVrBrowser(context, bean.getLinkUrl(), bean.getTargetId());
                break;
            case "EVENT":
            // These three link types share one branch, and an empty link URL opens nothing.
            case "URL":
            case "ANNUAL_REPORT":
                if (!EmptyUtil.isEmpty(bean.getLinkUrl())) WebManager.openUrlOrBrowser(context, bean.getLinkUrl());
                break;
            case "WEBVIEW":
                if (!EmptyUtil.isEmpty(bean.getLinkUrl())) WebManager.openUrl(context, bean.getLinkUrl());
                break;
            case "BROWSER":
                if (!EmptyUtil.isEmpty(bean.getLinkUrl())) WebManager.openInBrowserChooser(context, bean.getLinkUrl());
                break;
            case "LIVE_OR_VIDEO":
                if (guest) signInFirst(context);
                else HomeModuleRouter.openLiveOrVideo(context, bean.getName());
                break;
            case "REGULARLY_PURCHASE_LIST":
                // This list kind passes an empty target, unlike ITEMLIST, SMART and SALE, which
                // pass the target id.
                ProductNavigator.openProductList(context, "3", "", "", bean.getName(), bean.getFirstSourceType(),
                        bean.getFirstSourceName(), bean.getFilterType(), bean.getFilterName(), bean.getFilterID(),
                        enterSource, model, "-", "", "", "", "", "", "", "");
                break;
            case "SMART":
                ProductNavigator.openProductList(context, "6", target, "", bean.getName(), bean.getFirstSourceType(),
                        bean.getFirstSourceName(), bean.getFilterType(), bean.getFilterName(), bean.getFilterID(),
                        enterSource, model, "-", "", "", "", "", "", "", "");
                break;
            case "SALES":
                // The flash sale receives the name and filter fields but no target id.
                ProductNavigator.openFlashSale(context, bean.getName(), bean.getFirstSourceType(), bean.getFirstSourceName(),
                        bean.getFilterType(), bean.getFilterName(), bean.getFilterID(), enterSource, model, "-",
                        "", "", "", "", "", "", "");
                break;
            case "SALE":
                ProductNavigator.openProductList(context, "7", target, "", bean.getName(), bean.getFirstSourceType(),
                        bean.getFirstSourceName(), bean.getFilterType(), bean.getFilterName(), bean.getFilterID(),
                        enterSource, model, "-", "", "", "", "", "", "", "");
                break;
            case "BUSSNESS":
                if (guest) signInFirst(context);
                else HomeModuleRouter.openBusiness(context, bean.getName(), enterSource, "", "", "", "", "", "");
                break;
            case "ALLITEMS":
                // Starts MainActivity with the extra page_index set to 1 and no other extras.
                context.startActivity(new Intent(context, MainActivity.class).putExtra("page_index", 1));
                break;
            case "NEWITEMS":
                ProductNavigator.openNewItems(context, enterSource, "", "", "", "", "", "");
                break;
            case "LANDING_PAGE":
                // The bean's target id is passed as an int, and the literal "LANDING_PAGE" goes in
                // as the type argument.
                VenueNavigator.openVenue(context, bean.getTargetId(), "LANDING_PAGE", enterSource, "", "", "", "", "", "");
                break;
            default:
                // Any link type not handled above opens nothing, silently.
                break;
        }
    }

    private static void signInFirst(Context context) {
        // Only shows a toast; no sign-in screen is started.
        ToastUtil.show(context, "请先登录账号");
    }
}
