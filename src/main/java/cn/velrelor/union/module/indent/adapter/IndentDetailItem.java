/*
 * Binds one IndentBean.Cart line of an order detail list. It shows the cover image, the name, an
 * info line built from the property text and the pack info, the remark, the count and the pack
 * price. The data must not be null, because the first getter is called without a check.
 */
package cn.velrelor.union.module.indent.adapter;

import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.IndentBean;
import cn.velrelor.union.helper.ImageLoader;
import cn.velrelor.union.widget.selectableRoundedImageView.SelectableRoundedImageView;

class IndentDetailItem extends AdapterItem<IndentBean.Cart> {

    @BindView(R.id.order_product_img)
    SelectableRoundedImageView orderProductImg;
    @BindView(R.id.order_product_name_txt)
    TextView orderProductNameTxt;
    @BindView(R.id.tv_info)
    TextView tvInfo;
    @BindView(R.id.tv_note)
    TextView tvNote;
    @BindView(R.id.tv_transport)
    TextView tvTransport;
    @BindView(R.id.order_product_middle_ll)
    LinearLayout orderProductMiddleLl;
    @BindView(R.id.order_product_num_txt)
    TextView orderProductNumTxt;
    @BindView(R.id.order_product_price_txt)
    TextView orderProductPriceTxt;
    @BindView(R.id.order_product_right_ll)
    LinearLayout orderProductRightLl;
    @BindView(R.id.rl_item)
    RelativeLayout rlItem;
    @Override
    public int getLayoutResId() {
        return R.layout.item_indent_detail;
    }

    @Override
    public void bindData(IndentBean.Cart data, int position) {
        ImageLoader.loadImage(orderProductImg, data.getCover_image_url(), R.drawable.img_loading);
        orderProductNameTxt.setText(data.getItem_name());
        // Example: prop "Red" with pack info "Box of 10" gives "Red Box of 10". Pack info alone
        // gives "Box of 10". Prop alone gives "Red " with a trailing space. When both are empty
        // the info line is cleared.
        StringBuilder sbInfo = new StringBuilder();

        if (data.getProp() != null && !(TextUtils.isEmpty(data.getProp()))) {
            sbInfo.append(data.getProp() + " ");
        }

        if (data.getPack_info() != null && !(TextUtils.isEmpty(data.getPack_info()))) {
            sbInfo.append(data.getPack_info());
        }

        tvInfo.setText(sbInfo.toString());

        // The else branch clears the note, so an empty remark does not keep text from an earlier
        // bind.
        if (data.getRemark() != null && !(TextUtils.isEmpty(data.getRemark()))) {
            tvNote.setText(data.getRemark() + "");
        } else {
            tvNote.setText("");
        }

        orderProductNumTxt.setText(data.getCnt() + "");
        // The price shown is the pack price, turned into text by concatenation.
        orderProductPriceTxt.setText(data.getPack_price() + "");
    }
}
