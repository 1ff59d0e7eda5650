/*
 * A bottom dialog fragment that loads an order's cancellation details when its view is created,
 * lists the returned coupons and the reasons, remembers the tapped reason, and sends the withdraw
 * on confirm. newInstance passes useAnimation, type and orderNo through the arguments bundle to
 * onCreate. The load uses orderNo and type, while the withdraw uses only orderNo and the chosen
 * reason. Both requests are bound to the fragment through RxTransformers.bind and show any error
 * message as a toast. On success it posts an AirDropRefreshEvent, tells a hosting OrderDetailView,
 * and closes.
 */
package cn.velrelor.union.widget.cornersGifView;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.trello.rxlifecycle.components.support.RxDialogFragment;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import cn.velrelor.sdk.helper.rxjava.RxTransformers;
import cn.velrelor.sdk.util.EmptyUtil;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.OrderBean;
import cn.velrelor.union.bean.order.CancelOrderInfoBean;
import cn.velrelor.union.bean.order.OrderWithdrawReasonBean;
import cn.velrelor.union.event.AirDropRefreshEvent;
import cn.velrelor.union.module.order.OrderApi;
import cn.velrelor.union.module.order.mvp.contract.OrderDetailView;
import cn.velrelor.union.module.order.ui.adapter.CancelOrderCouponsInfoAdapter;
import cn.velrelor.union.module.order.ui.adapter.OrderWithdrawReasonAdapter;
import cn.velrelor.union.util.ToastUtil;

/**
 * The bottom panel that withdraws an order ("I don't need it"): what the withdraw gives back (the
 * refund and the coupons that return), the reasons to choose one from, and the withdraw itself.
 * {@code type} 1 is a union order, 2 a direct-delivery one; once it is withdrawn the order lists load
 * again, and so does the detail screen that opened the panel.
 */
public class CancelOrderView extends RxDialogFragment {
    private final OrderApi api = new OrderApi();
    private final CancelOrderCouponsInfoAdapter couponsAdapter = new CancelOrderCouponsInfoAdapter();
    private final OrderWithdrawReasonAdapter reasonAdapter = new OrderWithdrawReasonAdapter();
    private boolean useAnimation;
    private int type;
    private String orderNo;
    /**
     * Starts empty and is replaced whole by showInfo. The click handler indexes it by adapter
     * position, so it has to be the same list the adapter was given.
     */
    private List<String> reasons = new ArrayList<>();
    /**
     * Stays null until a reason row is tapped, and submit refuses to send while it is empty.
     */
    private String cancelReason;
    private TextView tvRefund;
    private TextView tvOverview;

    /**
     * The values go in the arguments bundle, which the fragment keeps when the system recreates
     * it, and onCreate reads them back from there.
     */
    public static CancelOrderView newInstance(boolean useAnimation, int type, String orderNo) {
        CancelOrderView view = new CancelOrderView();
        Bundle args = new Bundle();
        args.putBoolean("useAnimation", useAnimation);
        args.putInt("type", type);
        args.putString("orderNo", orderNo);
        view.setArguments(args);
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // Without arguments the fields keep their defaults: type 0, orderNo null and no animation.
        if (args != null) {
            useAnimation = args.getBoolean("useAnimation");
            type = args.getInt("type");
            orderNo = args.getString("orderNo");
        }
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.dialog_cancel_order_view, container, false);
        tvRefund = root.findViewById(R.id.tv_cancel_refund_amount);
        tvOverview = root.findViewById(R.id.tv_cancel_coupon_overview);
        RecyclerView rvCoupons = root.findViewById(R.id.rv_cancel_coupons);
        rvCoupons.setLayoutManager(new LinearLayoutManager(getContext()));
        rvCoupons.setAdapter(couponsAdapter);
        RecyclerView rvReasons = root.findViewById(R.id.rv_cancel_reasons);
        LinearLayoutManager reasonsLayout = new LinearLayoutManager(getContext());
        rvReasons.setLayoutManager(reasonsLayout);
        // A tap stores that reason's text, then sets the selected or unselected icon on every row
        // currently laid out. findViewByPosition returns null for rows not on screen, and those
        // are skipped.
        reasonAdapter.setOnClickOrderWithdrawReasonItem(position -> {
            cancelReason = reasons.get(position);
            for (int i = 0; i < reasons.size(); i++) {
                View row = reasonsLayout.findViewByPosition(i);
                if (row != null) {
                    row.findViewById(R.id.iv_reason_selector).setBackgroundResource(
                            i == position ? R.drawable.icon_cart_select : R.drawable.icon_cart_unselect);
                }
            }
        });
        rvReasons.setAdapter(reasonAdapter);
        root.findViewById(R.id.tv_cancel).setOnClickListener(v -> dismissAllowingStateLoss());
        root.findViewById(R.id.tv_sure).setOnClickListener(v -> submit());
        // The details load each time the view is created. showInfo runs only if the response
        // arrives while the binding allows it.
        api.loadCancelInfo(orderNo, type).compose(RxTransformers.<CancelOrderInfoBean>bind(this))
                .subscribe(this::showInfo, e -> ToastUtil.show(e.getMessage()));
        return root;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Sizing and gravity are set in onStart, when the dialog's window exists: full width,
        // content height, pinned to the bottom.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        // The pull-up animation is used only when the caller asked for it in newInstance.
        if (useAnimation) {
            getDialog().getWindow().setWindowAnimations(R.style.PullUpDownPopupAnimation);
        }
    }

    private void showInfo(CancelOrderInfoBean info) {
        tvRefund.setText(info.getRefundAmount());
        tvOverview.setText(info.getCouponCancelOverview());
        // A null coupon or reason list becomes an empty one, so the adapters and the click handler
        // never see null.
        couponsAdapter.setData(info.getCancelCoupons() == null ? new ArrayList<>() : info.getCancelCoupons());
        reasons = info.getCancelReasons() == null ? new ArrayList<>() : info.getCancelReasons();
        reasonAdapter.setData(reasons);
    }

    /** A reason must be chosen; the withdraw then goes to the server. */
    private void submit() {
        // A null or empty reason stops the submit with a toast, and nothing is sent.
        if (EmptyUtil.isEmpty(cancelReason)) {
            ToastUtil.show("您还未选择撤单原因～");
            return;
        }
        OrderWithdrawReasonBean bean = new OrderWithdrawReasonBean();
        bean.setOrderNo(orderNo);
        bean.setCancelReason(cancelReason);
        api.withdrawOrder(bean).compose(RxTransformers.<String>bind(this)).subscribe(message -> {
            ToastUtil.show(message);
            // Any subscriber listening for this event on the default EventBus hears of the
            // withdraw, so the order lists can reload.
            EventBus.getDefault().post(new AirDropRefreshEvent());
            // Only a host activity implementing OrderDetailView is told. It gets an OrderBean with
            // just its id set to orderNo.
            if (getActivity() instanceof OrderDetailView) {
                OrderBean order = new OrderBean();
                order.setId(orderNo);
                ((OrderDetailView) getActivity()).onCancelOrderResult(order);
            }
            // Allowing state loss lets the dialog close even if the response arrives after the
            // activity has saved its state.
            dismissAllowingStateLoss();
        }, e -> ToastUtil.show(e.getMessage()));
    }
}
