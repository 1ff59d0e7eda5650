/*
 * Opens a post's comments from a home feed row by passing the post id to
 * CommentNavigator.toComments, which shows them as an article's comments.
 */
package cn.velrelor.union.module.comment;

import android.content.Context;

/** Opens the comments on a post from a home feed row: {@link CommentNavigator#toComments}. */
public class CommentLauncher {

    public static void start(Context context, String postId) {
        CommentNavigator.toComments(context, postId);
    }
}
