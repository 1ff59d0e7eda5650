/*
 * Shows a bottom-sheet dialog for a CartCreditBean whose getViewType() picks the layout. Type 3
 * offers an online-pay and a cash-on-delivery option with a confirm button, and type 4 shows a SKU
 * count and total amount with a button that only dismisses; any other type runs neither branch and
 * keeps the layout's own visibility and labels. The two option handlers and the button listeners
 * share distUseType and the two selection flags, and the type-3 confirm sends whatever distUseType
 * holds at tap time. newInstance stores the inputs, onCreateView binds and then runs initViews,
 * and onStart sizes the window.
 */
package cn.velrelor.union.widget;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.velrelor.sdk.util.EmptyUtil;
import cn.velrelor.sdk.util.ScreenUtil;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.cart.CartCreditBean;
import cn.velrelor.union.helper.InjectHelper;
import cn.velrelor.union.util.SystemUtil;
import cn.velrelor.union.util.TrackManager;
import cn.velrelor.union.util.ViewStyleUtil;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.trello.rxlifecycle.components.support.RxDialogFragment;

import java.util.HashMap;
import java.util.Map;

public class CartCreditGoodView extends RxDialogFragment {

    @BindView(R.id.ll_credit_good)
    LinearLayout llCreditGood;
    @BindView(R.id.tv_credit_good_wait_local)
    TextView tvCreditGoodWaitLocal;
    @BindView(R.id.tv_credit_good_air_drop)
    TextView tvCreditGoodAirDrop;
    @BindView(R.id.tv_select_delivery_way)
    TextView tvSelectDeliveryWay;
    @BindView(R.id.ll_select_delivery_specific_way)
    LinearLayout llSelectDeliverySpecificWay;
    @BindView(R.id.ll_credit_good_content)
    LinearLayout llCreditGoodContent;
    @BindView(R.id.rl_credit_good)
    RelativeLayout rlCreditGood;
    @BindView(R.id.tv_credit_good_title)
    TextView tvCreditGoodTitle;
    @BindView(R.id.iv_online_pay)
    ImageView ivOnlinePay;
    @BindView(R.id.ll_select_delivery_way)
    LinearLayout llSelectDeliveryWay;
    @BindView(R.id.iv_cash_on_delivery)
    ImageView ivCashOnDelivery;
    @BindView(R.id.tv_select_way_desc)
    TextView tvSelectWayDesc;
    @BindView(R.id.tv_cart_credit_total_amount)
    TextView tvCartCreditTotalAmount;
    @BindView(R.id.tv_cart_credit_total_price_left)
    TextView tvCartCreditTotalPriceLeft;
    @BindView(R.id.tv_cart_credit_total_price_right)
    TextView tvCartCreditTotalPriceRight;
    @BindView(R.id.ll_total_price_select_way)
    LinearLayout llTotalPriceSelectWay;

    private View rootView;
    private int screenHeight = 0;
    private boolean showAnimation;
    private CartCreditBean creditBean;
    private String cartIds;
    /**
     * Exactly one of this and cashOnDeliverySelected is true at any time, starting with online pay
     * to match distUseType 2.
     */
    private boolean onlinePaySelected = true;
    private boolean cashOnDeliverySelected = false;
    /**
     * Sent as realTimeDistUseType: 2 after choosing online pay, 3 after choosing cash on delivery,
     * and 1 when the wait-local button is tapped.
     */
    private int distUseType = 2;

    /**
     * Requires bound views and a non-null creditBean, which onCreateView guarantees. Width
     * example: on a 720px screen at density 2, each button gets (720 - 60 - 32) / 2 = 314px.
     */
    private void initViews() {
        // the two buttons share the screen width minus the side margins and the gap between them
        int width = (SystemUtil.getScreenWidth(getContext()) - ScreenUtil.dp2px(getContext(), 30.0f) -
                ScreenUtil.dp2px(getContext(), 16.0f)) / 2;
        tvCreditGoodWaitLocal.setWidth(width);
        tvCreditGoodAirDrop.setWidth(width);
        tvCreditGoodAirDrop.getPaint().setFakeBoldText(true);
        tvCreditGoodTitle.getPaint().setFakeBoldText(true);
        // Type 3 reveals the option rows and hides the totals, and the icons start with online pay
        // selected to match the field defaults.
        if (creditBean.getViewType() == 3) {
            llSelectDeliveryWay.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(llSelectDeliveryWay, View.VISIBLE);
            llSelectDeliverySpecificWay.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(llSelectDeliverySpecificWay, View.VISIBLE);
            llTotalPriceSelectWay.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(llTotalPriceSelectWay, View.GONE);
            tvSelectDeliveryWay.getPaint().setFakeBoldText(true);
            tvCreditGoodAirDrop.setText("确认");
            ivOnlinePay.setImageDrawable(getContext().getResources().getDrawable(R.mipmap.img_cart_selected));
            ivCashOnDelivery.setImageDrawable(getContext().getResources().getDrawable(R.drawable.icon_cart_unselect));
        } else if (creditBean.getViewType() == 4) {
            llSelectDeliveryWay.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(llSelectDeliveryWay, View.GONE);
            llSelectDeliverySpecificWay.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(llSelectDeliverySpecificWay, View.GONE);
            llTotalPriceSelectWay.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(llTotalPriceSelectWay, View.VISIBLE);
            tvCartCreditTotalAmount.getPaint().setFakeBoldText(true);
            tvCartCreditTotalPriceLeft.getPaint().setFakeBoldText(true);
            tvCartCreditTotalPriceRight.getPaint().setFakeBoldText(true);
            tvCreditGoodAirDrop.setText("返回购物车凑单");
            tvCartCreditTotalAmount.setText("共计" + creditBean.getSkuCount() + "款");
            tvCartCreditTotalPriceRight.setText(creditBean.getTotalAmountStr());
            tvSelectWayDesc.setText(creditBean.getAddToItemStr());
        }
        tvCreditGoodTitle.setText(creditBean.getPopupTitle());
        ViewStyleUtil.setRoundBackground(getContext(), rlCreditGood, ScreenUtil.dp2px(getContext(), 10.0f),
                ScreenUtil.dp2px(getContext(), 10.0f), "#FFFFFF", 0, "");
        ViewStyleUtil.setRoundBackground(llCreditGood, ScreenUtil.dp2px(getContext(), 8.0f), "#F5F6F7", 0, "");
        ViewStyleUtil.setRoundBackground(tvCreditGoodWaitLocal, ScreenUtil.dp2px(getContext(), 20.0f), "#FFFFFF",
                ScreenUtil.dp2px(getContext(), 1.0f), "#D4D4D4");
        ViewStyleUtil.setGradientBackground(tvCreditGoodAirDrop, ScreenUtil.dp2px(getContext(), 20.0f),
                Color.parseColor("#FFE873"), Color.parseColor("#FDD23C"));
        // The box height depends on how many names there are: four or more fix it at 147dp with
        // 12dp of bottom padding, and one to three let it wrap its content with no padding. A null
        // or empty list skips the whole block.
        if (!EmptyUtil.isEmpty(creditBean.getSkuNames())) {
            // The cast requires llCreditGood's parent in the layout to be a RelativeLayout, and
            // any other parent throws ClassCastException.
            RelativeLayout.LayoutParams llParam = (RelativeLayout.LayoutParams) llCreditGood.getLayoutParams();
            if (creditBean.getSkuNames().size() > 3) {
                llParam.height = ScreenUtil.dp2px(getContext(), 147.0f);
                llCreditGood.setPadding(0, 0, 0, ScreenUtil.dp2px(getContext(), 12.0f));
            } else {
                llParam.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                llCreditGood.setPadding(0, 0, 0, 0);
            }
            llCreditGood.setLayoutParams(llParam);
            llCreditGoodContent.removeAllViews();
            for (String skuName : creditBean.getSkuNames()) {
                TextView textView = new TextView(getContext());
                textView.setTextColor(getContext().getResources().getColor(R.color.sort_text_gray));
                textView.setMinHeight(ScreenUtil.dp2px(getContext(), 21.0f));
                textView.setTextSize(14);
                textView.setMaxLines(1);
                textView.setEllipsize(TextUtils.TruncateAt.END);
                textView.setPadding(0, 0, 0, ScreenUtil.dp2px(getContext(), 8.0f));
                textView.setText(skuName);
                llCreditGoodContent.addView(textView);
            }
        }

        // Overrides the selected option with distUseType 1, then opens the confirm-order page and
        // dismisses.
        tvCreditGoodWaitLocal.setOnClickListener(view -> {
            VdsAgent.lambdaOnClick(view);
            distUseType = 1;
            Map<String, Object> hashMap = new HashMap<>();
            hashMap.put("cartIds", cartIds);
            hashMap.put("realTimeDistUseType", distUseType);
            TrackManager.getInstance().openPage(hashMap, "ConfirmOrderPage", 1);
            dismissAllowingStateLoss();
        });

        tvCreditGoodAirDrop.setOnClickListener(view -> {
            VdsAgent.lambdaOnClick(view);
            // With no bean the tap is ignored and the sheet stays open.
            if (EmptyUtil.isNull(creditBean)) {
                return;
            }
            // Only type 3 opens the confirm-order page, using the distUseType from the last option
            // tap (2 if none); other types such as 4 just dismiss.
            if (creditBean.getViewType() == 3) {
                Map<String, Object> hashMap = new HashMap<>();
                hashMap.put("cartIds", cartIds);
                hashMap.put("realTimeDistUseType", distUseType);
                TrackManager.getInstance().openPage(hashMap, "ConfirmOrderPage", 1);
            }
            dismissAllowingStateLoss();
        });
    }

    /**
     * The inputs go into fields rather than arguments, so a recreated fragment has a null
     * creditBean and onCreateView dismisses it.
     */
    public static CartCreditGoodView newInstance(boolean showAnimation, String cartIds, CartCreditBean creditBean) {
        CartCreditGoodView view = new CartCreditGoodView();
        view.showAnimation = showAnimation;
        view.creditBean = creditBean;
        view.cartIds = cartIds;
        return view;
    }

    @Override
    public void show(FragmentManager fragmentManager, String tag) {
        // Catches the IllegalStateException that super.show raises once the host state is saved,
        // so the caller survives and the dialog stays unshown.
        try {
            super.show(fragmentManager, tag);
            VdsAgent.showDialogFragment(this, fragmentManager, tag);
        } catch (IllegalStateException e2) {
            e2.printStackTrace();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        return super.onCreateDialog(bundle);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding also attaches the two @OnClick option handlers, and it must come before
        // initViews, which reads every bound view.
        InjectHelper.getComponent(this).inject(this);
        View view = inflater.inflate(R.layout.view_cart_credit_good, container, false);
        ButterKnife.bind(this, view);
        rootView = view;
        screenHeight = getActivity().getWindowManager().getDefaultDisplay().getHeight();
        final int height = screenHeight / 2;
        // A null bean dismisses the dialog at once and returns the unfilled view.
        if (creditBean == null) {
            dismissAllowingStateLoss();
            return view;
        }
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
        // The sheet is full width, bottom-aligned and 55% of the screen height, so a 1600px screen
        // gives 880px. A touch outside cancels it, and the area behind is dimmed at 0.5.
        int h = (int) (ScreenUtil.getScreenHeight(getContext()) * 0.55f);
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, h);
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#80000000")));
        getDialog().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getDialog().setCanceledOnTouchOutside(true);
        getDialog().getWindow().setDimAmount(0.5f);
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        if (showAnimation) {
            getDialog().getWindow().setWindowAnimations(R.style.PullUpDownPopupAnimation);
        }
    }

    /**
     * distUseType and the selected icon change only when online pay was not already selected, so
     * repeat taps change nothing, while the cash option is cleared every time. Example: after
     * choosing cash (3), a tap here leaves distUseType 2, online true and cash false.
     */
    @OnClick(R.id.ll_online_pay)
    void selectOnlinePay() {
        if (!onlinePaySelected) {
            distUseType = 2;
            ivOnlinePay.setImageDrawable(getContext().getResources().getDrawable(R.mipmap.img_cart_selected));
            onlinePaySelected = !onlinePaySelected;
        }
        cashOnDeliverySelected = false;
        ivCashOnDelivery.setImageDrawable(getContext().getResources().getDrawable(R.drawable.icon_cart_unselect));
    }

    /**
     * Mirrors selectOnlinePay: an unselected cash option sets distUseType 3 and its icon, and
     * online pay is always cleared, so a later confirm sends 3.
     */
    @OnClick(R.id.ll_cash_on_delivery)
    void selectCashOnDelivery() {
        if (!cashOnDeliverySelected) {
            distUseType = 3;
            ivCashOnDelivery.setImageDrawable(getContext().getResources().getDrawable(R.mipmap.img_cart_selected));
            cashOnDeliverySelected = !cashOnDeliverySelected;
        }
        onlinePaySelected = false;
        ivOnlinePay.setImageDrawable(getContext().getResources().getDrawable(R.drawable.icon_cart_unselect));
    }
}
