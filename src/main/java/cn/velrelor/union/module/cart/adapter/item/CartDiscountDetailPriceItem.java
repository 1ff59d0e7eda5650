/*
 * Renders one label/value price row in the cart discount detail. Text size, style and boldness are
 * fixed for each instance by the constructor and are not read from the data. bindData shows or
 * hides the divider, applies those styles to both TextViews through ViewStyleUtil, and fills the
 * texts from the bean's row text. It then picks a left-hand icon and a maximum value width from
 * iconType. The view fields must be filled by the matching view binding before bindData runs.
 */
package cn.velrelor.union.module.cart.adapter.item;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.sdk.util.DensityUtil;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.cart.CartDiscountDetailDetailListBean;
import cn.velrelor.union.util.ViewStyleUtil;

import com.growingio.android.sdk.autoburry.VdsAgent;

public class CartDiscountDetailPriceItem extends AdapterItem<CartDiscountDetailDetailListBean> {
    @BindView(R.id.tv_discount_detail_label)
    TextView tv_discount_detail_label;
    @BindView(R.id.tv_discount_detail_value)
    TextView tv_discount_detail_value;
    @BindView(R.id.total_substract_divider)
    View total_substract_divider;

    /**
     * These are display settings fixed at construction. A row built with the six-argument
     * constructor keeps showDivider false and iconType 0, so it hides the divider and takes the
     * no-icon branch.
     */
    private int labelTextSize;
    private int valueTextSize;
    private int labelStyle;
    private int valueStyle;
    private boolean labelBold;
    private boolean valueBold;
    private boolean showDivider;
    private int iconType;

    public CartDiscountDetailPriceItem(int labelTextSize, int valueTextSize, int labelStyle,
                                       int valueStyle, boolean labelBold, boolean valueBold) {
        this.labelTextSize = labelTextSize;
        this.valueTextSize = valueTextSize;
        this.labelStyle = labelStyle;
        this.valueStyle = valueStyle;
        this.labelBold = labelBold;
        this.valueBold = valueBold;
    }

    public CartDiscountDetailPriceItem(int labelTextSize, int valueTextSize, int labelStyle,
                                       int valueStyle, boolean labelBold, boolean valueBold, boolean showDivider) {
        this.labelTextSize = labelTextSize;
        this.valueTextSize = valueTextSize;
        this.labelStyle = labelStyle;
        this.valueStyle = valueStyle;
        this.labelBold = labelBold;
        this.valueBold = valueBold;
        this.showDivider = showDivider;
    }

    public CartDiscountDetailPriceItem(int labelTextSize, int valueTextSize, int labelStyle,
                                       int valueStyle, boolean labelBold, boolean valueBold, boolean showDivider, int iconType) {
        this.labelTextSize = labelTextSize;
        this.valueTextSize = valueTextSize;
        this.labelStyle = labelStyle;
        this.valueStyle = valueStyle;
        this.labelBold = labelBold;
        this.valueBold = valueBold;
        this.showDivider = showDivider;
        this.iconType = iconType;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_cart_discount_detail_price;
    }

    @Override
    public void bindData(CartDiscountDetailDetailListBean cartSettlePriceBean, int i) {
        // Each branch sets visibility explicitly and reports the same change to the GrowingIO
        // VdsAgent right after the real setVisibility call.
        if (this.showDivider) {
            total_substract_divider.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(total_substract_divider, View.VISIBLE);
        } else {
            total_substract_divider.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(total_substract_divider, View.GONE);
        }
        ViewStyleUtil.setTextStyle(tv_discount_detail_label, this.labelTextSize, this.labelStyle, this.labelBold);
        ViewStyleUtil.setTextStyle(tv_discount_detail_value, this.valueTextSize, this.valueStyle, this.valueBold);
        // getLiftStr fills the left label and getRightStr fills the right value. getRowText is
        // dereferenced directly, so the bean must carry a row text.
        tv_discount_detail_label.setText(cartSettlePriceBean.getRowText().getLiftStr());
        tv_discount_detail_value.setText(cartSettlePriceBean.getRowText().getRightStr());
        // iconType 6 and 7 differ only in the drawable they use. Both give the drawable bounds
        // from its minimum size, which setCompoundDrawables needs because it does not set bounds
        // itself. Both also let the value grow up to 250dp.
        if (iconType == 6) {
            Drawable drawable = getContext().getResources().getDrawable(R.mipmap.img_this_time_need_pay);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tv_discount_detail_value.setCompoundDrawables(drawable, null, null, null);
            tv_discount_detail_value.setMaxWidth(DensityUtil.dp2px(getContext(), 250.0F));
        } else if (iconType == 7) {
            Drawable drawable = getContext().getResources().getDrawable(R.mipmap.img_red_package);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tv_discount_detail_value.setCompoundDrawables(drawable, null, null, null);
            tv_discount_detail_value.setMaxWidth(DensityUtil.dp2px(getContext(), 250.0F));
        } else {
            // Any other iconType, including the default 0, clears any compound drawable set by an
            // earlier bind and caps the value at 124dp.
            tv_discount_detail_value.setCompoundDrawables(null, null, null, null);
            tv_discount_detail_value.setMaxWidth(DensityUtil.dp2px(getContext(), 124.0F));
        }
    }
}
