package cn.velrelor.union.module.web.ui;

import static cn.velrelor.union.TestShop.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.trello.rxlifecycle.components.support.RxFragmentActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import cn.velrelor.develop.DevelopApp;
import cn.velrelor.develop.EnvConfig;
import cn.velrelor.develop.storage.DevelopStorage;
import cn.velrelor.shopserver.LiveRoutes;
import cn.velrelor.shopserver.ShopServer;
import cn.velrelor.union.R;
import cn.velrelor.union.TestShop;
import cn.velrelor.union.config.AppConfig;
import cn.velrelor.union.event.AddCartEvent;
import cn.velrelor.union.module.cart.CartApi_Factory;
import cn.velrelor.union.module.cart.mvp.CartPresenter;
import cn.velrelor.union.module.cart.mvp.CartView;
import cn.velrelor.union.module.web.WebManager;
import cn.velrelor.union.module.web.widget.LiveProductSkuView;
import cn.velrelor.union.widget.QuickPurchaseSkuView;

/**
 * The live room opened as a live row opens it (WebManager.openLivePager), against the shop stand-in and
 * its chat socket: the room's data and the product being shown; a message said is talked back into the
 * room; likes reaching the room's mark start the golden-egg lottery; an activity's red packet is taken;
 * the product panel puts a product into the cart.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, qualifiers = "w400dp-h800dp")
public class LiveRoomTest {
    /**
     * An empty host of the RxFragmentActivity kind, standing in for the screen that holds the live
     * row.
     */
    public static class Host extends RxFragmentActivity {
    }

    /** What the main screen's cart tab does with an AddCartEvent. */
    public class CartTab {
        @Subscribe
        public void onEventAddCart(AddCartEvent event) {
            cartPresenter.addCart(event.getParams(), event.getListener());
        }
    }

    private ShopServer server;
    /**
     * Kept so tearDown can destroy the room that setUp opened.
     */
    private ActivityController<NewLivePagerActivity> page;
    private NewLivePagerActivity live;
    /**
     * The room's page view, captured once its title has loaded; the tests read everything in the
     * room through it.
     */
    private View room;
    private CartPresenter cartPresenter;
    private final CartTab cartTab = new CartTab();

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        server = TestShop.start(app);
        // The environment must be selected and then copied into AppConfig before the room opens,
        // or the room would talk to some other host and socket.
        new DevelopStorage(app).selectEnv(new EnvConfig(DevelopApp.ENV_DEVELOP, server.url(), "", LiveRoutes.socketUrl(server)));
        AppConfig.setEnvConfig(DevelopApp.getInstance().getEnvConfig(new DevelopStorage(app).getSelectedEnv()));
        TestShop.signIn(app);
        TestShop.enableClicks();
        Host row = Robolectric.buildActivity(Host.class).setup().get();
        // The presenter's view is a proxy that answers every call with null, since only the cart
        // request itself matters here.
        cartPresenter = new CartPresenter((CartView) java.lang.reflect.Proxy.newProxyInstance(CartView.class.getClassLoader(),
                new Class<?>[]{CartView.class}, (proxy, method, args) -> null), CartApi_Factory.create().get(), row);
        // Registered before the room opens, so no add-to-cart event can be missed.
        EventBus.getDefault().register(cartTab);

        WebManager.openLivePager(row, "https://live.example.com/pili-live/9001", "9001");
        Intent next = shadowOf(row).getNextStartedActivity();
        assertEquals(NewLivePagerActivity.class.getName(), next.getComponent().getClassName());
        page = Robolectric.buildActivity(NewLivePagerActivity.class, next).setup();
        live = page.get();
        // The room page appears only once the pager has created it, and its title only once the
        // room data has arrived, so both are awaited together.
        await(() -> roomPage() != null && "冬季好物直播间".equals(text(roomPage().findViewById(R.id.tv_live_title))));
        room = roomPage();
    }

    @After
    public void tearDown() throws Exception {
        // Unregistered first, so no late event reaches a presenter whose host is being torn down.
        EventBus.getDefault().unregister(cartTab);
        page.destroy();
        LiveRoutes.stopSocket(server);
        server.stop();
    }

    @Test
    public void roomShowsItsDataAndTheProductShownAndTalkComesBack() {
        assertEquals("ID:9001", text(room.findViewById(R.id.tv_live_id)));
        // the room's products come with its data, in their own answer
        await(() -> "3".equals(text(room.findViewById(R.id.tv_pro_list_cnt))));
        // the joining watcher gets the product being shown and the room's counts
        await(() -> room.findViewById(R.id.ll_live_show_pro).getVisibility() == View.VISIBLE);
        assertEquals("羊毛围巾", text(room.findViewById(R.id.tv_pro_name)));
        // 1020 is the room's count as sent over the socket to a watcher who joins.
        await(() -> "1020".equals(text(room.findViewById(R.id.message_count))));

        EditText input = room.findViewById(R.id.edt_search);
        input.setText("围巾有灰色吗");
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);
        RecyclerView talk = room.findViewById(R.id.rlv_talk);
        await(() -> talk.getAdapter().getItemCount() == 1 && talk.findViewHolderForAdapterPosition(0) != null);
        // Here the name and the message are separated by a space.
        assertEquals("陈静 围巾有灰色吗", text(talk.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_talk_msg)));
        // The input is cleared after sending, which is why the second send below is empty.
        assertEquals("", text(input));

        // an empty message is not sent
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);
        await(() -> ShadowToast.showedToast("不能发送空消息"));
    }

    @Test
    public void likesReachingTheMarkStartTheGoldenEggsAndAnEggIsSmashedOnce() {
        await(() -> "1020".equals(text(room.findViewById(R.id.message_count))));
        // Three likes raise the count from 1020 to 1023, which reaches the room's mark and opens
        // the egg dialog.
        for (int i = 0; i < 3; i++) click(room.findViewById(R.id.iv_like));
        await(() -> dialog("live_smash_golden_eggs_dialog") != null);
        DialogFragment eggs = dialog("live_smash_golden_eggs_dialog");
        assertEquals("1023", text(room.findViewById(R.id.message_count)));

        click(eggs.getView().findViewById(R.id.iv_click_smash_golden_eggs));
        TextView reward = eggs.getView().findViewById(R.id.tv_live_smash_golden_eggs_reward_name);
        await(() -> reward.getVisibility() == View.VISIBLE && "100积分".equals(text(reward)));
        assertEquals(View.VISIBLE, eggs.getView().findViewById(R.id.tv_have_address_tips).getVisibility());
    }

    @Test
    public void anActivitysRedPacketIsTakenAndItsButtonShows() {
        // In this room, the second ad slot is the red packet activity.
        View redPacketActivity = room.findViewById(R.id.iv_ad_2);
        assertEquals(View.VISIBLE, redPacketActivity.getVisibility());
        click(redPacketActivity);
        await(() -> dialog("live_get_red_packget_dialog") != null);
        DialogFragment packet = dialog("live_get_red_packget_dialog");
        assertEquals("¥", text(packet.getView().findViewById(R.id.tv_live_red_packget_amount_sign)));
        assertEquals("8.88", text(packet.getView().findViewById(R.id.tv_live_red_packget_amount)));
        // the winner's red packet button comes over the socket
        await(() -> room.findViewById(R.id.iv_live_get_red_packget).getVisibility() == View.VISIBLE);

        click(packet.getView().findViewById(R.id.iv_live_get_red_packget));
        await(() -> ShadowToast.showedToast("红包已存入您的账户"));

        // the same activity grabbed again is refused
        click(redPacketActivity);
        await(() -> ShadowToast.showedToast("您已经抢过了"));
    }

    @Test
    public void theRedPacketClosesFromItsWord() {
        click(room.findViewById(R.id.iv_ad_2));
        await(() -> dialog("live_get_red_packget_dialog") != null);
        TextView close = dialog("live_get_red_packget_dialog").getView().findViewById(R.id.iv_close_live_get_red_packget_dialog);
        // The close control is a text view, checked by its word before it is tapped.
        assertEquals("关闭", text(close));
        click(close);
        await(() -> dialog("live_get_red_packget_dialog") == null);
    }

    @Test
    public void productPanelPutsAProductIntoTheCart() {
        int before = cartLines();
        await(() -> "3".equals(text(room.findViewById(R.id.tv_pro_list_cnt))));
        click(room.findViewById(R.id.rl_order));
        await(() -> shown(LiveProductSkuView.class) != null);
        RecyclerView products = shown(LiveProductSkuView.class).getView().findViewById(R.id.rl_live);
        // The list fills only after the products arrive and the first row is bound, so all three
        // conditions are awaited together.
        await(() -> products.getAdapter() != null && products.getAdapter().getItemCount() == 3
                && products.findViewHolderForAdapterPosition(0) != null);
        click(products.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_add_cart));

        await(() -> shown(QuickPurchaseSkuView.class) != null);
        DialogFragment panel = shown(QuickPurchaseSkuView.class);
        RecyclerView skus = panel.getView().findViewById(R.id.rlv_quick_purchase);
        await(() -> skus.findViewHolderForAdapterPosition(0) != null);
        click(skus.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_add_three));
        click(panel.getView().findViewById(R.id.tv_quick_add_cart));
        // The panel removes itself once the cart request succeeds; only after that is the cart
        // counted again.
        await(() -> !panel.isAdded());
        assertEquals(before + 1, cartLines());
    }

    @Test
    public void likeOrderAndShareTappedWhileTheRoomIsNotLoadedDoNotCrash() throws Exception {
        // the room's data is refused, and its chat is down
        server.route("GET /v4/live/room", (s, r) -> {
            throw new ShopServer.Fail(503, 503, "直播间维护中");
        });
        // With the socket down as well, the room gets neither its HTTP data nor any socket push.
        LiveRoutes.stopSocket(server);
        Host row = Robolectric.buildActivity(Host.class).setup().get();
        WebManager.openLivePager(row, "https://live.example.com/pili-live/9001", "9001");
        ActivityController<NewLivePagerActivity> early = Robolectric.buildActivity(NewLivePagerActivity.class,
                shadowOf(row).getNextStartedActivity()).setup();
        // This screen is not `page`, so tearDown would not destroy it; finally destroys it even
        // when an assertion fails.
        try {
            await(() -> ShadowToast.showedToast("直播间维护中"));
            View page = null;
            for (Fragment f : early.get().getSupportFragmentManager().getFragments()) {
                if (f instanceof LivePagerTwoFragment) page = f.getView();
            }
            click(page.findViewById(R.id.iv_like));
            click(page.findViewById(R.id.rl_order));
            click(page.findViewById(R.id.iv_share));
            // The title stays empty, which shows that the taps ran without room data and nothing
            // filled it in.
            assertEquals("", text(page.findViewById(R.id.tv_live_title)));
        } finally {
            early.destroy();
        }
    }

    private static int cartLines() {
        return TestShop.cartLines().size();
    }

    /**
     * Returns the first fragment of that type whose view exists, so a panel that was removed or
     * never laid out counts as not shown.
     */
    private DialogFragment shown(Class<? extends DialogFragment> type) {
        for (Fragment f : live.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.getView() != null) return (DialogFragment) f;
        }
        return null;
    }

    /**
     * The room page counts only once its view exists; before that the pager may hold the fragment
     * without a view.
     */
    private View roomPage() {
        for (Fragment f : live.getSupportFragmentManager().getFragments()) {
            if (f instanceof LivePagerTwoFragment && f.getView() != null) return f.getView();
        }
        return null;
    }

    private DialogFragment dialog(String tag) {
        Fragment f = live.getSupportFragmentManager().findFragmentByTag(tag);
        // Null unless the tag names a DialogFragment whose view exists, so a dismissed dialog
        // reads as gone.
        return f instanceof DialogFragment && f.getView() != null ? (DialogFragment) f : null;
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    private static void click(View view) {
        assertNotNull(view);
        // performClick returns true only when the view has a click listener, so a tap on a view
        // that does nothing fails here.
        assertTrue(view.performClick());
        // Runs the work that the tap posted to the main looper before the test's next step reads
        // the screen.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
