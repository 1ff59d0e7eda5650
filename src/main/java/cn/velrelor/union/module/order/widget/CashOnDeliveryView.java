/*
 * Shows a centred dialog that loads the credit detail for one distribution number, shows whether
 * cash on delivery can be used, and submits that pay type when confirmed. newInstance stores the
 * options, onCreateView injects the presenters, binds views and requests the detail, and the
 * result arrives through showCreditDetail, which also keeps the bean for the confirm tap. A tap on
 * the confirm button while credit is sufficient calls paymentPresenter, and onSubmitSuccess posts
 * a DistributeStatusEvent and closes the dialog. Any error from the presenters is shown as a
 * toast, and the dialog closes.
 */
package cn.velrelor.union.module.order.widget;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.velrelor.sdk.util.EmptyUtil;
import cn.velrelor.sdk.util.ScreenUtil;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.order.AirDropCreditDetailBean;
import cn.velrelor.union.bean.order.TPDropDistributionBean;
import cn.velrelor.union.event.DistributeStatusEvent;
import cn.velrelor.union.helper.InjectHelper;
import cn.velrelor.union.module.order.mvp.CreditDetailPresenter;
import cn.velrelor.union.module.order.mvp.LogisticsPresenter;
import cn.velrelor.union.module.order.mvp.contract.CreditDetailView;
import cn.velrelor.union.module.order.mvp.contract.LogisticsContractView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.trello.rxlifecycle.components.support.RxDialogFragment;

import cn.velrelor.union.util.ToastUtil;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class CashOnDeliveryView extends RxDialogFragment implements CreditDetailView, LogisticsContractView {
    @BindView(R.id.tv_credit_status)
    TextView creditStatusTxt;
    @BindView(R.id.tv_show_order_price)
    TextView orderPriceTxt;
    @BindView(R.id.tv_credit_available_amount)
    TextView creditAvailableAmountTxt;
    @BindView(R.id.tv_sure_credit)
    TextView sureCredit;
    @BindView(R.id.iv_credit_status)
    ImageView ivCreditStatus;
    @BindView(R.id.tv_terminal_code)
    TextView terminalCodeTxt;
    @BindView(R.id.tv_terminal_name)
    TextView terminalNameTxt;
    @BindView(R.id.tv_credit_order_num)
    TextView creditOrderNumTxt;
    @BindView(R.id.tv_credit_amount)
    TextView creditAmountTxt;

    @Inject
    CreditDetailPresenter presenter;
    @Inject
    LogisticsPresenter paymentPresenter;

    /**
     * Read in onStart to decide whether touching outside the dialog dismisses it.
     */
    private boolean cancelableOutside;
    /**
     * When true, onStart applies the pull-up/down window animation.
     */
    private boolean animated;
    /**
     * Null until showCreditDetail receives a non-empty bean; the confirm handler reads its status
     * and distribution number.
     */
    private AirDropCreditDetailBean creditDetail;
    /**
     * Passed to getCreditDetail when the view is created; the submit call uses the bean's own
     * distribution number instead.
     */
    private String distributeNo;

    /**
     * Must run after binding, since it dereferences the bound TextViews.
     */
    private void initViews() {
        creditStatusTxt.getPaint().setFakeBoldText(true);
        orderPriceTxt.getPaint().setFakeBoldText(true);
        creditAvailableAmountTxt.getPaint().setFakeBoldText(true);
        sureCredit.getPaint().setFakeBoldText(true);

    }

    /**
     * Options are set straight on the fields before the fragment is shown, so they are in place
     * when onCreateView and onStart read them.
     */
    public static CashOnDeliveryView newInstance(boolean cancelableOutside, boolean animated, String distributeNo) {
        CashOnDeliveryView view = new CashOnDeliveryView();
        view.animated = animated;
        view.cancelableOutside = cancelableOutside;
        view.distributeNo = distributeNo;
        return view;
    }

    @Override
    public void showCreditDetail(AirDropCreditDetailBean bean) {
        // An empty bean returns early and leaves creditDetail unchanged, so the confirm button
        // stays inert.
        if (EmptyUtil.isEmpty(bean)) return;

        creditDetail = bean;
        // Status 0 means sufficient credit and 1 means insufficient; any other value skips both
        // branches and leaves the icon, message and button styling as the layout set them.
        if (bean.getCreditStatus() == 0) {
            ivCreditStatus.setImageResource(R.mipmap.icon_sufficient_credit);
            creditStatusTxt.setTextColor(getContext().getResources().getColor(R.color.credit_status_txt_color));
            creditStatusTxt.setText("授信充足，可使用货到付款");
            sureCredit.setBackgroundResource(R.drawable.bg_sure_credit);
            sureCredit.setTextColor(getContext().getResources().getColor(R.color.big_title_font_A));

        } else if (bean.getCreditStatus() == 1) {
            ivCreditStatus.setImageResource(R.mipmap.icon_insufficient_credit);
            creditStatusTxt.setTextColor(getContext().getResources().getColor(R.color.product_color));
            creditStatusTxt.setText("抱歉，授信不足，无法使用货到付款");
            sureCredit.setBackgroundResource(R.drawable.bg_sure_credit_disabled);
            // Fixed ARGB colour: black at 0x99 alpha, a greyed-out look for the unusable button.
            sureCredit.setTextColor(0x99000000);
        }

        // An empty available amount falls back to the text ¥0.00 inside the parentheses.
        creditAvailableAmountTxt.setText("(授信可用 " + (EmptyUtil.isEmpty(bean.getAvailableCreditAmount()) ? "\u00a50.00" : bean.getAvailableCreditAmount()) + ")");

        String orderPrice = EmptyUtil.isEmpty(bean.getPayAmount()) ? "\u00a50.00" : bean.getPayAmount();
        SpannableString spannableString = new SpannableString(orderPrice);
        // The first character, the currency sign, is drawn at 20dp and the rest at 30dp; for
        // example "¥12.50" gets "¥" at 20dp and "12.50" at 30dp. The sizes are converted to pixels
        // because AbsoluteSizeSpan here takes pixels.
        spannableString.setSpan(new AbsoluteSizeSpan(ScreenUtil.dp2px(getContext(), 20.0F)), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new AbsoluteSizeSpan(ScreenUtil.dp2px(getContext(), 30.0F)), 1, spannableString.toString().length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        orderPriceTxt.setText(spannableString);
        terminalCodeTxt.setText(bean.getStoreCode());
        terminalNameTxt.setText(bean.getStoreName());

        // The order-count view takes the amount message and the amount view takes the count
        // message, as the getters are paired here.
        creditOrderNumTxt.setText(bean.getCreditAmountMsg());
        creditAmountTxt.setText(bean.getCreditCntMsg());
    }

    @Override
    public void show(FragmentManager fm, String tag) {
        // An IllegalStateException from showing, such as one raised after the host's state is
        // saved, is printed and swallowed so the caller does not crash; the tracking call is
        // skipped in that case.
        try {
            super.show(fm, tag);
            VdsAgent.showDialogFragment(this, fm, tag);
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    @OnClick({R.id.tv_return, R.id.tv_sure_credit, R.id.rl_cash_on_delivery_container})
    void click(View view) {
        // The container id is bound to this handler but matches no case, so taps on it do nothing.
        switch (view.getId()) {
            case R.id.tv_return:
                // The state-loss-tolerant dismiss avoids an exception if the host has already
                // saved its state.
                dismissAllowingStateLoss();
                break;
            case R.id.tv_sure_credit:
                // creditDetail is null until showCreditDetail gets data, so a tap before the
                // credit detail has loaded does nothing. Status 1 does nothing, so the button is
                // inert when credit is short.
                if (creditDetail == null) break;
                if (creditDetail.getCreditStatus() == 0) {
                    // 3 selects cash on delivery
                    paymentPresenter.submitPayType(creditDetail.getDistributeNo(), 3);
                } else if (creditDetail.getCreditStatus() == 1) {
                }
                break;
        }
    }

    @Override
    public void showError(Throwable e) {
        ToastUtil.show(e.getMessage());
        dismissAllowingStateLoss();
    }

    @Override
    public void onSubmitSuccess(String status) {
        // True tells listeners that the pay type was submitted successfully.
        EventBus.getDefault().post(new DistributeStatusEvent(true));
        dismissAllowingStateLoss();
        onDetach();
    }

    @Override
    public void showExpressInfo(TPDropDistributionBean data) {

    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Removes the dialog's title bar; it must be set in onCreate, before the dialog is built.
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Injection must happen before presenter is used a few lines below, or the field would be
        // null.
        InjectHelper.getComponent(this).inject(this);
        View view = inflater.inflate(R.layout.view_cash_on_delivery, container, false);
        ButterKnife.bind(this, view);

        // Requested after binding so the views exist when the detail is shown; initViews only
        // touches paint flags, so its order relative to the request does not matter.
        presenter.getCreditDetail(distributeNo);
        initViews();
        return view;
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

    @Override
    public void onStart() {
        super.onStart();

        // Dialog width is 85% of the screen; for example a 1080 px wide screen gives 918 px.
        // Window sizing is done here because the dialog window exists only after super.onStart.
        int width = (int) (ScreenUtil.getScreenWidth(getContext()) * 0.85F);
        getDialog().getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        getDialog().getWindow().setGravity(Gravity.CENTER);
        // A transparent window background lets the layout's own background and shape show instead
        // of the default dialog frame.
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        getDialog().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getDialog().setCanceledOnTouchOutside(cancelableOutside);
        // Half-strength dim behind the dialog, paired with the dim flag added above.
        getDialog().getWindow().setDimAmount(0.5f);
        if (animated) {
            getDialog().getWindow().setWindowAnimations(R.style.PullUpDownPopupAnimation);
        }
    }

    @Override
    public void onLoadComplete() {
    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void showLoading() {

    }



}
