/*
 * Bottom dialog for choosing how to pay an order, with three payment ways at indexes 0, 1 and 2 of
 * every list and array in the class. onCreateView injects the presenter, binds the views, asks the
 * presenter for pre-pay data for orderNo and wires the click listeners. The presenter answers
 * through the PayMvpView callbacks: onPrePayResult fills the per-way status, the amount texts and
 * serialNumber. On confirm, index 0 asks for an Alipay link that onAliPayLink opens. Other indexes
 * go to PayAgreementNavigator. Errors show a toast, post a PayResultEvent and close the dialog.
 */
package cn.velrelor.union.module.pay.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;

import cn.velrelor.sdk.util.EmptyUtil;
import cn.velrelor.sdk.util.ScreenUtil;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.pay.AirDropPayBean;
import cn.velrelor.union.bean.pay.AliPayLinkBean;
import cn.velrelor.union.bean.pay.CanclePayBean;
import cn.velrelor.union.bean.pay.PrePayResultBean;
import cn.velrelor.union.event.PayResultEvent;
import cn.velrelor.union.helper.InjectHelper;
import cn.velrelor.union.module.pay.PayAgreementNavigator;
import cn.velrelor.union.module.pay.mvp.PayMvpView;
import cn.velrelor.union.module.pay.mvp.PayPresenter2;
import cn.velrelor.union.util.AppInstallUtil;
import cn.velrelor.union.util.ToastUtil;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.trello.rxlifecycle.components.support.RxDialogFragment;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * 选择支付方式
 *
 */
public class SelectPayWaysView extends RxDialogFragment implements PayMvpView {

    /**
     * Injected at the start of onCreateView, before the pre-pay request that uses it.
     */
    @Inject
    PayPresenter2 presenter;

    @BindView(R.id.tv_pay_money_sign)
    TextView tvPriceSign;

    @BindView(R.id.tv_pay_money)
    TextView tvPayMoney;

    @BindView(R.id.tv_payer_name)
    TextView payerName;

    @BindView(R.id.tv_balance_money)
    TextView BalanceMoney;

    @BindView(R.id.rl_alipay)
    RelativeLayout rlAlipay;

    @BindView(R.id.tv_sure)
    TextView tvPay;

    @BindView(R.id.tv_cancle)
    TextView tvCancle;

    /**
     * These three lists and the two arrays below are parallel: index 0 Alipay, 1 balance, 2 cash.
     * The click code assumes each list holds exactly three items in that order.
     */
    @BindViews({R.id.tv_alipay, R.id.tv_balance, R.id.tv_cash})
    List<TextView> payWays;

    @BindViews({R.id.iv_select_alipay, R.id.iv_select_balance, R.id.iv_select_cash})
    List<ImageView> selectPayWays;

    @BindViews({R.id.rl_alipay, R.id.rl_balance, R.id.rl_cash})
    List<RelativeLayout> rlPayMethods;

    private View rootView;
    private boolean showAnimation;
    private String orderNo;

    /**
     * Filled from the display height in onCreateView. The dialog size in onStart comes from
     * ScreenUtil instead.
     */
    private int diaplayHeight = 0;
    private String serialNumber;

    String payWayNames[] = {"支付宝", "余额1", "司机收款"};
    /**
     * Every way starts unavailable until onPrePayResult fills this from the server result.
     */
    boolean payWayStatus[] = {false, false, false};

    /**
     * -1 means nothing picked yet, which the pay button checks. Otherwise it indexes the parallel
     * lists and arrays.
     */
    private int selectedIndex = -1;

    private void initViews() {
        tvPriceSign.getPaint().setFakeBoldText(true);
        tvPayMoney.getPaint().setFakeBoldText(true);
        // The balance row is hidden no matter what payWayStatus[1] says, so only the Alipay and
        // cash rows can be tapped.
        RelativeLayout balanceLayout = rlPayMethods.get(1);
        balanceLayout.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(balanceLayout, View.GONE);
        for (TextView tvPayWay : payWays) {
            tvPayWay.getPaint().setFakeBoldText(true);
        }
        for (int i = 0; i < selectPayWays.size(); i++) {
            // The lambda needs an effectively final copy of the loop index.
            final int position = i;
            // Unless onPrePayResult has already run, every status is still false here, so all rows
            // start disabled. onPrePayResult enables them later.
            rlPayMethods.get(i).setEnabled(payWayStatus[i]);
            rlPayMethods.get(i).setOnClickListener(v -> {
                VdsAgent.lambdaOnClick(v);
                // The tapped row gets the selected icon. The other two are reset to the unselected
                // icon if their way is available, or to the disabled icon if not.
                selectPayWays.get(position).setImageResource(R.drawable.icon_cart_select);
                selectedIndex = position;

                // With three items the branches cover every position. Tapping 0 resets 1 and 2.
                // Tapping 2 (size - 1) resets 1 and 0. Tapping 1 falls to the last branch and
                // resets 2 and 0.
                if (position == 0) {
                    selectPayWays.get(position + 1).setImageResource(payWayStatus[position + 1] ? R.drawable.icon_cart_unselect : R.drawable.icon_check_disable);
                    selectPayWays.get(position + 2).setImageResource(payWayStatus[position + 2] ? R.drawable.icon_cart_unselect : R.drawable.icon_check_disable);

                } else if (position == selectPayWays.size() - 1) {
                    selectPayWays.get(position - 1).setImageResource(payWayStatus[position - 1] ? R.drawable.icon_cart_unselect : R.drawable.icon_check_disable);
                    selectPayWays.get(position - 2).setImageResource(payWayStatus[position - 2] ? R.drawable.icon_cart_unselect : R.drawable.icon_check_disable);

                } else {
                    selectPayWays.get(position + 1).setImageResource(payWayStatus[position + 1] ? R.drawable.icon_cart_unselect : R.drawable.icon_check_disable);
                    selectPayWays.get(position - 1).setImageResource(payWayStatus[position - 1] ? R.drawable.icon_cart_unselect : R.drawable.icon_check_disable);
                }
            });
        }
        // 点击支付按钮
        tvPay.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            if (selectedIndex == -1) {
                ToastUtil.show("请选择支付方式");
            } else if (selectedIndex == 0) {
                // -------支付宝
                if (!AppInstallUtil.isAlipayInstalled(getContext())) {
                    ToastUtil.show("请先安装支付宝");
                } else {
                    // serialNumber is only set once onPrePayResult has run; before that it is
                    // still null.
                    presenter.getAliPayLink(serialNumber);
                }
            } else {
                // The index goes as a string together with its name, so the cash row passes "2"
                // and payWayNames[2].
                PayAgreementNavigator.navigate(getContext(), payWayNames[selectedIndex], selectedIndex + "", serialNumber);
                dismiss();
            }

        });

        // 点击取消按钮
        tvCancle.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            dismiss();
        });
    }


    /**
     * orderNo is used by onCreateView for the pre-pay request, and showAnimation picks the window
     * animation in onStart.
     */
    public static SelectPayWaysView newInstance(boolean showAnimation, String orderNo) {
        SelectPayWaysView view = new SelectPayWaysView();
        view.showAnimation = showAnimation;
        view.orderNo = orderNo;
        return view;
    }


    @Override
    public void onPayStart() {

    }

    @Override
    public void onPayCancelled() {

    }

    @Override
    public void onCancelPayLoaded(CanclePayBean cancelPayBean) {

    }

    @Override
    public void onAirDropPay(AirDropPayBean bean) {

    }

    @Override
    public void onAliPayLink(AliPayLinkBean bean) {
        // A null bean leaves the dialog open and does nothing.
        if (EmptyUtil.isNull(bean)) {
            return;
        }
        // If parsing the link or starting the activity fails, the error is printed and the dialog
        // stays open. dismiss runs only after the activity has started.
        try {
            Uri alipayUrl = Uri.parse(bean.getLink());
            Intent intent = new Intent(Intent.ACTION_VIEW, alipayUrl);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void show(FragmentManager fragmentManager, String tag) {
        try {
            // An IllegalStateException from showing is caught and printed, so a failed show
            // neither crashes nor displays the dialog.
            super.show(fragmentManager, tag);
            VdsAgent.showDialogFragment(this, fragmentManager, tag);
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // configure dagger
        InjectHelper.getComponent(this).inject(this);

        rootView = inflater.inflate(R.layout.view_select_pay_ways, container, false);
        // Fills every @BindView and @BindViews field through SelectPayWaysView_ViewBinding.
        // initViews and onPrePayResult rely on those fields.
        ButterKnife.bind(this, rootView);
        diaplayHeight = this.getActivity().getWindowManager().getDefaultDisplay().getHeight();
        int reduce = diaplayHeight / 3;
        // The request is started before the listeners are attached. Its result arrives later
        // through onPrePayResult.
        presenter.getPrePayResult(orderNo);
        initViews();
        return rootView;
    }


    @Override
    public void onCancelResult(boolean isLoading) {

    }

    @Override
    public void onPayFinish() {

    }

    @Override
    public void onError(Throwable e) {
        // Subscribers on the default EventBus receive PayResultEvent(true) before the dialog
        // closes.
        ToastUtil.show(e.getMessage());
        EventBus.getDefault().post(new PayResultEvent(true));
        dismiss();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();

        // The dialog takes 65% of the screen height, so a 2000 px screen gives 1300 px, anchored
        // to the bottom at full width.
        int height = (int) (ScreenUtil.getScreenHeight(getContext()) * 0.65f);
        getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, height);
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        // The transparent background set at the end of this method replaces this one.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#80000000")));
        getDialog().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getDialog().setCanceledOnTouchOutside(true);
        getDialog().getWindow().setDimAmount(0.5f);
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // With showAnimation false, the window keeps its default animations.
        if (showAnimation) {
            getDialog().getWindow().setWindowAnimations(R.style.PullUpDownPopupAnimation);
        }
    }

    @Override
    public void onPrePayResult(PrePayResultBean resultBean) {
        if (resultBean == null) {
            return;
        }

        // Each pass writes all three slots from the bean, so the array ends as Alipay, prepay and
        // cash status in that order.
        for (int i = 0; i < payWayStatus.length; i++) {
            payWayStatus[0] = resultBean.isAlipayStatus();
            payWayStatus[1] = resultBean.isPrepayStatus();
            payWayStatus[2] = resultBean.isCashStatus();
        }

        // Redraws each icon from its status and sets each row's enabled state. Any earlier
        // selection icon is overwritten, but selectedIndex keeps its value.
        for (int i = 0; i < selectPayWays.size(); i++) {
            selectPayWays.get(i).setImageResource(payWayStatus[i] ? R.drawable.icon_cart_unselect : R.drawable.icon_check_disable);
            rlPayMethods.get(i).setEnabled(payWayStatus[i]);
        }

        tvPriceSign.setText("¥");
        payerName.setText("向\"" + resultBean.getMerchantName() + "\"付款");
        // Drops the first character of the amount, so "A12.50" shows as "12.50", and the sign
        // comes from tvPriceSign. An empty amount shows "".
        tvPayMoney.setText(EmptyUtil.isEmpty(resultBean.getAmount()) ? "" : resultBean.getAmount().substring(1));
        // The balance appears in parentheses only when the prepay amount is not empty.
        BalanceMoney.setText(!EmptyUtil.isEmpty(resultBean.getPrepayAmount()) ? "(余额: " + resultBean.getPrepayAmount() + ")" : "");

        // Both pay paths send this serial number.
        serialNumber = resultBean.getSerialNumber();
    }
}
