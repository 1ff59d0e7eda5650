/*
 * Renders one product row in the filtered order list and handles its two click targets. The view
 * fields are filled by the matching generated binder before bindData runs. bindData resets and
 * refills all of the row's views from one ItemListBean and keeps that bean in a field. The
 * add-to-cart click reads that field, so a click before any successful bind does nothing. Clicking
 * the whole row opens the product detail, and clicking the price area posts a cart event and opens
 * a quick purchase panel.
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

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class NewIndentFilterRvListItem extends AdapterItem<NewIndentProductList.ItemListBean> {
    @BindView(R.id.tv_original_price)
    TextView tv_original_price;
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
    /**
     * The five activity tag labels, in the order label_1 to label_5; index i in bindData uses the
     * label at position i.
     */
    @BindViews({R.id.tv_indent_activity_label_1,
            R.id.tv_indent_activity_label_2,
            R.id.tv_indent_activity_label_3,
            R.id.tv_indent_activity_label_4,
            R.id.tv_indent_activity_label_5})
    List<TextView> activity_tvs;
    /**
     * The bean from the last non-empty bind, read later by onCLick.
     */
    private NewIndentProductList.ItemListBean itemBean;

    @Override
    public int getLayoutResId() {
        return R.layout.item_new_indent_filter_rvlist;
    }


    @Override
    public void bindData(NewIndentProductList.ItemListBean itemBean, int position) {
        if (EmptyUtil.isEmpty(itemBean)) return;
        this.itemBean = itemBean;
        // Hide every tag label first so that labels shown by an earlier bind don't stay visible
        // when this row has fewer tags.
        for (int i = 0; i < activity_tvs.size(); i++) {
            activity_tvs.get(i).setVisibility(View.GONE);
        }
        if (!EmptyUtil.isEmpty(itemBean.getActivityTag())) {
            // Holds the text of the tags joined with no separator, used only to measure the total
            // width.
            String strs = "";
            // Show up to five tags while their accumulated width still fits the row
            for (int i = 0; i < itemBean.getActivityTag().split(",").length; i++) {
                // Stops after five tags because there are only five label views; without this
                // check, get(5) would throw for a sixth tag.
                if (i == 5) {
                    break;
                } else {
                    strs += itemBean.getActivityTag().split(",")[i].trim();
                }
                // The room needed is the measured width of all tags so far, plus 4dp per tag and
                // 8dp per gap between tags. It is compared with the screen width less 169dp. For
                // example, on a 1080px wide screen at density 3 the limit is 1080 - 507 = 573px;
                // at the second tag the fixed extra is 2*12 + 1*24 = 48px, so that tag shows only
                // if the text width is at most 525px.
                if (SystemUtil.getTextWidth(activity_tvs.get(i), strs) + DensityUtil.dp2px(getContext(), 4.0F) * (i + 1) + DensityUtil.dp2px(getContext(), 8.0F) * i > SystemUtil.getScreenWidth(getContext()) - DensityUtil.dp2px(getContext(), 169.0F)) {
                    // If even the first tag doesn't fit, it is still shown so the row always has
                    // at least one tag. A later tag that doesn't fit is hidden, and the loop stops
                    // there.
                    if (i == 0) {
                        activity_tvs.get(i).setVisibility(View.VISIBLE);
                        activity_tvs.get(i).getPaint().setFakeBoldText(true);
                        activity_tvs.get(i).setText(itemBean.getActivityTag().split(",")[i].trim());
                    } else {
                        activity_tvs.get(i).setVisibility(View.GONE);
                    }
                    break;
                } else {
                    activity_tvs.get(i).setVisibility(View.VISIBLE);
                    activity_tvs.get(i).getPaint().setFakeBoldText(true);
                    activity_tvs.get(i).setText(itemBean.getActivityTag().split(",")[i].trim());
                }
            }

        }
        tv_suggested_order_amount.getPaint().setFakeBoldText(true);
        tv_nextLevel_order_amount.getPaint().setFakeBoldText(true);
        tv_my_order_amount.getPaint().setFakeBoldText(true);
        tv_suggested_order_amount.setText(String.valueOf(itemBean.getMoq()));
        tv_nextLevel_order_amount.setText(itemBean.getOrgSummary());
        tv_my_order_amount.setText(String.valueOf(itemBean.getCurrentSummary()));
        tvPrice.getPaint().setFakeBoldText(true);
        tvNo.getPaint().setFakeBoldText(true);
        if (EmptyUtil.isEmpty(itemBean.getUpstreamPrice())) {
            tv_original_price.setVisibility(View.GONE);
        } else {
            tv_original_price.setText(itemBean.getUpstreamPrice());
            tv_original_price.setVisibility(View.VISIBLE);
            // setFlags replaces all of the paint flags, leaving only anti-aliasing and the
            // strike-through line across the upstream price.
            tv_original_price.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);
        }
        ViewStyleUtil.setRoundBackground(tvNo, DensityUtil.dp2px(getContext(), 4.0F), "#99000000", 0, "");
        // Passes the price with its first character dropped.
        ViewStyleUtil.setPartialTextSize(itemBean.getPrice().substring(1), 0, 0, tvPrice, 10);
        ViewStyleUtil.setRoundBackground(rl_order_amount, DensityUtil.dp2px(getContext(), 4.0F), "#F8F8F8", 0, "");
        ImageLoader.loadImage(ivContent, itemBean.getCoverImageUrl(), R.mipmap.img_loading);
        ViewStyleUtil.setRoundBackground(ivContent, DensityUtil.dp2px(getContext(), 8.0F), "", 0, "");
        // Clips the image to the 8dp rounded background set just above, so its corners are rounded
        // too.
        ivContent.setClipToOutline(true);
        // With an empty name the title keeps whatever text the reused view already had.
        if (!EmptyUtil.isEmpty(itemBean.getItemName())) {
            tvTitle.setText(itemBean.getItemName());
            tvTitle.getPaint().setFakeBoldText(true);
        }
        tvNo.setText(String.valueOf(itemBean.getIndex()));
        ViewStyleUtil.setRoundBackground(rlItem, DensityUtil.dp2px(getContext(), 12.0F), "#FFFFFF", 0, "");
        // Opens the detail for this row's index and form id; the lambda captures the bean passed
        // to this bind.
        rlItem.setOnClickListener(view -> {
            NewIndentRouter.openDetail(getContext(), itemBean.getIndex(), itemBean.getDhFormId());
        });
    }

    @OnClick({R.id.rl_price_and_add_to_cart})
    void onCLick(View view) {
        // The price-and-cart area is the only id wired to this handler.
        if (view.getId() == R.id.rl_price_and_add_to_cart) {
            if (EmptyUtil.isEmpty(itemBean)) {
                return;
            }
            // The event is posted before the panel opens. The cast needs the item's context to be
            // a FragmentActivity, or it throws ClassCastException.
            EventBus.getDefault().post(new CartUpdateEvent());
            NewIndentQuickPurchasePanel.newInstance(itemBean.getDhFormId(), itemBean.getIndex(), true,"")
                    .show(((FragmentActivity) getContext()).getSupportFragmentManager(), "new_indent_add_cart");
        }
    }
}
