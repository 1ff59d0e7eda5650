/*
 * Shows one product line of an order's detail view: image, name, a combined property/specification
 * line, an optional remark, the item count, and the pack price prefixed by
 * IndentOrderDetailActivity.symbol. It takes no listeners and sets no click handlers.
 */
package cn.velrelor.union.module.indent.item;

import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.IndentBean;
import cn.velrelor.union.helper.ImageLoader;
import cn.velrelor.union.module.indent.ui.order.IndentOrderDetailActivity;
import cn.velrelor.union.widget.selectableRoundedImageView.SelectableRoundedImageView;

public class IndentDetailItem extends AdapterItem<IndentBean.Cart> {
    @BindView(R.id.order_product_img)
    SelectableRoundedImageView orderProductImg;
    @BindView(R.id.order_product_name_txt)
    TextView orderProductNameTxt;
    @BindView(R.id.order_product_middle_ll)
    LinearLayout orderProductMiddleLl;
    @BindView(R.id.order_product_price_txt)
    TextView orderProductPriceTxt;
    @BindView(R.id.order_product_num_txt)
    TextView orderProductNumTxt;
    @BindView(R.id.tv_transport)
    TextView tvTransport;
    @BindView(R.id.order_product_right_ll)
    LinearLayout orderProductRightLl;
    @BindView(R.id.rl_item)
    RelativeLayout rlItem;
    @BindView(R.id.tv_info)
    TextView tvInfo;
    @BindView(R.id.tv_note)
    TextView tvNote;

    public IndentDetailItem() {
    }

    @Override
    public void bindData(IndentBean.Cart cart, int position) {
        ImageLoader.loadImage(orderProductImg,cart.getCover_image_url(), R.mipmap.img_loading);
        orderProductNameTxt.setText(cart.getItem_name());
        StringBuilder info = new StringBuilder();
        // Each part is added only when it is non-empty. With both present, the property part ends
        // in one space and the spec part starts with two, leaving three spaces between them. With
        // neither, the line is set to empty, clearing any text left from a recycled row.
        if (cart.getProp() != null && !TextUtils.isEmpty(cart.getProp())) {
            info.append("属性：" + cart.getProp() + " ");
        }
        if (cart.getPack_info() != null && !TextUtils.isEmpty(cart.getPack_info())) {
            info.append("  规格：" + cart.getPack_info());
        }
        tvInfo.setText(info.toString());

        // An absent remark sets empty text rather than hiding the view, so a reused row drops the
        // previous remark.
        if (cart.getRemark() != null && !TextUtils.isEmpty(cart.getRemark())) {
            tvNote.setText("备注：" + cart.getRemark());
        } else {
            tvNote.setText("");
        }

        orderProductNumTxt.setText("x "+cart.getItem_cnt());
        // The symbol is read from the static field at each bind, and the price is appended in its
        // plain string form with no formatting.
        orderProductPriceTxt.setText(IndentOrderDetailActivity.symbol + cart.getPack_price());
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_indent_detail;
    }
}
