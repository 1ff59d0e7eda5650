package cn.velrelor.union.module.message.ui;

import static cn.velrelor.union.TestShop.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import cn.velrelor.union.R;
import cn.velrelor.union.ShopServerApplication;
import cn.velrelor.union.TestShop;
import cn.velrelor.union.bean.message.InteractiveMsgBean;
import cn.velrelor.union.helper.UserHelper;
import cn.velrelor.union.module.login.LoginApi;
import cn.velrelor.union.module.message.MessageNavigator;
import cn.velrelor.union.module.mine.MineApi;

/**
 * The message centre as the app opens it: the seeded message types with their unread counts; a type's
 * messages, read once shown; the interaction type's replies, read once shown, kept by an empty later
 * page; the badge's count as the centre shows it, cleared by clear-all; a type whose messages were deleted.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ShopServerApplication.class, qualifiers = "w400dp-h2000dp")
public class MessageCentreTest {

    @Before
    public void setUp() {
        TestShop.signIn(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        ((ShopServerApplication) RuntimeEnvironment.getApplication()).server.stop();
    }

    @Test
    public void typesWithTheirUnreadCountsAndTheInteractionReplies() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        MessageNavigator.openMessageCenter(host);
        NewMessageActivity centre = Robolectric.buildActivity(NewMessageActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        RecyclerView types = centre.findViewById(R.id.rlv_message);
        await(() -> row(types, "互动消息") != null);
        assertEquals("2", ((TextView) row(types, "优惠券消息").findViewById(R.id.tv_msg_num)).getText().toString());
        assertEquals(View.GONE, row(types, "活动消息").findViewById(R.id.tv_msg_num).getVisibility());

        // a type's messages, newest first; once shown they are read, so its count goes
        tap(row(types, "优惠券消息").findViewById(R.id.rl_msg));
        MessageDetailActivity coupons = Robolectric.buildActivity(MessageDetailActivity.class, shadowOf(centre).getNextStartedActivity()).setup().get();
        RecyclerView messages = coupons.findViewById(R.id.rlv_message_detail);
        await(() -> messages.getAdapter().getItemCount() >= 2);
        layout(messages);
        assertEquals("优惠券即将过期", ((TextView) messages.getChildAt(0).findViewById(R.id.tv_msg_title)).getText().toString());
        assertEquals("优惠券到账", ((TextView) messages.getChildAt(1).findViewById(R.id.tv_msg_title)).getText().toString());
        // the centre's own two loads at its start may still answer with the old count after a reload: asked until it is gone
        await(() -> {
            if (row(types, "优惠券消息").findViewById(R.id.tv_msg_num).getVisibility() == View.GONE) return true;
            centre.presenter.getMsgTypeListData();
            return false;
        });

        tap(row(types, "互动消息").findViewById(R.id.rl_msg));
        Intent next = shadowOf(centre).getNextStartedActivity();
        assertEquals(InteractiveMsgActivity.class.getName(), next.getComponent().getClassName());
        InteractiveMsgActivity replies = Robolectric.buildActivity(InteractiveMsgActivity.class, next).setup().get();
        RecyclerView list = replies.findViewById(R.id.rlv_interactive_msg_list);
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 2);
        layout(list);
        assertEquals("李雷", ((TextView) list.getChildAt(0).findViewById(R.id.interactive_msg_nickname_txt)).getText().toString());
        assertEquals("同感！", ((TextView) list.getChildAt(0).findViewById(R.id.interactive_msg_comment_content_txt)).getText().toString());
        // the replies shown, the interaction type is read
        centre.presenter.getMsgTypeListData();
        await(() -> row(types, "互动消息").findViewById(R.id.tv_msg_num).getVisibility() == View.GONE);
    }

    @Test
    public void anEmptyLaterPageOfRepliesLeavesTheRepliesShown() {
        InteractiveMsgActivity replies = Robolectric.buildActivity(InteractiveMsgActivity.class).setup().get();
        RecyclerView list = replies.findViewById(R.id.rlv_interactive_msg_list);
        await(() -> list.getAdapter().getItemCount() >= 2);
        // the next page as the server answers it past the last reply
        replies.onMsgLoaded(false, JSON.parseObject("{\"data\": [], \"hasNext\": false}", InteractiveMsgBean.class));
        assertNotNull(replies.findViewById(R.id.rlv_interactive_msg_list));
    }

    @Test
    public void theBadgeCountsWhatTheCentreShowsAndClearAllReadsEveryMessage() throws Exception {
        TestShop.enableClicks();
        NewMessageActivity centre = Robolectric.buildActivity(NewMessageActivity.class).setup().get();
        RecyclerView types = centre.findViewById(R.id.rlv_message);
        await(() -> row(types, "互动消息") != null);
        int shown = 0;
        for (int i = 0; i < types.getChildCount(); i++) {
            TextView count = types.getChildAt(i).findViewById(R.id.tv_msg_num);
            if (count != null && count.getVisibility() == View.VISIBLE) shown += Integer.parseInt(count.getText().toString());
        }
        assertEquals(5, shown);
        assertEquals(Integer.valueOf(shown), new MineApi().getUnreadMessageCount().toBlocking().first());

        View clear = centre.findViewById(R.id.iv_clear_msg);
        assertEquals(View.VISIBLE, clear.getVisibility());
        clear.performClick();
        await(() -> row(types, "优惠券消息").findViewById(R.id.tv_msg_num).getVisibility() == View.GONE
                && row(types, "互动消息").findViewById(R.id.tv_msg_num).getVisibility() == View.GONE);
        assertEquals(Integer.valueOf(0), new MineApi().getUnreadMessageCount().toBlocking().first());
    }

    @Test
    public void aTypeWhoseMessagesWereDeletedShowsNoRows() {
        NewMessageActivity centre = Robolectric.buildActivity(NewMessageActivity.class).setup().get();
        RecyclerView types = centre.findViewById(R.id.rlv_message);
        await(() -> row(types, "活动消息") != null);
        // the row's swipe menu deletes the type's messages; on 删除成功 the screen reloads, and the type leaves the list
        ((android.view.ViewGroup) row(types, "活动消息").findViewById(R.id.rl_msg)).getChildAt(1).performClick();
        await(() -> row(types, "活动消息") == null && row(types, "优惠券消息") != null);

        MessageNavigator.toMessageList(centre, "活动消息", 3, "", 2, "", "", "", "", "", "", "");
        MessageDetailActivity empty = Robolectric.buildActivity(MessageDetailActivity.class, shadowOf(centre).getNextStartedActivity()).setup().get();
        // an empty first page: the screen's empty state takes the list's place, with no rows
        await(() -> empty.findViewById(R.id.rlv_message_detail) == null);
    }

    /** With the app's notifications turned off, the centre's list opens with the header that leads to the setting. */
    @Test
    public void notificationsOffShowTheSettingHeader() {
        shadowOf((NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);
        NewMessageActivity centre = Robolectric.buildActivity(NewMessageActivity.class).setup().get();
        RecyclerView types = centre.findViewById(R.id.rlv_message);
        await(() -> row(types, "优惠券消息") != null);
        assertNotNull(types.getChildAt(0).findViewById(R.id.tv_to_setting));
    }

    /** A signed-in user who has chosen no shop yet opens a type's messages as well. */
    @Test
    public void aUserWithNoShopOpensATypesMessages() {
        new UserHelper(RuntimeEnvironment.getApplication()).saveUserInfo(new LoginApi().loginByPassword("13787654321", "union2024").toBlocking().first());
        NewMessageActivity centre = Robolectric.buildActivity(NewMessageActivity.class).setup().get();
        RecyclerView types = centre.findViewById(R.id.rlv_message);
        await(() -> row(types, "优惠券消息") != null);
        tap(row(types, "优惠券消息").findViewById(R.id.rl_msg));
        assertEquals(MessageDetailActivity.class.getName(), shadowOf(centre).getNextStartedActivity().getComponent().getClassName());
    }

    /** The row of the type named {@code name}, or null while the list has none. */
    private static View row(RecyclerView list, String name) {
        layout(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView type = list.getChildAt(i).findViewById(R.id.tv_msg_type);
            if (type != null && name.contentEquals(type.getText())) return list.getChildAt(i);
        }
        return null;
    }

    /** A finger's tap (down and up), as the swipe row reads it. */
    private static void tap(View view) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 5, 5, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
    }
}
