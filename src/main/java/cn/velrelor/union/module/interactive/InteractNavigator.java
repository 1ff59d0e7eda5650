package cn.velrelor.union.module.interactive;

import android.content.Context;
import android.content.Intent;

/** Opens the interaction screens (started by class name while module/interactive is out of the build). */
public class InteractNavigator {
    static final String DETAIL = "cn.velrelor.union.module.interactive.ui.InteractDetailActivity";
    static final String PUBLISH = "cn.velrelor.union.module.interactive.ui.InteractionCNActivity";

    /** The thread {@code detailId} with its replies. */
    public static void openDetail(Context context, int detailId) {
        context.startActivity(new Intent().setClassName(context, DETAIL)
                .putExtra("interactive.ui.InteractDetailActivity_id", detailId));
    }

    /** The editor for a new topic. */
    public static void openNewTopic(Context context) {
        context.startActivity(new Intent().setClassName(context, PUBLISH)
                .putExtra("interactive.new.type", "interactive.new"));
    }

    /** The editor for a reply to thread {@code commentId}. */
    public static void openReply(Context context, String commentId) {
        context.startActivity(new Intent().setClassName(context, PUBLISH)
                .putExtra("interactive.comment_id", commentId));
    }
}
