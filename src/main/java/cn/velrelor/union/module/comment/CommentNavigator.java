/*
 * Starts CommentActivity with the extras "id" and "type". The type is "product" or "article", the
 * same values CommentPresenter and CommentApi use to name a comment's target. Starts
 * MyCommentActivity with no extras.
 */
package cn.velrelor.union.module.comment;

import android.content.Context;
import android.content.Intent;

import cn.velrelor.union.module.comment.ui.CommentActivity;
import cn.velrelor.union.module.comment.ui.MyCommentActivity;

/** Opens the comment screens. */
public class CommentNavigator {
    /** The comments on product {@code productId}. */
    public static void openComment(Context context, String productId) {
        context.startActivity(new Intent(context, CommentActivity.class)
                .putExtra("id", productId).putExtra("type", "product"));
    }

    /** The comments on article (post) {@code postId}. */
    public static void toComments(Context context, String postId) {
        // Posts are sent as "article", the type CommentPresenter uses for a post's comments.
        context.startActivity(new Intent(context, CommentActivity.class)
                .putExtra("id", postId).putExtra("type", "article"));
    }

    /** The user's own comments. */
    public static void openMyComment(Context context) {
        context.startActivity(new Intent(context, MyCommentActivity.class));
    }
}
