/*
 * Exercises the quick-purchase dialog fragment under Robolectric against a local shop server that
 * setUp starts and signs into and tearDown stops. Each test builds a Host activity and shows the
 * panel for a product id over its support fragment manager. It then waits for the sku RecyclerView
 * to bind rows, clicks rows or bars, and checks toasts, the server's cart, reminder or collection
 * lists, or what the fragment manager holds. Every click idles the main looper so posted work
 * finishes first, and asynchronous results are polled with await. Tests that recreate the activity
 * or need it destroyed keep its controller in hosting.
 */
package cn.velrelor.union.widget;

import static cn.velrelor.union.TestShop.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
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

import cn.velrelor.shopserver.ShopServer;
import cn.velrelor.union.TestShop;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.cart.Cart;
import cn.velrelor.union.event.ArrivalEvent;
import cn.velrelor.union.bean.indent.IndentProductDetail;
import cn.velrelor.union.module.cart.ui.CartActivity;
import cn.velrelor.union.module.cart.ui.CartFragment;
import cn.velrelor.union.module.collection.CollectionApi_Factory;
import cn.velrelor.union.module.message.MessageApi;
import cn.velrelor.union.module.message.ui.MyArrivalRemindActivity;

/**
 * The quick-purchase panel against the shop stand-in: nothing chosen sends nothing; packs chosen on a
 * sku's row go into the cart (through ProductPresenter and the cart tab) and the panel closes, the cart tab's 添加成功 the one answer; a
 * sold-out sku's arrival reminder joins the mine tab's list, a sku in stock is refused one.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, qualifiers = "w400dp-h4000dp")
public class QuickPurchaseSkuViewTest {
    /**
     * A bare activity of the RxFragmentActivity type that gives the panel a support fragment
     * manager to be shown in and restored by.
     */
    public static class Host extends com.trello.rxlifecycle.components.support.RxFragmentActivity {
    }

    /**
     * Started fresh for each test in setUp and stopped in tearDown, so a route added by one test
     * does not reach the others.
     */
    private ShopServer server;
    /**
     * Set only by tests that recreate the activity or need it destroyed afterwards; it stays null
     * in the rest, hence the null check in tearDown.
     */
    private ActivityController<Host> hosting;

    /**
     * The server is started before signIn runs on the same application, so every test begins
     * signed in.
     */
    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        server = TestShop.start(app);
        TestShop.enableClicks();
        TestShop.signIn(app);
    }

    @After
    public void tearDown() {
        if (hosting != null) hosting.destroy(); // the cart tab hears AddCartEvents until it is destroyed
        server.stop();
    }

    @Test
    public void chosenPacksGoIntoTheCartWithOneAnswer() {
        // Kept in hosting so tearDown destroys the activity, and the CartFragment added below with
        // it.
        hosting = Robolectric.buildActivity(Host.class).setup();
        Host host = hosting.get();
        // the main screen's cart tab, which does the add the panel asks for
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new CartFragment()).commitNow();
        QuickPurchaseSkuView panel = QuickPurchaseSkuView.newInstance("5001", "P5001", "", "", false, "", "", "", "", "",
                "-", "-", "-", "-", "-", "-", "-", "-", "-", "-", "-");
        panel.show(host.getSupportFragmentManager(), "quick_purchase");
        // getView stays null until the dialog's fragment transaction has run, so each step waits
        // for the one before it.
        await(() -> panel.getView() != null);
        RecyclerView skus = panel.getView().findViewById(R.id.rlv_quick_purchase);
        // A view holder exists only once the sku list has arrived and been laid out.
        await(() -> skus.findViewHolderForAdapterPosition(0) != null);

        // With no packs chosen, the add button only toasts and sends nothing.
        click(panel.getView().findViewById(R.id.tv_quick_add_cart));
        assertEquals("请添加商品", ShadowToast.getTextOfLatestToast());

        // the single-piece sku's one pack unit, twice
        View row = skus.findViewHolderForAdapterPosition(0).itemView;
        click(row.findViewById(R.id.tv_add_three));
        click(row.findViewById(R.id.tv_add_three));
        // Counting the toasts first lets the check below prove the add produced exactly one new
        // toast.
        int toasts = ShadowToast.shownToastCount();
        click(panel.getView().findViewById(R.id.tv_quick_add_cart));
        // Waits both for the panel to be dismissed and for the answer toast to appear.
        await(() -> !panel.isAdded() && ShadowToast.shownToastCount() > toasts);
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());

        // Two clicks of a one-piece unit add 1 each, so the single cart line reads 2 (0 + 1 + 1).
        List<Cart> lines = TestShop.cartLines();
        assertEquals(1, lines.size());
        assertEquals(2, lines.get(0).getCnt());
        assertEquals("羊毛围巾 单条", lines.get(0).getItem_name());
    }

    @Test
    public void aSoldOutSkusReminderJoinsTheArrivalList() {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        RecyclerView skus = cupsSkus(host);
        // Row 1 is the black cup, which must be bound before its status text can be read.
        await(() -> skus.findViewHolderForAdapterPosition(1) != null);

        // the black cup, on sale with no stock: 到货提醒, then the reminder's 确定
        TextView remind = skus.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_onSale_status);
        assertEquals("到货提醒", remind.getText().toString());
        click(remind);
        // The confirm dialog is shown on the host's fragment manager under this tag, not inside
        // the panel.
        DialogFragment added = (DialogFragment) host.getSupportFragmentManager().findFragmentByTag("add_arrival_reminder");
        click(added.getView().findViewById(R.id.tv_sure_add_arrival_reminder));
        // The row's status switches from 到货提醒 to 已加提醒 only after the request completes, so this
        // polls for it.
        await(() -> "已加提醒".contentEquals(((TextView) skus.findViewHolderForAdapterPosition(1).itemView
                .findViewById(R.id.tv_onSale_status)).getText()));
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());

        // the mine tab's 到货提醒 list shows it first
        Activity reminders = Robolectric.buildActivity(MyArrivalRemindActivity.class).setup().get();
        RecyclerView list = reminders.findViewById(R.id.rv_list);
        await(() -> list.findViewHolderForAdapterPosition(0) != null);
        assertEquals("保温杯 黑色500ml", ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void aSkuInStockIsRefusedAReminder() {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        RecyclerView skus = cupsSkus(host);
        await(() -> skus.findViewHolderForAdapterPosition(0) != null);

        // the white cup has stock (25 + 60): the shop refuses its reminder, the list keeps its two seeded ones
        IndentProductDetail.SkuListBean white = new IndentProductDetail.SkuListBean();
        white.setItem_id("5002");
        white.setSku_id(500201);
        white.setMdm_code("M500201");
        // Posting on the default EventBus sends the reminder request without a row click, since
        // row 0 shows no reminder button.
        EventBus.getDefault().post(new ArrivalEvent(white, 0));
        await(() -> "商品有货，无需提醒".equals(ShadowToast.getTextOfLatestToast()));
        // Still two reminders on the server: the refused request added nothing to the two the
        // server starts with.
        assertEquals(2, new MessageApi().getArrivalReminders().toBlocking().first().getCart().size());
    }

    @Test
    public void theBarsCollectAndCartShowAndWork() {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        RecyclerView skus = cupsSkus(host);
        await(() -> skus.findViewHolderForAdapterPosition(0) != null);
        QuickPurchaseSkuView panel = (QuickPurchaseSkuView) host.getSupportFragmentManager().findFragmentByTag("quick_purchase");
        // TestShop.tap is given the dialog window's decor view so the touch lands where the bar is
        // shown, not just on the view.
        View window = panel.getDialog().getWindow().getDecorView();

        // 收藏, touched where it shows: its picture reads 已收藏 and the shop's collection heads with the cup
        ImageView collect = panel.getView().findViewById(R.id.iv_common_collection);
        TestShop.tap(window, collect);
        // The picture is checked by the resource it was created from, which the shadow of the
        // drawable records.
        assertEquals(R.mipmap.img_common_collected, shadowOf(collect.getDrawable()).getCreatedFromResId());
        // Page 1 of the collection must begin with the cup's id 5002, so the collect call reached
        // the server.
        await(() -> "5002".equals(CollectionApi_Factory.create().get().getCollectedProducts(1).toBlocking().first()
                .getItems().get(0).getId()));

        // 购物车 opens the cart and closes the panel
        TestShop.tap(window, panel.getView().findViewById(R.id.ll_common_cart));
        // Opening the cart and dismissing the panel both happen on the one tap.
        assertEquals(CartActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        assertTrue(!panel.isAdded());
    }

    @Test
    public void aSkuWithoutAShowPriceTakesItsCount() {
        // Replaces the product details answer with one sku whose single unit counts 1, with moq 1
        // and min_pack_count 1.
        server.route("GET /v1/product/details", (s, r) -> JSONObject.parseObject("{\"item_id\": \"7001\","
                + " \"itemNo\": \"P7001\", \"item_name\": \"陶瓷杯\", \"on_shelf\": true, \"itemNameTag\": 0,"
                + " \"joinCartControl\": 1, \"minPrice\": \"¥29.00\", \"maxPrice\": \"¥29.00\", \"sku_list\": [{\"sku_id\": 700101,"
                + " \"item_id\": \"7001\", \"mdm_code\": \"M700101\", \"sale_price\": 29.0, \"prop_value\": \"单只\", \"isSale\": true,"
                + " \"moq\": 1, \"min_pack_count\": 1, \"unit\": [{\"id\": 1, \"count\": \"1\", \"name\": \"只\", \"moq\": 1}],"
                + " \"unit_count\": [0]}], \"unit_list\": [[{\"id\": 1, \"count\": \"1\", \"name\": \"只\", \"moq\": 1}]]}"));
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        QuickPurchaseSkuView panel = QuickPurchaseSkuView.newInstance("7001", "P7001", "", "", false, "", "", "", "", "",
                "-", "-", "-", "-", "-", "-", "-", "-", "-", "-", "-");
        panel.show(host.getSupportFragmentManager(), "quick_purchase");
        await(() -> panel.getView() != null);
        RecyclerView skus = panel.getView().findViewById(R.id.rlv_quick_purchase);
        await(() -> skus.findViewHolderForAdapterPosition(0) != null);
        View row = skus.findViewHolderForAdapterPosition(0).itemView;
        click(row.findViewById(R.id.tv_add_three));
        // One click from 0 adds the unit count of 1, so the count field reads "1".
        assertEquals("1", ((TextView) row.findViewById(R.id.edit_count_three)).getText().toString());
    }

    @Test
    public void thePanelOutlivesARotation() {
        hosting = Robolectric.buildActivity(Host.class).setup();
        cupsSkus(hosting.get());
        // Recreation tears the activity down and builds a new one; the fragment manager restores
        // the panel by its tag.
        hosting.recreate();
        // Idling lets the restored fragment's transactions and view creation run before it is
        // looked up.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(hosting.get().getSupportFragmentManager().findFragmentByTag("quick_purchase") instanceof QuickPurchaseSkuView);
        // it lists the cups' two skus again
        RecyclerView skus = hosting.get().getSupportFragmentManager().findFragmentByTag("quick_purchase").getView().findViewById(R.id.rlv_quick_purchase);
        // The restored panel fetches its skus again, so the adapter fills asynchronously up to the
        // cups' two rows.
        await(() -> skus.getAdapter() != null && skus.getAdapter().getItemCount() == 2);
    }

    @Test
    public void aReminderConfirmedAfterARotationIsForItsSku() {
        hosting = Robolectric.buildActivity(Host.class).setup();
        RecyclerView skus = cupsSkus(hosting.get());
        await(() -> skus.findViewHolderForAdapterPosition(1) != null);
        // Opens the confirm dialog for row 1 (the black cup) but leaves it unconfirmed before the
        // recreation.
        click(skus.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_onSale_status));
        hosting.recreate();
        shadowOf(Looper.getMainLooper()).idle();

        // The confirm dialog is restored by tag on the new activity's fragment manager.
        DialogFragment added = (DialogFragment) hosting.get().getSupportFragmentManager().findFragmentByTag("add_arrival_reminder");
        click(added.getView().findViewById(R.id.tv_sure_add_arrival_reminder));
        // Reaching 3 from the server's two starting reminders shows the restored dialog still sent
        // a request.
        await(() -> new MessageApi().getArrivalReminders().toBlocking().first().getCart().size() == 3);
    }

    /** The quick-purchase panel of the cups (5002), shown over {@code host}: its sku list. */
    private static RecyclerView cupsSkus(Host host) {
        // Shown under the tag quick_purchase, which other tests use to find the panel again.
        QuickPurchaseSkuView panel = QuickPurchaseSkuView.newInstance("5002", "P5002", "", "", false, "", "", "", "", "",
                "-", "-", "-", "-", "-", "-", "-", "-", "-", "-", "-");
        panel.show(host.getSupportFragmentManager(), "quick_purchase");
        await(() -> panel.getView() != null);
        return panel.getView().findViewById(R.id.rlv_quick_purchase);
    }

    /**
     * The assert fails the test if performClick finds no click listener, and idling then runs
     * whatever the click posted.
     */
    private static void click(View view) {
        assertTrue(view.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }
}
