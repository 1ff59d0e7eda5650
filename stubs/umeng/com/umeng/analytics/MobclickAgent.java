/*
 * Stand-in for Umeng analytics (com.umeng.analytics.MobclickAgent), an analytics service that is
 * not served and cannot reach its servers here. A plain stand-in: it collects nothing.
 */
package com.umeng.analytics;

public class MobclickAgent {
    public enum PageMode {
        AUTO
    }

    /**
     * Ignores mode here, unlike Umeng's, which applies it.
     */
    public static void setPageCollectionMode(PageMode mode) {
    }
}
