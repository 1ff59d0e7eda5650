/*
 * Builds explicit Intents for the two interaction activities and starts them from the given
 * Context. The extra keys are plain strings, not shared constants, so they must match the keys the
 * target activities read.
 */
package cn.velrelor.union.module.interactive;

import android.content.Context;
import android.content.Intent;

import cn.velrelor.union.module.interactive.ui.InteractDetailActivity;
import cn.velrelor.union.module.interactive.ui.InteractionCNActivity;

/** Opens the interaction screens. */
public class InteractNavigator {
    /** The thread {@code detailId} with its replies. */
    public static void openDetail(Context context, int detailId) {
        context.startActivity(new Intent(context, InteractDetailActivity.class)
                .putExtra("interactive.ui.InteractDetailActivity_id", detailId));
    }

    /** The editor for a new topic. */
    public static void openNewTopic(Context context) {
        // InteractionCNActivity serves both new topics and replies. The extra set here, a type
        // marker, or the comment id set in openReply, is what tells the two cases apart.
        context.startActivity(new Intent(context, InteractionCNActivity.class)
                .putExtra("interactive.new.type", "interactive.new"));
    }

    /** The editor for a reply to thread {@code commentId}. */
    public static void openReply(Context context, String commentId) {
        context.startActivity(new Intent(context, InteractionCNActivity.class)
                .putExtra("interactive.comment_id", commentId));
    }
}
