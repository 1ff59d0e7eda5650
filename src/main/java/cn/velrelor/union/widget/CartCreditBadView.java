/*
 * Shows a bottom-sheet dialog that lists the cart's SKU names from a CartCreditBean and offers two
 * buttons. Each button opens the confirm-order page with the cart ids and its own
 * realTimeDistUseType (1 or 2), then dismisses the sheet. newInstance stores the inputs in fields,
 * onCreateView injects, inflates and binds the views and then runs initViews to fill them, and
 * onStart sizes and places the dialog window. initViews needs both the bound views and a non-null
 * bean, so it runs only after binding and only when the bean is present.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;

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

/**
 * Bottom sheet listing the cart's SKUs with two delivery buttons; its state is set only through
 * newInstance, so a recreated instance has no creditBean and dismisses itself.
 */
public class CartCreditBadView extends RxDialogFragment {

    @BindView(R.id.rl_credit_bad)
    RelativeLayout rlCreditBad;
    @BindView(R.id.tv_credit_bad_wait_local)
    TextView tvCreditBadWaitLocal;
    @BindView(R.id.tv_credit_bad_air_drop)
    TextView tvCreditBadAirDrop;
    @BindView(R.id.ll_credit_bad_content)
    LinearLayout llCreditBadContent;
    @BindView(R.id.tv_credit_bad_title)
    TextView tvCreditBadTitle;
    @BindView(R.id.tv_bubble)
    TextView tvBubble;

    private View rootView;
    private int screenHeight = 0;
    /**
     * Read only in onStart, where true applies the pull-up/down window animation.
     */
    private boolean showAnimation;
    /**
     * Never null-checked inside initViews, so every read there relies on the check in
     * onCreateView.
     */
    private CartCreditBean creditBean;
    /**
     * Passed unchanged as the cartIds entry of both confirm-order requests.
     */
    private String cartIds;

    /**
     * Fills the bound views from creditBean and wires the two buttons, so it requires
     * ButterKnife.bind to have run and creditBean to be non-null. Width example: on a 1080px-wide
     * screen at density 3, 30dp and 16dp are 90px and 48px, so each button gets (1080 - 90 - 48) /
     * 2 = 471px, and integer division drops any odd pixel.
     */
    private void initViews() {
        // the two buttons share the screen width minus the side margins and the gap between them
        int width = (SystemUtil.getScreenWidth(getContext()) - ScreenUtil.dp2px(getContext(), 30.0f) -
                ScreenUtil.dp2px(getContext(), 16.0f)) / 2;
        tvCreditBadWaitLocal.setWidth(width);
        tvCreditBadAirDrop.setWidth(width);
        tvCreditBadAirDrop.getPaint().setFakeBoldText(true);
        tvCreditBadTitle.getPaint().setFakeBoldText(true);
        tvCreditBadTitle.setText(creditBean.getPopupTitle());
        ViewStyleUtil.setRoundBackground(getContext(), rlCreditBad, ScreenUtil.dp2px(getContext(), 10.0f),
                ScreenUtil.dp2px(getContext(), 10.0f), "#FFFFFF", 0, "");
        ViewStyleUtil.setRoundBackground(tvCreditBadWaitLocal, ScreenUtil.dp2px(getContext(), 20.0f), "#FFFFFF",
                ScreenUtil.dp2px(getContext(), 1.0f), "#D4D4D4");
        ViewStyleUtil.setGradientBackground(tvCreditBadAirDrop, ScreenUtil.dp2px(getContext(), 20.0f),
                Color.parseColor("#FFE873"), Color.parseColor("#FDD23C"));
        // Clearing first leaves exactly one row per SKU name, and a null or empty list leaves the
        // box empty.
        llCreditBadContent.removeAllViews();
        if (!EmptyUtil.isEmpty(creditBean.getSkuNames())) {
            for (String skuName : creditBean.getSkuNames()) {
                // Each name becomes a single-line, end-ellipsized row at least 21dp tall with 8dp
                // of bottom spacing.
                TextView textView = new TextView(getContext());
                textView.setTextColor(getContext().getResources().getColor(R.color.sort_text_gray));
                textView.setMinHeight(ScreenUtil.dp2px(getContext(), 21.0f));
                textView.setTextSize(14);
                textView.setMaxLines(1);
                textView.setEllipsize(TextUtils.TruncateAt.END);
                textView.setPadding(0, 0, 0, ScreenUtil.dp2px(getContext(), 8.0f));
                textView.setText(skuName);
                llCreditBadContent.addView(textView);
            }
        }

        // The bubble shows only for non-empty text, and each setVisibility is paired with a
        // VdsAgent call that reports the same visibility change.
        if (EmptyUtil.isEmpty(creditBean.getBubble())) {
            tvBubble.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(tvBubble, View.GONE);
        } else {
            tvBubble.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(tvBubble, View.VISIBLE);
            ViewStyleUtil.setRoundBackground(getContext(), tvBubble, 100, 100, "#FF0000",
                    ScreenUtil.dp2px(getContext(), 1.0f), "#ffffff");
            tvBubble.setText(creditBean.getBubble());
        }

        // Both buttons build the same request and differ only in realTimeDistUseType: 1 here, 2
        // for the air-drop button.
        tvCreditBadWaitLocal.setOnClickListener(view -> {
            VdsAgent.lambdaOnClick(view);
            Map<String, Object> hashMap = new HashMap<>();
            hashMap.put("cartIds", cartIds);
            hashMap.put("realTimeDistUseType", 1);
            TrackManager.getInstance().openPage(hashMap, "ConfirmOrderPage", 1);
            // dismissAllowingStateLoss still dismisses after the host state has been saved, where
            // a plain dismiss would throw.
            dismissAllowingStateLoss();
        });

        tvCreditBadAirDrop.setOnClickListener(view -> {
            VdsAgent.lambdaOnClick(view);
            Map<String, Object> hashMap = new HashMap<>();
            hashMap.put("cartIds", cartIds);
            hashMap.put("realTimeDistUseType", 2);
            TrackManager.getInstance().openPage(hashMap, "ConfirmOrderPage", 1);
            dismissAllowingStateLoss();
        });
    }

    /**
     * Assigns the three values straight to fields and validates nothing, so a null bean only shows
     * up later as the early dismissal in onCreateView.
     */
    public static CartCreditBadView newInstance(boolean showAnimation, String cartIds, CartCreditBean creditBean) {
        CartCreditBadView view = new CartCreditBadView();
        view.showAnimation = showAnimation;
        view.creditBean = creditBean;
        view.cartIds = cartIds;
        return view;
    }

    @Override
    public void show(FragmentManager fragmentManager, String tag) {
        // super.show commits a fragment transaction, which throws IllegalStateException once the
        // host has saved its state. The catch logs it so the caller does not crash, the dialog
        // stays unshown and the VdsAgent notification is skipped.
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
        // Injection and binding run before anything reads the bound fields, and binding must come
        // before initViews, which touches every bound view.
        InjectHelper.getComponent(this).inject(this);
        View view = inflater.inflate(R.layout.view_cart_credit, container, false);
        ButterKnife.bind(this, view);
        rootView = view;
        screenHeight = getActivity().getWindowManager().getDefaultDisplay().getHeight();
        final int height = screenHeight / 2;
        // Without a bean there is nothing to render, so the dialog dismisses itself and returns
        // the inflated but unfilled view.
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
        // Window setup needs getDialog(), which DialogFragment has created by onStart. The height
        // is 55% of the screen, truncated, so a 2000px screen gives a 1100px sheet pinned to the
        // bottom at full width.
        int h = (int) (ScreenUtil.getScreenHeight(getContext()) * 0.55f);
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, h);
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#80000000")));
        // The dimming behind the sheet comes from FLAG_DIM_BEHIND at amount 0.5, and a touch
        // outside the sheet cancels it.
        getDialog().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getDialog().setCanceledOnTouchOutside(true);
        getDialog().getWindow().setDimAmount(0.5f);
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        if (showAnimation) {
            getDialog().getWindow().setWindowAnimations(R.style.PullUpDownPopupAnimation);
        }
    }
}
