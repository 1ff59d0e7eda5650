package cn.velrelor.union.module.message;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/** Opens the message screens (started by class name while module/message is out of the build). */
public class MessageNavigator {
    static final String MESSAGE_DETAIL = "cn.velrelor.union.module.message.ui.MessageDetailActivity";
    static final String ARRIVAL_REMIND = "cn.velrelor.union.module.message.ui.MyArrivalRemindActivity";
    static final String INTERACTIVE_MSG = "cn.velrelor.union.module.message.ui.InteractiveMsgActivity";
    static final String MESSAGE_CENTRE = "cn.velrelor.union.module.message.ui.NewMessageActivity";

    /**
     * The messages of type {@code typeId} titled {@code title}: {@code msgType} names the kind
     * ("msg_arrival", "msg_air_drop" ...), {@code showStyle} how the rows are drawn; with the page it
     * was entered from and the page above it.
     */
    public static void toMessageList(Context context, String title, int typeId, String msgType, int showStyle,
                                     String enterSource, String enterSourcePageId, String enterSourceName,
                                     String enterSourceType, String referrerPage, String referrerPageName,
                                     String referrerPageType) {
        context.startActivity(new Intent().setClassName(context, MESSAGE_DETAIL)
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
        context.startActivity(new Intent().setClassName(context, ARRIVAL_REMIND));
    }

    /** The interaction messages (replies, likes). */
    public static void toInteractionMessage(Context context) {
        context.startActivity(new Intent().setClassName(context, INTERACTIVE_MSG));
    }

    public static void openMessageCenter(Context context) {
        openMessageCenter(context, "消息", "", "", "", "", "", "");
    }

    /**
     * The message centre, with where it was entered from for its page tracking: the source, the
     * source page's id, name and type, and the page above's id, name and type.
     */
    public static void openMessageCenter(Context context, String enterSource, String enterSourcePageId,
            String enterSourceName, String enterSourceType, String parentPageId, String parentPageName,
            String parentPageType) {
        Intent intent = new Intent().setClassName(context, MESSAGE_CENTRE)
                .putExtra("进入来源", enterSource)
                .putExtra("进入来源页面id", enterSourcePageId)
                .putExtra("进入来源名称", enterSourceName)
                .putExtra("进入来源类型", enterSourceType)
                .putExtra("上级页面ID", parentPageId)
                .putExtra("上级页面名称", parentPageName)
                .putExtra("上级页面类型", parentPageType);
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
