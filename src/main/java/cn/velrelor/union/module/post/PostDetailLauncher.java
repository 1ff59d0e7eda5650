package cn.velrelor.union.module.post;

import android.content.Context;

/**
 * Opens a post's details from a home feed row, as {@link PostNavigator#openPostDetail} does from the feed's
 * post cells ({@code PostItemView}): first source name and type "首页", landing source "-", no other source.
 */
public class PostDetailLauncher {

    public static void start(Context context, String postId) {
        PostNavigator.openPostDetail(context, postId, "首页", "首页", "-", "-", "-", "", "", "", "", "", "", "");
    }
}
