/*
 * Shows a bottom-anchored dialog that lists live-stream products in a RecyclerView. newInstance
 * stores the product list, ids and animation flag on a new fragment and puts the activity in the
 * static liveContext. onCreateView then injects the presenter and adapter, binds views, and calls
 * initViews to feed the adapter; the order matters because initViews reads the bound RecyclerView,
 * the injected adapter and loadingDialog. onStart sizes the window, and layout changes compare the
 * root's screen position with a height threshold to report keyboard show or hide.
 */
package cn.velrelor.union.module.web.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.velrelor.sdk.base.lisenter.OnSoftKeyboardListener;
import cn.velrelor.sdk.exception.ServerException;
import cn.velrelor.sdk.util.KeyboardUtil;
import cn.velrelor.sdk.util.ScreenUtil;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.product.FlashProductDetailsBean;
import cn.velrelor.union.bean.product.HomeProductBean;
import cn.velrelor.union.bean.product.ProActsListBean;
import cn.velrelor.union.bean.product.ProductCartCountBean;
import cn.velrelor.union.bean.product.ProductDetailsBean;
import cn.velrelor.union.helper.InjectHelper;
import cn.velrelor.union.helper.LoadingHelper;
import cn.velrelor.union.helper.UserHelper;
import cn.velrelor.union.module.product.mvp.ProductDetailView;
import cn.velrelor.union.module.product.mvp.ProductPresenter;
import cn.velrelor.union.module.web.adapter.LiveProductListAdapter;
import cn.velrelor.union.util.PageStateHolder;
import cn.velrelor.union.util.ToastUtil;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.trello.rxlifecycle.components.support.RxDialogFragment;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Bottom dialog listing live-stream products. Of the ProductDetailView callbacks, only onNeedLogin
 * and handleError do anything here. Keyboard show and hide events go to the optional keyboardListener.
 */
public
class LiveProductSkuView extends RxDialogFragment
        implements ProductDetailView,
        View.OnLayoutChangeListener,
        KeyboardUtil.KeyboardListener {

    @BindView(R.id.rl_live)
    RecyclerView rlLive;
    @BindView(R.id.tv_convention_product)
    TextView tvConventionProduct;

    @Inject
    ProductPresenter presenter;
    @Inject
    LiveProductListAdapter adapter;

    /**
     * Created in onCreateView and handed to PageStateHolder.bindExposure by initViews.
     */
    private UserHelper loadingDialog;

    private boolean showAnimation;

    /**
     * Starts empty, so an instance built with the no-argument constructor lists nothing and has
     * null ids.
     */
    private List<HomeProductBean> products = new ArrayList<>();
    private String eventId;
    private String liveId;
    private String liveTitle;

    /**
     * These statics are shared by every instance; newInstance overwrites liveContext and
     * onCreateView sets liveType to 1 on each view creation.
     */
    public static Context liveContext;
    public static int liveType;
    public static int selectedIndex;

    // 软键盘监听
    private int screenHeight = 0;//屏幕高度
    /**
     * Null until setOnSoftKeyboardLisenter is called, so every dispatch below checks it before
     * use.
     */
    private OnSoftKeyboardListener keyboardListener;
    private View rootView;//弹窗根视图

    private
    int getHeight() {
        // Returns the full display height in pixels from the resources' metrics; onCreateView
        // caches it in screenHeight.
        DisplayMetrics dm = this.getResources().getDisplayMetrics();
        int screenWidth = dm.widthPixels;
        return dm.heightPixels;
    }

    private
    void initViews() {
        // The label carries the list size, so three products show "常规下单(3)".
        tvConventionProduct.setText("常规下单(" + products.size() + ")");

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        rlLive.setLayoutManager(layoutManager);
        rlLive.setAdapter(adapter);

        // Ids and title go to the adapter before setData, so they are in place when the rows are
        // bound.
        adapter.setEventId(eventId);
        adapter.setLiveId(liveId);
        adapter.setliveTitle(liveTitle);
        adapter.setProType("200");
        adapter.setData(products);

        // Runs last so the adapter already holds the list and loadingDialog already exists.
        PageStateHolder.bindExposure(getContext(), loadingDialog, rlLive, adapter, "", "");
    }

    public static
    LiveProductSkuView newInstance(List<HomeProductBean> products, String eventId, String liveId, String liveTitle, boolean showAnimation, Activity activity) {
        LiveProductSkuView fragment = new LiveProductSkuView();
        fragment.showAnimation = showAnimation;
        fragment.products = products;
        fragment.eventId = eventId;
        fragment.liveId = liveId;
        fragment.liveTitle = liveTitle;
        // Static, so the activity passed by the most recent call is the one every instance sees.
        liveContext = activity;
        return fragment;
    }

    @Override
    public void showProductDetail(ProductDetailsBean productDetailsBean) {

    }

    public void onRefreshComplete() {

    }

    @Override
    public void showEmpty() {

    }

    public void addToCartSuccess(String message) {

    }

    public void onLoadingStateChanged(boolean b) {

    }

    public void onNeedLogin() {
        // The only ProductDetailView callback shown here that reports to the user apart from
        // handleError.
        ToastUtil.showLoginTip(getContext());
    }

    @Override
    public void showProActs(ProActsListBean proActsListBean) {

    }

    @Override
    public void showFlashProductDetail(FlashProductDetailsBean flashProductDetailsBean) {

    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void onArrivalRemindResult(boolean success) {
    }

    /**
     * An IllegalStateException from either call is printed and swallowed, so the caller never sees
     * it. If super.show throws, the VdsAgent call is skipped.
     */
    @Override
    public
    void show(FragmentManager manager, String tag) {
        try {
            super.show(manager, tag);
            VdsAgent.showDialogFragment(this, manager, tag);
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    /**
     * Loading is always dismissed, but only a ServerException gets a message. Code 419 shows the
     * fixed "商品已下架" text and calls dismiss() in place of the server message. Any other throwable is
     * silent.
     */
    @Override
    public
    void handleError(Throwable e) {
        LoadingHelper.dismissLoading(getActivity());
        if (e instanceof ServerException) {
            if (((ServerException) e).getCode() != 419) {
                ToastUtil.show(getContext(), e.getMessage());
            } else {
                ToastUtil.show("商品已下架");
                dismiss();
            }
        }
    }

    @Override
    public
    void updateCartCount(ProductCartCountBean productCartCountBean) {

    }

    @OnClick({R.id.ll_convention_product, R.id.ll_indent, R.id.ll_custom_service})
    @Instrumented
    void onClick(View view) {
        // Every click is reported to VdsAgent first. The conventional-product row then does
        // nothing, and the order and customer-service rows show the same "in development" toast.
        VdsAgent.onClick(this, view);
        switch (view.getId()) {
            case R.id.ll_convention_product:
                break;
            case R.id.ll_indent:
                ToastUtil.show("该功能全力开发中，敬请期待哦～");
                break;
            case R.id.ll_custom_service:
                ToastUtil.show("该功能全力开发中，敬请期待哦～");
                break;
        }
    }

    @Override
    public
    void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Theme 0 keeps the default dialog theme and only removes the title bar.
        setStyle(STYLE_NO_TITLE, 0);
    }

    @SuppressWarnings("NullableProblems")
    @Override
    public
    View onCreateView(LayoutInflater inflater,
                      ViewGroup container,
                      Bundle savedInstanceState) {
        // Injection must run before initViews, or adapter is still null when it is set on the
        // RecyclerView.
        InjectHelper.getComponent(this).inject(this);

        View root = inflater.inflate(R.layout.view_live_product, container, false);
        ButterKnife.bind(this, root);

        // Must be built before initViews, which passes it on.
        loadingDialog = new UserHelper(getContext());
        liveType = 1;

        rootView = root;
        rootView.addOnLayoutChangeListener(this);
        // Cached once here; onLayoutChange compares against this value on every layout pass.
        screenHeight = getHeight();
        int boundary = screenHeight / 3;//取屏幕高度的三分之一值作为边界值

        initViews();
        return root;
    }

    @Override
    public
    void onDestroy() {
        super.onDestroy();
        // Dropping the listener means that later layout callbacks find it null and dispatch
        // nothing.
        this.keyboardListener = null;
        // Sets a static flag in PageStateHolder that stays set after this dialog is gone.
        PageStateHolder.dialogDestroyed = true;
    }

    @Override
    public
    void onDetach() {
        super.onDetach();
    }

    @Override
    public
    void onLayoutChange(View v,
                        int left,
                        int top,
                        int right,
                        int bottom,
                        int oldLeft,
                        int oldTop,
                        int oldRight,
                        int oldBottom) {
        int[] location = new int[2];
        rootView.getLocationOnScreen(location);

        // Threshold is screenHeight minus 63% of ScreenUtil's screen height minus 10 dp. With both
        // heights at 2000 px and 10 dp equal to 30 px, it is 2000 − 1260 − 30 = 710. A root top at
        // y 500 reports show, and a top at y 800 reports hide.
        int heightDiff = screenHeight - (int) (ScreenUtil.getScreenHeight(getContext()) * 0.63f) - ScreenUtil.dp2px(getContext(), 10.0f);
        if (heightDiff > location[1]) {
            if (keyboardListener != null) {
                keyboardListener.onSoftKeyboardShow();
            }
        } else {
            if (keyboardListener != null) {
                keyboardListener.onSoftKeyboardHide();
            }
        }
    }

    @Override
    public
    void onKeyboardVisibilityChanged(boolean isvisible,
                                     int keyboardHeight) {
        // Only the visibility flag is forwarded, to the same listener that onLayoutChange uses.
        if (isvisible) {
            if (keyboardListener != null) {
                keyboardListener.onSoftKeyboardShow();
            }
        } else {
            if (keyboardListener != null) {
                keyboardListener.onSoftKeyboardHide();
            }
        }
    }

    @Override
    public
    void onPause() {
        super.onPause();
    }

    @Override
    public
    void onResume() {
        super.onResume();
    }

    @Override
    public
    void onStart() {
        super.onStart();
        // The dialog takes 75% of the screen height, so a 2000 px screen gives 1500 px, anchored
        // to the bottom at full width.
        int dialogHeight = (int) (ScreenUtil.getScreenHeight(getContext()) * 0.75f);
        getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, dialogHeight);
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        // This semi-transparent background is replaced by the transparent resource set below, so
        // the dimming comes from FLAG_DIM_BEHIND at 0.5.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#80000000")));
        getDialog().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getDialog().setCanceledOnTouchOutside(true);
        getDialog().getWindow().setDimAmount(0.5f);
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // The slide animation applies only when newInstance was called with showAnimation true.
        if (showAnimation) {
            getDialog().getWindow().setWindowAnimations(R.style.PullUpDownPopupAnimation);
        }
    }

    @Override
    public
    Dialog onCreateDialog(Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    public
    void setOnSoftKeyboardLisenter(OnSoftKeyboardListener onSoftKeyboardListener) {
        // Replaces any earlier listener, and passing null stops keyboard callbacks.
        this.keyboardListener = onSoftKeyboardListener;
    }
}
