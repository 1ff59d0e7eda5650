/*
 * Binds one product of an indent product list to a card. The card shows up to five activity tags
 * trimmed to the row width, order amounts, an optional struck-through upstream price, the price,
 * the cover image, the title and an index badge. bindData keeps the bean in a field so that the
 * Butter Knife–wired add-to-cart click can later open a quick-purchase panel for the same product.
 * Tapping the card body routes to the product detail.
 */
package cn.velrelor.union.module.newIndent.ui.item;

import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.sdk.util.EmptyUtil;
import cn.velrelor.sdk.util.DensityUtil;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.newIndent.NewIndentProductList;
import cn.velrelor.union.event.CartUpdateEvent;
import cn.velrelor.union.helper.ImageLoader;
import cn.velrelor.union.module.newIndent.NewIndentRouter;
import cn.velrelor.union.util.SystemUtil;
import cn.velrelor.union.util.ViewStyleUtil;
import cn.velrelor.union.widget.NewIndentQuickPurchasePanel;

import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class NewItemIndentListView extends AdapterItem<NewIndentProductList.ItemListBean> {
    @BindView(R.id.iv_content)
    ImageView ivContent;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_no)
    TextView tvNo;
    @BindView(R.id.rl_item)
    RelativeLayout rlItem;
    @BindView(R.id.rl_order_amount)
    LinearLayout rl_order_amount;
    @BindView(R.id.tv_suggested_order_amount)
    TextView tv_suggested_order_amount;
    @BindView(R.id.tv_nextLevel_order_amount)
    TextView tv_nextLevel_order_amount;
    @BindView(R.id.tv_my_order_amount)
    TextView tv_my_order_amount;
    @BindViews({R.id.tv_indent_activity_label_1, R.id.tv_indent_activity_label_2, R.id.tv_indent_activity_label_3
            , R.id.tv_indent_activity_label_4, R.id.tv_indent_activity_label_5})
    List<TextView> activity_tvs;
    @BindView(R.id.tv_original_price)
    TextView tv_original_price;
    /**
     * Null until the first bindData with a non-empty bean. onCLick ignores taps while it is null.
     */
    private NewIndentProductList.ItemListBean item;

    public NewItemIndentListView() {
    }

    @Override
    public void bindData(NewIndentProductList.ItemListBean itemListBean, int i) {
        if (EmptyUtil.isEmpty(itemListBean)) {
            return;
        }
        item = itemListBean;
        // All five tag views are hidden first, so tags from an earlier bind never linger when this
        // bean has fewer or none.
        activity_tvs.forEach(textView -> {
            textView.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(textView, View.GONE);
        });
        if (!EmptyUtil.isBlank(itemListBean.getActivityTag())) {
            // show as many tags as fit into the remaining row width; the first one is always shown
            String mulitActivityTAg = "";
            // Tags are split on commas and taken at most five at a time. The tag text so far is
            // measured against the screen width minus 169dp, with 4dp per shown tag plus 8dp for
            // each gap. For example, with 191dp free: if two tags measure 150dp, then 150+8+8=166
            // fits. If a third tag brings the text to 185dp, then 185+12+16=213 does not fit, so
            // that tag is hidden and the loop stops.
            for (int p = 0; p < itemListBean.getActivityTag().split(",").length && p < 5; p++) {
                mulitActivityTAg += itemListBean.getActivityTag().split(",")[p].trim();
                if (SystemUtil.getTextWidth(activity_tvs.get(p), mulitActivityTAg)
                        + DensityUtil.dp2px(getContext(), 4) * (p + 1)
                        + DensityUtil.dp2px(getContext(), 8) * (p) >
                        SystemUtil.getScreenWidth(getContext()) - DensityUtil.dp2px(getContext(), 169)) {
                    // The first tag is shown even when it alone overflows, so a product with tags
                    // always shows at least one.
                    if (p == 0) {
                        activity_tvs.get(p).setVisibility(View.VISIBLE);
                        VdsAgent.onSetViewVisibility(activity_tvs.get(p), View.VISIBLE);
                        activity_tvs.get(p).getPaint().setFakeBoldText(true);
                        activity_tvs.get(p).setText(itemListBean.getActivityTag().split(",")[p].trim());
                    } else {
                        activity_tvs.get(p).setVisibility(View.GONE);
                        VdsAgent.onSetViewVisibility(activity_tvs.get(p), View.GONE);
                    }
                    break;
                } else {
                    activity_tvs.get(p).setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(activity_tvs.get(p), View.VISIBLE);
                    activity_tvs.get(p).getPaint().setFakeBoldText(true);
                    activity_tvs.get(p).setText(itemListBean.getActivityTag().split(",")[p].trim());
                }

            }
        }
        tv_suggested_order_amount.getPaint().setFakeBoldText(true);
        tv_nextLevel_order_amount.getPaint().setFakeBoldText(true);
        tv_my_order_amount.getPaint().setFakeBoldText(true);
        tv_suggested_order_amount.setText(String.valueOf(itemListBean.getMoq()));
        tv_nextLevel_order_amount.setText(itemListBean.getOrgSummary());
        tv_my_order_amount.setText(String.valueOf(itemListBean.getCurrentSummary()));
        tvPrice.getPaint().setFakeBoldText(true);
        tvNo.getPaint().setFakeBoldText(true);
        // The upstream price is shown only when it is non-blank. setFlags replaces all paint flags
        // with strike-through plus anti-aliasing.
        if (EmptyUtil.isBlank(itemListBean.getUpstreamPrice())) {
            tv_original_price.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(tv_original_price, View.GONE);
        } else {
            tv_original_price.setText(itemListBean.getUpstreamPrice());
            tv_original_price.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(tv_original_price, View.VISIBLE);
            tv_original_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        }
        ViewStyleUtil.setRoundBackground(tvNo, DensityUtil.dp2px(getContext(), 4), "#99000000", 0, "");
        // Everything after the first character of the price is passed on. A null price throws
        // here.
        ViewStyleUtil.setPartialTextSize(itemListBean.getPrice().substring(1, itemListBean.getPrice().length()), 0, 0, tvPrice, 11);
        ViewStyleUtil.setRoundBackground(rl_order_amount, DensityUtil.dp2px(getContext(), 4), "#F8F8F8", 0, "");
        ImageLoader.loadImage(ivContent, itemListBean.getCoverImageUrl(), R.mipmap.img_loading);
        // The rounded background supplies the view's outline, and clipping to that outline rounds
        // the image's corners.
        ViewStyleUtil.setRoundBackground(ivContent, DensityUtil.dp2px(getContext(), 8), "", 0, "");
        ivContent.setClipToOutline(true);
        // A blank item name skips setText, so the title keeps whatever text it already had.
        if (!EmptyUtil.isBlank(itemListBean.getItemName())) {
            tvTitle.setText(itemListBean.getItemName());
            tvTitle.getPaint().setFakeBoldText(true);
        }
        tvNo.setText(String.valueOf(itemListBean.getIndex()));
        rlItem.setOnClickListener(view -> {
            VdsAgent.lambdaOnClick(view);
            NewIndentRouter.toProductDetail(getContext(), itemListBean.getIndex(), itemListBean.getDhFormId());
        });
    }

    /**
     * Wired to the add-to-cart icon by the binding class. The switch handles only that id.
     */
    @OnClick(R.id.iv_add_to_cart)
    void onCLick(View view) {
        switch (view.getId()) {
            case R.id.iv_add_to_cart:
                if (EmptyUtil.isEmpty(item)) {
                    return;
                }
                // CartUpdateEvent is posted before the panel opens. The cast means this item must
                // be hosted in a FragmentActivity, or the tap throws ClassCastException.
                EventBus.getDefault().post(new CartUpdateEvent());
                NewIndentQuickPurchasePanel.newInstance(item.getDhFormId(), item.getIndex(), true,"").show(((FragmentActivity) getContext()).getSupportFragmentManager(), "new_indent_add_cart");
                break;
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_new_indent_product_list;
    }
}
