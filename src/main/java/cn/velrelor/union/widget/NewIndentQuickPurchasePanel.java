/*
 * Dialog panel, pinned to the bottom of the screen, where the user sets quantities for an item's
 * SKUs and submits them through presenter.addToCart. onCreateView injects the presenter, binds
 * views, registers on EventBus and calls loadData; the presenter answers through the
 * QuickPurchaseView callbacks. onLoadSuccess fills the header and the adapter, and
 * onAddCartSuccess posts a cart update and closes the panel. trendsCaluateQuickPurchaseBottomEvent
 * runs after each load and on every QuickPurchaseRefreshEvent, rebuilding the footer totals and
 * the selectedSkus list that the add-to-cart click sends, so quickPurchaseBean, the adapter data
 * and selectedSkus must stay in step.
 */
package cn.velrelor.union.widget;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.velrelor.sdk.exception.ServerException;
import cn.velrelor.sdk.util.DensityUtil;
import cn.velrelor.sdk.util.EmptyUtil;
import cn.velrelor.sdk.util.KeyboardUtil;
import cn.velrelor.sdk.util.PriceFormatter;
import cn.velrelor.sdk.util.ScreenUtil;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.newIndent.DhItemOrderTotalListBean;
import cn.velrelor.union.bean.newIndent.NewIndentDeleteProductResult;
import cn.velrelor.union.bean.newIndent.NewIndentQuickPurchaseBean;
import cn.velrelor.union.bean.newIndent.skuObj;
import cn.velrelor.union.event.CartUpdateEvent3;
import cn.velrelor.union.event.QuickPurchaseRefreshEvent;
import cn.velrelor.union.helper.ImageLoader;
import cn.velrelor.union.helper.InjectHelper;
import cn.velrelor.union.helper.LoadingHelper;
import cn.velrelor.union.module.newIndent.MVP.QuickPurchasePresenter;
import cn.velrelor.union.module.newIndent.MVP.QuickPurchaseView;
import cn.velrelor.union.module.newIndent.ui.adapter.NewIndentQuickPurchaseAdapter;
import cn.velrelor.union.util.ToastUtil;
import cn.velrelor.union.util.ViewStyleUtil;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.trello.rxlifecycle.components.support.RxDialogFragment;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NewIndentQuickPurchasePanel extends RxDialogFragment implements QuickPurchaseView, NewIndentQuickPurchaseAdapter.SkuChangeListener {
    @BindView(R.id.ll_quick_purchase_panel)
    LinearLayout ll_quick_purchase_panel;
    @BindView(R.id.tv_select_total_item)
    TextView tv_select_total_item;
    @BindView(R.id.tv_select_total_cnt)
    TextView tv_select_total_cnt;
    @BindView(R.id.tv_indent_add_cart)
    TextView tv_indent_add_cart;
    @BindView(R.id.rl_content)
    RelativeLayout rl_content;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.img_content)
    ImageView img_content;
    @BindView(R.id.tv_product_price)
    TextView tv_product_price;
    @BindView(R.id.rlv_quick_purchase)
    RecyclerView rlvQuickPurchase;
    @BindView(R.id.tv_select_total_specific_price)
    TextView bottomSelectSkusTotalPrice;
    @BindView(R.id.base_loading_rl)
    RelativeLayout loadingProgress;

    private View rootView;
    private NewIndentQuickPurchaseAdapter adapter;
    /**
     * Boxed Boolean assigned only in newInstance; a panel built any other way leaves it null, and
     * onStart treats that as false.
     */
    private Boolean animate;
    /**
     * Set only by newInstance and sent to both presenter calls; indentId also goes to addToCart as
     * a decimal string.
     */
    private int indentId;
    private int itemId;
    private String itemCode;
    @Inject
    QuickPurchasePresenter presenter;
    /**
     * Recomputed from zero on every refresh, so these hold only the latest totals and never
     * accumulate across calls.
     */
    private int totalCnt;
    private double totalPrice;
    /**
     * Last loaded payload; its unit_list is read by index alongside the adapter rows in
     * trendsCaluateQuickPurchaseBottomEvent, and its inCart flag is copied onto each skuObj.
     */
    private NewIndentQuickPurchaseBean quickPurchaseBean;
    /**
     * One entry per SKU row (zero counts included), keyed by drp code; cleared on each load and on
     * destroy, then sent as is by the add-to-cart click.
     */
    private List<skuObj> selectedSkus = new ArrayList<>();

    @Override
    public void onAddCartSuccess(NewIndentDeleteProductResult result) {
        loadingProgress.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(loadingProgress, View.GONE);
        // A null result only hides the loader; the panel stays open and no event is posted.
        if (EmptyUtil.isNull(result)) return;
        ToastUtil.show("提交成功");
        tv_indent_add_cart.setText(result.getInCart() ? "修改订货单" : "加入订货单");
        // The update event carries a one-element list built from this result's current summary and
        // dhIndex, next to the overall amount and count.
        DhItemOrderTotalListBean dhItemOrderTotalListBean = new DhItemOrderTotalListBean();
        dhItemOrderTotalListBean.setTotalCnt(result.getCurrentSummary());
        dhItemOrderTotalListBean.setDhIndex(result.getDhIndex());
        ArrayList<DhItemOrderTotalListBean> list = new ArrayList<>();
        list.add(dhItemOrderTotalListBean);
        EventBus.getDefault().post(new CartUpdateEvent3(result.getTotalAmount(), result.getTotalCnt(), list, result.getDhActivityOrderInfoList()));
        // Closing goes through the overridden dismiss, which also hides the keyboard.
        dismissAllowingStateLoss();
    }

    @Override
    public void onLoadSuccess(NewIndentQuickPurchaseBean data) {
        loadingProgress.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(loadingProgress, View.GONE);
        if (EmptyUtil.isNull(data)) return;
        quickPurchaseBean = data;
        // The text on the add-to-cart button mirrors inCart, the same rule onAddCartSuccess
        // applies after a submit.
        ImageLoader.loadImage(img_content, data.getCoverImageUrl(), R.mipmap.img_loading);
        tv_name.setText(data.getItem_name());
        setPriceText(data.getMaxPrice(), data.getMinPrice());
        tv_indent_add_cart.setText(data.getInCart() ? "修改订货单" : "加入订货单");
        adapter.setUnitList(data.getUnit_list());
        adapter.setData(data.getSku_list());
        // Called directly so the footer and selectedSkus reflect the quantities the server
        // returned, before any refresh event arrives.
        trendsCaluateQuickPurchaseBottomEvent(new QuickPurchaseRefreshEvent());
    }

    @Override
    public void onLoadError(Throwable error) {
        loadingProgress.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(loadingProgress, View.GONE);
        // Only ServerException codes get feedback here; any other throwable just hides the loader.
        if (error instanceof ServerException) {
            switch (((ServerException) error).getCode()) {
                // Code 419 shows a toast and closes the panel, 160014 shows the server message in
                // a dialog, 160015 is ignored, and any other code toasts the message.
                case 419:
                    ToastUtil.show("商品已下架");
                    dismissAllowingStateLoss();
                    break;
                case 160014:
                    LoadingHelper.showMessageDialog(getActivity(), error.getMessage());
                    break;
                case 160015:
                    break;
                default:
                    ToastUtil.show(getContext(), error.getMessage());
            }
        }
    }

    @Override
    public void onNetworkError() {
        ToastUtil.show("请检查网络");
    }

    @Override
    public void onSkuChange() {

    }

    @Override
    public void onSkuReset() {

    }

    private void loadData() {
        // Cleared before the request so entries from an earlier payload cannot mix with the new
        // rows.
        selectedSkus.clear();
        presenter.loadQuickPurchase(indentId, itemId, itemCode);
        loadingProgress.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(loadingProgress, View.VISIBLE);
    }

    /**
     * Builds a two-size price label: the first character and decimals are drawn at 14sp, the whole
     * part at 20sp.
     */
    private void setPriceText(String maxPrice, String minPrice) {
        try {
            // Range form, e.g. "x12.50-x30.00": [0,1) 14sp, [1,3) "12" 20sp, [3,6) ".50" 14sp,
            // [6,10) "-x30" 20sp, [10,13) ".00" 14sp.
            if (!EmptyUtil.isEmpty(maxPrice)) {
                String priceInterval;
                priceInterval = minPrice + "-" + maxPrice;
                SpannableString spanText = new SpannableString(priceInterval);
                spanText.setSpan(new AbsoluteSizeSpan(ScreenUtil.sp2px(getContext(), 14)), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                spanText.setSpan(new AbsoluteSizeSpan(ScreenUtil.sp2px(getContext(), 20)), 1, spanText.toString().indexOf("."), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                spanText.setSpan(new AbsoluteSizeSpan(ScreenUtil.sp2px(getContext(), 14)), spanText.toString().indexOf("."), spanText.toString().indexOf("-"), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                spanText.setSpan(new AbsoluteSizeSpan(ScreenUtil.sp2px(getContext(), 20)), spanText.toString().indexOf("-"), spanText.toString().indexOf(".", spanText.toString().indexOf("-")), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                spanText.setSpan(new AbsoluteSizeSpan(ScreenUtil.sp2px(getContext(), 14)), spanText.toString().indexOf(".", spanText.toString().indexOf("-")), spanText.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                tv_product_price.setText(spanText);
            } else if (EmptyUtil.isNonNumeric(minPrice) && EmptyUtil.isEmpty(maxPrice)) {
                tv_product_price.setText(minPrice.substring(1));
            } else if (!(EmptyUtil.isNonNumeric(minPrice) || EmptyUtil.isEmpty(minPrice))) {
                SpannableString spanText = new SpannableString(minPrice);
                spanText.setSpan(new AbsoluteSizeSpan(ScreenUtil.sp2px(getContext(), 14)), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                spanText.setSpan(new AbsoluteSizeSpan(ScreenUtil.sp2px(getContext(), 20)), 1, spanText.toString().indexOf("."), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                tv_product_price.setText(spanText);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void initViews() {

        tv_select_total_item.getPaint().setFakeBoldText(true);
        tv_select_total_cnt.getPaint().setFakeBoldText(true);
        tv_name.getPaint().setFakeBoldText(true);
        tv_product_price.getPaint().setFakeBoldText(true);
        tv_indent_add_cart.getPaint().setFakeBoldText(true);
        bottomSelectSkusTotalPrice.getPaint().setFakeBoldText(true);

        // The button gets an 18dp rounded fill; the content block below gets 8dp radii on its
        // top-left and top-right corners only, since the last four radii are zero.
        ViewStyleUtil.setRoundBackground(tv_indent_add_cart,DensityUtil.dp2px(getContext(),18), "#FDD23C", 0, "");
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        gradientDrawable.setCornerRadii(new float[]{DensityUtil.dp2px(getContext(), 8),
                DensityUtil.dp2px(getContext(), 8), DensityUtil.dp2px(getContext(), 8),
                DensityUtil.dp2px(getContext(), 8), 0, 0, 0, 0});
        gradientDrawable.setColor(getResources().getColor(R.color.app_bg4));
        rl_content.setBackground(gradientDrawable);

        // The panel is passed to the adapter as its SkuChangeListener.
        adapter = new NewIndentQuickPurchaseAdapter(this);
        LinearLayoutManager llm = new LinearLayoutManager(getContext());
        rlvQuickPurchase.setLayoutManager(llm);
        rlvQuickPurchase.setAdapter(adapter);
    }

    /**
     * Values are written straight into fields; passing animate here is the only way it becomes
     * non-null.
     */
    public static NewIndentQuickPurchasePanel newInstance(int indent_id, int id, boolean animate, String itemCode) {
        NewIndentQuickPurchasePanel newIndentQuickPurchasePanel = new NewIndentQuickPurchasePanel();
        newIndentQuickPurchasePanel.animate = animate;
        newIndentQuickPurchasePanel.indentId = indent_id;
        newIndentQuickPurchasePanel.itemId = id;
        newIndentQuickPurchasePanel.itemCode = itemCode;
        return newIndentQuickPurchasePanel;
    }

    @Override
    public void dismissAllowingStateLoss() {
        super.dismissAllowingStateLoss();
        // After the dialog closes, focus moves to the panel root and the soft keyboard is hidden;
        // onDismiss and onDestroy repeat the same two steps.
        ll_quick_purchase_panel.requestFocus();
        KeyboardUtil.hideKeyboard(getActivity());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Order matters: injection must come before loadData uses presenter, and ButterKnife.bind
        // before initViews touches the bound views.
        InjectHelper.getComponent(this).inject(this);
        rootView = inflater.inflate(R.layout.view_new_indent_quick_purchase, container, false);
        ButterKnife.bind(this, rootView);
        // The guard keeps a second onCreateView from registering twice; onDestroy unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initViews();
        loadData();
        return rootView;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // If the fragment transaction is refused with IllegalStateException, the panel is simply
        // not shown and the exception is logged.
        try {
            super.show(manager, tag);
            VdsAgent.showDialogFragment(this, manager, tag);
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    @OnClick({R.id.tv_indent_add_cart, R.id.iv_close})
    @Instrumented
    void onClick(View view) {
        VdsAgent.onClick(this, view);
        switch (view.getId()) {
            case R.id.iv_close:
                dismissAllowingStateLoss();
                break;
            case R.id.tv_indent_add_cart:
                // Submits whatever selectedSkus holds from the last recalculation and shows the
                // loader until a presenter callback hides it.
                presenter.addToCart(indentId + "", selectedSkus);
                loadingProgress.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(loadingProgress, View.VISIBLE);
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        selectedSkus.clear();
        ll_quick_purchase_panel.requestFocus();
        KeyboardUtil.hideKeyboard(getActivity());
    }

    @Override
    public void onStart() {
        super.onStart();
        // Window takes 85% of the screen height, e.g. 2000px gives 1700px, and sits at the bottom.
        int height = (int) (ScreenUtil.getScreenHeight(getContext()) * 0.85f);
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, height);
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#80000000")));
        getDialog().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getDialog().setCanceledOnTouchOutside(true);
        getDialog().getWindow().setDimAmount(0.5f);
        // This replaces the translucent ColorDrawable set above, so the window background ends
        // transparent and the 0.5 dim from FLAG_DIM_BEHIND supplies the shade.
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        // equals on Boolean.TRUE keeps a null animate from unboxing and skips the slide animation.
        if (Boolean.TRUE.equals(animate)) {
            getDialog().getWindow().setWindowAnimations(R.style.PullUpDownPopupAnimation);
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        ll_quick_purchase_panel.requestFocus();
        KeyboardUtil.hideKeyboard(getActivity());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void trendsCaluateQuickPurchaseBottomEvent(QuickPurchaseRefreshEvent event) {
        totalPrice = 0;
        totalCnt = 0;
        int selectedItemCnt = 0;
        for (int i = 0; i < adapter.getData().size(); i++) {
            List<NewIndentQuickPurchaseBean.UnitListBean> units = quickPurchaseBean.getUnit_list().get(i);
            int num = 0;
            boolean isSelect = true;
            for (int j = 0; j < adapter.getData().get(i).getUnit_count().size(); j++) {
                // a SKU counts once as selected as soon as any of its units has a quantity
                if (adapter.getData().get(i).getUnit_count().get(j) != 0 && isSelect) {
                    selectedItemCnt++;
                    isSelect = false;
                }
                // Pieces = chosen quantity times the unit's count string parsed as an int; e.g.
                // quantity 2 of a unit counting "6" at sale price 3.5 gives 12 pieces and adds
                // 42.0 to totalPrice.
                int total = adapter.getData().get(i).getUnit_count().get(j) * Integer.valueOf(units.get(j).getCount());
                num += total;
                totalCnt += total;
                double p = total * (adapter.getData().get(i).getSale_price().doubleValue());
                totalPrice += p;
            }
            skuObj sku = new skuObj();
            sku.setCnt(num);
            sku.setRemark(adapter.getData().get(i).getRemark());
            sku.setDrpCode(adapter.getData().get(i).getDrp_code());
            // Every row produces an entry even when num is 0.
            sku.setInCart(quickPurchaseBean.getInCart());
            if (!EmptyUtil.isNull(sku)) {
                // replace an earlier entry for the same SKU
                if (selectedSkus.size() > 0) {
                    // Scanning from the end and stopping at the first drp code match drops one
                    // earlier entry, so the list keeps its latest entry for each code.
                    for (int z = selectedSkus.size() - 1; z >= 0; z--) {
                        if (selectedSkus.get(z).getDrpCode().equals(sku.getDrpCode())) {
                            selectedSkus.remove(z);
                            break;
                        }
                    }
                }
                selectedSkus.add(sku);
            }
        }
        String tempTotalPrice = PriceFormatter.format(totalPrice);
        tv_select_total_item.setText(String.valueOf(selectedItemCnt));
        tv_select_total_cnt.setText(String.valueOf(totalCnt));
        // Font size 12 is applied from the first '.' of the formatted total to its end.
        ViewStyleUtil.setPartialTextSize(tempTotalPrice, tempTotalPrice.indexOf("."), tempTotalPrice.length(), bottomSelectSkusTotalPrice, 12);
    }
}
