/*
 * A bottom dialog that lists the coupons for one product and lets the user claim them. newInstance
 * stores showAnimation and productId, and onCreate reads them back from the arguments.
 * onCreateView injects the presenter and adapter, binds the views and calls initViews, which sets
 * up the list and requests coupons for productId. A row tap goes to presenter.receiveCoupon, and
 * onCouponReceived toasts, tracks and reloads the list on success, with showCoupons filling the
 * adapter. onStart sizes the window to 63% of the screen height at the bottom.
 */
package cn.velrelor.union.widget;

import android.app.Dialog;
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

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.velrelor.sdk.base.ui.adapter.RcvAdapterWrapper;
import cn.velrelor.sdk.util.EmptyUtil;
import cn.velrelor.sdk.util.ScreenUtil;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.coupons.CouponsListBean;
import cn.velrelor.union.bean.order.OrderPlatformActsBean;
import cn.velrelor.union.helper.InjectHelper;
import cn.velrelor.union.helper.UserHelper;
import cn.velrelor.union.module.coupons.adapter.CouponsCenterListAdapter;
import cn.velrelor.union.module.coupons.mvp.CouponsListView;
import cn.velrelor.union.module.coupons.mvp.CouponsPresenter;
import cn.velrelor.union.util.ToastUtil;
import cn.velrelor.union.util.TrackUtil;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.trello.rxlifecycle.components.support.RxDialogFragment;

public class ProductDetailCouponsView extends RxDialogFragment implements CouponsListView, CouponsCenterListAdapter.OnItemClickListener {

    @BindView(R.id.tv_cancle) TextView tvCancle;
    @BindView(R.id.rl_list) RecyclerView rlList;
    @Inject CouponsCenterListAdapter adapter;
    @Inject CouponsPresenter presenter;


    private View rootView;
    private boolean showAnimation;
    private int screenHeight = 0;
    /**
     * Wraps the injected adapter together with the list's layout manager; the RecyclerView shows
     * the wrapper, while data is set on the inner adapter.
     */
    private RcvAdapterWrapper wrapperAdapter;
    /**
     * productId, given to newInstance, must hold an integer string before onCreateView runs;
     * Integer.valueOf throws on null or on text that is not a number.
     */
    private String productId;
    /**
     * Passed to the tracking call when a coupon is claimed.
     */
    private String eventId;

    /**
     * Returns the display height in pixels; the width is read but not returned.
     */
    private int getHeight() {
        DisplayMetrics dm = getResources().getDisplayMetrics();
        int screenWidth = dm.widthPixels; // 屏幕宽（像素，如：480px）
        int screenHeight = dm.heightPixels; // 屏幕高（像素，如：800p）
        return screenHeight;
    }

    private void initViews() {
        rlList.setLayoutManager(new LinearLayoutManager(getContext()));
        // The layout manager has to be set first, because the wrapper is given
        // rlList.getLayoutManager().
        wrapperAdapter = new RcvAdapterWrapper(adapter, rlList.getLayoutManager());
        rlList.setAdapter(wrapperAdapter);
        // Row taps go to onUseClick, which hands the claim to the presenter.
        adapter.setOnItemClick(this::onUseClick);
        tvCancle.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            dismiss();
        });
        // Throws NumberFormatException if productId is null or not an integer, before the dialog
        // is shown.
        presenter.loadCoupons(Integer.valueOf(productId));
    }

    /**
     * The arguments are also kept in the fragment's arguments, so a fragment recreated by the
     * system gets them back in onCreate.
     */
    public static ProductDetailCouponsView newInstance(boolean showAnimation, String productId) {
        ProductDetailCouponsView dialog = new ProductDetailCouponsView();
        Bundle args = new Bundle();
        args.putBoolean("showAnimation", showAnimation);
        args.putString("productId", productId);
        dialog.setArguments(args);
        // The fields are set directly as well, and onCreate later overwrites them with the same
        // values from the arguments.
        dialog.showAnimation = showAnimation;
        dialog.productId = productId;
        return dialog;
    }

    /**
     * couponsId, s and couponName go to the presenter and come back unchanged in onCouponReceived.
     */
    @Override public void onUseClick(int couponsActId, int couponsId, String s, String couponName) {
        presenter.receiveCoupon(couponsId,s,couponName);
    }

    public void setEventId(String eventId) {
    }

    /**
     * A failed claim gives no feedback here.
     */
    @Override public void onCouponReceived(boolean isSuccess, int couponsId, String s, String couponName) {
        if (isSuccess) {
            ToastUtil.show("恭喜，抢到了");
            TrackUtil.trackReceiveCoupon(getContext(), "商详页", eventId,String.valueOf(couponsId),s, couponName);
            // The list is reloaded so the claimed coupon's new state shows up.
            presenter.loadCoupons(Integer.valueOf(productId));
        }
    }

    @Override public Dialog onCreateDialog(Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    @Override public void onResume() {
        super.onResume();
    }

    /**
     * If showing throws IllegalStateException, the stack trace is printed and the dialog is simply
     * not shown, so the caller gets no crash and no dialog.
     */
    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            super.show(manager, tag);
            VdsAgent.showDialogFragment(this, manager, tag);
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            showAnimation = args.getBoolean("showAnimation");
            productId = args.getString("productId");
        }
        // STYLE_NORMAL with theme 0 keeps the dialog's title area and default theme.
        setStyle(STYLE_NORMAL, 0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        InjectHelper.getComponent(this).inject(this);
        View inflate = inflater.inflate(R.layout.view_pro_detail_coupons, container, false);
        ButterKnife.bind(this, inflate);
        UserHelper helper=new UserHelper(getContext());
        rootView = inflate;
        screenHeight = getHeight();
        int keyboardHeight = screenHeight / 3;
        initViews();
        return inflate;
    }

    @Override
    public void onStart() {
        super.onStart();
        // For example, 1920 px × 0.63 = 1209.6, which the int cast truncates to 1209 px.
        int height = (int) (ScreenUtil.getScreenHeight(getContext()) * 0.63F);
        //设置 Dialog 的宽高
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, height);
        //设置 Dialog 的位置为窗口底部
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        //设置 Dialog 的半透明背景
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#80000000")));
        //设置 Dialog 后方变暗
        getDialog().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        //设置 Dialog 点击外围消失
        getDialog().setCanceledOnTouchOutside(true);
        //设置背景遮罩透明度
        getDialog().getWindow().setDimAmount(0.5f);
        // The pull-up/down animation is used only when newInstance was given showAnimation = true.
        if (showAnimation) {
            getDialog().getWindow().setWindowAnimations(R.style.PullUpDownPopupAnimation);
        }
    }

    @Override
    public void showCoupons(CouponsListBean couponsListBean) {
        // A null result or an empty list leaves the previously shown coupons in place.
        if (couponsListBean==null){
            return;
        }
        if (!EmptyUtil.isEmpty(couponsListBean.getList())) {
            adapter.setData(couponsListBean.getList());
        }
    }

    @Override public void showLoadingView() {

    }

    @Override public void hideLoadingView() {

    }

    @Override public void showEmptyView() {

    }

    /**
     * Load errors are shown only as a toast of the exception message; the list stays as it was.
     */
    @Override public void onLoadError(Throwable e) {
        ToastUtil.show(e.getMessage());
    }

    @Override public void showPlatformActs(OrderPlatformActsBean orderPlatformActsBean) {

    }
}
