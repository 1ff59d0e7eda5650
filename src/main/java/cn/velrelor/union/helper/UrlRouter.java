/*
 * One process-wide instance keeps a Bundle of source fields, filled by the setSourceInfo,
 * setEnterSourceInfo and flag setters. route attaches the whole Bundle as extras to the launch
 * intent of a link in the app's own scheme. Values are overwritten per key and never cleared, so
 * fields from an earlier link stay until they are set again. Links of any other scheme go to
 * AppInstallUtil.handleAppScheme, whose answer route returns.
 */
package cn.velrelor.union.helper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import cn.velrelor.union.util.AppInstallUtil;
import cn.velrelor.union.util.LoginUtil;

/**
 * Decides where a link goes: a web page (http, https) is left to the web view or browser that asked
 * (false); a link of this app's own scheme is opened in the app, and one of another app's scheme
 * (tel:, weixin:, alipays:, ...) in the app that handles it (true). The source the link was found in
 * (set before routing, kept until the next link) goes with the link to the screen it opens.
 */
public class UrlRouter {
    public static final String SCHEME = "velrelor";
    /**
     * Created with the class, so every caller shares the one source Bundle.
     */
    private static final UrlRouter INSTANCE = new UrlRouter();

    /**
     * One Bundle reused for every link; putExtras copies its entries into the intent, so later
     * changes don't reach an intent already started.
     */
    private final Bundle source = new Bundle();

    public static UrlRouter getInstance() {
        return INSTANCE;
    }

    public void setSourceInfo(String firstSourceName, String firstSourceType, String landingSourceType,
                              String landingSourceName, String landingSourceId) {
        // The post name and id default to "-" when not given.
        setSourceInfo(firstSourceName, firstSourceType, landingSourceType, landingSourceName, landingSourceId, "-", "-");
    }

    public void setSourceInfo(String firstSourceName, String firstSourceType, String landingSourceType,
                              String landingSourceName, String landingSourceId, String postName, String postId) {
        // Existing keys are overwritten; setEnterSourceInfo uses other keys, so both sets can
        // travel together.
        source.putString("first_source_name", firstSourceName);
        source.putString("first_source_type", firstSourceType);
        source.putString("landing_source_type", landingSourceType);
        source.putString("landing_source_name", landingSourceName);
        source.putString("landing_source_id", landingSourceId);
        source.putString("gio_post_name", postName);
        source.putString("gio_post_id", postId);
    }

    public void setEnterSourceInfo(String enterSource, String enterSourcePageId, String enterSourceName,
                                   String enterSourceType, String referrerPage, String referrerPageName,
                                   String referrerPageType) {
        source.putString("enterSource", enterSource);
        source.putString("enterSourcePageId", enterSourcePageId);
        source.putString("enterSourceName", enterSourceName);
        source.putString("enterSourceType", enterSourceType);
        source.putString("referrerpage", referrerPage);
        source.putString("referrerpagename", referrerPageName);
        source.putString("referrerpagetype", referrerPageType);
    }

    public void setIsFromPost(boolean fromPost) {
        source.putBoolean("from_post", fromPost);
    }

    public void setIsFromTopicH5(boolean fromTopicH5) {
        source.putBoolean("from_topic_h5", fromTopicH5);
    }

    /** True when the link was taken here; false leaves it to the caller (a web page to load). */
    public boolean route(Context context, Uri uri) {
        // Null, empty and about:blank links count as nothing to route and are left to the caller.
        if (uri == null || TextUtils.isEmpty(uri.toString()) || "about:blank".equals(uri.toString())) return false;
        String scheme = uri.getScheme();
        // Scheme checks ignore case, so "HTTPS" matches too; a null scheme matches neither check
        // and goes to handleAppScheme.
        if ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) return false;
        if (SCHEME.equalsIgnoreCase(scheme)) {
            // The app's own links open the app at its start screen; the screens the link names
            // are opened by their module's navigators.
            Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            // Without a launch intent, the link is declined and left to the caller.
            if (intent == null) return false;
            intent.setData(uri).putExtras(source);
            // Starting an activity from a context that is not an Activity needs
            // FLAG_ACTIVITY_NEW_TASK, or Android throws.
            if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            return true;
        }
        return AppInstallUtil.handleAppScheme(context, uri);
    }

    /** An ad's link, followed for a signed-in user only (a visitor stays where they are). */
    public boolean routeAdPage(Activity activity, Uri uri, UserHelper userHelper) {
        // For a visitor, route is never called and the answer is false, the same as for a link
        // left to the caller.
        return LoginUtil.isLogin(userHelper) && route(activity, uri);
    }
}
