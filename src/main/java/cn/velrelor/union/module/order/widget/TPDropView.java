/*
 * A dialog that shows one order's distribution details and asks the user to confirm one of four
 * actions on it. newInstance puts the flags, order id and action into the arguments, and onCreate
 * reads them back. onCreateView injects the presenter, binds the views and picks the visible
 * section, title, buttons, operation code and mode from the action. It then calls loadDistribution
 * on the presenter. The presenter answers through the view callbacks: showExpressInfo fills the
 * rows, and onSubmitSuccess or showError follows the sure button's submitOperation. onStart styles
 * the dialog window from the two flags.
 */
package cn.velrelor.union.module.order.widget;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.velrelor.sdk.util.DensityUtil;
import cn.velrelor.sdk.util.EmptyUtil;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.order.TPDropDistributionBean;
import cn.velrelor.union.event.DistributeStatusEvent;
import cn.velrelor.union.helper.InjectHelper;
import cn.velrelor.union.module.order.mvp.LogisticsPresenter;
import cn.velrelor.union.module.order.mvp.contract.LogisticsContractView;
import cn.velrelor.union.util.ClipboardUtil;
import cn.velrelor.union.util.ToastUtil;
import cn.velrelor.union.util.ViewStyleUtil;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.trello.rxlifecycle.components.support.RxDialogFragment;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements LogisticsContractView so that the injected presenter's results come back through the
 * callbacks below.
 */
public class TPDropView extends RxDialogFragment implements LogisticsContractView {
    @BindView(R.id.tp_dialog_title)
    TextView tp_dialog_title;
    @BindView(R.id.rl_tp_drop_order)
    RelativeLayout rl_tp_drop_order;
    @BindView(R.id.rl_tp_drop_logistics)
    RelativeLayout rl_tp_drop_logistics;
    @BindView(R.id.rl_tp_drop_cancel_pay)
    RelativeLayout rl_tp_drop_cancel_pay;
    @BindView(R.id.rl_payment)
    RelativeLayout rl_payment;
    @BindView(R.id.rl_tp_quantity)
    RelativeLayout rl_tp_quantity;
    @BindView(R.id.rl_creation_date)
    RelativeLayout rl_creation_date;
    @BindView(R.id.logistics_order_number)
    TextView logistics_order_number;
    @BindView(R.id.tv_copy)
    TextView tv_copy;
    @BindView(R.id.tv_original_order_value)
    TextView tv_original_order_value;
    @BindView(R.id.tv_tp_order_value)
    TextView tv_tp_order_value;
    @BindView(R.id.tv_tp_amount_value)
    TextView tv_tp_amount_value;
    @BindView(R.id.tv_tp_creation_date_value)
    TextView tv_tp_creation_date_value;
    @BindView(R.id.tv_tp_quantity_value)
    TextView tv_tp_quantity_value;
    @BindView(R.id.tv_payment_value)
    TextView tv_payment_value;
    @BindView(R.id.logistics_company_name)
    TextView logistics_company_name;
    @BindView(R.id.tv_payment_receipt_sum_value)
    TextView tv_payment_receipt_sum_value;
    @BindView(R.id.tv_receipt_money_total_value)
    TextView tv_receipt_money_total_value;
    @BindView(R.id.tv_receipt_number_value)
    TextView tv_receipt_number_value;

    /**
     * Each view in this list is drawn fake bold in onCreateView. tv_payment_receipt_title is
     * reached only through this list, since it has no field of its own.
     */
    @BindViews({R.id.logistics_company_name, R.id.tv_original_order_value, R.id.tv_tp_order_value, R.id.tv_tp_amount_value, R.id.tv_tp_creation_date_value, R.id.tv_tp_quantity_value, R.id.tv_payment_value, R.id.tv_payment_receipt_title, R.id.tv_payment_receipt_sum_value, R.id.tv_receipt_money_total_value, R.id.tv_receipt_number_value})
    List<TextView> tvs;

    /**
     * These buttons are not bound by id. Each layout section has its own tv_cancel and tv_sure, so
     * onCreateView looks them up inside the section that the action makes visible.
     */
    private TextView cancelButton;
    private TextView sureButton;

    @Inject
    LogisticsPresenter presenter;
    private boolean useAnimation;
    private boolean cancelableOnTouchOutside;
    /**
     * Passed to loadDistribution. It stays 0 except for "cancel_tp_drop_payment", which sets it to
     * 1.
     */
    private int mode = 0;
    private String orderId;
    private String action;
    /**
     * Passed to submitOperation: 0 for "delete_tp_drop_order", 1 for "confirm_tp_drop_order" and 2
     * for "cancel_tp_drop_payment". "check_tp_drop_logistics" leaves it at 0 but never submits.
     */
    private int operation = 0;


    /**
     * Sets the fields and also stores them in the arguments, so a dialog the system rebuilds
     * after process death restores them in onCreate.
     */
    public static TPDropView newInstance(boolean cancelableOnTouchOutside, boolean useAnimation, String orderId, String action) {
        TPDropView instance = new TPDropView();
        instance.useAnimation = useAnimation;
        instance.cancelableOnTouchOutside = cancelableOnTouchOutside;
        instance.orderId = orderId;
        instance.action = action;
        Bundle args = new Bundle();
        args.putBoolean("useAnimation", useAnimation);
        args.putBoolean("cancelableOnTouchOutside", cancelableOnTouchOutside);
        args.putString("orderId", orderId);
        args.putString("action", action);
        instance.setArguments(args);
        return instance;
    }

    /**
     * FragmentManager throws IllegalStateException when the show transaction is committed after
     * the host's state was saved. Here that is caught and printed, and the dialog is then not
     * shown. The analytics agent is told only after super.show succeeds.
     */
    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            super.show(manager, tag);
            VdsAgent.showDialogFragment(this,manager, tag);
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }
    @OnClick(R.id.tv_copy)
    void click(View v) {
        // Copies whatever shipment number is currently displayed. showExpressInfo hides this
        // button when there is no number.
        switch (v.getId()) {
            case R.id.tv_copy:
                ClipboardUtil.copyText(logistics_order_number.getText().toString(), getContext());
                ToastUtil.show("复制成功");
                break;
        }
    }
    /**
     * The toast shows the throwable's message, then the dialog closes the same as on success.
     */
    @Override
    public void showError(Throwable e) {
        ToastUtil.show(e.getMessage());
        dismissAllowingStateLoss();
    }

    /**
     * Posts a DistributeStatusEvent(true) on the default EventBus so subscribers can react to the
     * finished operation. It then closes with state loss allowed, so this also works after the
     * host has saved its state.
     */
    @Override
    public void onSubmitSuccess(String msg) {
        EventBus.getDefault().post(new DistributeStatusEvent(true));
        dismissAllowingStateLoss();
        onDetach();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    /**
     * The values restored from the arguments replace the ones newInstance set directly. The values
     * are the same on first creation, but only the arguments survive a rebuild by the system.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            useAnimation = args.getBoolean("useAnimation");
            cancelableOnTouchOutside = args.getBoolean("cancelableOnTouchOutside");
            orderId = args.getString("orderId");
            action = args.getString("action");
        }
        // Theme 0 keeps the default dialog theme and only removes the title bar.
        setStyle(DialogFragment.STYLE_NO_TITLE, 0);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Injection happens here, before the presenter is first used below. It runs on every view
        // creation.
        InjectHelper.getComponent(this).inject(this);
        View root = inflater.inflate(R.layout.act_tpdrop_order_management, container, false);
        ButterKnife.bind(this, root);

        // action must be non-null and one of the four strings below. With any other value
        // cancelButton and sureButton stay null and the bold styling below fails on them.
        if (action.equals("delete_tp_drop_order")) {
            tp_dialog_title.setText("是否确认不用直发？");
            cancelButton = rl_tp_drop_order.findViewById(R.id.tv_cancel);
            sureButton = rl_tp_drop_order.findViewById(R.id.tv_sure);
            sureButton.setText("确认不用");
            operation = 0;
        } else if (action.equals("confirm_tp_drop_order")) {
            tp_dialog_title.setText("是否确认收货？");
            rl_creation_date.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(rl_creation_date, View.GONE);
            rl_tp_quantity.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(rl_tp_quantity, View.VISIBLE);
            rl_payment.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(rl_payment, View.VISIBLE);
            cancelButton = rl_tp_drop_order.findViewById(R.id.tv_cancel);
            sureButton = rl_tp_drop_order.findViewById(R.id.tv_sure);
            sureButton.setText("确认收货");
            operation = 1;
        } else if (action.equals("cancel_tp_drop_payment")) {
            tp_dialog_title.setText("是否确认取消付款？");
            rl_tp_drop_order.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(rl_tp_drop_order, View.GONE);
            rl_tp_drop_cancel_pay.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(rl_tp_drop_cancel_pay, View.VISIBLE);
            cancelButton = rl_tp_drop_cancel_pay.findViewById(R.id.tv_cancel);
            sureButton = rl_tp_drop_cancel_pay.findViewById(R.id.tv_sure);
            sureButton.setText("确认取消");
            mode = 1;
            operation = 2;
        } else if (action.equals("check_tp_drop_logistics")) {
            tp_dialog_title.setText("物流信息");
            rl_tp_drop_order.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(rl_tp_drop_order, View.GONE);
            rl_tp_drop_logistics.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(rl_tp_drop_logistics, View.VISIBLE);
            cancelButton = rl_tp_drop_logistics.findViewById(R.id.tv_cancel);
            sureButton = rl_tp_drop_logistics.findViewById(R.id.tv_sure);
            sureButton.setText("确认");
        }

        // Gives the copy button a rounded outline: 9dp corner radius, 0.5dp stroke in #B3B3B3, and
        // an empty fill color string.
        ViewStyleUtil.setRoundBackground(tv_copy, DensityUtil.dp2px(getContext(), 9), "",
                DensityUtil.dp2px(getContext(), 0.5f), "#B3B3B3");

        tp_dialog_title.getPaint().setFakeBoldText(true);
        logistics_order_number.getPaint().setFakeBoldText(true);
        cancelButton.getPaint().setFakeBoldText(true);
        sureButton.getPaint().setFakeBoldText(true);
        for (TextView tv : tvs) {
            tv.getPaint().setFakeBoldText(true);
        }

        cancelButton.setOnClickListener(view -> {
            VdsAgent.lambdaOnClick(view);
            dismissAllowingStateLoss();
            onDetach();
        });

        sureButton.setOnClickListener(view -> {
            VdsAgent.lambdaOnClick(view);
            // For the three submitting actions the dialog stays open after the click. It closes
            // later in onSubmitSuccess or showError, whichever the presenter calls.
            if (!action.equals("check_tp_drop_logistics"))
                presenter.submitOperation(orderId, operation);
            else {
                dismissAllowingStateLoss();
                onDetach();
            }

        });

        // The request is issued every time the view is created. Its result arrives asynchronously
        // through showExpressInfo.
        presenter.loadDistribution(orderId, mode);

        return root;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Window settings are applied in onStart because the dialog and its window exist by then. This
     * re-runs on each start, applying 50% dimming, the outside-touch flag from the arguments and
     * the pull-up animation only when useAnimation is set.
     */
    @Override
    public void onStart() {
        super.onStart();
        getDialog().getWindow().setGravity(Gravity.CENTER);
        getDialog().getWindow().setBackgroundDrawable(getResources()
                .getDrawable(R.drawable.bg_select_identity));
        getDialog().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getDialog().setCanceledOnTouchOutside(cancelableOnTouchOutside);
        getDialog().getWindow().setDimAmount(0.5f);
        if (useAnimation) {
            getDialog().getWindow().setWindowAnimations(R.style.PullUpDownPopupAnimation);
        }
    }

    /**
     * The empty-state and loading callbacks of the contract are no-ops here, so nothing changes on
     * screen while loading.
     */
    @Override
    public void showEmpty() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showExpressInfo(TPDropDistributionBean bean) {
        // A null bean returns early, and every row keeps its previous text.
        if (EmptyUtil.isNull(bean))
            return;
        // All rows are filled whatever section is visible. The receipt number row shows the same
        // distribution bill number as the order row.
        tv_original_order_value.setText(bean.getBillNoSource());
        tv_tp_order_value.setText(bean.getBillNoDistribute());
        tv_tp_amount_value.setText(bean.getDistributeAmount());
        tv_tp_creation_date_value.setText(bean.getCreateTime());
        tv_tp_quantity_value.setText(bean.getDistributeCnt());
        tv_payment_value.setText(bean.getSendAmount());
        logistics_company_name.setText(bean.getLogisticsCompany());
        // The pay count is shown with a unit suffix appended, for example 3 becomes "3张".
        tv_payment_receipt_sum_value.setText(bean.getPayCnt() + "张");
        tv_receipt_money_total_value.setText(bean.getPayAmount());
        tv_receipt_number_value.setText(bean.getBillNoDistribute());
        logistics_order_number.setText(bean.getShipmentNumber());
        // The copy button shows only for a real shipment number. An empty value or the placeholder
        // "-" hides it.
        if (EmptyUtil.isEmpty(bean.getShipmentNumber()) || bean.getShipmentNumber().equals("-")) {
            tv_copy.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(tv_copy, View.GONE);
        } else {
            tv_copy.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(tv_copy, View.VISIBLE);
        }

    }
}
