/*
 * Renders one promotion row of product detail. Type 100 shows the discount layout with up to three
 * description texts, and any other type shows the gift layout with its first entry and an optional
 * cash-back tip icon. An estimated text width then decides whether the last description fits. Only
 * the first row shows the more arrow. Tapping any row opens the activity detail dialog with the
 * tracking strings.
 */
package cn.velrelor.union.module.product.ui.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.BindViews;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.sdk.util.ScreenUtil;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.product.ProductActsListBean;
import cn.velrelor.union.module.product.widget.ProdetailActsView;
import cn.velrelor.union.util.SystemUtil;
import cn.velrelor.union.widget.CashBackTipsView;

import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.List;

public class ProActsItem extends AdapterItem<ProductActsListBean> {

    @BindView(R.id.rl_acts)
    RelativeLayout rlActs;
    @BindView(R.id.rl_coupons)
    RelativeLayout rlCoupons;

    @BindViews({R.id.tv_discout_1, R.id.tv_discout_2, R.id.tv_discout_3})
    List<TextView> tvsDesc;

    @BindView(R.id.rl_gift)
    RelativeLayout rlGift;

    @BindView(R.id.tv_acts_tag)
    TextView tvActsTag;

    @BindView(R.id.tv_acts_type)
    TextView tvActsType;
    @BindView(R.id.tv_gift)
    TextView tvGift;

    @BindView(R.id.iv_more)
    ImageView ivMore;

    @BindView(R.id.iv_crash_back_tips)
    ImageView iv_crash_back_tips;

    // 埋点用属性。
    private String pageType;

    private String pageName;

    private String enterSource;

    public ProActsItem(String pageType, String pageName, String enterSource) {
        this.pageType = pageType;
        this.pageName = pageName;
        this.enterSource = enterSource;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_pro_detail_acts;
    }

    @Override
    public void bindData(final ProductActsListBean bean, int i) {
        try {
            // 判断是优惠还是赠品
            float totalWidth = 0;
            // Only type 100 uses the discount layout. Every other type value falls through to the
            // gift layout.
            if (bean.getType() == 100) {
                tvActsTag.getBackground().setAlpha(10);
                rlCoupons.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(rlCoupons, View.VISIBLE);
                rlGift.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(rlGift, View.GONE);
                // All three texts are hidden before the loop, so a recycled row never keeps texts
                // from a longer earlier list.
                for (TextView tvDesc : tvsDesc) {
                    tvDesc.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(tvDesc, View.GONE);
                }
                // Only three description views exist, so a fourth entry makes get(3) throw. The
                // empty catch then skips the rest of the try block, including the width check.
                for (int j = 0; j < bean.getList().size(); j++) {
                    tvsDesc.get(j).setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(tvsDesc.get(j), View.VISIBLE);
                    tvsDesc.get(j).setText(bean.getList().get(j));
                    tvActsTag.setText(bean.getTitle());
                    // Adds up the pixel width of each shown text for the fit check below.
                    totalWidth += tvsDesc.get(j).getPaint().measureText(bean.getList().get(j));
                }
            } else {
                rlCoupons.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(rlCoupons, View.GONE);
                rlGift.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(rlGift, View.VISIBLE);
                tvActsType.getBackground().setAlpha(10);
                tvActsType.setText(bean.getTitle());
                // The gift layout shows only the first entry. An empty list throws here and is
                // swallowed by the catch.
                tvGift.setText(bean.getList().get(0));

                // 返现提示图标
                iv_crash_back_tips.setVisibility(bean.isShowSymbol() ? View.VISIBLE : View.GONE);
                // Enlarges the tappable area around the small tip icon.
                SystemUtil.expandClickArea(iv_crash_back_tips, 14, 14, 36, 36);
                iv_crash_back_tips.setOnClickListener(v -> {
                    VdsAgent.lambdaOnClick(v);
                    // The icon can still take clicks while hidden, so the flag is checked again
                    // before the tip dialog is shown.
                    if (bean.isShowSymbol()) {
                        CashBackTipsView.newInstance(true, true).show(((FragmentActivity) getContext()).getSupportFragmentManager(), "cash_back_tips");
                    }
                });
            }
            //边距+间距大概宽度
            int paddingWidth = 0;
            // Estimates the spacing as 4dp per entry plus 8dp per entry, with that second term
            // capped at three entries. For 2 entries this is 2*4 + 2*8 = 24dp.
            paddingWidth += bean.getList().size() * 4 + (bean.getList().size() > 3 ? 3 : bean.getList().size()) * 8;
            // If the text width in dp plus the spacing exceeds 218dp, the third description view
            // is hidden. For example, 200dp of text plus 24dp is 224, which hides it. In the gift
            // branch the text width stays 0.
            if (ScreenUtil.px2dp(getContext(), totalWidth) + paddingWidth > 218) {
                tvsDesc.get(tvsDesc.size() - 1).setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(tvsDesc.get(tvsDesc.size() - 1), View.GONE);
            }
        } catch (Exception e) {
        }

        // Position 0 shows the more arrow and every other row hides it. This runs even when the
        // try block above failed.
        if (i == 0) {
            ivMore.setVisibility(View.VISIBLE);
        } else {
            ivMore.setVisibility(View.GONE);
        }
        // The context must be a FragmentActivity for the dialog to be shown, or this cast throws
        // on tap.
        rlActs.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            ProdetailActsView proActsDetailDialog = ProdetailActsView
                    .newInstance(true, pageType, pageName, enterSource);
            proActsDetailDialog.show(((FragmentActivity) getContext()).getSupportFragmentManager(), "pro_detail");
        });
    }

}
