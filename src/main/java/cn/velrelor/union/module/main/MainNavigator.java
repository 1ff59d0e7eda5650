/*
 * Starts MainActivity through overloads that share mainIntent. Each overload adds its own extra,
 * and two of them can add task flags. The unread count goes out as an UnreadCountEvent on the
 * default EventBus rather than by a direct call. buildPointLog turns 22 loose fields into a
 * BuriedpointBean, with blanks left null. buildCommandParams reuses it and converts the bean into
 * a fastjson map for the command-click request.
 */
package cn.velrelor.union.module.main;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import org.greenrobot.eventbus.EventBus;

import java.util.List;
import java.util.Map;

import cn.velrelor.union.bean.BuriedpointBean;
import cn.velrelor.union.module.main.ui.MainActivity;

/**
 * Opens the main screen (MainActivity, with its five tabs) and names what a tab is.
 */
public class MainNavigator {
    /** One tab of the main screen: the fragment it shows, made when the pager first asks for it. */
    public interface LazyLoadListener {
        Fragment getFragment();
    }

    /** The unread message count changed (text as the server sends it; empty for none): the tab bar and home show it. */
    public static class UnreadCountEvent {
        /**
         * The count is kept as text, exactly as given.
         */
        private final String count;

        public UnreadCountEvent(String count) {
            this.count = count;
        }

        public String getCount() {
            return count;
        }
    }

    public static void updateUnreadCount(String count) {
        // Every subscriber registered on the default EventBus for this event type receives it.
        EventBus.getDefault().post(new UnreadCountEvent(count));
    }

    public static void openMain(Context context) {
        context.startActivity(mainIntent(context));
    }

    /** From the sign-in and shop screens: {@code loginTag} is the screen's code, read by MainActivity as "login_tag". */
    public static void openMain(Context context, int loginTag) {
        // Stored as an int extra, so it must be read back as an int.
        context.startActivity(mainIntent(context).putExtra("login_tag", loginTag));
    }

    /**
     * From a push notification: {@code ext} is the notification's extra ("ext"); {@code newTask} brings the
     * app's task up from a receiver's context, clearing the screens above the main one.
     */
    public static void openMain(Context context, String ext, boolean newTask) {
        Intent intent = mainIntent(context).putExtra("ext", ext);
        // For example, newTask true adds NEW_TASK and CLEAR_TOP to the intent; mainIntent may
        // already have set NEW_TASK for a non-Activity context.
        if (newTask) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    /** The main screen is left for good (its identity expired): it and the screens of its task above it close. */
    public static void exitMain(Activity activity) {
        // finishAffinity finishes this activity and the activities below it in the current task
        // that share its affinity.
        activity.finishAffinity();
    }

    /** From a push notification about one message: MainActivity reports it read ("msg_id"). */
    public static void openMessage(Context context, String messageId, boolean newTask) {
        // The message id travels as a String extra under "msg_id".
        Intent intent = mainIntent(context).putExtra("msg_id", messageId);
        if (newTask) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    /**
     * One tracking point (埋点) as the screens report it, its 22 fields in the screens' order. A blank field
     * ("" or null) is left unset, so the record sent carries only what the screen filled in.
     *
     * @param appVersion  the app's version as a rule (some screens put a device detail here)
     * @param deviceInfo  the device's model, brand, channel or location, as the screen chose
     * @param eventType   "click", or blank for a page view
     * @param itemIds     the products concerned
     * @param content     what the user entered (a search's keyword)
     * @param contentId   the post, product or live room concerned
     * @param shareChannel where it was shared or shown
     * @param module      the point's place, e.g. "首页_搜索"
     * @param isShow      "1"/"0" flags (shared to a group, opened from a shared link)
     * @param toUser      the user and shop concerned ("userId_storeId")
     */
    public static BuriedpointBean buildPointLog(String deviceId, String time, String userId, String appVersion,
            String deviceInfo, String eventType, List<String> itemIds, String bannerId, String msgType,
            String content, String channelId, String contentId, String shareChannel, String module,
            String title, String subtitle, String targetId, String isShow, String linkType, String name,
            String linkUrl, String toUser) {
        BuriedpointBean point = new BuriedpointBean();
        // Each text field goes through filled, so "" and null both become null. For example,
        // eventType "" gives et null, while module "首页_搜索" is kept.
        point.setDt(filled(deviceId));
        point.setSt(filled(time));
        point.setU_id(filled(userId));
        point.setAv(filled(appVersion));
        // The parameter names do not match the setters: deviceInfo goes to e_name, content to
        // c_content, and contentId to s_content.
        point.setE_name(filled(deviceInfo));
        point.setEt(filled(eventType));
        // An empty product list is also stored as null rather than as an empty list.
        point.setP_id(itemIds == null || itemIds.isEmpty() ? null : itemIds);
        point.setB_id(filled(bannerId));
        point.setMsg_type(filled(msgType));
        point.setC_content(filled(content));
        point.setC_id(filled(channelId));
        point.setS_content(filled(contentId));
        point.setS_ch(filled(shareChannel));
        point.setMt(filled(module));
        point.setTitle(filled(title));
        point.setSubtitle(filled(subtitle));
        point.setTargetId(filled(targetId));
        point.setIsShow(filled(isShow));
        point.setLinkType(filled(linkType));
        point.setName(filled(name));
        point.setLinkUrl(filled(linkUrl));
        point.setToUser(filled(toUser));
        return point;
    }

    /** A clipboard command's click (MainActivity): the same point as {@link #buildPointLog}, as the fields' map. */
    public static Map<String, Object> buildCommandParams(String deviceId, String time, String userId, String appVersion,
            String deviceInfo, String eventType, List<String> itemIds, String bannerId, String msgType,
            String content, String channelId, String contentId, String shareChannel, String module,
            String title, String subtitle, String targetId, String isShow, String linkType, String name,
            String linkUrl, String toUser) {
        // fastjson's JSON.toJSON turns a bean into a JSONObject, which is a Map, so the cast gives
        // the map the request takes.
        return (JSONObject) JSON.toJSON(buildPointLog(deviceId, time, userId, appVersion, deviceInfo, eventType, itemIds,
                bannerId, msgType, content, channelId, contentId, shareChannel, module, title, subtitle, targetId,
                isShow, linkType, name, linkUrl, toUser));
    }

    private static String filled(String field) {
        return field == null || field.isEmpty() ? null : field;
    }

    private static Intent mainIntent(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        // Android needs NEW_TASK to start an activity from a context that is not an activity, such
        // as the application or a receiver.
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }
}
