/*
 * Robolectric tests of the product details page for the scarf (5001), against a local test shop
 * server. setUp starts the server, signs in, and builds a CartPresenter fed by a registered
 * CartTab that stands in for the main screen's cart tab. It then opens the page through
 * ProductNavigator.openProductDetail and waits until the product name has loaded, so every test
 * starts on a filled page. Sheets are found with dialog, which commits pending transactions and
 * waits for the sheet's view. Pages that a test builds besides the main one are destroyed by that
 * test, while tearDown destroys the main page, unregisters CartTab and stops the server.
 */
package cn.velrelor.union.module.product.ui;

import static cn.velrelor.union.TestShop.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.idlefish.flutterboost.FlutterBoost;
import com.idlefish.flutterboost.FlutterBoostDelegate;
import com.idlefish.flutterboost.FlutterBoostRouteOptions;
import com.trello.rxlifecycle.components.support.RxFragmentActivity;

import java.util.ArrayList;
import java.util.List;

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

import cn.velrelor.shopserver.ShopServer;
import cn.velrelor.union.R;
import cn.velrelor.union.TestShop;
import cn.velrelor.union.bean.address.AddAddressBean;
import cn.velrelor.union.bean.cart.Cart;
import cn.velrelor.union.bean.indent.VideoListItem;
import cn.velrelor.union.bean.product.ProductBean;
import cn.velrelor.union.bean.product.ProductDetailsBean;
import cn.velrelor.union.event.AddCartEvent;
import cn.velrelor.union.event.ProductCollectEvent;
import cn.velrelor.union.helper.UserHelper;
import cn.velrelor.union.module.address.ShopApi;
import cn.velrelor.union.module.cart.CartApi_Factory;
import cn.velrelor.union.module.cart.mvp.CartPresenter;
import cn.velrelor.union.module.cart.mvp.CartView;
import cn.velrelor.union.module.login.LoginApi;
import cn.velrelor.union.module.product.ProductApi_Factory;
import cn.velrelor.union.module.product.ProductNavigator;
import cn.velrelor.union.module.product.ui.adapter.ProductExplainAdapter;
import cn.velrelor.union.module.product.widget.ProductDetailHeaderView;
import cn.velrelor.union.widget.ProductDetailCouponsView;

/**
 * The product details page, opened as a product row opens it: the seeded product with its skus, activities
 * and coupons (the offers sheet) and parameters (their sheet); its sku panel puts the chosen count into the
 * cart, and a count past what the buyer may still buy is refused and adds nothing; 送至 names the default address.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, qualifiers = "w400dp-h4000dp")
public class NewProductDetailsActivityTest {
    /**
     * An empty activity to navigate from and to host lists built in a test; it is also the
     * CartPresenter's lifecycle owner.
     */
    public static class Host extends RxFragmentActivity {
    }

    /** What the main screen's cart tab does with an AddCartEvent. */
    public class CartTab {
        /**
         * Receives the AddCartEvent that the sku panel posts and sends it to the server through
         * the presenter, along with the panel's listener, so the panel sees success or the
         * server's refusal.
         */
        @Subscribe
        public void onEventAddCart(AddCartEvent event) {
            cartPresenter.addCart(event.getParams(), event.getListener());
        }
    }

    private ShopServer server;
    private ActivityController<NewProductDetailsActivity> page;
    /**
     * The page built in setUp, already showing the scarf's name.
     */
    private NewProductDetailsActivity details;
    private CartPresenter cartPresenter;
    private final CartTab cartTab = new CartTab();

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        server = TestShop.start(app);
        TestShop.signIn(app);
        TestShop.enableClicks();
        Host row = Robolectric.buildActivity(Host.class).setup().get();
        // Every CartView method of the proxy returns null and does nothing; only the presenter's
        // call to the server matters here.
        cartPresenter = new CartPresenter((CartView) java.lang.reflect.Proxy.newProxyInstance(CartView.class.getClassLoader(),
                new Class<?>[]{CartView.class}, (proxy, method, args) -> null), CartApi_Factory.create().get(), row);
        // Registered before the page opens so that an add from its panel reaches the cart.
        EventBus.getDefault().register(cartTab);
        ProductNavigator.openProductDetail(row, "5001");
        // Robolectric only records the intent, so the page is built from it by hand after checking
        // which activity it targets.
        Intent next = shadowOf(row).getNextStartedActivity();
        assertEquals(NewProductDetailsActivity.class.getName(), next.getComponent().getClassName());
        page = Robolectric.buildActivity(NewProductDetailsActivity.class, next).setup();
        details = page.get();
        // Waiting here means each test sees the loaded details, not the placeholders.
        await(() -> text(details.findViewById(R.id.tv_product_name)).contains("羊毛围巾"));
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(cartTab);
        page.destroy();
        server.stop();
    }

    @Test
    public void detailsShowTheProductItsOffersAndParameters() {
        // The price range text for the scarf's seeded data, as the page formats it.
        assertEquals("¥59.00-¥109.00", text(details.findViewById(R.id.tv_item_price)));
        assertEquals("1种具体商品可选", text(details.findViewById(R.id.tv_product_sku_num)));
        LinearLayout tags = details.findViewById(R.id.ll_product_acts);
        // The two activity tags match the two activities listed in the offers sheet below.
        assertEquals(2, tags.getChildCount());
        assertEquals(View.VISIBLE, details.findViewById(R.id.ll_matching_goods).getVisibility());

        details.findViewById(R.id.rl_product_acts).performClick();
        DialogFragment offers = dialog("pro_detail");
        RecyclerView acts = offers.getView().findViewById(R.id.rlv_acts);
        RecyclerView coupons = offers.getView().findViewById(R.id.rlv_coupons);
        // Both lists fill from separate requests, so the wait covers both.
        await(() -> acts.getAdapter().getItemCount() == 2 && coupons.getAdapter().getItemCount() > 0);
        assertEquals("满199减20，上不封顶", text(acts.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_act_desc)));
        // Dismissed so that only the parameters sheet is open for the next checks.
        offers.dismiss();

        details.findViewById(R.id.ll_product_parameter).performClick();
        DialogFragment parameters = dialog("product_parameter");
        TextView brand = parameters.getView().findViewById(R.id.tv_product_brand);
        await(() -> "暖绒".equals(text(brand)));
        assertEquals("材质：羊毛90%；尺寸：180×30cm", text(parameters.getView().findViewById(R.id.tv_product_attribute)));
    }

    @Test
    public void theWebPageFollowsOnlyItsOwnProductsCollectState() {
        ProductDetailsBean cup = new ProductDetailsBean();
        cup.setItem_id("5002");
        // Built straight from an intent carrying a details bean that has only the cup's id, since
        // that id is all the collect check needs.
        ActivityController<NewProductDetailsWebActivity> web = Robolectric.buildActivity(NewProductDetailsWebActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NewProductDetailsWebActivity.class)
                        .putExtra("cn.velrelor.union.module.details", cup)).setup();
        TextView collect = web.get().findViewById(R.id.tv_collection);
        // the scarf is collected on its own page: the cup's page still offers 收藏
        EventBus.getDefault().post(new ProductCollectEvent(liked("5001")));
        assertEquals("收藏", text(collect));
        EventBus.getDefault().post(new ProductCollectEvent(liked("5002")));
        assertEquals("已收藏", text(collect));
        // Destroyed here because tearDown only destroys the main page.
        web.destroy();
    }

    @Test
    public void theDetailsPageFollowsOnlyItsOwnProductsCollectState() {
        ImageView collect = details.findViewById(R.id.iv_common_collection);
        // the cup is collected on its own page: the scarf's page still shows it uncollected
        EventBus.getDefault().post(new ProductCollectEvent(liked("5002")));
        assertEquals(R.mipmap.img_common_collection, shadowOf(collect.getDrawable()).getCreatedFromResId());
        EventBus.getDefault().post(new ProductCollectEvent(liked("5001")));
        assertEquals(R.mipmap.img_common_collected, shadowOf(collect.getDrawable()).getCreatedFromResId());
    }

    /**
     * A product marked liked (is_like 1), as a collect event carries it.
     */
    private static ProductBean liked(String id) {
        ProductBean product = new ProductBean();
        product.setId(id);
        product.setIs_like(1);
        return product;
    }

    /** 送至 names the user's default address: 杭州市西湖区 as seeded, then the address made default instead (the page reopened). */
    @Test
    public void deliveryPlaceIsTheDefaultAddress() {
        assertEquals("送至 杭州市西湖区", text(details.findViewById(R.id.tv_receive_address)));
        AddAddressBean home = new AddAddressBean();
        home.setName("陈静");
        home.setPhone("13912345678");
        home.setCity("苏州市");
        home.setDistrict("姑苏区");
        home.setDetailAddress("1 号");
        home.setDefaultAddress(1);
        // toBlocking().first() waits for the server's reply, so the new default address exists
        // before the page is reopened.
        new ShopApi().addAddress(home).toBlocking().first();
        // A second page from the same intent reads the default address afresh; it is destroyed
        // below since tearDown does not know about it.
        ActivityController<NewProductDetailsActivity> again = Robolectric.buildActivity(NewProductDetailsActivity.class, details.getIntent()).setup();
        await(() -> "送至 苏州市姑苏区".equals(text(again.get().findViewById(R.id.tv_receive_address))));
        again.destroy();
    }

    @Test
    public void chosenCountGoesIntoTheCartAndOnePastTheBuyersLimitIsRefused() {
        details.findViewById(R.id.tv_add_to_cart).performClick();
        DialogFragment panel = dialog("new_product_details_activity");
        RecyclerView skus = panel.getView().findViewById(R.id.rlv_quick_purchase);
        // The first sku row is bound only after the panel's list lays out, so the count field is
        // looked up after the wait.
        await(() -> skus.findViewHolderForAdapterPosition(0) != null);
        EditText count = skus.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.edit_count_three);

        // 11 is one more than the 10 this buyer may still buy; the server refuses, the panel shows
        // its message as a toast, and the cart stays empty.
        count.setText("11");
        panel.getView().findViewById(R.id.tv_quick_add_cart).performClick();
        await(() -> "个人剩余10".equals(ShadowToast.getTextOfLatestToast())); // the server's refusal, as the panel shows it
        assertTrue(TestShop.cartLines().isEmpty());

        // The same field set to 2 is accepted, and the panel closes after the add succeeds.
        count.setText("2");
        panel.getView().findViewById(R.id.tv_quick_add_cart).performClick();
        await(() -> !panel.isAdded());
        List<Cart> lines = TestShop.cartLines();
        assertEquals(1, lines.size());
        // The line's name joins the product name and the sku name.
        assertEquals("羊毛围巾 单条", lines.get(0).getItem_name());
        assertEquals(2, lines.get(0).getCnt());
    }

    /** The header bound again, to the cup: a tap on its banner shows the cup's picture, not the scarf's. */
    @Test
    public void theBannerShowsThePicturesOfTheProductLastBound() {
        // Loads the cup's details from the server and blocks until they arrive.
        ProductDetailsBean cup = ProductApi_Factory.create().get().loadProductDetails("5002", "", "", 0, "", "", 0).toBlocking().first();
        ((ProductDetailHeaderView) details.findViewById(R.id.headerView)).bindData(cup, "", () -> { }, null);
        TestShop.tap(details.getWindow().getDecorView(), details.findViewById(R.id.banner));

        // The tap on the banner starts the photo screen, whose path list must hold only the cup's
        // first cover image.
        Intent photos = shadowOf(details).getNextStartedActivity();
        assertEquals(List.of(cup.getCover_image_url_list().get(0).getUrl()),
                photos.getStringArrayListExtra("cn.velrelor.union.module.common.PhotoActivity.path"));
    }

    /** The product's coupons sheet lists the scarf's coupons. */
    @Test
    public void theCouponsSheetListsTheProductsCoupons() {
        // Shown on the main page's fragment manager, so dialog can find it by its tag.
        ProductDetailCouponsView.newInstance(false, "5001").show(details.getSupportFragmentManager(), "coupons");
        RecyclerView coupons = dialog("coupons").getView().findViewById(R.id.rl_list);
        await(() -> coupons.getAdapter().getItemCount() > 0);
    }

    /** A product video's row, tapped, opens the video's player. */
    @Test
    public void aProductVideoRowOpensItsPlayer() {
        FlutterBoostRouteOptions player = tapAVideoRow();
        assertEquals("VideoPlayerPage", player.pageName());
        assertEquals(301, player.arguments().get("videoId"));
    }

    /** A signed-in user with no shop chosen: a product video's row opens the player, told that he has none. */
    @Test
    public void aProductVideoRowOpensForAUserWithNoShopChosen() throws Exception {
        // Signing in as another seeded user replaces the saved user info; that user has no shop
        // chosen, so the player is told hasShop false.
        new UserHelper(RuntimeEnvironment.getApplication()).saveUserInfo(new LoginApi().loginByPassword("13787654321", "union2024").toBlocking().first());
        assertEquals(false, tapAVideoRow().arguments().get("hasShop"));
    }

    /** A row of the scarf's video 301, tapped: the page that it opens. */
    private static FlutterBoostRouteOptions tapAVideoRow() {
        // The adapter gets the product and one video 301 directly, so no server request is
        // involved.
        ProductDetailsBean scarf = new ProductDetailsBean();
        scarf.setItem_id("5001");
        scarf.setItem_name("羊毛围巾");
        VideoListItem video = new VideoListItem();
        video.setId(301);
        video.setVideoName("围巾的三种系法");
        ProductExplainAdapter videos = new ProductExplainAdapter();
        videos.setProductDetailsBean(scarf);
        videos.setData(List.of(video));
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        RecyclerView list = new RecyclerView(host);
        list.setLayoutManager(new LinearLayoutManager(host));
        list.setAdapter(videos);
        // Setting the list as the host's content lets it lay out and bind its single row.
        host.setContentView(list);
        await(() -> list.findViewHolderForAdapterPosition(0) != null);
        List<FlutterBoostRouteOptions> opened = new ArrayList<>();
        // FlutterBoost is set up with a delegate that records each Flutter route it is asked to
        // push and ignores native routes, so the row's tap can be read back.
        FlutterBoost.instance().setup(RuntimeEnvironment.getApplication(), new FlutterBoostDelegate() {
            @Override
            public void pushNativeRoute(FlutterBoostRouteOptions options) {
            }

            @Override
            public void pushFlutterRoute(FlutterBoostRouteOptions options) {
                opened.add(options);
            }
        }, null);

        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Throws IndexOutOfBoundsException, and fails the test, if the tap pushed no Flutter
        // route.
        return opened.get(0);
    }

    private DialogFragment dialog(String tag) {
        // Idling first commits the show() transaction; if no fragment has the tag, dialog is null
        // and the wait fails with a NullPointerException.
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment dialog = (DialogFragment) details.getSupportFragmentManager().findFragmentByTag(tag);
        await(() -> dialog.getView() != null);
        return dialog;
    }


    private static String text(View view) {
        // Throws ClassCastException if the view is not a TextView.
        return ((TextView) view).getText().toString();
    }
}
