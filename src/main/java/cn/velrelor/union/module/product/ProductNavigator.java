/*
 * Builds the Intents for the product screens and starts them. Each open method puts its own values
 * under fixed extra keys, then passes the Intent through the helpers track, filters and landing,
 * which add their groups of extras and return the same Intent. The openProductDetail and
 * openFlashSaleDetail overloads each fill the values they lack with empty strings and call a
 * longer overload. The chain ends at the single method that builds the Intent, so a value left out
 * is sent as "" rather than omitted. The class holds no state.
 */
package cn.velrelor.union.module.product;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import cn.velrelor.sdk.widget.ProgressWheel;
import cn.velrelor.union.module.main.ui.MainActivity;
import cn.velrelor.union.module.product.ui.FlashProductDetatilsActivity;
import cn.velrelor.union.module.product.ui.FlashSalesListActivity;
import cn.velrelor.union.module.product.ui.HomeProductListActivity;
import cn.velrelor.union.module.product.ui.NewProductDetailsActivity;
import cn.velrelor.union.module.product.ui.PerStoreActivity;
import cn.velrelor.union.module.product.ui.ProductGroupDetailActivity;
import cn.velrelor.union.module.product.ui.ProductListActivity;
import cn.velrelor.union.module.product.ui.ProductNewHotListActivity;
import cn.velrelor.union.module.product.ui.RegionProductListActivity;

/**
 * Opens the product screens: a product's
 * details, a flash-sale product, the product lists (home/search list, category list, flash sales, series,
 * scenes, new items), a product group, and the way back to the home tab. Every screen is told where the
 * user came from: the four entry-source and three referrer-page values.
 */
public class ProductNavigator {
    /**
     * This is the prefix for product-screen keys: PRODUCT_KEY + "product_id" gives
     * "cn.velrelor.union.module.product.product_id". It is package-private, so other classes in
     * this package can build the same keys.
     */
    static final String PRODUCT_KEY = "cn.velrelor.union.module.product.";
    /**
     * This is the prefix for list-screen keys: LIST_KEY + "productlist_id" gives
     * "cn.velrelor.union.module.productlist_id".
     */
    static final String LIST_KEY = "cn.velrelor.union.module.";

    /** The entry source (what, page id, name, type) and referrer page (id, name, type) every screen tracks. */
    private static Intent track(Intent intent, String enterSource, String enterSourcePageId, String enterSourceName,
                                String enterSourceType, String referrerPage, String referrerPageName, String referrerPageType) {
        // Writes the seven tracking values under fixed keys. Because putExtra returns the Intent
        // it is called on, the result is the caller's own Intent and can go straight to
        // startActivity.
        return intent.putExtra("进入来源", enterSource).putExtra("进入来源页面id", enterSourcePageId)
                .putExtra("进入来源名称", enterSourceName).putExtra("进入来源类型", enterSourceType)
                .putExtra("上级页面ID", referrerPage).putExtra("上级页面名称", referrerPageName)
                .putExtra("上级页面类型", referrerPageType);
    }

    /**
     * Adds the list's first source and filter as five extras; the last key is spelled "filterID".
     */
    private static Intent filters(Intent intent, String firstSourceType, String firstSourceName, String filterType,
                                  String filterName, String filterId) {
        return intent.putExtra("firstSourceType", firstSourceType).putExtra("firstSourceName", firstSourceName)
                .putExtra("filterType", filterType).putExtra("filterName", filterName).putExtra("filterID", filterId);
    }

    /**
     * Adds the three landing-source extras and, like track, returns the same Intent.
     */
    private static Intent landing(Intent intent, String landingSourceType, String landingSourceName, String landingSourceId) {
        return intent.putExtra("landing_source_type", landingSourceType)
                .putExtra("landing_source_name", landingSourceName).putExtra("landing_source_id", landingSourceId);
    }

    /** The details of product {@code productId}, all else untold. */
    public static void openProductDetail(Context context, String productId) {
        // Every tracking value is "", so the screen gets the product id alone.
        openProductDetail(context, productId, "", "", "", "", "", "", "");
    }

    /** The details of product {@code productId}, with where the user came from. */
    public static void openProductDetail(Context context, String productId, String enterSource, String enterSourcePageId,
                                         String enterSourceName, String enterSourceType, String referrerPage,
                                         String referrerPageName, String referrerPageType) {
        // Sends from, favId, searchWords and pageSource as "" and goes on to the 13-parameter
        // overload.
        openProductDetail(context, productId, "", "", "", "", enterSource, enterSourcePageId, enterSourceName,
                enterSourceType, referrerPage, referrerPageName, referrerPageType);
    }

    /** The details of the product of an arrival reminder; the screen picks the sku itself. */
    public static void openProductDetail(Context context, int skuId, String productId, String from, String enterSource,
                                         String enterSourcePageId, String enterSourceName, String enterSourceType,
                                         String referrerPage, String referrerPageName, String referrerPageType) {
        // Keeps from and sends favId, searchWords and pageSource as "" on the way to the
        // 13-parameter overload.
        openProductDetail(context, productId, from, "", "", "", enterSource, enterSourcePageId, enterSourceName,
                enterSourceType, referrerPage, referrerPageName, referrerPageType);
    }

    /**
     * The details of product {@code productId} opened from list {@code from} ("3" for a category or
     * promotion list, whose id is {@code favId}; a favourite's id otherwise), with the search words and page
     * that led there.
     */
    public static void openProductDetail(Context context, String productId, String from, String favId, String searchWords,
                                         String pageSource, String enterSource, String enterSourcePageId,
                                         String enterSourceName, String enterSourceType, String referrerPage,
                                         String referrerPageName, String referrerPageType) {
        // Adds an empty traceInfo and sceneId. All parameters but context are Strings, so the
        // overloads differ only in count; two swapped arguments still compile and simply land
        // under the wrong keys.
        openProductDetail(context, productId, from, favId, searchWords, pageSource, "", "", enterSource,
                enterSourcePageId, enterSourceName, enterSourceType, referrerPage, referrerPageName, referrerPageType);
    }

    /** As above, with the recommender's trace and scene. */
    public static void openProductDetail(Context context, String productId, String from, String favId, String searchWords,
                                         String pageSource, String traceInfo, String sceneId, String enterSource,
                                         String enterSourcePageId, String enterSourceName, String enterSourceType,
                                         String referrerPage, String referrerPageName, String referrerPageType) {
        // In the full list, searchWords sits after activityId and pageSource after callType, and
        // both of those are sent empty. The thirteen values from firstSourceType to
        // searchWordsType are all "".
        openProductDetail(context, productId, from, favId, "", searchWords, "", pageSource, traceInfo, sceneId, "", "",
                "", "", "", "", "", "", "", "", "", "", "", enterSource, enterSourcePageId, enterSourceName,
                enterSourceType, referrerPage, referrerPageName, referrerPageType);
    }

    /** The details of a product reached by a scanned or banner link: its code, kind of link and filters. */
    public static void openProductDetail(Context context, String productId, String mdmCode, String activityId, String from,
                                         String filterType, String filterName, String filterId, String landingSourceType,
                                         String landingSourceName, String landingSourceId, String enterSource,
                                         String enterSourcePageId, String enterSourceName, String enterSourceType,
                                         String referrerPage, String referrerPageName, String referrerPageType) {
        // The arguments are reordered here. mdmCode and activityId come right after productId, but
        // in the full overload activityId follows favId and mdmCode follows postName, with from
        // moved up to third. Everything not given, including favId, the search words, trace, post
        // and first-source values, goes as "".
        openProductDetail(context, productId, from, "", activityId, "", "", "", "", "", "", "", filterType, filterName,
                filterId, "", landingSourceType, landingSourceName, landingSourceId, "", "", mdmCode, "", enterSource,
                enterSourcePageId, enterSourceName, enterSourceType, referrerPage, referrerPageName, referrerPageType);
    }

    /** The details of a product from a home list, with no entry-source values. */
    public static void openProductDetail(Context context, String productId, String from, String favId, String activityId,
                                         String searchWords, String callType, String pageSource, String traceInfo,
                                         String sceneId, String firstSourceType, String firstSourceName, String filterType,
                                         String filterName, String filterId, String ifEmpty, String landingSourceType,
                                         String landingSourceName, String landingSourceId, String postId, String postName,
                                         String mdmCode) {
        // Appends eight "" values, one for searchWordsType and seven for tracking. Screens opened
        // this way get empty entry-source and referrer extras.
        openProductDetail(context, productId, from, favId, activityId, searchWords, callType, pageSource, traceInfo,
                sceneId, firstSourceType, firstSourceName, filterType, filterName, filterId, ifEmpty, landingSourceType,
                landingSourceName, landingSourceId, postId, postName, mdmCode, "", "", "", "", "", "", "", "");
    }

    /**
     * The details of product {@code productId}: every value the details screen reads. A non-empty
     * {@code activityId} must be a number (the screen loads the activity's price by it).
     */
    public static void openProductDetail(Context context, String productId, String from, String favId, String activityId,
                                         String searchWords, String callType, String pageSource, String traceInfo,
                                         String sceneId, String firstSourceType, String firstSourceName, String filterType,
                                         String filterName, String filterId, String ifEmpty, String landingSourceType,
                                         String landingSourceName, String landingSourceId, String postId, String postName,
                                         String mdmCode, String searchWordsType, String enterSource,
                                         String enterSourcePageId, String enterSourceName, String enterSourceType,
                                         String referrerPage, String referrerPageName, String referrerPageType) {
        // Product values go under PRODUCT_KEY keys and the search, trace and post values under
        // plain keys. An extra is found only by its exact key, so each key here has to match the
        // one the details screen reads.
        Intent intent = new Intent(context, NewProductDetailsActivity.class).putExtra(PRODUCT_KEY + "product_id", productId)
                .putExtra(PRODUCT_KEY + "product_from", from).putExtra(PRODUCT_KEY + "product_fav_id", favId)
                .putExtra(PRODUCT_KEY + "product_activity_id", activityId).putExtra("hint_search_words", searchWords)
                .putExtra("call_type", callType).putExtra(PRODUCT_KEY + "page_source", pageSource)
                .putExtra("traceInfo", traceInfo).putExtra("sceneId", sceneId).putExtra("ifEmpty", ifEmpty)
                .putExtra("gio_post_id", postId).putExtra("gio_post_name", postName)
                .putExtra(PRODUCT_KEY + "product_mdmcode", mdmCode).putExtra("搜索词类型", searchWordsType);
        // filters and landing change this Intent in place, so their return values are not needed
        // here.
        filters(intent, firstSourceType, firstSourceName, filterType, filterName, filterId);
        landing(intent, landingSourceType, landingSourceName, landingSourceId);
        // from a push notification the context is no activity: the screen starts in a task of its own
        if (!(context instanceof android.app.Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Tracking goes on last, just before the start. For example, openProductDetail(context,
        // "42") reaches this point with every other value "", so the screen gets id "42" and empty
        // strings for the rest.
        context.startActivity(track(intent, enterSource, enterSourcePageId, enterSourceName, enterSourceType,
                referrerPage, referrerPageName, referrerPageType));
    }

    /** Product {@code itemId} in flash sale {@code activityId}, with the search words and page that led there. */
    public static void openFlashSaleDetail(Context context, int activityId, String itemId, String mdmCode,
                                           String searchWords, String pageSource, String traceInfo, String sceneId,
                                           String enterSource, String enterSourcePageId, String enterSourceName,
                                           String enterSourceType, String referrerPage, String referrerPageName,
                                           String referrerPageType) {
        // Sends the five first-source and filter values as "" to the longer overload.
        openFlashSaleDetail(context, activityId, itemId, mdmCode, searchWords, pageSource, traceInfo, sceneId, "", "",
                "", "", "", enterSource, enterSourcePageId, enterSourceName, enterSourceType, referrerPage,
                referrerPageName, referrerPageType);
    }

    /** As above, with the list's first source and filter. */
    public static void openFlashSaleDetail(Context context, int activityId, String itemId, String mdmCode,
                                           String searchWords, String pageSource, String traceInfo, String sceneId,
                                           String firstSourceType, String firstSourceName, String filterType,
                                           String filterName, String filterId, String enterSource,
                                           String enterSourcePageId, String enterSourceName, String enterSourceType,
                                           String referrerPage, String referrerPageName, String referrerPageType) {
        // The sale id goes in as an int extra, unlike the String ids of openProductDetail. These
        // keys are plain ones, not PRODUCT_KEY ones.
        Intent intent = new Intent(context, FlashProductDetatilsActivity.class).putExtra("flash_product_act_id", activityId)
                .putExtra("flash_product_item_id", itemId).putExtra("prodcut_mdm_code", mdmCode)
                .putExtra("hint_search_words", searchWords).putExtra("enter_flash_detail_page_source", pageSource)
                .putExtra("traceInfo", traceInfo).putExtra("sceneId", sceneId);
        filters(intent, firstSourceType, firstSourceName, filterType, filterName, filterId);
        // Unlike the full openProductDetail, this adds no landing values and sets no new-task
        // flag, whatever the context is.
        context.startActivity(track(intent, enterSource, enterSourcePageId, enterSourceName, enterSourceType,
                referrerPage, referrerPageName, referrerPageType));
    }

    /** The flash-sale list titled {@code title}. */
    public static void openFlashSale(Context context, String title, String firstSourceType, String firstSourceName,
                                     String filterType, String filterName, String filterId, String landingSourceType,
                                     String landingSourceName, String landingSourceId, String enterSource,
                                     String enterSourcePageId, String enterSourceName, String enterSourceType,
                                     String referrerPage, String referrerPageName, String referrerPageType) {
        // The title is the only value of its own; the rest comes from the three helpers.
        Intent intent = new Intent(context, FlashSalesListActivity.class).putExtra("home_flash_title", title);
        filters(intent, firstSourceType, firstSourceName, filterType, filterName, filterId);
        landing(intent, landingSourceType, landingSourceName, landingSourceId);
        context.startActivity(track(intent, enterSource, enterSourcePageId, enterSourceName, enterSourceType,
                referrerPage, referrerPageName, referrerPageType));
    }

    /**
     * The product list of kind {@code queryType} ("1" a goods type or search target, "2" an activity or
     * coupon, "9" a category's similar products ...) for {@code goodsTypeId} / {@code activityId}.
     */
    public static void openProductList(Context context, String queryType, String goodsTypeId, String activityId,
                                       String pageName, String firstSourceType, String firstSourceName,
                                       String filterType, String filterName, String filterId, String landingSourceType,
                                       String landingSourceName, String landingSourceId, String enterSource,
                                       String enterSourcePageId, String enterSourceName, String enterSourceType,
                                       String referrerPage, String referrerPageName, String referrerPageType) {
        // The list values go under LIST_KEY + "coupons.adapter." keys, and the page name goes
        // under the plain key "gio_page_source".
        Intent intent = new Intent(context, HomeProductListActivity.class).putExtra(LIST_KEY + "coupons.adapter.home_query_type", queryType)
                .putExtra(LIST_KEY + "coupons.adapter.home_goods_type_id", goodsTypeId)
                .putExtra(LIST_KEY + "coupons.adapter.home_activity_id", activityId).putExtra("gio_page_source", pageName);
        filters(intent, firstSourceType, firstSourceName, filterType, filterName, filterId);
        landing(intent, landingSourceType, landingSourceName, landingSourceId);
        context.startActivity(track(intent, enterSource, enterSourcePageId, enterSourceName, enterSourceType,
                referrerPage, referrerPageName, referrerPageType));
    }

    /** As above, opened by a search: {@code ifEmpty} is the search words the list shows when it has nothing. */
    public static void openProductList(Context context, String queryType, String goodsTypeId, String activityId,
                                       String pageName, String firstSourceType, String firstSourceName,
                                       String filterType, String filterName, String filterId, String landingSourceType,
                                       String landingSourceName, String landingSourceId, String ifEmpty) {
        // This search variant writes the same list extras plus ifEmpty, but adds no tracking
        // values at all.
        Intent intent = new Intent(context, HomeProductListActivity.class).putExtra(LIST_KEY + "coupons.adapter.home_query_type", queryType)
                .putExtra(LIST_KEY + "coupons.adapter.home_goods_type_id", goodsTypeId)
                .putExtra(LIST_KEY + "coupons.adapter.home_activity_id", activityId).putExtra("gio_page_source", pageName)
                .putExtra("ifEmpty", ifEmpty);
        filters(intent, firstSourceType, firstSourceName, filterType, filterName, filterId);
        // landing returns the same Intent, so its result is started directly.
        context.startActivity(landing(intent, landingSourceType, landingSourceName, landingSourceId));
    }

    /** The category list {@code categoryId} (no title, all of it). */
    public static void startProductList(Context context, String categoryId) {
        // Defaults to no title, an empty client type, "0" for fromHome and isSelect, and no source
        // name.
        startProductList(context, "", categoryId, "", "0", "0", "");
    }

    /** The category list {@code categoryId} of client type {@code clientType}, titled {@code title}. */
    public static void startProductList(Context context, String title, String categoryId, String clientType) {
        // Uses the same defaults as the two-argument form, but keeps the given title and client
        // type.
        startProductList(context, title, categoryId, clientType, "0", "0", "");
    }

    /**
     * The category (or scene) list {@code categoryId}; {@code fromHome} is a number ("0" or "1"),
     * {@code sourceName} the label of the entry that opened it.
     */
    public static void startProductList(Context context, String title, String categoryId, String clientType,
                                        String fromHome, String isSelect, String sourceName) {
        // sourceName is passed twice: once as itself and once as the entry-source name. The other
        // six tracking values are "".
        startProductList(context, title, categoryId, clientType, fromHome, isSelect, sourceName, "", "", sourceName, "",
                "", "", "");
    }

    /** As above, with where the user came from (the entry-source name, if given, is the label shown). */
    public static void startProductList(Context context, String title, String categoryId, String clientType,
                                        String fromHome, String isSelect, String sourceName, String enterSource,
                                        String enterSourcePageId, String enterSourceName, String enterSourceType,
                                        String referrerPage, String referrerPageName, String referrerPageType) {
        Intent intent = new Intent(context, ProductListActivity.class).putExtra(LIST_KEY + "productlist_title", title)
                .putExtra(LIST_KEY + "productlist_id", categoryId).putExtra(LIST_KEY + "productlist_type", clientType)
                .putExtra(LIST_KEY + "productlist_from_home", fromHome)
                .putExtra(LIST_KEY + "productlist_is_select", isSelect);
        // The shown label falls back to sourceName only when enterSourceName is empty. For
        // example, ("", "Banner") gives "Banner" and ("Menu", "Banner") gives "Menu".
        // enterSourceName must not be null, since isEmpty is called on it, and sourceName has no
        // extra of its own.
        context.startActivity(track(intent, enterSource, enterSourcePageId,
                enterSourceName.isEmpty() ? sourceName : enterSourceName, enterSourceType, referrerPage,
                referrerPageName, referrerPageType));
    }

    /** The home's page of kind {@code pageType} (1 the pre-sale stores, 3 the hot picks) titled {@code title}. */
    public static void openPreList(Context context, int pageType, String title) {
        // pageType goes in as an int extra and the title under a LIST_KEY key, with no tracking
        // values.
        context.startActivity(new Intent(context, PerStoreActivity.class).putExtra(LIST_KEY + "home_page_type", pageType)
                .putExtra(LIST_KEY + "home_page_title", title));
    }

    /** The products of series {@code seriesId}, of page type {@code pageType}, titled {@code title}. */
    public static void openSeries(Context context, String seriesId, String pageType, String title) {
        // The series id reuses the "productlist_id" key that category lists use, but on
        // RegionProductListActivity.
        context.startActivity(new Intent(context, RegionProductListActivity.class).putExtra(LIST_KEY + "productlist_id", seriesId)
                .putExtra(LIST_KEY + "product_page_type", pageType).putExtra(LIST_KEY + "home_page_title", title));
    }

    /** The products of store or scene {@code id} named {@code name}: kind 1 is a pre-sale store. */
    public static void startSceneDetail(Context context, String id, String name, int type) {
        // The id goes in as the int from number(), so "15" is sent as 15 and a non-number as -1.
        Intent intent = new Intent(context, ProductNewHotListActivity.class).putExtra("name", name).putExtra("", number(id));
        // Only kind 1 gets the pre-sale type extra; any other kind leaves the type out.
        if (type == 1) {
            intent.putExtra("cn.velrelor.union.product_list_new_hot_type", "cn.velrelor.union.product_list_pre");
        }
        context.startActivity(intent);
    }

    /** The list of new products. */
    public static void openNewItems(Context context, String enterSource, String enterSourcePageId,
                                    String enterSourceName, String enterSourceType, String referrerPage,
                                    String referrerPageName, String referrerPageType) {
        // This opens the same screen as startSceneDetail, with the type extra choosing the
        // new-products list.
        Intent intent = new Intent(context, ProductNewHotListActivity.class)
                .putExtra("cn.velrelor.union.product_list_new_hot_type", "cn.velrelor.union.product_list_new");
        context.startActivity(track(intent, enterSource, enterSourcePageId, enterSourceName, enterSourceType,
                referrerPage, referrerPageName, referrerPageType));
    }

    /** The product group (the products sold together) of code {@code mdmCode}. */
    public static void openProductGroup(Context context, String mdmCode, String enterSource, String enterSourcePageId,
                                        String enterSourceName, String enterSourceType, String referrerPage,
                                        String referrerPageName, String referrerPageType) {
        // The group's code is the one value of its own, followed by the tracking values.
        Intent intent = new Intent(context, ProductGroupDetailActivity.class).putExtra("product_group_mdmcode", mdmCode);
        context.startActivity(track(intent, enterSource, enterSourcePageId, enterSourceName, enterSourceType,
                referrerPage, referrerPageName, referrerPageType));
    }

    /** Back to the main screen's home tab, closing the screens above it. */
    public static void backToHome(Context context) {
        // CLEAR_TOP finishes every activity above an existing MainActivity. Together with
        // SINGLE_TOP, that instance gets the intent in onNewIntent instead of being recreated.
        context.startActivity(new Intent(context, MainActivity.class).putExtra("page_index", 0)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
    }

    /** Shows the spinner of a screen that is loading a product. */
    public static void showProgress(ProgressWheel progress) {
        // Call this before a product load starts; hideProgress undoes it when the load is done.
        progress.setVisibility(View.VISIBLE);
    }

    /** Hides it once the product is in. */
    public static void hideProgress(ProgressWheel progress) {
        // GONE, not INVISIBLE, so the wheel also gives up its layout space.
        progress.setVisibility(View.GONE);
    }

    /**
     * Turns an id into an int and returns -1 instead of throwing.
     */
    private static int number(String id) {
        try {
            // For example, "15" gives 15. Text such as "15a" and numbers past int range such as
            // "99999999999" throw NumberFormatException, and so does null.
            return Integer.parseInt(id);
        } catch (NumberFormatException e) {
            // Every failed parse ends here, so -1 stands for any id that is not a number.
            return -1;
        }
    }
}
