/*
 * Static helpers that build an Intent for one message screen, copy the arguments into extras under
 * fixed keys and start it from the given context. The list and centre screens also receive the
 * same seven page-tracking strings. The keys used here must match the ones the target activities
 * read, or those values arrive as null.
 */
package cn.velrelor.union.module.message;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import cn.velrelor.union.module.message.ui.InteractiveMsgActivity;
import cn.velrelor.union.module.message.ui.MessageDetailActivity;
import cn.velrelor.union.module.message.ui.MyArrivalRemindActivity;
import cn.velrelor.union.module.message.ui.NewMessageActivity;

/** Opens the message screens. */
public class MessageNavigator {

    /**
     * The messages of type {@code typeId} titled {@code title}: {@code msgType} names the kind
     * ("msg_arrival", "msg_air_drop" ...), {@code showStyle} how the rows are drawn; with the page it
     * was entered from and the page above it.
     */
    public static void toMessageList(Context context, String title, int typeId, String msgType, int showStyle,
                                     String enterSource, String enterSourcePageId, String enterSourceName,
                                     String enterSourceType, String referrerPage, String referrerPageName,
                                     String referrerPageType) {
        // The seven tracking keys are the same ones openMessageCenter uses, so both screens read
        // their source under the same names.
        context.startActivity(new Intent(context, MessageDetailActivity.class)
                .putExtra("msg_title", title)
                .putExtra("msg_type_id", typeId)
                .putExtra("msg_type", msgType)
                .putExtra("msg_show_style", showStyle)
                .putExtra("进入来源", enterSource)
                .putExtra("进入来源页面id", enterSourcePageId)
                .putExtra("进入来源名称", enterSourceName)
                .putExtra("进入来源类型", enterSourceType)
                .putExtra("上级页面ID", referrerPage)
                .putExtra("上级页面名称", referrerPageName)
                .putExtra("上级页面类型", referrerPageType));
    }

    /** The products the user asked to be told of when back in stock. */
    public static void openArrivalReminder(Context context) {
        // Only the target screen is named; no extras are passed.
        context.startActivity(new Intent(context, MyArrivalRemindActivity.class));
    }

    /** The interaction messages (replies, likes). */
    public static void toInteractionMessage(Context context) {
        context.startActivity(new Intent(context, InteractiveMsgActivity.class));
    }

    public static void openMessageCenter(Context context) {
        // Opens the centre with a fixed source label and empty strings, not nulls, for the other
        // six tracking values.
        openMessageCenter(context, "消息", "", "", "", "", "", "");
    }

    /**
     * The message centre, with where it was entered from for its page tracking: the source, the
     * source page's id, name and type, and the page above's id, name and type.
     */
    public static void openMessageCenter(Context context, String enterSource, String enterSourcePageId,
            String enterSourceName, String enterSourceType, String parentPageId, String parentPageName,
            String parentPageType) {
        Intent intent = new Intent(context, NewMessageActivity.class)
                .putExtra("进入来源", enterSource)
                .putExtra("进入来源页面id", enterSourcePageId)
                .putExtra("进入来源名称", enterSourceName)
                .putExtra("进入来源类型", enterSourceType)
                .putExtra("上级页面ID", parentPageId)
                .putExtra("上级页面名称", parentPageName)
                .putExtra("上级页面类型", parentPageType);
        // Android needs FLAG_ACTIVITY_NEW_TASK to start an activity from a context that is not an
        // Activity, such as the application or a service; an Activity context starts it in its own
        // task without the flag.
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
