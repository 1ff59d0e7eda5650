/*
 * Builds the intent that opens PostDetailsActivity and carries every source field as a string
 * extra. The shorter overload passes empty strings for the earlier post and defers to the longer
 * one. ColumnSubscribeEvent is a plain immutable message, and the code that posts it lies outside
 * this class.
 */
package cn.velrelor.union.module.post;

import android.content.Context;
import android.content.Intent;

import cn.velrelor.union.module.post.ui.PostDetailsActivity;

/**
 * Opens a post's details, and carries the news that a column was subscribed or unsubscribed to the post
 * tab's column header.
 */
public class PostNavigator {
    /** Posted when the user subscribes to or unsubscribes from column {@code columnId}. */
    public static class ColumnSubscribeEvent {
        /**
         * The column whose subscription changed, as the caller gave it.
         */
        public final String columnId;
        /**
         * The state after the change: true once subscribed, false once unsubscribed.
         */
        public final boolean subscribed;

        public ColumnSubscribeEvent(String columnId, boolean subscribed) {
            this.columnId = columnId;
            this.subscribed = subscribed;
        }
    }

    /** The details of post {@code postId}, reached from first source and landing source as given. */
    public static void openPostDetail(Context context, String postId, String firstSourceName, String firstSourceType,
                                      String landingSourceType, String landingSourceName, String landingSourceId,
                                      String enterSource, String enterSourcePageId, String enterSourceName,
                                      String enterSourceType, String referrerPage, String referrerPageName,
                                      String referrerPageType) {
        // Same as the long overload with perPostId and perPostName set to "", so the page always
        // finds both extras present.
        openPostDetail(context, postId, firstSourceName, firstSourceType, landingSourceType, landingSourceName,
                landingSourceId, "", "", enterSource, enterSourcePageId, enterSourceName, enterSourceType,
                referrerPage, referrerPageName, referrerPageType);
    }

    /** As above, opened from the message of an earlier post {@code perPostId} named {@code perPostName}. */
    public static void openPostDetail(Context context, String postId, String firstSourceName, String firstSourceType,
                                      String landingSourceType, String landingSourceName, String landingSourceId,
                                      String perPostId, String perPostName, String enterSource,
                                      String enterSourcePageId, String enterSourceName, String enterSourceType,
                                      String referrerPage, String referrerPageName, String referrerPageType) {
        // Each argument becomes an extra under a fixed key, some of them Chinese.
        // PostDetailsActivity must read the same keys, since a renamed key leaves getStringExtra
        // returning null. No FLAG_ACTIVITY_NEW_TASK is set, so a context that is not an Activity
        // may be refused by Android.
        context.startActivity(new Intent(context, PostDetailsActivity.class)
                .putExtra("cn.velrelor.union.module.post.PostManager.post_id", postId)
                .putExtra("POST_FIRSTSOURCE_NAME", firstSourceName).putExtra("POST_FIRSTSOURCE_TYPE", firstSourceType)
                .putExtra("POST_LANDINGSOURCE_TYPE", landingSourceType)
                .putExtra("POST_LANDINGSOURCE_NAME", landingSourceName)
                .putExtra("POST_LANDINGSOURCE_ID", landingSourceId)
                .putExtra("per_post_id", perPostId).putExtra("per_post_name", perPostName)
                .putExtra("进入来源", enterSource).putExtra("进入来源页面id", enterSourcePageId)
                .putExtra("进入来源名称", enterSourceName).putExtra("进入来源类型", enterSourceType)
                .putExtra("上级页面ID", referrerPage).putExtra("上级页面名称", referrerPageName)
                .putExtra("上级页面类型", referrerPageType));
    }
}
