/*
 * Bottom-sheet dialog that lists a product's promotional activities and its coupons, and lets the
 * user claim a coupon from that list. The product id, store id and page name arrive through
 * newInstance and the arguments Bundle. onCreateView injects the adapters and presenters and binds
 * the views, then initViews wires both RecyclerViews before asking the product presenter for the
 * activity list. When that result comes back through showProActs, it picks which sections to show
 * and fills the adapters. A coupon tap goes to the coupons presenter, and a successful claim
 * reported in onCouponReceived shows a toast, sends a tracking event and loads the list again.
 */
package cn.velrelor.union.module.product.widget;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.velrelor.sdk.util.EmptyUtil;
import cn.velrelor.sdk.util.ScreenUtil;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.coupons.CouponsListBean;
import cn.velrelor.union.bean.order.OrderPlatformActsBean;
import cn.velrelor.union.bean.product.FlashProductDetailsBean;
import cn.velrelor.union.bean.product.ProActsListBean;
import cn.velrelor.union.bean.product.ProductCartCountBean;
import cn.velrelor.union.bean.product.ProductDetailsBean;
import cn.velrelor.union.module.coupons.adapter.ProductActsCouponsListAdapter;
import cn.velrelor.union.module.coupons.adapter.ProductActsCouponsListAdapter.CouponClickListener;
import cn.velrelor.union.module.coupons.mvp.CouponsListView;
import cn.velrelor.union.module.coupons.mvp.CouponsPresenter;
import cn.velrelor.union.module.product.mvp.ProductDetailView;
import cn.velrelor.union.module.product.mvp.ProductPresenter;
import cn.velrelor.union.module.product.ui.adapter.ActsListAdapter;
import cn.velrelor.union.helper.InjectHelper;
import cn.velrelor.union.util.ToastUtil;
import cn.velrelor.union.util.TrackUtil;
import cn.velrelor.union.util.ViewStyleUtil;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.trello.rxlifecycle.components.support.RxDialogFragment;

/**
 * 商详优惠活动弹窗
 */
public class ProdetailActsView extends RxDialogFragment implements ProductDetailView, CouponsListView, CouponClickListener {
    /**
     * 弹窗控件初始化后置为1
     */
    public static int initState = 0;

    /**
     * Injected in onCreateView before initViews runs; it feeds rlvCoupons and reports row taps
     * back to onCouponClick.
     */
    @Inject
    ProductActsCouponsListAdapter couponsAdapter;
    @Inject
    ActsListAdapter actsAdapter;
    /**
     * Loads the activity list for productId and storeId, both when the dialog first builds its
     * views and again after each successful coupon claim.
     */
    @Inject
    ProductPresenter actsPresenter;
    /**
     * Claims the coupon tapped in the coupons list.
     */
    @Inject
    CouponsPresenter couponsPresenter;
    @BindView(R.id.iv_close_view)
    ImageView ivCancle;
    @BindView(R.id.tv_view_title)
    TextView tvViewTitle;
    @BindView(R.id.rlv_acts)
    RecyclerView rlvActs;
    @BindView(R.id.rlv_coupons)
    RecyclerView rlvCoupons;
    @BindView(R.id.tv_acts)
    TextView tvActs;
    @BindView(R.id.tv_coupons)
    TextView tvCoupons;
    /**
     * Root container that initViews gives a white background with 10dp rounded corners.
     */
    @BindView(R.id.rl_product_acts_view)
    RelativeLayout rlProductActsView;

    private int screenHeight = 0;
    /**
     * Read in onStart to decide whether the pull-up window animation is applied.
     */
    private boolean showAnimation;
    private View rootView;
    /**
     * The product and store ids are sent with every activity-list load, and pageName goes into the
     * coupon tracking event.
     */
    private String productId;
    private String storeId;
    private String pageName;

    /**
     * Needs injection and ButterKnife binding to have run, as onCreateView does just before
     * calling it. Because initState is static, the flag set here is shared by every instance of
     * the dialog rather than kept per dialog.
     */
    private void initViews() {
        initState = 1;
        // 整个弹窗圆角
        ViewStyleUtil.setRoundBackground(getContext(), rlProductActsView, ScreenUtil.dp2px(getContext(), 10), ScreenUtil.dp2px(getContext(), 10), "#FFFFFF", 0, "");
        tvViewTitle.getPaint().setFakeBoldText(true);
        tvActs.getPaint().setFakeBoldText(true);
        tvCoupons.getPaint().setFakeBoldText(true);
        // The click is reported to VdsAgent before the dialog is dismissed.
        ivCancle.setOnClickListener(view -> {
            VdsAgent.lambdaOnClick(view);
            dismiss();
        });
        rlvActs.setLayoutManager(new LinearLayoutManager(getContext()));
        actsAdapter.setContext(getContext());
        rlvActs.setAdapter(actsAdapter);
        rlvCoupons.setLayoutManager(new LinearLayoutManager(getContext()));
        rlvCoupons.setAdapter(couponsAdapter);
        // Coupon taps go to onCouponClick, which hands them on to couponsPresenter.
        couponsAdapter.setOnItemClick(ProdetailActsView.this::onCouponClick);
        // Runs last, after both adapters are attached, so showProActs always has adapters to fill.
        actsPresenter.loadProductActs(productId, storeId);
    }

    /**
     * Arguments are also kept in the fragment's arguments Bundle, so they are carried over if the
     * fragment is recreated from saved state.
     */
    public static ProdetailActsView newInstance(boolean showAnimation, String productId, String pageName, String storeId) {
        // The fields are also set directly, so they hold the values even before onCreate reads
        // them back from the Bundle.
        ProdetailActsView dialog = new ProdetailActsView();
        Bundle args = new Bundle();
        args.putBoolean("showAnimation", showAnimation);
        args.putString("productId", productId);
        args.putString("storeId", storeId);
        args.putString("pageName", pageName);
        dialog.setArguments(args);
        dialog.showAnimation = showAnimation;
        dialog.productId = productId;
        dialog.storeId = storeId;
        dialog.pageName = pageName;
        return dialog;
    }

    @Override
    public void onCouponClick(int position, int couponId, String productId, String goodsCode) {
        couponsPresenter.receiveCoupon(couponId, productId, goodsCode);
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // super.show commits a fragment transaction, which throws IllegalStateException once the
        // host has saved its state. In that case the stack trace is printed, the dialog does not
        // appear and the VdsAgent call is skipped.
        try {
            super.show(manager, tag);
            VdsAgent.showDialogFragment(this, manager, tag);
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    public void onDataLoaded() {

    }

    @Override
    public void handleError(Throwable e) {
        ToastUtil.show(e.getMessage());
    }

    @Override
    public void onLoadError(Throwable e) {
        handleError(e);
    }

    @Override
    public void onCouponReceived(boolean is_get, int couponId, String productId, String goodsCode) {
        if (is_get) {
            ToastUtil.show("恭喜，抢到了");
            TrackUtil.trackReceiveCoupon(getContext(), "商详页", pageName, String.valueOf(couponId), productId, goodsCode);
            // this.productId is the dialog's own product, not the productId parameter passed in
            // from the coupon row, so the reload uses the same ids as initViews.
            actsPresenter.loadProductActs(this.productId, storeId);
        }
    }

    @Override
    public void showCoupons(CouponsListBean couponsListBean) {

    }

    public void showRefreshing(boolean isRefreshing) {

    }

    @Override
    public void updateCartCount(ProductCartCountBean productCartCountBean) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void addToCartSuccess(String message) {

    }

    @Override
    public void showProductDetail(ProductDetailsBean productDetailsBean) {

    }

    @Override
    public void showEmpty() {
    }

    @Override
    public void onArrivalRemindResult(boolean success) {
    }

    @Override
    public void showLoadingView() {
    }

    @Override
    public void hideLoadingView() {
    }

    @Override
    public void showEmptyView() {
    }

    @Override
    public void showProActs(ProActsListBean proActsListBean) {
        // The layout is chosen by the number of groups in the list. An empty list returns here,
        // and any size other than 1 or 2 leaves the views untouched.
        if (EmptyUtil.isEmpty(proActsListBean.getList())) {
            return;
        }
        // With one group, its type picks the section: 600 shows only the activities section, 100
        // shows only the coupons section, and any other type changes nothing.
        if (proActsListBean.getList().size() == 1) {
            if (proActsListBean.getList().get(0).getType() == 600) {
                // 活动
                tvActs.setVisibility(View.VISIBLE);
                // Each setVisibility call is paired with the matching VdsAgent call so the
                // visibility reported there matches the view.
                VdsAgent.onSetViewVisibility(tvActs, View.VISIBLE);
                rlvActs.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(rlvActs, View.VISIBLE);
                tvCoupons.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(tvCoupons, View.GONE);
                rlvCoupons.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(rlvCoupons, View.GONE);
                actsAdapter.setData(proActsListBean.getList().get(0).getActivityList());
            } else if (proActsListBean.getList().get(0).getType() == 100) {
                tvCoupons.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(tvCoupons, View.VISIBLE);
                rlvCoupons.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(rlvCoupons, View.VISIBLE);
                tvActs.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(tvActs, View.GONE);
                rlvActs.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(rlvActs, View.GONE);
                couponsAdapter.setData(proActsListBean.getList().get(0).getList());
            }
        }
        // With two groups, both sections are shown.
        if (proActsListBean.getList().size() == 2) {
            tvCoupons.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(tvCoupons, View.VISIBLE);
            rlvCoupons.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(rlvCoupons, View.VISIBLE);
            tvActs.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(tvActs, View.VISIBLE);
            rlvActs.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(rlvActs, View.VISIBLE);
            // Order matters here: index 0 fills the activities adapter through getActivityList,
            // and index 1 fills the coupons adapter through getList.
            actsAdapter.setData(proActsListBean.getList().get(0).getActivityList());
            couponsAdapter.setData(proActsListBean.getList().get(1).getList());
        }
    }

    @Override
    public void showPlatformActs(OrderPlatformActsBean orderPlatformActsBean) {
    }

    @Override
    public void showFlashProductDetail(FlashProductDetailsBean flashProductDetailsBean) {

    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the values written by newInstance, so a fragment recreated by the system gets
        // its ids back; a missing key reads as false or null.
        Bundle args = getArguments();
        if (args != null) {
            showAnimation = args.getBoolean("showAnimation");
            productId = args.getString("productId");
            storeId = args.getString("storeId");
            pageName = args.getString("pageName");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Injection and binding must come before initViews, which uses the adapters, the
        // presenters and the bound views.
        InjectHelper.getComponent(this).inject(this);
        View view = inflater.inflate(R.layout.dialog_pro_acts, container, false);
        ButterKnife.bind(this, view);
        this.rootView = view;
        WindowManager windowManager = getActivity().getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        screenHeight = display.getHeight();
        int oneThirdHeight = screenHeight / 3;
        //初始化相关控件
        initViews();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The sheet takes 70% of the screen height at full width and sits at the bottom; for
        // example a 2000 px screen gives 1400 px.
        int height = (int) (ScreenUtil.getScreenHeight(getContext()) * 0.7f);
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, height);
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#80000000"))); // 设置window背景，默认的背景会有Padding值，不能全屏。当然不一定要是透明，你可以设置其他背景，替换默认的背景即可。
        // The grey shade behind the sheet comes from this dim flag with setDimAmount(0.5). The
        // transparent background set afterwards replaces the semi-transparent drawable above, so
        // only the rounded container is drawn.
        getDialog().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getDialog().setCanceledOnTouchOutside(true); // 外部点击取消
        getDialog().getWindow().setDimAmount(0.5f);// 灰度
        // 设置window背景，默认的背景会有Padding值，不能全屏。当然不一定要是透明，你可以设置其他背景，替换默认的背景即可。
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // set window animations
        if (showAnimation) {
            // Only applied when newInstance was asked for animation; otherwise the window keeps
            // its default animation.
            getDialog().getWindow().setWindowAnimations(R.style.PullUpDownPopupAnimation);
        }
    }
}
