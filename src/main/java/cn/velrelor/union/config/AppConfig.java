/*
 * Keeps its settings as public static fields, with no instance, that any code can read or
 * overwrite at any time. setEnvConfig is the one place that fills the hosts. It strips a trailing
 * slash from each host and passes the web host on to UrlConfig, which builds its page addresses
 * from it. Until setEnvConfig runs, the hosts stay empty, so any address built from them earlier
 * has no host.
 */
package cn.velrelor.union.config;

import cn.velrelor.develop.EnvConfig;

/**
 * App-wide settings and state: the hosts of the chosen server environment (set once at start from the
 * develop chooser), service keys, switches read at start, and the page the user is on and came from,
 * which the screens fill in for tracking.
 */
public class AppConfig {
    /** Host of the shop's API, e.g. {@code http://host:port}; the network layer sends every request here. */
    public static String apiHost = "";
    /** Host of the shop's web pages; page paths follow it, starting with {@link #h5Path}. */
    public static String h5Host = "";
    /** Path of the web app under a web host. */
    public static String h5Path = "/h5";

    // service keys: the service SDKs are stand-ins here
    public static String appId = "";
    public static String buglyAppId = "";
    /**
     * An int, unlike the other keys, so it reads 0 until it is set.
     */
    public static int sdkAppId;
    public static String AUTH_SDK_INFO = "";
    /** Sequence number of the push alias request. */
    public static int aliasSequence = 1;

    // switches
    public static boolean shareEnabled;
    /**
     * Flags with no initialiser start false, and resumeCount starts at 0, because Java
     * zero-initialises static fields.
     */
    public static boolean enableTrace;
    public static boolean canShowNickTips;
    public static boolean showEditNickNameTips;
    public static boolean upgradeDialogClosed;
    public static boolean keepSearchFocus;
    public static boolean searchFlag;
    public static boolean fromHotList;
    public static boolean mainDestroyed;
    public static boolean resetLastPage;
    public static int resumeCount;

    // how the app was entered
    public static boolean beCallApp;
    public static boolean fromExternalLink;
    public static boolean enterFromPush;
    public static boolean enterFromShare;
    public static boolean enterFromScheme;
    public static boolean enterFromLink;
    /** "是" until the home page has been left once, then "否". */
    public static String firstEnter = "是";
    public static String defaultEnterSource = "-";

    // the page the user is on, where they came from, and the lists they act in (tracking)
    public static String currentPageName = "";
    public static String currentPageType = "";
    public static String currentPageTitle = "";
    public static String currentPageClass = "";
    public static String currentPageId = "";
    public static String currentPageDisplayName = "";
    public static String currentPage = "";
    public static String currentActivity = "";
    public static String activityName = "";
    public static String pageName = "";
    public static String pageType = "";
    public static String pageTitle = "";
    public static String pageClassName = "";
    public static String pageTag = "";
    public static String pageLabel = "";
    public static String pageCategory = "";
    public static String searchPageClass = "";
    public static String filterPage = "";
    public static String referrerPage = "";
    public static String referrerPageName = "";
    public static String referrerPageType = "";
    public static String referrerPageTitle = "";
    public static String sourcePage = "";
    public static String sourcePageName = "";
    public static String sourcePageTitle = "";
    public static String sourceType = "";
    public static String sourceActivity = "";
    public static String lastPageId = "";
    public static String lastPageName = "";
    public static String lastPageType = "";
    public static String entryPageId = "";
    public static String entryPageName = "";
    public static String entryPageType = "";
    public static String listName = "";
    public static String currentListName = "";
    public static String currentGoodsTypeId = "";
    public static String addCartSource = "";

    /** Takes the hosts of the environment chosen in the develop chooser. */
    public static void setEnvConfig(EnvConfig env) {
        apiHost = trimSlash(env.apiHost);
        h5Host = trimSlash(env.h5Host);
        ApiConfig.WS_BASE_URL = trimSlash(env.wsBaseUrl);
        // Runs after h5Host is trimmed, so UrlConfig builds its pages from the trimmed host.
        // UrlConfig also reads h5Path at this moment, so changing h5Path later does not update
        // those pages.
        UrlConfig.setH5Host(h5Host);
    }

    /**
     * Removes at most one trailing slash, so "a//" becomes "a/"; an empty string is returned
     * unchanged.
     */
    private static String trimSlash(String host) {
        return host.endsWith("/") ? host.substring(0, host.length() - 1) : host;
    }
}
