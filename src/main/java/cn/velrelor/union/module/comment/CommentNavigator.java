package cn.velrelor.union.module.comment;

import android.content.Context;
import android.content.Intent;

/** Opens the comment screens (started by class name while module/comment is out of the build). */
public class CommentNavigator {
    static final String COMMENTS = "cn.velrelor.union.module.comment.ui.CommentActivity";
    static final String MY_COMMENTS = "cn.velrelor.union.module.comment.ui.MyCommentActivity";

    /** The comments on product {@code productId}. */
    public static void openComment(Context context, String productId) {
        context.startActivity(new Intent().setClassName(context, COMMENTS)
                .putExtra("id", productId).putExtra("type", "product"));
    }

    /** The comments on article (post) {@code postId}. */
    public static void toComments(Context context, String postId) {
        context.startActivity(new Intent().setClassName(context, COMMENTS)
                .putExtra("id", postId).putExtra("type", "article"));
    }

    /** The user's own comments. */
    public static void openMyComment(Context context) {
        context.startActivity(new Intent().setClassName(context, MY_COMMENTS));
    }
}
