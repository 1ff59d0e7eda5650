/*
 * Renders one product line of an order detail: image, price, quantity, title, model code and
 * remark, with a dark overlay when the product's status is 0. Tapping the content area opens the
 * product detail. That call passes the sourceType given when the item was constructed, so the same
 * row type can be reused by screens that open the detail with different source values.
 */
package cn.velrelor.union.module.newIndent.ui.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.sdk.util.EmptyUtil;
import cn.velrelor.sdk.util.DensityUtil;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.newIndent.NewIndentOrderDetailBean;
import cn.velrelor.union.helper.ImageLoader;
import cn.velrelor.union.module.newIndent.NewIndentRouter;
import cn.velrelor.union.util.ViewStyleUtil;

public class NewIndentOrderDetailItem extends AdapterItem<NewIndentOrderDetailBean.ItemBean> {
    @BindView(R.id.tv_offline)
    TextView tv_offline;
    @BindView(R.id.rl_indent_product_content)
    RelativeLayout rl_indent_product_content;
    @BindView(R.id.tv_amount)
    TextView tv_amount;
    @BindView(R.id.tv_remark)
    TextView tv_remark;
    @BindView(R.id.iv_content)
    ImageView iv_content;
    @BindView(R.id.tv_indent_product_code)
    TextView tv_indent_product_code;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.v_offline_shadow)
    RelativeLayout v_offline_shadow;

    /**
     * Fixed at construction and forwarded unchanged to the detail route on each click.
     */
    private int sourceType;

    public NewIndentOrderDetailItem(int sourceType) {
        this.sourceType = sourceType;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_new_indent_order_detail;
    }

    @Override
    public void bindData(NewIndentOrderDetailBean.ItemBean itemBean, int position) {
        if (EmptyUtil.isEmpty(itemBean)) return;
        // Only status 0 shows the overlay; any other value hides it, which also resets a reused
        // row.
        if (itemBean.getStatus() == 0) {
            v_offline_shadow.setVisibility(View.VISIBLE);
        } else {
            v_offline_shadow.setVisibility(View.GONE);
        }
        ViewStyleUtil.setRoundBackground(tv_offline, DensityUtil.dp2px(getContext(), 10.0F), "#7f000000", 0, "");
        tv_price.getPaint().setFakeBoldText(true);
        ImageLoader.loadImage(iv_content, itemBean.getCoverImgUrl(), R.mipmap.img_loading);
        tv_price.setText(itemBean.getPrice());
        // The quantity is shown after a multiplication sign, for example a count of 3 gives ×3.
        tv_amount.setText("×" + itemBean.getCnt());
        tv_title.setText(itemBean.getSkuName());
        // Three spaces separate the item number from the property. The property name and value are
        // joined directly, as in the lock order row.
        tv_indent_product_code.setText("型号：" + itemBean.getItemNo() + "   " + itemBean.getPropName() + itemBean.getPropValue());
        tv_remark.setText("备注：" + itemBean.getRemark());
        // The listener is replaced on each bind and captures this bind's bean, so a reused row
        // opens its current product.
        rl_indent_product_content.setOnClickListener(view -> {
            NewIndentRouter.openDetail(getContext(), itemBean.getDhIndex(), sourceType);
        });

    }
}
