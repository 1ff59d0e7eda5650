/*
 * A bottom-sheet dialog fragment that lets the user pick a reason for withdrawing an order and
 * then submit it. newInstance packs the flag and order number into the arguments, and onCreate
 * reads them back. onCreateView injects the presenter and adapter, binds the views and calls
 * initViews, which asks the presenter for the reasons. The presenter answers through
 * showWithdrawReasons, which fills the list and installs the row-click handler that records
 * cancelReason. The confirm button sends orderNo plus cancelReason back to the presenter, and
 * onWithdrawSuccess or onRequestError report the outcome.
 */
package cn.velrelor.union.widget;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.velrelor.sdk.exception.ServerException;
import cn.velrelor.sdk.util.KeyboardUtil;
import cn.velrelor.sdk.util.ScreenUtil;
import cn.velrelor.sdk.util.EmptyUtil;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.order.OrderWithdrawReasonBean;
import cn.velrelor.union.helper.LoadingHelper;
import cn.velrelor.union.helper.ImageLoader;
import cn.velrelor.union.helper.InjectHelper;
import cn.velrelor.union.module.order.mvp.contract.OrderWithdrawView;
import cn.velrelor.union.module.order.mvp.CartItemListener;
import cn.velrelor.union.module.order.ui.adapter.OrderWithdrawReasonAdapter;
import cn.velrelor.union.util.ToastUtil;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.trello.rxlifecycle.components.support.RxDialogFragment;

import java.util.ArrayList;

public class OrderWithdrawSkuView extends RxDialogFragment implements OrderWithdrawView, View.OnLayoutChangeListener {

    /**
     * Null until onCreateView runs the injection, so initViews must not run before that.
     */
    @Inject CartItemListener presenter;
    @BindView(R.id.rv_withdraw_reason_list) RecyclerView rvList;
    @Inject OrderWithdrawReasonAdapter reasonAdapter;

    private View rootView;
    private boolean showAnimation;
    private int screenHeight = 0;
    private View contentView;
    private LinearLayoutManager layoutManager;
    /**
     * Starts empty so the adapter has a list before the presenter responds; showWithdrawReasons
     * replaces it, and the click handler reads this field at click time.
     */
    private ArrayList<String> reasons = new ArrayList<>();
    private String orderNo;
    /**
     * Stays null until a row is tapped; the confirm branch of onClick refuses to submit while it
     * is empty.
     */
    private String cancelReason;

    /**
     * The values go into the arguments, so they are read back in onCreate after the system
     * recreates the fragment.
     */
    public static OrderWithdrawSkuView newInstance(boolean showAnimation, String orderNo) {
        OrderWithdrawSkuView commentDialog = new OrderWithdrawSkuView();
        Bundle args = new Bundle();
        args.putBoolean("showAnimation", showAnimation);
        args.putString("orderNo", orderNo);
        commentDialog.setArguments(args);
        return commentDialog;
    }

    /**
     * Raw display height in pixels, including any area the dialog does not cover.
     */
    private int getHeight() {
        return getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * The load request goes out before the adapter is attached; the results arrive later in
     * showWithdrawReasons, so the list first shows the empty reasons.
     */
    private void initViews() {
        presenter.loadWithdrawReasons();
        layoutManager = new LinearLayoutManager(getContext());
        rvList.setLayoutManager(layoutManager);
        reasonAdapter.setData(reasons);
        rvList.setAdapter(reasonAdapter);
    }

    @Override
    public void showWithdrawReasons(OrderWithdrawReasonBean orderCommentBean) {
        // Replaces the list wholesale; later clicks index into this new list, so positions must
        // match the adapter's data.
        reasons = orderCommentBean.getList();
        reasonAdapter.setData(reasons);
        reasonAdapter.setOnClickOrderWithdrawReasonItem(new OrderWithdrawReasonAdapter.OnWithdrawReasonClickListener() {
            @Override
            public void setOnItemClick(int position) {
                // Only rows that are currently laid out have a view; findViewByPosition returns
                // null for a row scrolled off screen, so such rows are skipped.
                for (int i = 0; i < reasons.size(); i++) {
                    View reasonViewItem = layoutManager.findViewByPosition(i);
                    if (reasonViewItem == null) {
                        continue;
                    }
                    ImageView ivSelect = reasonViewItem.findViewById(R.id.iv_reason_selector);
                    ImageLoader.loadResource(ivSelect, R.drawable.icon_cart_unselect);
                }
                // With reasons [a, b, c], tapping position 1 first resets every laid-out row's
                // icon to unselected, then marks row 1 selected and stores "b" as cancelReason.
                View view = layoutManager.findViewByPosition(position);
                ImageView ivSelect = view.findViewById(R.id.iv_reason_selector);
                ImageLoader.loadResource(ivSelect, R.drawable.icon_cart_select);
                cancelReason = reasons.get(position);
            }
        });
    }

    @Override
    public void onWithdrawSuccess(String message) {
        ToastUtil.show(getContext(), message);
        dismissAllowingStateLoss();
    }

    @Override
    public void onRequestError(Throwable e) {
        // Only ServerException is handled; any other throwable produces no message and leaves the
        // dialog open.
        if (e instanceof ServerException) {
            ServerException serverException = (ServerException) e;
            // 419 shows a fixed toast and closes; 160014 shows the server message in a dialog and
            // keeps this sheet open; 91001 does nothing; any other code toasts the message and
            // closes.
            switch (serverException.getCode()) {
                case 419:
                    ToastUtil.show("商品已下架");
                    dismissAllowingStateLoss();
                    break;
                case 160014:
                    LoadingHelper.showMessageDialog(getActivity(), e.getMessage());
                    break;
                case 91001:
                    break;
                default:
                    ToastUtil.show(getContext(), e.getMessage());
                    dismissAllowingStateLoss();
                    break;
            }
        }
    }

    @Override
    public void onRequestStart() {

    }

    @Override
    public void onRequestFinish() {

    }

    @Override
    public void onRequestEmpty() {

    }

    @Override
    public void onSkuUpdated(boolean updateSkuIdsOnly, int stockNum) {

    }

    @OnClick({R.id.tv_close, R.id.tv_sure})
    @Instrumented
    void onClick(View view) {
        // The click is reported to the VdsAgent hook before it is handled.
        VdsAgent.onClick(this, view);
        switch (view.getId()) {
            case R.id.tv_close:
                dismissAllowingStateLoss();
                break;
            case R.id.tv_sure:
                // orderNo comes from the arguments and cancelReason from a row tap; if either is
                // null or empty, a toast is shown and nothing is sent.
                if (!EmptyUtil.isEmpty(orderNo) && !EmptyUtil.isEmpty(cancelReason)) {
                    OrderWithdrawReasonBean orderWithdrawReasonBean = new OrderWithdrawReasonBean();
                    orderWithdrawReasonBean.setOrderNo(orderNo);
                    orderWithdrawReasonBean.setCancelReason(cancelReason);
                    // The outcome comes back through onWithdrawSuccess or onRequestError.
                    presenter.submitWithdraw(orderWithdrawReasonBean);
                } else {
                    ToastUtil.show("您还未选择撤单原因～");
                }
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are null when the fragment was built without newInstance; then showAnimation
        // stays false and orderNo stays null.
        Bundle args = getArguments();
        if (args != null) {
            showAnimation = args.getBoolean("showAnimation");
            orderNo = args.getString("orderNo");
        }
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Injection has to come before initViews, which calls into the presenter and the adapter.
        InjectHelper.getComponent(this).inject(this);
        rootView = inflater.inflate(R.layout.view_withdraw_order_sku_dialog, container, false);
        // Binding after inflation sets rvList, which initViews needs.
        ButterKnife.bind(this, rootView);
        KeyboardUtil.setScrollable(true);
        contentView = rootView;
        screenHeight = getHeight();
        int keyboardHeight = screenHeight / 3;
        initViews();
        return rootView;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        int[] location = new int[2];
        // 获取内容视图在屏幕上的位置
        contentView.getLocationOnScreen(location);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The window takes 75% of the screen height, for example 1920 px gives 1440 px, and spans
        // the full width.
        int height = (int) (ScreenUtil.getScreenHeight(getContext()) * 0.75F);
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
        //设置 Dialog 的背景
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        //设置 Dialog 在软键盘弹出时不调整布局
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        //设置 Dialog 入场和出场动画效果
        if (showAnimation) {
            // Uses the pull-up/down animation only when newInstance was given showAnimation =
            // true.
            getDialog().getWindow().setWindowAnimations(R.style.PullUpDownPopupAnimation);
        }
    }
}
