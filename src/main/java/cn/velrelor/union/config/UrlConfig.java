/*
 * Holds page addresses as public static strings that stay empty until setH5Host fills them. It
 * also holds free-standing link and tracking strings that other code sets and reads. Only
 * setH5Host derives values; the rest are stored as assigned.
 */
package cn.velrelor.union.config;

/**
 * Addresses of the shop's web pages (all under the chosen environment's web host), links waiting to be
 * opened once the main screen is up, and where such links came from.
 */
public class UrlConfig {
    /** Host for shared links and web pages; {@link AppConfig#h5Path} and a page path follow it. */
    public static String h5Host = "";
    /** Logo shown with shared links. */
    public static String shareLogo = "";
    public static String INTEGRAL_URL = "";
    public static String PROMOTION_TASK_URL = "";
    public static String EXCHANGE_RECORDS_URL = "";
    public static String REWARD_URL = "";
    public static String MY_REPORT_URL = "";
    /** The report type is appended. */
    public static String NEW_INDENT_REPORT_URL = "";

    /** Links to open when the main screen comes up: from a push, from WeChat, from an ad. */
    public static String pendingTargetUrl = "";
    public static String pendingJumpUrl = "";
    public static String wechatOpenUrl = "";
    public static String pushUrl = "";

    // where the user came from (tracking)
    public static String pushSource = "";
    public static String entrySource = "";
    public static String pageSource = "";
    public static String pageName = "";
    public static String lastPageName = "";
    public static String orderDetailTag = "";

    /**
     * Package-private, so only config code such as AppConfig.setEnvConfig can call it; each call
     * rebuilds every page address from the given host.
     */
    static void setH5Host(String host) {
        h5Host = host;
        String pages = host + AppConfig.h5Path + "/mg-app-page-v3/";
        shareLogo = pages + "logo.png";
        INTEGRAL_URL = pages + "integral";
        PROMOTION_TASK_URL = pages + "integral-task";
        EXCHANGE_RECORDS_URL = pages + "exchange-records";
        REWARD_URL = pages + "reward";
        MY_REPORT_URL = pages + "my-report";
        NEW_INDENT_REPORT_URL = pages + "indent-report?type=";
    }
}
