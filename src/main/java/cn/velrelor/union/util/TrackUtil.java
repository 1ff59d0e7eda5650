/*
 * Every public method funnels into trackEvent with a Map. vars pairs a fixed key array with the
 * arguments by position, the Map overload turns the pairs into a JSONObject, and the JSONObject
 * overload hands it to GrowingIO's singleton. The kept state is plain static fields:
 * trackEntryType, trackPageSource, trackLaunch and setPageStayParams write them, the page-view,
 * page-enter and page-stay methods read them, and release resets all but the launch type. The
 * Context parameters are passed along but never read.
 */
package cn.velrelor.union.util;

import android.content.Context;

import com.growingio.android.sdk.collection.AbstractGrowingIO;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The app's analytics events. Every event goes to GrowingIO's custom-event call as an event id and its
 * variables (a missing value is sent as "-"). Besides, it keeps for the process three things later events
 * report: how the user came to the current page (entry type), where a second-level page was opened from
 * (page source), and whether the app was started cold or brought back (launch type).
 */
public final class TrackUtil {
    /** Entry type while nothing else is known: the user opened the page himself. */
    static final String DIRECT_ENTRY = "直接进入";
    /** Launch type until the app is brought back from the background. */
    static final String COLD_LAUNCH = "冷启动";
    /**
     * Sent in place of a null value, and the page source while none is set.
     */
    private static final String NONE = "-";

    /**
     * Read by the page-view methods and the three-argument page enter; set by trackEntryType and
     * reset by release.
     */
    private static String entryType = DIRECT_ENTRY;
    /**
     * Set by trackPageSource and read only by getPageSource; the event methods with a pageSource
     * parameter send that argument instead.
     */
    private static String pageSource = NONE;
    /**
     * Attached to every pageEnter event.
     */
    private static String launchType = COLD_LAUNCH;
    /**
     * Kept apart from pageStay so getShopId returns a non-null value; "" means none.
     */
    private static String shopId = "";
    /**
     * Extra variables merged into each pageStay event; null until setPageStayParams runs, and
     * again after release.
     */
    private static Map<String, Object> pageStay;

    private TrackUtil() {
    }

    /** Sends event {@code eventId} with its variables. */
    public static void trackEvent(Context context, String eventId, JSONObject variables) {
        // A JSONObject passed in is sent as it is, without the "-" substitution of the Map
        // overload; null sends an empty object.
        AbstractGrowingIO.getInstance().track(eventId, variables == null ? new JSONObject() : variables);
    }

    /** Sends event {@code eventId} with the variables of {@code variables}. */
    public static void trackEvent(Context context, String eventId, Map<String, ?> variables) {
        // For example, {itemId=12, itemName=null} becomes {"itemId":12,"itemName":"-"}.
        JSONObject json = new JSONObject();
        if (variables != null) {
            for (Map.Entry<String, ?> e : variables.entrySet()) {
                // Entries with a null key are skipped rather than sent.
                if (e.getKey() == null) continue;
                try {
                    // Non-null values keep their own type, so numbers go out as JSON numbers.
                    json.put(e.getKey(), e.getValue() == null ? NONE : e.getValue());
                } catch (JSONException ignored) {
                    // only a non-finite number is refused; it is left out
                }
            }
        }
        trackEvent(context, eventId, json);
    }

    private static Map<String, Object> vars(String[] keys, Object... values) {
        Map<String, Object> map = new LinkedHashMap<>();
        // Pairs keys and values by position, so a caller's key array and value list must have the
        // same length: a shorter value list throws ArrayIndexOutOfBoundsException, and values past
        // the last key are dropped. Keys keep the order written.
        for (int i = 0; i < keys.length; i++) map.put(keys[i], values[i]);
        return map;
    }

    /** Page view ({@code eventId}) of a page: its class, name and type, with the current entry type. */
    public static void trackPageView(Context context, String eventId, String pageClass, String pageName, String pageType) {
        // The five-String call resolves to the seven-argument overload, not the firstEnter one, so
        // pageId and pageExtra are sent as "-".
        trackPageView(context, eventId, pageClass, pageName, pageType, NONE, NONE);
    }

    /** Page view of a page that tells whether it is the first visit. */
    public static void trackPageView(Context context, String eventId, String pageClass, String pageName, String pageType,
                                     String firstEnter) {
        // entryType is the kept field, read at the moment of the call, so a trackEntryType has to
        // come before the page view for it to show up.
        Map<String, Object> v = vars(new String[]{"pageClass", "pageName", "pageType", "entryType", "firstEnter"},
                pageClass, pageName, pageType, entryType, firstEnter);
        trackEvent(context, eventId, v);
    }

    /** Page view of a page showing one thing (a list, a product, a venue): its id and one more detail. */
    public static void trackPageView(Context context, String eventId, String pageClass, String pageName, String pageType,
                                     Object pageId, Object pageExtra) {
        // Same first four keys as the firstEnter overload, with pageId and pageExtra in place of
        // firstEnter.
        trackEvent(context, eventId, vars(new String[]{"pageClass", "pageName", "pageType", "entryType", "pageId", "pageExtra"},
                pageClass, pageName, pageType, entryType, pageId, pageExtra));
    }

    /** A page entered: how ({@code entryType}), which page and its title. */
    public static void trackPageEnter(Context context, Object entryType, Object pageName, Object title) {
        // Here entryType is the parameter, not the kept field, while launchType is always the kept
        // one. For example, after trackLaunch(ctx, "热启动") every pageEnter carries that value until
        // the next trackLaunch.
        trackEvent(context, "pageEnter", vars(new String[]{"entryType", "pageName", "title", "launchType"},
                entryType, pageName, title, launchType));
    }

    /** A page entered the way the current entry type tells. */
    public static void trackPageEnter(Context context, Object pageName, Object title) {
        // Passes the kept entry type as the first argument of the four-argument overload.
        trackPageEnter(context, entryType, pageName, title);
    }

    /** How the next page is entered: from which page or list ({@code detail} is not kept). */
    public static void trackEntryType(String type, String detail) {
        // A null or empty type restores DIRECT_ENTRY instead of being stored; trackEntryType("",
        // x) followed by getEntryType gives DIRECT_ENTRY.
        entryType = type == null || type.isEmpty() ? DIRECT_ENTRY : type;
    }

    /** How the app's pages are entered from now on: directly, from a share, from a push ("推广进入"). */
    public static void trackEntryType(Context context, String type) {
        // Calls the two-String overload with "-" as the unused detail.
        trackEntryType(type, NONE);
    }

    /**
     * The value the next page view, or three-argument page enter, would send.
     */
    public static String getEntryType(Context context) {
        return entryType;
    }

    /** Where the second-level pages opened from now on come from. */
    public static void trackPageSource(Context context, String source) {
        // A null or empty source becomes "-", the same value release restores.
        pageSource = source == null || source.isEmpty() ? NONE : source;
    }

    /**
     * Returns "-" until a non-empty source is set, and again after release.
     */
    public static String getPageSource(Context context) {
        return pageSource;
    }

    /** How the app was started ("热启动" when brought back from the background). */
    public static void trackLaunch(Context context, String type) {
        // A null or empty type restores COLD_LAUNCH.
        launchType = type == null || type.isEmpty() ? COLD_LAUNCH : type;
    }

    /**
     * The launch type the next pageEnter will carry.
     */
    public static String getLaunchType(Context context) {
        return launchType;
    }

    /** The page that set them is left: entry type, page source and page-stay variables are forgotten. */
    public static void release(Context context) {
        // launchType is not touched here, so a launch type set by trackLaunch outlives leaving a
        // page.
        entryType = DIRECT_ENTRY;
        pageSource = NONE;
        shopId = "";
        pageStay = null;
    }

    /** Shop and page the time spent on the current page is reported for. */
    public static void setPageStayParams(Context context, String shopId, String shopName, String pageTitle) {
        // The kept id turns null into "", but the map below keeps the raw argument, so a null
        // shopId reads back as "" from getShopId and goes out as "-" in pageStay.
        TrackUtil.shopId = shopId == null ? "" : shopId;
        // Replaces any earlier map; earlier values are not merged in.
        pageStay = vars(new String[]{"shopId", "shopName", "pageTitle"}, shopId, shopName, pageTitle);
    }

    /** The shop set by {@link #setPageStayParams}, "" when none. */
    public static String getShopId(Context context) {
        return shopId;
    }

    /** Time spent on a venue page, with the shop set by {@link #setPageStayParams}. */
    public static void trackPageStay(Context context, Object venueId, Object venueName, Object shareUserId, Object shareUserName,
                                     Object var1, Object title, Object pageId, Object postId, Object postName) {
        // None of these nine keys is a pageStay key (shopId, shopName, pageTitle), so the putAll
        // below adds to them and overwrites nothing.
        Map<String, Object> v = vars(new String[]{"venueId", "venueName", "shareUserId", "shareUserName", "var1", "title",
                "pageId", "postId", "postName"}, venueId, venueName, shareUserId, shareUserName, var1, title, pageId, postId, postName);
        // Without setPageStayParams, or after release, the event carries only the nine venue
        // variables.
        if (pageStay != null) v.putAll(pageStay);
        trackEvent(context, "pageStay", v);
    }

    /** Event {@code eventId} naming one thing shown (e.g. a message type, the flash-sale list's page). */
    public static void trackEvent(Context context, String eventId, String name) {
        // A literal null as the third argument of trackEvent would be ambiguous among the String,
        // JSONObject and Map overloads and would not compile; a typed variable picks the intended
        // one.
        trackEvent(context, eventId, vars(new String[]{"name"}, name));
    }

    /** Item event ({@code eventId}) on one list item. */
    public static void trackEvent(Context context, String eventId, Object itemId, Object itemName) {
        // Two Object arguments after the event id pick this overload over the one-name version.
        trackEvent(context, eventId, vars(new String[]{"itemId", "itemName"}, itemId, itemName));
    }

    /** Filter event: a value chosen or cleared in a filter on a page. */
    public static void trackEvent(Context context, String eventId, Object pageName, Object filterKey, Object filterValue, Object action) {
        // Any of the four values may be null; each then goes out as "-", so a filter cleared with
        // no value still sends all four keys.
        trackEvent(context, eventId, vars(new String[]{"pageName", "filterKey", "filterValue", "action"}, pageName, filterKey, filterValue, action));
    }

    /** Click on an operation position (a floor's slot). */
    public static void trackPositionClick(Context context, Object floorArea, Object floor, Object positionId, Object positionName, Object firstSourceType, Object firstSourceName, Object filterType, Object filterName, Object filterId) {
        // Sends positionClick like the landing-page overload below, but with no landing, link or
        // post keys; the parameter count (ten against eighteen) selects between them.
        trackEvent(context, "positionClick", vars(new String[]{"floorArea", "floor", "positionId", "positionName", "firstSourceType", "firstSourceName", "filterType", "filterName", "filterId"}, floorArea, floor, positionId, positionName, firstSourceType, firstSourceName, filterType, filterName, filterId));
    }

    /** Click on a block of a landing page. */
    public static void trackPositionClick(Context context, Object landingSourceId, Object landingSourceName, Object floorArea, Object floor, Object positionId, Object positionName, Object firstLinkType, Object secondLinkType, Object filterType, Object filterName, Object filterId, Object landingSourceType, Object landingSourceNameVar, Object landingSourceIdVar, Object postId, Object postName, Object videoId) {
        // landingSourceName and landingSourceNameVar, and likewise the two Id keys, are separate
        // keys, and both of each pair are sent.
        trackEvent(context, "positionClick", vars(new String[]{"landingSourceId", "landingSourceName", "floorArea", "floor", "positionId", "positionName", "firstLinkType", "secondLinkType", "filterType", "filterName", "filterId", "landingSourceType", "landingSourceNameVar", "landingSourceIdVar", "postId", "postName", "videoId"}, landingSourceId, landingSourceName, floorArea, floor, positionId, positionName, firstLinkType, secondLinkType, filterType, filterName, filterId, landingSourceType, landingSourceNameVar, landingSourceIdVar, postId, postName, videoId));
    }

    /** Click on a page's resource (banner, floor, block) with where it sits and where it leads. */
    public static void trackResourceClick(Context context, Object pageName, Object pageType, Object floorArea, Object floor, Object positionId, Object positionName, Object firstSourceType, Object firstSourceName, Object filterType, Object filterName, Object filterId, Object landingSourceType, Object landingSourceName, Object landingSourceId, Object postId, Object postName) {
        // Same sixteen keys in the same order as trackResourceView; only the event id differs, so
        // the two key lists stay in step only if they are edited together.
        trackEvent(context, "resourceClick", vars(new String[]{"pageName", "pageType", "floorArea", "floor", "positionId", "positionName", "firstSourceType", "firstSourceName", "filterType", "filterName", "filterId", "landingSourceType", "landingSourceName", "landingSourceId", "postId", "postName"}, pageName, pageType, floorArea, floor, positionId, positionName, firstSourceType, firstSourceName, filterType, filterName, filterId, landingSourceType, landingSourceName, landingSourceId, postId, postName));
    }

    /** A page's resource shown (same variables as a click). */
    public static void trackResourceView(Context context, Object pageName, Object pageType, Object floorArea, Object floor, Object positionId, Object positionName, Object firstSourceType, Object firstSourceName, Object filterType, Object filterName, Object filterId, Object landingSourceType, Object landingSourceName, Object landingSourceId, Object postId, Object postName) {
        // Mirrors the click above value for value under resourceView.
        trackEvent(context, "resourceView", vars(new String[]{"pageName", "pageType", "floorArea", "floor", "positionId", "positionName", "firstSourceType", "firstSourceName", "filterType", "filterName", "filterId", "landingSourceType", "landingSourceName", "landingSourceId", "postId", "postName"}, pageName, pageType, floorArea, floor, positionId, positionName, firstSourceType, firstSourceName, filterType, filterName, filterId, landingSourceType, landingSourceName, landingSourceId, postId, postName));
    }

    /** Click on a product in a list. */
    public static void trackProductClick(Context context, Object pageType, Object pageName, Object itemId, Object itemName, Object brand, Object series, Object goodsType, Object ifNew, Object firstCate, Object secondCate, Object thirdCate, Object fourthCate) {
        // Sends goodsClick with page and product attributes; the recommended-list overload below
        // sends the same event id with a different key set.
        trackEvent(context, "goodsClick", vars(new String[]{"pageType", "pageName", "itemId", "itemName", "brand", "series", "goodsType", "ifNew", "firstCate", "secondCate", "thirdCate", "fourthCate"}, pageType, pageName, itemId, itemName, brand, series, goodsType, ifNew, firstCate, secondCate, thirdCate, fourthCate));
    }

    /** Click on a product in a recommended list, with where the list came from. */
    public static void trackProductClick(Context context, Object pageSource, Object itemId, Object itemName, Object referrer, Object sourceType, Object sourceName, Object sourceCode, Object searchKey, Object searchExtra, Object ifEmpty) {
        // pageSource is the argument, not the kept page source, so the caller passes
        // getPageSource's value in when that is the one wanted.
        trackEvent(context, "goodsClick", vars(new String[]{"pageSource", "itemId", "itemName", "referrer", "sourceType", "sourceName", "sourceCode", "searchKey", "searchExtra", "ifEmpty"}, pageSource, itemId, itemName, referrer, sourceType, sourceName, sourceCode, searchKey, searchExtra, ifEmpty));
    }

    /** A product opened from a scanned code. */
    public static void trackProductClick(Context context, Object pageName, Object codeType, Object filterType, Object filterName, Object filterId) {
        // Unlike the other two overloads, this one sends scanGoodsClick.
        trackEvent(context, "scanGoodsClick", vars(new String[]{"pageName", "codeType", "filterType", "filterName", "filterId"}, pageName, codeType, filterType, filterName, filterId));
    }

    /** Click on a button or area of a product page. */
    public static void trackButtonClick(Context context, Object productId, Object productName, Object buttonName) {
        // The keys here are productId and productName, where most product events use itemId and
        // itemName.
        trackEvent(context, "productButtonClick", vars(new String[]{"productId", "productName", "buttonName"}, productId, productName, buttonName));
    }

    /** Event ({@code eventId}) on an item of a ranked list. */
    public static void trackListItemClick(Context context, String eventId, Object positionId, Object positionName, Object itemId, Object itemName) {
        // The caller names the event; the four keys are fixed.
        trackEvent(context, eventId, vars(new String[]{"positionId", "positionName", "itemId", "itemName"}, positionId, positionName, itemId, itemName));
    }

    /** Event ({@code eventId}) on an item of a ranked list, with one more detail. */
    public static void trackListItemClick(Context context, String eventId, Object positionId, Object positionName, Object itemId, Object itemName, Object extra) {
        // Same as the four-key version plus extra; the seventh argument selects this overload.
        trackEvent(context, eventId, vars(new String[]{"positionId", "positionName", "itemId", "itemName", "extra"}, positionId, positionName, itemId, itemName, extra));
    }

    /** Click ({@code eventId}) on a button of an order or pay view, with two details of it. */
    public static void trackClick(Context context, Object buttonName, Object value, Object value2, Object pageName, String eventId) {
        // Six parameters with eventId last, after pageName; the five-parameter overload below has
        // no pageName and takes buttonName third.
        trackEvent(context, eventId, vars(new String[]{"buttonName", "value", "value2", "pageName"}, buttonName, value, value2, pageName));
    }

    /** Click ({@code eventId}) on a button of an order page. */
    public static void trackClick(Context context, Object value, Object value2, Object buttonName, String eventId) {
        // buttonName arrives third but is sent last; since both overloads take Objects, only the
        // argument count tells them apart.
        trackEvent(context, eventId, vars(new String[]{"value", "value2", "buttonName"}, value, value2, buttonName));
    }

    /** A product added to the favourites. */
    public static void trackCollect(Context context, Object itemId, Object itemName, Object brand, Object series, Object goodsType, Object ifNew, Object firstCate, Object secondCate, Object thirdCate, Object fourthCate) {
        // collect shares its product attribute keys (brand, series, goodsType, ifNew and the four
        // category levels) with goodsClick, buyNow and addToCart.
        trackEvent(context, "collect", vars(new String[]{"itemId", "itemName", "brand", "series", "goodsType", "ifNew", "firstCate", "secondCate", "thirdCate", "fourthCate"}, itemId, itemName, brand, series, goodsType, ifNew, firstCate, secondCate, thirdCate, fourthCate));
    }

    /** Buy now on a product. */
    public static void trackBuyNow(Context context, Object itemId, Object skuId, Object activityName, Object brand, Object series, Object goodsType, Object ifNew, Object firstCate, Object secondCate, Object thirdCate, Object fourthCate) {
        // buyNow sends the same eleven keys in the same order as trackAddToCart.
        trackEvent(context, "buyNow", vars(new String[]{"itemId", "skuId", "activityName", "brand", "series", "goodsType", "ifNew", "firstCate", "secondCate", "thirdCate", "fourthCate"}, itemId, skuId, activityName, brand, series, goodsType, ifNew, firstCate, secondCate, thirdCate, fourthCate));
    }

    /** A product of an activity added to the cart. */
    public static void trackAddToCart(Context context, Object itemId, Object skuId, Object activityName, Object brand, Object series, Object goodsType, Object ifNew, Object firstCate, Object secondCate, Object thirdCate, Object fourthCate) {
        // Sends addToCart, the same id as the three trackAddCart overloads; of the four key sets,
        // this is the only one with activityName but no itemName.
        trackEvent(context, "addToCart", vars(new String[]{"itemId", "skuId", "activityName", "brand", "series", "goodsType", "ifNew", "firstCate", "secondCate", "thirdCate", "fourthCate"}, itemId, skuId, activityName, brand, series, goodsType, ifNew, firstCate, secondCate, thirdCate, fourthCate));
    }

    /** A product added to the cart from a list. */
    public static void trackAddCart(Context context, Object pageId, Object pageName, Object spuId, Object skuId, Object itemName, Object source, Object sourceName, Object brand, Object series, Object goodsType, Object ifNew, Object firstCate, Object secondCate, Object thirdCate, Object fourthCate, Object firstSourceType, Object firstSourceName, Object filterType, Object filterName, Object filterId) {
        // List version, twenty values: the product goes under spuId and the list under pageId and
        // pageName.
        trackEvent(context, "addToCart", vars(new String[]{"pageId", "pageName", "spuId", "skuId", "itemName", "source", "sourceName", "brand", "series", "goodsType", "ifNew", "firstCate", "secondCate", "thirdCate", "fourthCate", "firstSourceType", "firstSourceName", "filterType", "filterName", "filterId"}, pageId, pageName, spuId, skuId, itemName, source, sourceName, brand, series, goodsType, ifNew, firstCate, secondCate, thirdCate, fourthCate, firstSourceType, firstSourceName, filterType, filterName, filterId));
    }

    /** A product added to the cart from its page. */
    public static void trackAddCart(Context context, Object pageType, Object pageName, Object itemId, Object itemName, Object skuId, Object sourceName, Object brand, Object series, Object goodsType, Object ifNew, Object firstCate, Object secondCate, Object thirdCate, Object fourthCate, Object firstSourceType, Object firstSourceName, Object filterType, Object filterName, Object filterId, Object ifEmpty, Object landingSourceType, Object landingSourceName, Object landingSourceId, Object postId, Object postName) {
        // Product-page version, twenty-five values: it adds ifEmpty and the landing and post keys,
        // and uses pageType and itemId where the list version has pageId and spuId; the order here
        // is itemName then skuId.
        trackEvent(context, "addToCart", vars(new String[]{"pageType", "pageName", "itemId", "itemName", "skuId", "sourceName", "brand", "series", "goodsType", "ifNew", "firstCate", "secondCate", "thirdCate", "fourthCate", "firstSourceType", "firstSourceName", "filterType", "filterName", "filterId", "ifEmpty", "landingSourceType", "landingSourceName", "landingSourceId", "postId", "postName"}, pageType, pageName, itemId, itemName, skuId, sourceName, brand, series, goodsType, ifNew, firstCate, secondCate, thirdCate, fourthCate, firstSourceType, firstSourceName, filterType, filterName, filterId, ifEmpty, landingSourceType, landingSourceName, landingSourceId, postId, postName));
    }

    /** One sku of a product added to the cart. */
    public static void trackAddCart(Context context, Object pageType, Object pageName, Object itemId, Object skuId, Object itemName, Object skuIndex, Object sourceName, Object activityType, Object activityName, Object activityId, Object activityLevel, Object brand, Object series, Object goodsType, Object ifNew, Object firstCate, Object secondCate, Object thirdCate, Object fourthCate, Object firstSourceType, Object firstSourceName, Object filterType, Object filterName, Object filterId, Object ifEmpty, Object landingSourceType, Object landingSourceName, Object landingSourceId, Object postId, Object postName) {
        // SKU version, thirty values: it adds skuIndex and the four activity keys, and its order
        // is skuId then itemName, the reverse of the product-page version; with only Object
        // parameters, swapped arguments still compile.
        trackEvent(context, "addToCart", vars(new String[]{"pageType", "pageName", "itemId", "skuId", "itemName", "skuIndex", "sourceName", "activityType", "activityName", "activityId", "activityLevel", "brand", "series", "goodsType", "ifNew", "firstCate", "secondCate", "thirdCate", "fourthCate", "firstSourceType", "firstSourceName", "filterType", "filterName", "filterId", "ifEmpty", "landingSourceType", "landingSourceName", "landingSourceId", "postId", "postName"}, pageType, pageName, itemId, skuId, itemName, skuIndex, sourceName, activityType, activityName, activityId, activityLevel, brand, series, goodsType, ifNew, firstCate, secondCate, thirdCate, fourthCate, firstSourceType, firstSourceName, filterType, filterName, filterId, ifEmpty, landingSourceType, landingSourceName, landingSourceId, postId, postName));
    }

    /** A product's page shown, with how it was entered and what led to it. */
    public static void trackProductView(Context context, Object enterType, Object itemId, Object itemName, Object pageSource, Object brand, Object series, Object goodsType, Object ifNew, Object firstCate, Object secondCate, Object thirdCate, Object fourthCate, Object firstSourceType, Object firstSourceName, Object filterType, Object filterName, Object filterId, Object ifEmpty, Object landingSourceType, Object landingSourceName, Object landingSourceId, Object postId, Object postName) {
        // Sends goodsDetailView with twenty-three values; enterType and pageSource are the
        // arguments, not the kept entry type or page source.
        trackEvent(context, "goodsDetailView", vars(new String[]{"enterType", "itemId", "itemName", "pageSource", "brand", "series", "goodsType", "ifNew", "firstCate", "secondCate", "thirdCate", "fourthCate", "firstSourceType", "firstSourceName", "filterType", "filterName", "filterId", "ifEmpty", "landingSourceType", "landingSourceName", "landingSourceId", "postId", "postName"}, enterType, itemId, itemName, pageSource, brand, series, goodsType, ifNew, firstCate, secondCate, thirdCate, fourthCate, firstSourceType, firstSourceName, filterType, filterName, filterId, ifEmpty, landingSourceType, landingSourceName, landingSourceId, postId, postName));
    }

    /** An activity product's page shown. */
    public static void trackProductView(Context context, Object enterType, Object itemId, Object skuId, Object activityName, Object brand, Object series, Object goodsType, Object ifNew, Object firstCate, Object secondCate, Object thirdCate, Object fourthCate) {
        // Also goodsDetailView, with twelve values: skuId and activityName replace itemName and
        // pageSource, and there are no source, filter or landing keys.
        trackEvent(context, "goodsDetailView", vars(new String[]{"enterType", "itemId", "skuId", "activityName", "brand", "series", "goodsType", "ifNew", "firstCate", "secondCate", "thirdCate", "fourthCate"}, enterType, itemId, skuId, activityName, brand, series, goodsType, ifNew, firstCate, secondCate, thirdCate, fourthCate));
    }

    /** A flash-sale product's page shown. */
    public static void trackProductView(Context context, Object spuId, Object skuId, Object itemName, Object brand, Object series, Object goodsType, Object ifNew, Object firstCate, Object secondCate, Object thirdCate, Object fourthCate, Object firstSourceType, Object firstSourceName, Object filterType, Object filterName, Object filterId) {
        // Also goodsDetailView, keyed by spuId instead of itemId and with no enterType; the three
        // overloads differ in length (23, 12 and 16 values), which is what picks among them.
        trackEvent(context, "goodsDetailView", vars(new String[]{"spuId", "skuId", "itemName", "brand", "series", "goodsType", "ifNew", "firstCate", "secondCate", "thirdCate", "fourthCate", "firstSourceType", "firstSourceName", "filterType", "filterName", "filterId"}, spuId, skuId, itemName, brand, series, goodsType, ifNew, firstCate, secondCate, thirdCate, fourthCate, firstSourceType, firstSourceName, filterType, filterName, filterId));
    }

    /** A product's page shown with the activity it is in. */
    public static void trackActivityProduct(Context context, Object enterType, Object activityName, Object itemId, Object itemName, Object pageSource, Object activityType, Object activityId, Object activityLevel, Object brand, Object series, Object goodsType, Object ifNew, Object firstCate, Object secondCate, Object thirdCate, Object fourthCate) {
        // activityGoodsView is a separate event id from goodsDetailView, with the activity's type,
        // id and level alongside the product.
        trackEvent(context, "activityGoodsView", vars(new String[]{"enterType", "activityName", "itemId", "itemName", "pageSource", "activityType", "activityId", "activityLevel", "brand", "series", "goodsType", "ifNew", "firstCate", "secondCate", "thirdCate", "fourthCate"}, enterType, activityName, itemId, itemName, pageSource, activityType, activityId, activityLevel, brand, series, goodsType, ifNew, firstCate, secondCate, thirdCate, fourthCate));
    }

    /** A comment published on a post. */
    public static void trackCommentPublished(Context context, Object postId, Object postName, Object var1, Object var2, Object var3, Object var4, Object var5, Object var6, Object var7, Object commentType, Object fromId, Object fromName) {
        // The var1 to var7 keys are sent under those literal names, whatever the caller puts in
        // them.
        trackEvent(context, "commentPublished", vars(new String[]{"postId", "postName", "var1", "var2", "var3", "var4", "var5", "var6", "var7", "commentType", "fromId", "fromName"}, postId, postName, var1, var2, var3, var4, var5, var6, var7, commentType, fromId, fromName));
    }

    /** A post shown. */
    public static void trackPostView(Context context, Object postId, Object postName, Object var1, Object var2, Object var3, Object var4, Object var5, Object var6, Object var7, Object fromId, Object fromName) {
        // postView and postLike take identical parameters and keys and differ only in the event
        // id.
        trackEvent(context, "postView", vars(new String[]{"postId", "postName", "var1", "var2", "var3", "var4", "var5", "var6", "var7", "fromId", "fromName"}, postId, postName, var1, var2, var3, var4, var5, var6, var7, fromId, fromName));
    }

    /** A post liked. */
    public static void trackPostLike(Context context, Object postId, Object postName, Object var1, Object var2, Object var3, Object var4, Object var5, Object var6, Object var7, Object fromId, Object fromName) {
        // Same eleven keys in the same order as postView.
        trackEvent(context, "postLike", vars(new String[]{"postId", "postName", "var1", "var2", "var3", "var4", "var5", "var6", "var7", "fromId", "fromName"}, postId, postName, var1, var2, var3, var4, var5, var6, var7, fromId, fromName));
    }

    /** A post added to the favourites. */
    public static void trackPostFavourite(Context context, Object postId, Object postName, Object var1, Object var2, Object var3, Object var4, Object var5, Object var6, Object var7, Object var8, Object var9) {
        // postFavourite has var8 and var9 where the view and like events have fromId and fromName.
        trackEvent(context, "postFavourite", vars(new String[]{"postId", "postName", "var1", "var2", "var3", "var4", "var5", "var6", "var7", "var8", "var9"}, postId, postName, var1, var2, var3, var4, var5, var6, var7, var8, var9));
    }

    /** A comment liked. */
    public static void trackCommentLike(Context context, Object var1, Object var2, Object var3, Object postName, Object postId, Object commentId, Object fromId, Object fromName) {
        // The key order starts with var1 to var3 and puts postName before postId, unlike the other
        // post events.
        trackEvent(context, "commentLike", vars(new String[]{"var1", "var2", "var3", "postName", "postId", "commentId", "fromId", "fromName"}, var1, var2, var3, postName, postId, commentId, fromId, fromName));
    }

    /** A link followed from a post. */
    public static void trackJump(Context context, Object firstSourceType, Object firstSourceName, Object landingSourceType, Object landingSourceName, Object landingSourceId, Object jumpType, Object jumpName, Object jumpId, Object fromId, Object fromName, Object postId, Object postName) {
        // postJump carries both the landing-source trio and the jump trio, plus the from pair and
        // the post; twelve values.
        trackEvent(context, "postJump", vars(new String[]{"firstSourceType", "firstSourceName", "landingSourceType", "landingSourceName", "landingSourceId", "jumpType", "jumpName", "jumpId", "fromId", "fromName", "postId", "postName"}, firstSourceType, firstSourceName, landingSourceType, landingSourceName, landingSourceId, jumpType, jumpName, jumpId, fromId, fromName, postId, postName));
    }

    /** Order button of a live room. */
    public static void trackOrderClick(Context context, Object liveId, Object liveName, Object entryType, Object branchCode, Object branchName) {
        // entryType here is the argument, not the kept entry type; the same five keys go out for
        // liveOrderClick, liveSendMessage and liveLike.
        trackEvent(context, "liveOrderClick", vars(new String[]{"liveId", "liveName", "entryType", "branchCode", "branchName"}, liveId, liveName, entryType, branchCode, branchName));
    }

    /** A message sent in a live room. */
    public static void trackSendMessage(Context context, Object liveId, Object liveName, Object entryType, Object branchCode, Object branchName) {
        // Same five keys as liveOrderClick.
        trackEvent(context, "liveSendMessage", vars(new String[]{"liveId", "liveName", "entryType", "branchCode", "branchName"}, liveId, liveName, entryType, branchCode, branchName));
    }

    /** A live room liked. */
    public static void trackLikeClick(Context context, Object liveId, Object liveName, Object entryType, Object branchCode, Object branchName) {
        // Same five keys again; only the event id separates the three.
        trackEvent(context, "liveLike", vars(new String[]{"liveId", "liveName", "entryType", "branchCode", "branchName"}, liveId, liveName, entryType, branchCode, branchName));
    }

    /** A live room's red packet opened. */
    public static void trackRedPacketResult(Context context, Object pageName, Object liveName, Object businessId, Object videoUrl, Object liveId) {
        // liveRedPacket has pageName and businessId and, unlike the other live events, no entry
        // type or branch keys.
        trackEvent(context, "liveRedPacket", vars(new String[]{"pageName", "liveName", "businessId", "videoUrl", "liveId"}, pageName, liveName, businessId, videoUrl, liveId));
    }

    /** A live room entered. */
    public static void trackLiveEnter(Context context, Object liveId, Object liveName, Object entryType, Object branchCode, Object branchName, Object sourceName, Object sourceChannel) {
        // liveEnter adds sourceName and sourceChannel to the five common live keys.
        trackEvent(context, "liveEnter", vars(new String[]{"liveId", "liveName", "entryType", "branchCode", "branchName", "sourceName", "sourceChannel"}, liveId, liveName, entryType, branchCode, branchName, sourceName, sourceChannel));
    }

    /** A live room left. */
    public static void trackLiveLeave(Context context, Object liveId, Object liveName, Object entryType, Object branchCode, Object branchName, Object duration) {
        // duration goes out as the object given: a number stays a JSON number, and null becomes
        // "-".
        trackEvent(context, "liveLeave", vars(new String[]{"liveId", "liveName", "entryType", "branchCode", "branchName", "duration"}, liveId, liveName, entryType, branchCode, branchName, duration));
    }

    /** What a scan found. */
    public static void trackScanResult(Context context, Object scanType, Object var1, Object result, Object fromPage, Object fromProduct) {
        // result and the two from values are passed through unchanged.
        trackEvent(context, "scanResult", vars(new String[]{"scanType", "var1", "result", "fromPage", "fromProduct"}, scanType, var1, result, fromPage, fromProduct));
    }

    /** Share button ({@code eventId}) of a list page. */
    public static void trackShareClick(Context context, String eventId, Object pageType, Object pageName, Object pageId) {
        // The caller names the event; the keys identify a list page by type, name and id.
        trackEvent(context, eventId, vars(new String[]{"pageType", "pageName", "pageId"}, pageType, pageName, pageId));
    }

    /** A coupon received. */
    public static void trackReceiveCoupon(Context context, Object pageName, Object pageId, Object position, Object couponId, Object couponName) {
        // receiveCoupon carries the page, the coupon's position on it and the coupon itself.
        trackEvent(context, "receiveCoupon", vars(new String[]{"pageName", "pageId", "position", "couponId", "couponName"}, pageName, pageId, position, couponId, couponName));
    }

    /** A search run. */
    public static void trackSearchClick(Context context, Object keyword, Object wordsType, Object searchSource, Object searchSourceName, Object firstSourceType, Object firstSourceName, Object filterType, Object filterName, Object filterId, Object ifEmpty) {
        // searchClick sends ten values: the keyword with its words type and source, the
        // first-source and filter keys, and ifEmpty.
        trackEvent(context, "searchClick", vars(new String[]{"keyword", "wordsType", "searchSource", "searchSourceName", "firstSourceType", "firstSourceName", "filterType", "filterName", "filterId", "ifEmpty"}, keyword, wordsType, searchSource, searchSourceName, firstSourceType, firstSourceName, filterType, filterName, filterId, ifEmpty));
    }

    /** A product of the search results opened. */
    public static void trackSearchResultClick(Context context, Object keyword, Object itemId, Object itemName, Object wordsType, Object firstSourceType, Object firstSourceName, Object filterType, Object filterName, Object filterId, Object filterValue) {
        // filterValue is the last of its ten values, and ifEmpty is not sent.
        trackEvent(context, "searchResultClick", vars(new String[]{"keyword", "itemId", "itemName", "wordsType", "firstSourceType", "firstSourceName", "filterType", "filterName", "filterId", "filterValue"}, keyword, itemId, itemName, wordsType, firstSourceType, firstSourceName, filterType, filterName, filterId, filterValue));
    }

    /** How a search went: time taken, result kind, reason. */
    public static void trackSearchUse(Context context, Object duration, Object keyword, Object wordsType, Object resultType, Object reason) {
        // duration, like liveLeave's, is sent as the object given.
        trackEvent(context, "searchUse", vars(new String[]{"duration", "keyword", "wordsType", "resultType", "reason"}, duration, keyword, wordsType, resultType, reason));
    }

    /** A trending search word chosen. */
    public static void trackSearchTrendClick(Context context, Object trendSource, Object content) {
        // The chosen text goes under the key content.
        trackEvent(context, "searchTrendClick", vars(new String[]{"trendSource", "content"}, trendSource, content));
    }

    /** A category chosen. */
    public static void trackCategoryClick(Context context, Object floorArea, Object floor, Object positionId, Object positionName, Object firstSourceType, Object firstSourceName, Object filterType, Object filterName, Object filterId, Object firstCategory, Object secondCategory, Object categoryName, Object jumpType, Object jumpId) {
        // The first nine keys match the ten-parameter positionClick; the category levels,
        // categoryName, jumpType and jumpId follow, fourteen values in all.
        trackEvent(context, "categoryClick", vars(new String[]{"floorArea", "floor", "positionId", "positionName", "firstSourceType", "firstSourceName", "filterType", "filterName", "filterId", "firstCategory", "secondCategory", "categoryName", "jumpType", "jumpId"}, floorArea, floor, positionId, positionName, firstSourceType, firstSourceName, filterType, filterName, filterId, firstCategory, secondCategory, categoryName, jumpType, jumpId));
    }

    /** What led to a product list. */
    public static void trackSource(Context context, Object firstSourceType, Object firstSourceName, Object filterType, Object filterName, Object filterId, Object filterNameVar, Object filterIdVar, Object landingSourceType, Object landingSourceName, Object landingSourceId, Object postId, Object postName) {
        // filterNameVar and filterIdVar are separate from filterName and filterId, and both pairs
        // are sent.
        trackEvent(context, "goodsListSource", vars(new String[]{"firstSourceType", "firstSourceName", "filterType", "filterName", "filterId", "filterNameVar", "filterIdVar", "landingSourceType", "landingSourceName", "landingSourceId", "postId", "postName"}, firstSourceType, firstSourceName, filterType, filterName, filterId, filterNameVar, filterIdVar, landingSourceType, landingSourceName, landingSourceId, postId, postName));
    }

    /** A sign-in, with its way. */
    public static void trackLogin(Context context, Object loginType) {
        // A single loginType key; a null type is sent as "-".
        trackEvent(context, "login", vars(new String[]{"loginType"}, loginType));
    }

    /** A button of the update dialog. */
    public static void trackUpdateButtonClick(Context context, Object buttonName) {
        // The pressed button's name under buttonName; a null name is sent as "-".
        trackEvent(context, "updateButtonClick", vars(new String[]{"buttonName"}, buttonName));
    }
}
