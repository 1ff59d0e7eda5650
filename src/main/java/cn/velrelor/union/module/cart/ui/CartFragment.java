/*
 * Runs the shopping cart screen, which has two top tabs: the grouped cart list and a
 * regular-purchase product list. loadData asks CartPresenter for both lists. The answers come back
 * through the CartView callbacks and EventBus subscribers. The main path is onEventRefreshCart. It
 * flattens each NewCarts group into one Cart list for CartAdapter, marks where each group ends
 * with showView, and restores selection from the static selectedIds. Selection changes are sent
 * back with selectProducts, and showDiscountDetail then fills in totals, postage and discount
 * rows. The static isEditMode switches the bottom bar between checkout and delete/clear controls,
 * and checkout builds the comma-joined selectedCartIds string that later credit and expectation
 * callbacks trim.
 */
package cn.velrelor.union.module.cart.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.velrelor.sdk.base.ui.adapter.RcvAdapterWrapper;
import cn.velrelor.sdk.base.ui.fragment.BaseRecyclerEventFragment;
import cn.velrelor.sdk.exception.ServerException;
import cn.velrelor.sdk.util.DensityUtil;
import cn.velrelor.sdk.util.EmptyUtil;
import cn.velrelor.sdk.util.ScreenUtil;
import cn.velrelor.sdk.widget.CustomSwipeToRefreshView;
import cn.velrelor.sharesdk.ShareManager;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.address.PoiLightIndex;
import cn.velrelor.union.bean.cart.ActivitysBean;
import cn.velrelor.union.bean.cart.Cart;
import cn.velrelor.union.bean.cart.CartCreditBean;
import cn.velrelor.union.bean.cart.CartDiscountDetailBean;
import cn.velrelor.union.bean.cart.CartOrderExpectionResultBean;
import cn.velrelor.union.bean.cart.CartSelectProductsBean;
import cn.velrelor.union.bean.cart.CartShareInfo;
import cn.velrelor.union.bean.cart.NewCarts;
import cn.velrelor.union.bean.home.HomeProListBean;
import cn.velrelor.union.bean.order.OrderProDetailBean;
import cn.velrelor.union.bean.product.HomeProductBean;
import cn.velrelor.union.config.AppConfig;
import cn.velrelor.union.event.ActivityChangeEvent;
import cn.velrelor.union.event.AddCartEvent;
import cn.velrelor.union.event.CartActivityEvent;
import cn.velrelor.union.event.CartItemCountEvent;
import cn.velrelor.union.event.CartSelectIdsEvent;
import cn.velrelor.union.event.CartStyleEvent;
import cn.velrelor.union.event.CartUpdateEvent2;
import cn.velrelor.union.event.LoginExpiredEvent;
import cn.velrelor.union.event.PanelCloseEvent;
import cn.velrelor.union.event.RefreshCartEvent;
import cn.velrelor.union.helper.InjectHelper;
import cn.velrelor.union.helper.LoadingHelper;
import cn.velrelor.union.helper.RecyclerViewHelper;
import cn.velrelor.union.helper.UserHelper;
import cn.velrelor.union.module.cart.CartNavigator;
import cn.velrelor.union.module.cart.adapter.CartAdapter;
import cn.velrelor.union.module.cart.adapter.CartRegularListAdapter;
import cn.velrelor.union.module.cart.mvp.CartPresenter;
import cn.velrelor.union.module.cart.mvp.CartView;
import cn.velrelor.union.module.cart.widget.CartDiscountPopupView;
import cn.velrelor.union.module.login.LoginNavigator;
import cn.velrelor.union.module.main.MainNavigator;
import cn.velrelor.union.module.mine.event.OrderSubmitEvent;
import cn.velrelor.union.module.product.ProductNavigator;
import cn.velrelor.union.module.shop.ShopNavigator;
import cn.velrelor.union.util.DateUtil;
import cn.velrelor.union.util.ProductNameHelper;
import cn.velrelor.union.util.SystemUtil;
import cn.velrelor.union.util.ToastUtil;
import cn.velrelor.union.util.TrackManager;
import cn.velrelor.union.util.TrackUtil;
import cn.velrelor.union.util.ViewStyleUtil;
import cn.velrelor.union.widget.CartCreditBadView;
import cn.velrelor.union.widget.CartCreditGoodView;
import cn.velrelor.union.widget.dialog.CartOrderExpectationsDialog;
import cn.velrelor.union.widget.dialog.CommonDialog;
import cn.velrelor.union.widget.dialog.DeleteAndClearCartDialog;

import com.google.android.material.appbar.AppBarLayout;
import com.growingio.android.sdk.collection.AbstractGrowingIO;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * The lint check is suppressed because the class keeps a constructor that takes arguments besides
 * the no-arg one. The fragment implements several roles: the presenter's CartView callbacks, the
 * adapter's per-item and per-group selection listener, the main screen's lazy-load listener, and
 * the discount popup's close listener. Selection state lives in three places: the Cart objects
 * themselves, the static selectedIds, and the grouped newCarts list that is sent to the server.
 */
@SuppressLint("ValidFragment")
public class CartFragment extends BaseRecyclerEventFragment  implements MainNavigator.LazyLoadListener, CartAdapter.ItemOperationListener, CartView, CartDiscountPopupView.CloseListener {

    @BindView(R.id.fl_content)
    FrameLayout fl_content;

    @Inject
    UserHelper userHelper;

    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;

    /**
     * sure() builds this from the ids of purchasable selected items, each followed by a comma, so
     * "a,b" is stored as "a,b,". Every reader strips the last character before sending the ids on.
     */
    public static String selectedCartIds = "";
    @BindView(R.id.tv_total_price_sign)
    TextView tvToTalSign;

    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;
    @BindView(R.id.rl_normal_bottom)
    RelativeLayout rl_normal_bottom;
    @BindView(R.id.ll_cart_manage)
    LinearLayout ll_cart_manage;
    @BindView(R.id.ll_common_customer_service)
    LinearLayout ll_common_customer_service;
    @BindView(R.id.rl_total_substract)
    RelativeLayout rl_total_substract;
    @BindView(R.id.rl_discount_shadow)
    View shadow_view;
    @BindView(R.id.tv_shop)
    TextView tv_shop;
    @BindView(R.id.iv_share)
    ImageView iv_share;
    @BindView(R.id.ll_container)
    LinearLayout containerAction;
    /**
     * Copied from each RefreshCartEvent. toClear refuses to open the clear dialog while it is 0,
     * and otherwise passes it to the dialog.
     */
    private int nowTime;
    @BindView(R.id.ll_empty_cart)
    LinearLayout ll_empty_cart;
    @BindView(R.id.rl_empty_layout)
    RelativeLayout rl_empty_layout;
    @Inject
    public CartPresenter cartPresenter;

    @BindView(R.id.ll_post_price)
    LinearLayout ll_post_price;
    @BindView(R.id.tv_post_price)
    TextView tv_post_price;
    @BindView(R.id.tv_total_substract_count)
    TextView tv_total_substract_count;

    @BindView(R.id.rlv_list)
    RecyclerView rlvList;
    @BindView(R.id.rlv_regular_list)
    RecyclerView rlv_regular_list;
    @BindView(R.id.iv_back_top)
    ImageView ivBacktop;

    @BindView(R.id.tv_edit_finish)
    TextView tv_edit_finish;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.tv_clear)
    TextView tvClear;
    @BindView(R.id.tv_delete)
    TextView tvDelete;

    @BindView(R.id.tv_tab_cart_list)
    TextView tv_tab_cart_list;
    @BindView(R.id.tv_tab_regular_list)
    TextView tv_tab_regular_list;

    @BindView(R.id.cb_all_select)
    CheckBox cbAllSelect;

    @BindView(R.id.refresh_layout)
    CustomSwipeToRefreshView refreshLayout;

    @Inject
    CartRegularListAdapter regularAdapter;
    @Inject
    CartAdapter cartAdapter;

    /**
     * The flat list built by onEventRefreshCart: the carts of every group in group order. It is
     * null until the first refresh arrives, and all group-selection and select-all checks iterate
     * it.
     */
    private List<Cart> cartItems;
    /**
     * The grouped cart data as last received. Select-all, sendSelectedCarts and the discount popup
     * toggle use the whole list, and onNewCartsLoaded replaces single groups inside it.
     */
    private List<NewCarts> newCarts = new ArrayList<>();

    private LoadingHelper loadingHelper;

    /**
     * A duplicate-free copy of selectedIds, rebuilt by dedupeSelectIds on every refresh before
     * selection is restored.
     */
    List<String> selectedIdList;
    List<Cart> cartList;
    /**
     * Ids the user has selected, kept across refreshes so the same items can be re-ticked.
     * initData creates it, and CartSelectIdsEvent can replace the whole list reference.
     */
    public static List<String> selectedIds;

    @BindView(R.id.tv_discount_detail)
    TextView tv_discount_detail;
    @BindView(R.id.iv_show_discount_detail)
    ImageView iv_show_discount_detail;

    @BindView(R.id.rl_discount_detail_view)
    CartDiscountPopupView cartDiscountPopupView;
    @BindView(R.id.rl_discount_detail)
    RelativeLayout rl_discount_detail;
    @BindView(R.id.view_bottom_add_line)
    View view_bottom_add_line;
    @BindView(R.id.tv_expected_delivery)
    TextView tvExpectedDelivery;
    @BindView(R.id.tv_is_show_cash_back)
    TextView tv_is_show_cash_back;
    @BindView(R.id.rl_bottom_make_pay_info)
    RelativeLayout rlBottomMakePayInfo;
    @BindView(R.id.rl_bottom_air_drop_wait_pay_info)
    RelativeLayout rlBottomAirDropWaitPayInfo;
    @BindView(R.id.tv_wait_pay_info)
    TextView tvWaitPayInfo;
    @BindView(R.id.app_bar_layout)
    AppBarLayout app_bar_layout;

    @BindView(R.id.rl_cart_bottom_make_pay_discount)
    RelativeLayout rlMakePayDiscount;
    @BindView(R.id.rl_app_bar)
    RelativeLayout rl_app_bar;

    /**
     * Set once in initData and passed unchanged to every loadCartList call.
     */
    private long startTime;
    /**
     * Starts at -100, which is not a RecyclerView scroll state. Because of that, the first
     * transition to idle counts as a change and triggers a visibility report.
     */
    private int scrollState = -100;
    /**
     * Given by the constructor (0 with the no-arg one). It is passed to loadCarts and compared
     * with each RefreshCartEvent tag, so an instance only handles events for its own tab.
     */
    private int tabIndex;
    private boolean isCartTab;


    /**
     * Message 0 shows the text from the "msgStr" extra as a toast at the top. It sits below the
     * app bar, offset by the bar height plus 18dp, and the handler then schedules message 1 for
     * 2700 ms later, which cancels the toast. setUserVisibleHint removes both messages when the
     * page is hidden.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    Bundle data = msg.getData();
                    ToastUtil.show(getContext(), data.getString("msgStr"), Gravity.TOP, 0, app_bar_layout.getHeight() + DensityUtil.dp2px(getActivity(), 18.0F));
                    sendEmptyMessageDelayed(1, 2700);
                    break;
                case 1:
                    ToastUtil.cancel();
                    break;
            }

        }
    };
    /**
     * The last event accepted by onEventRefreshCart. setTopTabButtons reads it when switching back
     * to the cart tab to decide whether the bottom bar or the empty view is shown. While it is
     * null, those two views are left as they are.
     */
    private RefreshCartEvent refreshEvent;

    /**
     * Starts at 1. A credit check of view type 1 overwrites it, and showOrderExpectation forwards
     * it to the confirm page as realTimeDistUseType.
     */
    private int distUseType = 1;
    public CartFragment() {
    }

    @SuppressLint("ValidFragment")
    public CartFragment(int tab_index) {
        this.tabIndex = tab_index;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_cart;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Injection has to run first. cartAdapter, regularAdapter, cartPresenter and userHelper
        // are all used further down and would still be null without it.
        InjectHelper.getComponent(this).inject(this);
        // Pushes the app bar down by the status bar height so its content does not sit under the
        // status bar.
        LinearLayout.LayoutParams linearParams =(LinearLayout.LayoutParams) rl_app_bar.getLayoutParams();
        linearParams.topMargin = SystemUtil.getStatusBarHeight(getActivity());
        rl_app_bar.setLayoutParams(linearParams);

        rl_empty_layout.setVisibility(View.GONE);
        ll_empty_cart.setVisibility(View.GONE);
        startTime=System.currentTimeMillis();
        // The back-to-top icon follows the cart list's position through this callback. The helper
        // reports isTop, and the icon is shown when it is true.
        RecyclerViewHelper.setBackTopVisibilityListener(rlvList, isTop -> ivBacktop.setVisibility(isTop ? View.VISIBLE : View.GONE));
        setupBoldTexts();
        setTopTabButtons(true);
        setupDiscountPopup();
        // A new list on every initData, so any ids left in the static list by an earlier view are
        // dropped.
        selectedIds = new ArrayList<>();
        initRefresh(refreshLayout, rlvList);
        showNetworkError();
        cartAdapter.setOnItemOperationListener(this);
        setupCartList();
        setupRegularList();
        // Select-all first updates every item in the adapter, then closes the discount popup and
        // sends all groups to the server. A loading indicator is shown that a later presenter
        // callback dismisses.
        cbAllSelect.setOnClickListener(v -> {
            cartAdapter.selectAll(cbAllSelect.isChecked());
            shadow_view.setVisibility(View.GONE);
            cartDiscountPopupView.setVisibility(View.GONE);
            CartSelectProductsBean cartSelectProductsBean = new CartSelectProductsBean();
            cartSelectProductsBean.setCartList(newCarts);
            cartPresenter.selectProducts(cartSelectProductsBean);
            LoadingHelper.showLoading(getActivity(), 0.0F, false);
        });
        tvTotalPrice.setText("0");
        loadingHelper = new LoadingHelper(getChildFragmentManager());


        // If the user info or the selected shop is missing, the NullPointerException is swallowed
        // and the shop label keeps its layout text.
        try {
            tv_shop.setText(userHelper.getUserInfo().getShop_selected().getStore());
        } catch (NullPointerException ignore) {
        }

        initView();
    }
    @Override
    public Fragment getFragment() {
        return this;
    }

    /**
     * The wrapper adds a footer row after the products. Adapter positions can therefore run one
     * past the data size, which reportVisibleItems accounts for.
     */
    private void setupRegularList() {
        rlv_regular_list.setLayoutManager(new LinearLayoutManager(getContext()));
        RcvAdapterWrapper wrapper = new RcvAdapterWrapper(regularAdapter, rlv_regular_list.getLayoutManager());
        wrapper.setFooterView(LayoutInflater.from(getContext()).inflate(R.layout.view_normal_listview_footer, null));
        rlv_regular_list.setAdapter(wrapper);
    }

    private void initView() {
        // The edit toggle only reacts when the cart has items. Entering edit mode hides the popup,
        // shows the delete/clear bar and runs refreshEditState. Finishing restores the normal bar
        // and reloads, so the price and discount rows are rebuilt by showDiscountDetail. initView
        // runs again on CartStyleEvent, which resets the mode to off.
        isEditMode = false;
        ll_cart_manage.setOnClickListener(view -> {
            if (!EmptyUtil.isEmpty(cartAdapter.getData())) {
                shadow_view.setVisibility(View.GONE);
                cartDiscountPopupView.setVisibility(View.GONE);
                setBottomStyle(1);
                refreshEditState();
                isEditMode = !isEditMode;
            }
        });

        tv_edit_finish.setOnClickListener(view -> {
            setBottomStyle(0);
            refreshCartData();
            isEditMode = !isEditMode;
        });
    }

    /**
     * Keeps selectedIds free of duplicates. selectedIds is created in initData, so this should
     * only be called after that.
     */
    public static void addSelectedId(String id) {
        if (!selectedIds.contains(id)) {
            selectedIds.add(id);
        }
    }

    /**
     * Sends every group in its current state as the selection. It shows no loading of its own;
     * onEventRefreshCart calls it while a loading indicator is already up.
     */
    private void sendSelectedCarts() {
        CartSelectProductsBean cartSelectProductsBean = new CartSelectProductsBean();
        cartSelectProductsBean.setCartList(newCarts);
        cartPresenter.selectProducts(cartSelectProductsBean);
    }

    private void refreshCartData() {
        loadData(true);
        LoadingHelper.showLoading(getActivity(), 0.0F, false);
    }

    private void trackPageView() {
        // The page id, title and referrer depend on which tab is active. The AppConfig globals set
        // here are what onResume compares against to decide whether to track again.
        TrackUtil.trackPageView(getContext(), isCartTab ? "cartpage_n" : "cartsellerpage_n", getFragment().getClass().getSimpleName(), isCartTab ? "购物车页" : "购物车常购页", isCartTab ? "购物车页" : "购物车常购页");
        AppConfig.currentPageName = getFragment().getClass().getSimpleName();
        AppConfig.currentPageTitle = isCartTab ? "购物车页" : "购物车常购页";
        AppConfig.referrerPageTitle = isCartTab ? "购物车页" : "购物车常购页";
    }

    /**
     * 设置字体加粗
     */
    private void setupBoldTexts() {
        tv_shop.getPaint().setFakeBoldText(true);
        tvTotalPrice.getPaint().setFakeBoldText(true);
        tvSure.getPaint().setFakeBoldText(true);
        tv_total_substract_count.getPaint().setFakeBoldText(true);
        tv_is_show_cash_back.getPaint().setFakeBoldText(true);
        // Gives the cash-back label 4dp rounded corners filled with the given ARGB color.
        ViewStyleUtil.setRoundBackground(tv_is_show_cash_back, ScreenUtil.dp2px(getContext(), 4.0F), "#1AFF0000", 0, "");
    }

    private void setupDiscountPopup() {
        // Registers this fragment as the popup's close listener, so onClose runs when the popup
        // closes itself. The popup height is then set to half the screen height, for example
        // 1000px on a 2000px-tall screen.
        cartDiscountPopupView.setShadowVisibilityListner(this);
        RelativeLayout.LayoutParams linearParams =(RelativeLayout.LayoutParams) cartDiscountPopupView.getLayoutParams();
        linearParams.height =(int)(ScreenUtil.getScreenHeight(getFragment().getContext())*0.5);
        cartDiscountPopupView.setLayoutParams(linearParams);
    }

    private void setupCartList() {
        rlvList.setLayoutManager(new LinearLayoutManager(getContext()));
        RcvAdapterWrapper wrapper = new RcvAdapterWrapper(cartAdapter, rlvList.getLayoutManager());
        wrapper.setFooterView(LayoutInflater.from(getContext()).inflate(R.layout.view_cart_footer, null));
        rlvList.setAdapter(wrapper);
    }

    @Override
    public void onItemChecked(Cart cart) {
        // The presenter request goes out first and the loading indicator follows; a later callback
        // is what dismisses it.
        cartPresenter.checkItem(cart);
        LoadingHelper.showLoading(getActivity(), 0.0F, false);
    }

    @Override
    public void onItemChanged(Cart cart) {
        // The loading helper wraps the presenter call, so this path needs no explicit show or
        // dismiss.
        loadingHelper.runWithLoading(() -> cartPresenter.handleCartItem(cart));
    }

    @Override
    public void onNewCartsLoaded(List<NewCarts> carts, int dist_use_type, boolean isUseCredit, boolean isFirstGoodCredit, String credit_required_level) {
        // An empty answer only ends the loading. Nothing in newCarts changes.
        if (EmptyUtil.isEmpty(carts)) {
            LoadingHelper.dismissLoading(getActivity());
            return;
        }
        // Each stored group is replaced in place by an incoming group with the same activity type
        // whose first cart has the same activity id. For example, with stored [A(type 100, id 5),
        // B(type 400)] and incoming [A' whose first cart has id 5], A' takes index 0 and B stays.
        // Incoming groups with no match are ignored, so the list keeps its size.
        for (int i = 0; i < newCarts.size(); i++) {
            for (int j = 0; j < carts.size(); j++) {
                if (newCarts.get(i).getActivityType() == carts.get(j).getActivityType() && newCarts.get(i).getActivityId() == carts.get(j).getCart().get(0).getActivityId()) {
                    newCarts.remove(i);
                    newCarts.add(i, carts.get(j));
                }
            }
        }
        // Passing tabIndex as the tag makes onEventRefreshCart accept this synthetic event. The
        // merged list is then re-rendered and the updated selection is sent to the presenter.
        onEventRefreshCart(new RefreshCartEvent(newCarts, dist_use_type, isUseCredit, false, tabIndex, isFirstGoodCredit, credit_required_level));
        CartSelectProductsBean cartSelectProductsBean = new CartSelectProductsBean();
        cartSelectProductsBean.setCartList(newCarts);
        cartPresenter.updateSelectedCarts(cartSelectProductsBean);
    }

    @Override
    public void onCartsRefreshedSimple(List<NewCarts> carts, int dist_use_type, boolean isUseCredit) {
    }

    @Override
    public void showRegularList(HomeProListBean bean) {
        // A null bean leaves the regular list as it was. The empty placeholder appears only when
        // the list is empty and the regular tab is showing.
        if (EmptyUtil.isNull(bean)) {
            return;
        }
        homeProList = bean;
        rl_empty_layout.setVisibility(EmptyUtil.isEmpty(bean.getItems()) ? (isCartTab ? View.GONE : View.VISIBLE) : View.GONE);
        regularAdapter.setData(bean.getItems());
        // The flag makes sure the scroll listener is attached only once, even though this runs on
        // every load. Visible products are reported when scrolling settles to idle after a drag or
        // fling, and once on the first scroll event.
        if (!scrollListenerAdded) {
        scrollListenerAdded = true;
        rlv_regular_list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    scrollState = RecyclerView.SCROLL_STATE_DRAGGING;
                } else if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
                    scrollState = RecyclerView.SCROLL_STATE_SETTLING;
                }
                if (newState == RecyclerView.SCROLL_STATE_IDLE && scrollState != RecyclerView.SCROLL_STATE_IDLE) {
                    scrollState = RecyclerView.SCROLL_STATE_IDLE;
                    reportVisibleItems(rlv_regular_list, regularAdapter.getData());
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (firstScroll) {
                    reportVisibleItems(rlv_regular_list, regularAdapter.getData());
                    firstScroll = false;
                }
            }
        });
        }
    }

    private boolean firstScroll = true;
    private boolean scrollListenerAdded = false;

    @Override
    public void onOrderDetailLoaded(OrderProDetailBean bean) {

    }


    @Override
    public void onLoadingChanged(boolean loading) {

    }

    @Override
    public void onTotalPriceChanged(double totalPrice) {
    }

    /**
     * 当选择某行时检查是否已经是全选状态并对相嗯中的checkbox赋值
     */
    @Override
    public void onSelectAllChanged(boolean isAll) {
        cbAllSelect.setChecked(isAll);
    }

    @Override
    public void showLoading() {
        super.showLoading();
        rlBottom.setVisibility(View.GONE);
        setBottomStyle(0);
    }

    @Override
    public void showOrderExpectation(CartOrderExpectionResultBean bean) {
        // Without a reminder text, the confirm page opens directly with the ids minus the trailing
        // comma ("a,b," becomes "a,b") and the stored distUseType. With a reminder, the dialog
        // receives the untrimmed id string.
        if (EmptyUtil.isEmpty(bean.getRemindContent())) {
            Map<String, Object> datad = new HashMap<>();
            datad.put("cartIds", selectedCartIds.substring(0, selectedCartIds.length() - 1));
            datad.put("realTimeDistUseType", distUseType);
            TrackManager.getInstance().openPage(datad, "ConfirmOrderPage", 1);
        } else {
            CartOrderExpectationsDialog dialog = CartOrderExpectationsDialog.newInstance(bean.getRemindContent(), selectedCartIds, "订单预期");
            dialog.show(((FragmentActivity) getContext()).getSupportFragmentManager(), "订单预期");
        }
    }

    @Override
    public void onDeleteResult(boolean isSuccess) {
        // A failed delete reloads the cart so the screen matches the server again.
        if (isSuccess) {
            ToastUtil.show(getContext(), "删除成功");
        } else {
            loadData(true);
            LoadingHelper.showLoading(getActivity(), 0.0F, false);
        }
    }

    @Override
    public void showEmpty() {
        LoadingHelper.dismissLoading(getActivity());
        ToastUtil.showEmptyTip(getContext());
    }

    @Override
    public void loadData(boolean isRefresh) {
        // isRefresh is not read. Both the cart groups and the regular-purchase list are requested
        // each time, the latter with fixed arguments and the startTime from initData.
        cartPresenter.loadCarts(tabIndex);
        cartPresenter.loadCartList("1", "3", "", "", "", "", "", "", "1", startTime);
    }

    @Override
    public void onAddResult(boolean isSuccess) {
        if (isSuccess) {
            ToastUtil.show(getContext(), "添加成功");
        } else {
            // A failed add reloads the cart in the same way a failed delete does.
            loadData(true);
            LoadingHelper.showLoading(getActivity(), 0.0F, false);
        }
    }

    @Override
    public void showDiscountDetail(CartDiscountDetailBean discountDetail) {
        LoadingHelper.dismissLoading(getActivity()); // the selection's answer ends the loading of a refresh that sent it
        // A null detail or an empty block list leaves every bottom-bar value as it was.
        if (EmptyUtil.isNull(discountDetail) || EmptyUtil.isEmpty(discountDetail.getBlockList()))
            return;
        if (!EmptyUtil.isEmpty(discountDetail.getPromptNews())) {
            ToastUtil.show(discountDetail.getPromptNews());
        }
        tv_is_show_cash_back.setVisibility(discountDetail.isReadPacket() ? View.VISIBLE : View.GONE);
        cartDiscountPopupView.setData(discountDetail);


        // The server sends the subtraction as a string. If it is above zero outside edit mode it
        // is shown with two decimals, so "3.5" becomes "¥3.50".
        totalSubtraction = Double.parseDouble(discountDetail.getTotalSubtraction());
        if (!EmptyUtil.isEmpty(discountDetail.getPostagePrice()) && !isEditMode) {
            ll_post_price.setVisibility(View.VISIBLE);
            tv_post_price.getPaint().setFakeBoldText(true);
            tv_post_price.setText(discountDetail.getPostagePrice());
        } else {
            ll_post_price.setVisibility(View.GONE);
        }
        if (totalSubtraction > 0 && !isEditMode) {
            rl_total_substract.setVisibility(View.VISIBLE);
            DecimalFormat decimalFormat = new DecimalFormat("0.00");
            String invoiceAmount = decimalFormat.format(totalSubtraction);
            tv_total_substract_count.setText("¥" + invoiceAmount);
        } else {
            rl_total_substract.setVisibility(View.GONE);
        }

        totalPriceStr = discountDetail.getTotalPrice();
        // Shrinks the part from the decimal point to the end to size 12. For "128.50", only ".50"
        // is drawn smaller.
        ViewStyleUtil.setPartialTextSize(totalPriceStr, totalPriceStr.indexOf("."), totalPriceStr.length(),
                tvTotalPrice, 12);
        // The discount detail entry appears only for a positive total outside edit mode, matching
        // setBottomStyle(1), which hides it while editing.
        if (Double.parseDouble(totalPriceStr) > 0 && !isEditMode) {
            rl_discount_detail.setVisibility(View.VISIBLE);
        } else {
            rl_discount_detail.setVisibility(View.GONE);
        }

        // With no head words, the pay info row is hidden and the plain divider line is shown.
        // Online pay words, when present, are shown in the row with their highlight ranges and the
        // divider is hidden.
        if (EmptyUtil.isNull(discountDetail.getHeadHariWords())) {
            rlBottomMakePayInfo.setVisibility(View.GONE);
            view_bottom_add_line.setVisibility(View.VISIBLE);
        } else {
            if (!EmptyUtil.isEmpty(discountDetail.getHeadHariWords().getOnlinePayWords())) {
                rlBottomMakePayInfo.setVisibility(View.VISIBLE);
                view_bottom_add_line.setVisibility(View.INVISIBLE);
                rlMakePayDiscount.setVisibility(View.VISIBLE);
                ProductNameHelper.getInstance().setHighlightText(getContext(), tvExpectedDelivery,
                        discountDetail.getHeadHariWords().getOnlinePayWords(), discountDetail.getHeadHariWords().getOnlinePayLightIndex());

            } else {
                rlBottomMakePayInfo.setVisibility(View.GONE);
                view_bottom_add_line.setVisibility(View.VISIBLE);
                rlMakePayDiscount.setVisibility(View.GONE);
            }
        }
    }

    private String totalPriceStr;
    /**
     * True from the moment the page is shown until it is hidden. It makes the hide-time cleanup in
     * setUserVisibleHint run only once per showing.
     */
    boolean isVisibleShown = false;
    /**
     * Set in onCreate. Until then setUserVisibleHint does nothing, because the hint can arrive
     * before the fragment is created.
     */
    protected boolean isCreated = false;

    @OnClick(R.id.tv_shop)
    void clickShop() {
        // An admin identity of 2 opens the shop page directly. Otherwise the shop picker opens
        // only when the user has more than one shop, and its result is handled in
        // onActivityResult.
        if (Objects.equals(userHelper.getUserInfo().getAdminIdentity(), 2)) {
            ShopNavigator.openShop(getContext(), userHelper.getUserInfo().getShop_selected().getStore_id());
        } else if (userHelper.getUserInfo().getShop_cnt() > 1) {
            shadow_view.setVisibility(View.GONE);
            cartDiscountPopupView.setVisibility(View.GONE);
            ShopNavigator.openShopForResult(this, userHelper.getUserInfo().getShop_selected().getStore_id());
        }
    }

    @OnClick(R.id.ll_common_customer_service)
    public void customService() {
        // On confirm, the WeChat SDK launches the given mini program page, with type 0 as the
        // release build type. Cancel does nothing.
        CommonDialog dialog = CommonDialog.newInstanceWithoutDesc(new CommonDialog.ActionListener() {
            @Override
            public void onConfirm() {
                // 打开客服小程序
                IWXAPI api = WXAPIFactory.createWXAPI(getContext(), "YOUR_WECHAT_APP_ID");
                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                req.userName = "YOUR_MINI_PROGRAM_ID";
                req.path = "pages/alliance-service-officer/index";
                req.miniprogramType = 0;
                api.sendReq(req);
            }

            @Override
            public void onCancel() {
            }
        }, "取消", "打开微信", "“示例商城”想要打开“微信”");
        dialog.show(((FragmentActivity) getContext()).getSupportFragmentManager(), "common_dialog");
    }

    @OnClick(R.id.iv_suggest_feed_back)
    public void feedback() {
        // A user type of 10 only gets a login prompt. Otherwise userInfo is "-<userId>_<storeId>":
        // user 42 with store 7 gives "-42_7", with no selected shop "-42_n", and for type 0
        // "-n_n".
        if (userHelper.getUserInfo().getType() == 10) {
            ToastUtil.show("请登录");
        } else {
            Map<String, Object> params = new HashMap<>();
            params.put("apiHost", AppConfig.apiHost);
            params.put("pageCategory", "常购清单");
            if (!EmptyUtil.isNull(userHelper) && !EmptyUtil.isNull(userHelper.getUserInfo())
                    && userHelper.getUserInfo().getType() != 10 && userHelper.getUserInfo().getType() != 0) {
                params.put("userInfo", "-" + userHelper.getUserInfo().getId() + "_"
                        + (EmptyUtil.isNull(userHelper.getUserInfo().getShop_selected()) ? "n"
                        : userHelper.getUserInfo().getShop_selected().getStore_id()));
            } else {
                params.put("userInfo", "-n_n");
            }
            TrackManager.getInstance().openPage(params, "SuggestFeedBackPage", 1);
        }
    }

    @Override
    public void onCartUpdated(boolean isRefresh) {
        // The isRefresh flag is not used; every update reloads both lists.
        loadData(true);
    }

    @Override
    public void showError(Throwable e) {
        // Loading is dismissed for every error, but only ServerException gets further handling.
        // 401 opens login, 422 shows the message and reloads the cart, and any other code just
        // shows the message.
        LoadingHelper.dismissLoading(getActivity());
        if (e instanceof ServerException) {
            switch (((ServerException) e).getCode()) {
                case 401:
                    LoginNavigator.openLogin(getContext(), 2);
                    break;
                case 422:
                    ToastUtil.show(getContext(), e.getMessage());
                    loadData(true);
                    break;
                default:
                    ToastUtil.show(getContext(), e.getMessage());
                    break;
            }
        }
    }

    @Override
    public void onCreditChecked(CartCreditBean bean) {
        // Each credit view type leads somewhere different. Type 1 stores the dist use type and
        // asks for the order expectation with the trimmed ids. Type 2 opens the bad-credit dialog.
        // Types 3 and 4 both open the good-credit view under different tags. Any other type does
        // nothing.
        if (bean.getViewType() == 1) {
            distUseType = bean.getRealTimeDistUseType();
            cartPresenter.loadOrderExpectation(selectedCartIds.substring(0, selectedCartIds.length() - 1));
        } else if (bean.getViewType() == 2) {
            CartCreditBadView.newInstance(true, selectedCartIds.substring(0, selectedCartIds.length() - 1), bean)
                    .show(((FragmentActivity) getContext()).getSupportFragmentManager(), "授信不好弹框");
        } else if (bean.getViewType() == 3) {
            CartCreditGoodView.newInstance(true, selectedCartIds.substring(0, selectedCartIds.length() - 1), bean)
                    .show(((FragmentActivity) getContext()).getSupportFragmentManager(), "授信好弹框");
        } else if (bean.getViewType() == 4) {
            CartCreditGoodView.newInstance(true, selectedCartIds.substring(0, selectedCartIds.length() - 1), bean)
                    .show(((FragmentActivity) getContext()).getSupportFragmentManager(), "未达起送金额去凑单弹框");
        }
    }

    @Override
    public void onGiftSelected(boolean isChecked, int position) {
        // The group range runs from position up to the first item at or after it that has
        // showView, which marks a group's last item. If there is none, it runs to the end of the
        // list. For example, with a group at 0..2 (item 2 marked) and another at 3..4, position 0
        // gives 2 and position 3 gives 4.
        int endPosition = 0;
        if (hasShowViewFrom(position)) {
            for (int i = position; i < cartItems.size(); i++) {
                if (cartItems.get(i).isShowView()) {
                    endPosition = i;
                    break;
                }
            }
        } else {
            endPosition = cartItems.size() - 1;
        }
        // Only purchasable items change their selected flag: can-buy 1 and activity status not 0.
        // In this gift variant, ids are added or removed for every item in the range, purchasable
        // or not.
        for (int i = position; i < endPosition + 1; i++) {
            if (cartItems.get(i).getIs_can_buy() == 1 && cartItems.get(i).getActivityStatus() != 0) {
                cartItems.get(i).setIsSelected(isChecked);
            }
            if (isChecked) {
                addSelectedId(cartItems.get(i).getId());
            } else {
                selectedIds.remove(cartItems.get(i).getId());
            }
        }
        int canbuyCount = 0;
        for (Cart cart : cartItems) {
            if (cart.getIs_can_buy() == 1 && cart.getActivityStatus() != 0) {
                canbuyCount++;
            }
        }
        checkSelectedCount(canbuyCount);
        // This is the negated form of the check in the other group handlers. Select-all is set
        // when the group spans every purchasable item and all of those are selected, or when
        // isAllSelected holds.
        if (!((endPosition + 1 - position == canbuyCount) && checkSelectedCount(canbuyCount)) && !isAllSelected()) {
            cartAdapter.setSelectedAll(false);
        } else {
            cartAdapter.setSelectedAll(true);
        }
        cartAdapter.refreshSelectionAndTotal();
    }

    @Override
    public void onFlashSelected(boolean isChecked, int position) {
        int endPosition = 0;
        if (hasShowViewFrom(position)) {
            for (int i = position; i < cartItems.size(); i++) {
                if (cartItems.get(i).isShowView()) {
                    endPosition = i;
                    break;
                }
            }
        } else {
            endPosition = cartItems.size() - 1;
        }
        // Unlike the gift and normal handlers, flash groups add or remove ids only for purchasable
        // items.
        for (int i = position; i < endPosition + 1; i++) {
            if (cartItems.get(i).getIs_can_buy() == 1 && cartItems.get(i).getActivityStatus() != 0) {
                cartItems.get(i).setIsSelected(isChecked);
                if (isChecked) {
                    addSelectedId(cartItems.get(i).getId());
                } else {
                    selectedIds.remove(cartItems.get(i).getId());
                }
            }
        }

        int canbuyCount = 0;
        for (Cart cart : cartItems) {
            if (cart.getIs_can_buy() == 1 && cart.getActivityStatus() != 0) {
                canbuyCount++;
            }
        }

        // Select-all is ticked when this group covers exactly the purchasable count and all
        // purchasable items are selected, or when every purchasable item in the list is selected.
        if ((endPosition + 1 - position == canbuyCount && checkSelectedCount(canbuyCount)) || isAllSelected()) {
            cartAdapter.setSelectedAll(true);
        } else {
            cartAdapter.setSelectedAll(false);
        }

        cartAdapter.refreshSelectionAndTotal();
    }

    @Override
    public void onNormalSelected(boolean isChecked, int position) {
        int endPosition = 0;
        if (hasShowViewFrom(position)) {
            for (int i = position; i < cartItems.size(); i++) {
                if (cartItems.get(i).isShowView()) {
                    endPosition = i;
                    break;
                }
            }
        } else {
            endPosition = cartItems.size() - 1;
        }

        // Same range rule as the gift handler. Ids are updated for every item in the range, while
        // the selected flag changes only on purchasable ones.
        for (int i = position; i < endPosition + 1; i++) {
            if (cartItems.get(i).getIs_can_buy() == 1 && cartItems.get(i).getActivityStatus() != 0) {
                cartItems.get(i).setIsSelected(isChecked);
            }
            if (isChecked) {
                addSelectedId(cartItems.get(i).getId());
            } else {
                selectedIds.remove(cartItems.get(i).getId());
            }
        }

        int canbuyCount = 0;
        for (Cart cart : cartItems) {
            if (cart.getIs_can_buy() == 1 && cart.getActivityStatus() != 0) {
                canbuyCount++;
            }
        }

        if ((endPosition + 1 - position == canbuyCount && checkSelectedCount(canbuyCount)) || isAllSelected()) {
            cartAdapter.setSelectedAll(true);
        } else {
            cartAdapter.setSelectedAll(false);
        }

        cartAdapter.refreshSelectionAndTotal();
    }

    @Override
    public void onCouponSelected(boolean isChecked, int position) {

        int endPosition = 0;
        if (hasShowViewFrom(position)) {
            for (int i = position; i < cartItems.size(); i++) {
                if (cartItems.get(i).isShowView()) {
                    endPosition = i;
                    break;
                }
            }
        } else {
            endPosition = cartItems.size() - 1;
        }

        // Coupon groups update only the selected flags; selectedIds is not touched here.
        for (int i = position; i < endPosition + 1; i++) {

            if (cartItems.get(i).getIs_can_buy() == 1 && cartItems.get(i).getActivityStatus() != 0) {
                cartItems.get(i).setIsSelected(isChecked);
            }
        }

        int canbuyCount = 0;
        for (Cart cart : cartItems) {
            if (cart.getIs_can_buy() == 1 && cart.getActivityStatus() != 0) {
                canbuyCount++;
            }
        }

        if ((endPosition + 1 - position == canbuyCount && checkSelectedCount(canbuyCount)) || isAllSelected()) {
            cartAdapter.setSelectedAll(true);
        } else {
            cartAdapter.setSelectedAll(false);
        }

        cartAdapter.refreshSelectionAndTotal();
    }

    @OnClick(R.id.tv_goto_activity)
    void lookAround() {
        // Opens the full product list with fixed category, sort and tracking arguments.
        ProductNavigator.startProductList(
                getContext(), "全部商品", "0", "2", "1", "0", "全部",
                "购物车-去逛逛", "购物车-去逛逛", "购物车-去逛逛", "购物车-去逛逛",
                "购物车", "购物车", "购物车");
    }

    @OnClick(R.id.iv_share)
    void share() {
        // Sharing needs a selection. It is refused when the adapter's containsCanBuyItem check
        // returns true for the selected items; otherwise the presenter builds the share info,
        // which arrives in shareCart.
        if (EmptyUtil.isEmpty(cartAdapter.getSelectedItem())) {
            ToastUtil.show(getContext(), "没有可以分享的商品哦");
            return;
        }

        if (cartAdapter.containsCanBuyItem(cartAdapter.getSelectedItem())) {
            ToastUtil.show(getContext(), "不能分享已下架商品哦");
            return;
        }
        cartPresenter.shareProducts(cartAdapter.getSelectedItem());
    }

    @OnClick(R.id.rl_cart_discount_detail_entry)
    void showDiscountDialog() {
        // Toggles the popup together with its shadow. Opening is skipped while no groups are
        // loaded.
        if (cartDiscountPopupView.getVisibility() == View.VISIBLE) {
            cartDiscountPopupView.setVisibility(View.GONE);
            shadow_view.setVisibility(View.GONE);
        } else {

            if (EmptyUtil.isEmpty(newCarts)) {
                return;
            }
            cartDiscountPopupView.setVisibility(View.VISIBLE);
            shadow_view.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void shareCart(CartShareInfo info) {
        ShareManager.getInstance().share(getActivity(), info, null);
    }

    @OnClick({R.id.tv_tab_cart_list, R.id.tv_tab_regular_list})
    void switchTopTab(View view) {
        switch (view.getId()) {
            case R.id.tv_tab_cart_list:
                setTopTabButtons(true);
                break;
            case R.id.tv_tab_regular_list:
                setTopTabButtons(false);
                // Only the regular tab records an entry event with its source fields and click
                // time; failures are logged and the switch still happens. Page tracking runs after
                // either tab.
                try {
                    Map<String, String> nodesEvars = new HashMap<>();
                    nodesEvars.put("enterSource_var_n", "购物车-常购清单");
                    nodesEvars.put("enterSourcePageId_var_n", "购物车");
                    nodesEvars.put("enterSourceName_var_n", "购物车");
                    nodesEvars.put("enterSourceType_var_n", "购物车");
                    nodesEvars.put("referrerpage_var_n", "购物车");
                    nodesEvars.put("referrerpagename_var_n", "购物车");
                    nodesEvars.put("referrerpagetype_var_n", "购物车");
                    nodesEvars.put("clickstarttime_var_n", DateUtil.getCurrentDate());
                    TrackUtil.trackEvent(getContext(), "cartsellerpage_u", nodesEvars);
                } catch (Exception e) {
                    Log.e("GioUtils", e.toString());
                }
                break;
        }
        trackPageView();
    }

    public void setTopTabButtons(boolean isCart) {
        // Switches bold text, colors, the visible list and the header actions. The empty views are
        // restored from the last cart event or the last regular list, and are left untouched while
        // that data has not arrived yet.
        this.isCartTab = isCart;

        if (isCart) {
            tv_tab_cart_list.getPaint().setFakeBoldText(true);
            tv_tab_cart_list.setTextColor(getActivity().getResources().getColor(R.color.product_color));
            tv_tab_regular_list.getPaint().setFakeBoldText(false);
            tv_tab_regular_list.setTextColor(getActivity().getResources().getColor(R.color.sort_text_gray));

            rlvList.setVisibility(View.VISIBLE);
            rlv_regular_list.setVisibility(View.GONE);

            ll_cart_manage.setVisibility(View.VISIBLE);
            ll_common_customer_service.setVisibility(View.VISIBLE);
            rl_empty_layout.setVisibility(View.GONE);
            if (!EmptyUtil.isNull(refreshEvent)) {
                rlBottom.setVisibility(EmptyUtil.isEmpty(refreshEvent.getCarts()) ? View.GONE : View.VISIBLE);
                ll_empty_cart.setVisibility(EmptyUtil.isEmpty(refreshEvent.getCarts()) ? View.VISIBLE : View.GONE);
            }

        } else {
            tv_tab_cart_list.getPaint().setFakeBoldText(false);
            tv_tab_cart_list.setTextColor(getActivity().getResources().getColor(R.color.sort_text_gray));
            tv_tab_regular_list.getPaint().setFakeBoldText(true);
            tv_tab_regular_list.setTextColor(getActivity().getResources().getColor(R.color.product_color));

            rlvList.setVisibility(View.GONE);
            rlv_regular_list.setVisibility(View.VISIBLE);

            ll_cart_manage.setVisibility(View.GONE);
            ll_common_customer_service.setVisibility(View.GONE);
            rlBottom.setVisibility(View.GONE);
            ll_empty_cart.setVisibility(View.GONE);
            if (!EmptyUtil.isNull(homeProList)) {
                rl_empty_layout.setVisibility(EmptyUtil.isEmpty(homeProList.getItems()) ? View.VISIBLE : View.GONE);
            }
        }
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Hints that arrive before onCreate are ignored. Becoming visible reloads both lists and
        // tracks the page view. Becoming hidden drops any queued toast messages, cancels the
        // current toast and closes the popup, once per showing.
        if (!isCreated) return;
        isUserVisible = isVisibleToUser;
        if (isUserVisible) {
            loadData(true);
            LoadingHelper.showLoading(getActivity(), 0.0F, false);
            isVisibleShown = true;
            try {
                trackPageView();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            if (isVisibleShown) {
                handler.removeMessages(0);
                handler.removeMessages(1);
                ToastUtil.cancel();
                shadow_view.setVisibility(View.GONE);
                cartDiscountPopupView.setVisibility(View.GONE);
                isVisibleShown = false;
            }
        }
    }

    /**
     * 看看是否有下一个分组， 因为选中的是后一个店铺，最后一个元素是没有下个分组的
     */
    private boolean hasShowViewFrom(int position) {
        // Reports whether any item at or after position marks a group end. onEventRefreshCart sets
        // showView only where the next item's dataType differs, so the last group normally finds
        // no marker.
        boolean hasShowView = false;
        for (int i = position; i < cartItems.size(); i++) {
            if (cartItems.get(i).isShowView()) {
                hasShowView = true;
                break;
            }
        }
        return hasShowView;
    }

    /**
     * 是否是全选状态
     */
    private boolean isAllSelected() {
        // 共勾选，计算可以购买的数量
        List<Cart> effectiveCarts = new ArrayList<>();
        for (Cart cart : cartItems) {
            if (cart.getIs_can_buy() == 1 && cart.getActivityStatus() != 0) {
                effectiveCarts.add(cart);
            }
        }

        // Counts purchasable items and how many of them are selected. With no purchasable items at
        // all, both counts are 0 and the method returns true.
        int count = 0;
        for (Cart eCart : effectiveCarts) {
            if (eCart.getIs_can_buy() == 1 && eCart.getActivityStatus() != 0 && eCart.getIsSelected()) {
                count++;
            }
        }

        return count == effectiveCarts.size();
    }

    /**
     * 检查是否有类型店铺下的所有商品已选中
     */
    private boolean checkSelectedCount(int validCount) {
        // Counts selected purchasable items across the whole list, not only one group, and
        // compares the count with validCount.
        int count = 0;
        for (Cart cart : cartItems) {
            if (cart.getIs_can_buy() == 1 && cart.getActivityStatus() != 0 && cart.getIsSelected()) {
                count++;
            }
        }
        return count == validCount;

    }

    private void setBottomStyle(int tag) {
        // Tag 0 is the checkout bar and tag 1 the edit bar; any other value changes nothing. Tag 0
        // does not bring back the subtraction and discount rows; showDiscountDetail decides those.
        if (tag == 0) {
            tvToTalSign.setVisibility(View.VISIBLE);
            tvTotalPrice.setVisibility(View.VISIBLE);
            tvSure.setVisibility(View.VISIBLE);
            tvClear.setVisibility(View.GONE);
            tvDelete.setVisibility(View.GONE);
            rl_normal_bottom.setVisibility(View.VISIBLE);
            tv_edit_finish.setVisibility(View.GONE);
            ll_cart_manage.setVisibility(View.VISIBLE);
            ll_common_customer_service.setVisibility(View.VISIBLE);
        } else if (tag == 1) {
            rl_total_substract.setVisibility(View.GONE);
            rl_discount_detail.setVisibility(View.GONE);
            rl_normal_bottom.setVisibility(View.GONE);
            tvToTalSign.setVisibility(View.GONE);
            tvTotalPrice.setVisibility(View.GONE);
            tvSure.setVisibility(View.GONE);
            tvClear.setVisibility(View.VISIBLE);
            tvDelete.setVisibility(View.VISIBLE);
            tv_edit_finish.setVisibility(View.VISIBLE);
            ll_cart_manage.setVisibility(View.GONE);
            ll_common_customer_service.setVisibility(View.GONE);
        }
    }


    @Override
    public void onActivityLoaded(ActivitysBean bean) {
    }

    private void clearSelection() {
        // Empties the remembered ids, unticks select-all and returns to the checkout bar. The
        // items' own selected flags are not changed here.
        selectedIds.clear();
        cartAdapter.setSelectedAll(false);
        setBottomStyle(0);
    }

    private void dedupeSelectIds(List<String> selectIds) {
        // Keeps the first occurrence of each id in its original order, so [a, b, a] becomes [a,
        // b].
        selectedIdList = new ArrayList<>();
        selectedIdList.clear();
        for (int i = 0; i < selectIds.size(); i++) {
            if (!selectedIdList.contains(selectIds.get(i))) {
                selectedIdList.add(selectIds.get(i));
            }
        }
    }

    @OnClick(R.id.tv_sure)
    void sure() {
        // Rebuilt from scratch on every press, so ids from an earlier checkout are not carried
        // over.
        selectedCartIds = "";
        shadow_view.setVisibility(View.GONE);
        cartDiscountPopupView.setVisibility(View.GONE);
        List<Cart> canBuyCart = new ArrayList<>();
        if (!EmptyUtil.isEmpty(cartAdapter.getSelectedItem())) {
            for (Cart cart : cartAdapter.getSelectedItem()) {
                // Checkout takes only items with activity status exactly 1 that can be bought, a
                // stricter test than the not-0 check used by the selection handlers.
                if (cart.getActivityStatus() == 1 && cart.getIs_can_buy() == 1) {
                    canBuyCart.add(cart);
                }
            }
        }
        if (EmptyUtil.isEmpty(canBuyCart)) {
            ToastUtil.show(getContext(), "没有可以下单的商品哦");
            return;
        }
        for (int i = 0; i < canBuyCart.size(); i++) {
            selectedCartIds = selectedCartIds + canBuyCart.get(i).getId() + ",";
        }
        if (EmptyUtil.isEmpty(selectedCartIds)) {
            ToastUtil.show(getContext(), "没有可以下单的商品哦");
            return;
        }
        // The trailing comma is cut before submitting, so "a,b," is sent as "a,b".
        cartPresenter.submitOrder(selectedCartIds.substring(0, selectedCartIds.length() - 1));
    }

    @OnClick(R.id.tv_clear)
    void toClear() {
        if (nowTime == 0) {
            ToastUtil.show("没有失效商品哦～");
            return;
        }
        // The clear dialog gets every item in the adapter plus the presenter, and performs the
        // clear itself.
        DeleteAndClearCartDialog dialog = DeleteAndClearCartDialog.newInstance(nowTime, cartAdapter.getData(), "cart_clear", cartPresenter);
        dialog.show(((FragmentActivity) getContext()).getSupportFragmentManager(), "clear");
    }

    @OnClick(R.id.tv_delete)
    void toDelete() {
        if (EmptyUtil.isEmpty(cartAdapter.getSelectedItem())) {
            ToastUtil.show(getContext(), "没有可以删除的商品哦~");
            return;
        }
        // The delete dialog gets only the selected items with a time of 0.
        DeleteAndClearCartDialog dialog = DeleteAndClearCartDialog.newInstance(0, cartAdapter.getSelectedItem(), "cart_DELETE", cartPresenter);
        dialog.show(((FragmentActivity) getContext()).getSupportFragmentManager(), "delete");
    }

    @OnClick(R.id.rl_discount_shadow)
    void onClickShadow() {
        cartDiscountPopupView.setVisibility(View.GONE);
        shadow_view.setVisibility(View.GONE);
    }

    private boolean isUserVisible;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshCartListEvent(ActivityChangeEvent event) {
        // An activity change reloads both lists behind a loading indicator.
        loadData(true);
        LoadingHelper.showLoading(getActivity(), 0.0F, false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectCartProductsEvent(CartActivityEvent activityEvent) {
        // Finds the group with the event's activity type that holds a cart with the event's
        // activity id; a later match overwrites an earlier one. If nothing matches, the bean is
        // sent without a group.
        if (EmptyUtil.isNull(activityEvent) || EmptyUtil.isEmpty(newCarts))
            return;
        CartSelectProductsBean cartSelectProductsBean = new CartSelectProductsBean();
        for (int i = 0; i < newCarts.size(); i++) {
            if (newCarts.get(i).getActivityType() == activityEvent.getActivityType()) {
                for (int j = 0; j < newCarts.get(i).getCart().size(); j++) {
                    if (newCarts.get(i).getCart().get(j).getActivityId() == activityEvent.getActivityId()) {
                        cartSelectProductsBean.setCart(newCarts.get(i));
                    }
                }
            }
        }

        LoadingHelper.showLoading(getActivity(), 0.0F, false);
        cartPresenter.selectProducts(cartSelectProductsBean);
    }

    private HomeProListBean homeProList;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRefreshCart(RefreshCartEvent event) {

        // Events tagged for another tab are ignored, and nothing is stored.
        if(tabIndex!=event.getTag()){
            return;
        }
        refreshEvent = event;

        // Tips appear only while the page is visible, with the server tip taking precedence over
        // the activity-changed notice. Both go through the handler as message 0.
        if (isUserVisible) {
            if (refreshEvent.hasTips()) {
                Message message1 = Message.obtain();
                message1.what = 0;
                Bundle bundle = new Bundle();
                bundle.putString("msgStr", refreshEvent.getTips());
                message1.setData(bundle);
                handler.sendMessage(message1);
            } else if (refreshEvent.isActivityChanged()) {
                Message message1 = Message.obtain();
                message1.what = 0;
                Bundle bundle = new Bundle();
                bundle.putString("msgStr", "部分商品活动发生变化，已为您自动进行调整");
                message1.setData(bundle);
                handler.sendMessage(message1);
            }
        }
        // Stops the pull-to-refresh spinner and empties the adapter before the list is rebuilt.
        stopRefresh(refreshLayout);
        cartAdapter.clearData();
        newCarts = event.getCarts();
        // An empty cart also leaves edit mode. The empty view shows only on the cart tab.
        if (EmptyUtil.isEmpty(newCarts)) {
            isEditMode = false;
            rlBottom.setVisibility(View.GONE);
            ll_empty_cart.setVisibility(isCartTab ? View.VISIBLE : View.GONE);
        } else {
            rlBottom.setVisibility(isCartTab ? View.VISIBLE : View.GONE);
            ll_empty_cart.setVisibility(View.GONE);
        }
        nowTime = event.getNow_time();
        cartItems = new ArrayList<>();
        // Flags on each group's first cart pick its header. Types 300 and 700 get the flash
        // header, 400 the normal header, and any other type except 0 the gift header; type 0 gets
        // none of these. Every group needs at least one cart, because get(0) is read.
        for (int i = 0; i < newCarts.size(); i++) {
            event.getCarts().get(i).getCart().get(0).setShowGift(newCarts.get(i).getActivityType() != 300 && newCarts.get(i).getActivityType() != 400 && newCarts.get(i).getActivityType() != 0 && newCarts.get(i).getActivityType() != 700);
            event.getCarts().get(i).getCart().get(0).setShowFlash(newCarts.get(i).getActivityType() == 300 || newCarts.get(i).getActivityType() == 700);
            event.getCarts().get(i).getCart().get(0).setShowNormalHeader(newCarts.get(i).getActivityType() == 400);
            event.getCarts().get(i).getCart().get(0).setActivityLevelStr(newCarts.get(i).getActivityLevelStr());
            event.getCarts().get(i).getCart().get(0).setIsCanBuyFirstItem(true);
            // Copies each group's highlight ranges into new PoiLightIndex objects for the first
            // cart.
            List<PoiLightIndex> lightIndices = new ArrayList<>();
            for (int j = 0; j < newCarts.get(i).getLightIndex().size(); j++) {
                PoiLightIndex poiLightIndex = new PoiLightIndex();
                poiLightIndex.setIndex(newCarts.get(i).getLightIndex().get(j).getIndex());
                poiLightIndex.setLength(newCarts.get(i).getLightIndex().get(j).getLength());
                lightIndices.add(poiLightIndex);
            }
            event.getCarts().get(i).getCart().get(0).setLightIndex(lightIndices);

            // Each cart is stamped with its group index as dataType and with the group-level
            // fields, then appended. Groups of 2 and 3 carts give dataTypes [0, 0, 1, 1, 1].
            for (Cart cart : event.getCarts().get(i).getCart()) {
                cart.setDataType(i);
                cart.setActivitySwitch(event.getCarts().get(i).getActivitySwitch());
                cart.setTitle(event.getCarts().get(i).getTitle());
                cart.setDesc(event.getCarts().get(i).getDesc());
                cart.setActivityStr(event.getCarts().get(i).getActivityStr());
                cart.setActivityTimeStatus(newCarts.get(i).getActivityStatus());
                cart.setActivityStatusDesc(newCarts.get(i).getActivityStatusDesc());
                cart.setActivityType(newCarts.get(i).getActivityType());

                cartItems.add(cart);
            }
        }

        // Marks the last item of each group except the final one. In the [0, 0, 1, 1, 1] example
        // only item 1 is marked, which the group range searches depend on.
        if (cartItems.size() > 1) {
            for (int i = 0; i < cartItems.size() - 1; i++) {
                if (cartItems.get(i).getDataType() != cartItems.get(i + 1).getDataType()) {
                    cartItems.get(i).setShowView(true);
                }
            }
        }

        // After an order submit, selection is wiped and the flag is reset so it happens only once.
        // In edit mode, refreshEditState installs the data instead of setData here.
        if (CartNavigator.isOrderSubmitted) {
            clearSelection();
            cartAdapter.setData(cartItems);
            cartAdapter.selectAll(false);
            CartNavigator.isOrderSubmitted = false;
            isEditMode = false;
        } else if (isEditMode) {
            setBottomStyle(1);
            refreshEditState();
        } else {
            setBottomStyle(0);
            cartAdapter.setData(cartItems);
        }

        // The tab title carries the item count, for example "购物车（5）" for five items, and the plain
        // title when there are none.
        tv_tab_cart_list.setText(cartItems.size() == 0 ? "购物车" : "购物车（" + cartItems.size() + "）");

        dedupeSelectIds(selectedIds);

        // Re-ticks every remembered id that is still in the cart and updates its group header:
        // flash for 300 and 700, normal for 400, gift for other types except 0.
        for (int i = 0; i < selectedIdList.size(); i++) {
            for (int j = 0; j < cartItems.size(); j++) {
                if (selectedIdList.get(i).equals(cartItems.get(j).getId())) {
                    cartItems.get(j).setIsSelected(true);
                    if (cartItems.get(j).getActivityType() == 300 || cartItems.get(j).getActivityType() == 700) {
                        cartAdapter.updateFlashSelectAll(cartItems.get(j), j);
                    } else if (cartItems.get(j).getActivityType() == 400) {
                        cartAdapter.updateNormalSelectAll(cartItems.get(j), j);
                    } else if (!(cartItems.get(j).getActivityType() == 300
                            || cartItems.get(j).getActivityType() == 400 || cartItems.get(j).getActivityType() == 0
                            || cartItems.get(j).getActivityType() == 700)) {
                        cartAdapter.updateGiftSelectAll(cartItems.get(j), j);
                    }

                }
            }
        }

        if (isAllSelected()) {
            cartAdapter.setSelectedAll(true);
        } else {
            cartAdapter.setSelectedAll(false);
        }

        cartAdapter.refreshSelectionAndTotal();
        // Loading is dismissed here unless the event asks for a selection round-trip on a
        // non-empty cart. In that case the current groups are sent and the indicator stays up for
        // that answer.
        if (!event.isNeedSelect() || EmptyUtil.isEmpty(newCarts)) {
            LoadingHelper.dismissLoading(getActivity());
        } else {
            sendSelectedCarts();
        }
    }


    public void refreshEditState() {
        // cartList ends up as the same list object as cartItems, so every change below also
        // changes cartItems.
        cartList = new ArrayList<>();
        cartList = cartItems;
        boolean cbResult = false;


        // Unpurchasable items are unselected. Every item is then forced to activity status 1, so
        // in edit mode the status-0 checks no longer exclude items, while the can-buy checks still
        // do. The reload after finishing edit brings back the server status.
        for (Cart cart : cartList) {
            if (cart.getActivityStatus() == 0 || cart.getIs_can_buy() == 0) {
                cart.setIsSelected(false);
            }
            cart.setActivityTimeStatus(1);
            cart.setActivityStatus(1);
        }

        // One unselected item is enough to untick the select-all box and the adapter's select-all
        // state.
        for (Cart cart : cartList) {
            if (!cart.getIsSelected()) {
                cbResult = true;
                cbAllSelect.setChecked(false);
                break;
            }
        }
        cartAdapter.setData(cartList);
        if (cbResult) {
            cartAdapter.setSelectedAll(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads both lists. The page view is tracked again only when this class was
        // already the page recorded in AppConfig. Failures while setting the shop label or page
        // variables are only printed.
        loadData(true);
        if(AppConfig.currentPageName.equals(getFragment().getClass().getSimpleName())){
            trackPageView();
        }
        // 使用json格式添加自定义属性
        try {
            tv_shop.setText(userHelper.getUserInfo().getShop_selected().getStore());
            AbstractGrowingIO.getInstance().setPageVariable(getFragment(),  new JSONObject().put("pageType_pvar",
                    "购物车页")
                    .put("pageName_pvar"
                            , "购物车页"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPanelCloseRevisePageAtrsEvent(PanelCloseEvent event) {
        // Restores the page globals for the active tab after a panel closes, without sending a
        // tracking event.
        AppConfig.currentPageName = getFragment().getClass().getSimpleName();
        AppConfig.currentPageTitle = isCartTab ? "购物车页" : "购物车常购页";
        AppConfig.referrerPageTitle = isCartTab ? "购物车页" : "购物车常购页";
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onPause() {
        super.onPause();

    }



    @OnClick(R.id.iv_back_top)
    void toTop() {
        RecyclerViewHelper.scrollToTop(rlvList);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Handles result 301 from the shop picker opened above (REQUEST_SELECT_SHOP). The cart is
        // reset and reloaded for the newly selected shop.
        if (requestCode == ShopNavigator.REQUEST_SELECT_SHOP && resultCode == 301) {
            tv_shop.setText(userHelper.getUserInfo().getShop_selected().getStore());
            cartAdapter.clearData();
            showNetworkError();
            loadData(true);
            LoadingHelper.showLoading(getActivity(), 0.0F, false);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        handler = null;
    }


    @Override
    public void onClose() {
        // Called by the discount popup through the listener registered in setupDiscountPopup.
        shadow_view.setVisibility(View.GONE);
        cartDiscountPopupView.setVisibility(View.GONE);
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // From here on, setUserVisibleHint starts reacting to visibility changes.
        isCreated = true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventAddCart(AddCartEvent event) {
        // Scrolls to the top and lets the presenter add the item, passing the caller's listener
        // along.
        rlvList.scrollToPosition(0);
        cartPresenter.addCart(event.getParams(), event.getListener());

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventProductOffShelf(LoginExpiredEvent event) {
        // Scrolls to the top and reloads both lists behind a loading indicator.
        rlvList.scrollToPosition(0);
        loadData(true);
        LoadingHelper.showLoading(getActivity(), 0.0F, false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventOrderSubmit(OrderSubmitEvent event) {
        // Handled the same way: scroll to the top and reload behind loading. The isOrderSubmitted
        // flag decides whether the next refresh clears selection.
        rlvList.scrollToPosition(0);
        loadData(true);
        LoadingHelper.showLoading(getActivity(), 0.0F, false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRefreshCartSelectIds(CartSelectIdsEvent event) {
        // Replaces the list reference rather than copying into it, so later changes to selectedIds
        // affect the event's list.
        selectedIds = event.getSelectIds();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventChangeCartItemCount(CartItemCountEvent event) {
        // Only redraws; no data is reloaded.
        cartAdapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventChangeCartStyle(CartStyleEvent event) {
        // Drops all selection, returns to the checkout bar and runs initView again, which also
        // sets isEditMode back to false.
        selectedIds.clear();
        cartAdapter.setSelectedAll(false);
        setBottomStyle(0);
        initView();
    }


    private void reportVisibleItems(RecyclerView recyclerView, List<HomeProductBean> homeProducts) {
        // Visible positions come from the wrapped adapter and can include the footer. If the last
        // visible position is at or past the data size, it is moved back one. With 10 products and
        // positions 7..10 visible, items 7..9 are reported.
        LinearLayoutManager myLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int firstVisibleItem = myLayoutManager.findFirstVisibleItemPosition();
        int lastVisibleItem = myLayoutManager.findLastVisibleItemPosition();

        // 最后一项可能是列表底部的 footer
        if (lastVisibleItem >= homeProducts.size()) {
            lastVisibleItem--;
        }
        for (int i = firstVisibleItem; i < lastVisibleItem + 1; i++) {
            TrackUtil.trackEvent(getContext(), "cartsellerview_n", homeProducts.get(i).getId(), homeProducts.get(i).getItem_name());
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onQuickPurchaseRefreshCart(CartUpdateEvent2 event) {
        // Only the cart groups are reloaded, and only when the page is visible and the event asks
        // for a refresh.
        if (EmptyUtil.isNull(event)) return;
        if (event.shouldRefresh() && isUserVisible) {
            cartPresenter.loadCarts(tabIndex);
        }
    }

    /**
     * The latest subtraction amount parsed in showDiscountDetail.
     */
    private double totalSubtraction;

    /**
     * Public and static, so the edit state is shared by every instance and can be read outside
     * this fragment. initView, order submit and an empty cart all reset it to false.
     */
    public static boolean isEditMode = false;
}
