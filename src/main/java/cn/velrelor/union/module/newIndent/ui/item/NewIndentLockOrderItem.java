/*
 * Renders one product row of a lock order result: a bold index badge, a cover image, the SKU name
 * and a model-and-attribute line, each taken from an ItemBean. No click handling is set up. The
 * views are filled by the generated binder before bindData is called.
 */
package cn.velrelor.union.module.newIndent.ui.item;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.sdk.util.EmptyUtil;
import cn.velrelor.sdk.util.DensityUtil;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.newIndent.NewIndentLockOrderResultBean;
import cn.velrelor.union.helper.ImageLoader;
import cn.velrelor.union.util.ViewStyleUtil;

public class NewIndentLockOrderItem extends AdapterItem<NewIndentLockOrderResultBean.ItemBean> {
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_no)
    TextView tv_no;
    @BindView(R.id.cl_offline_product_item)
    ConstraintLayout cl_offline_product_item;
    @BindView(R.id.iv_thumb)
    ImageView iv_thumb;
    @BindView(R.id.tv_indent_product_attribute)
    TextView tv_indent_product_attribute;

    @Override
    public int getLayoutResId() {
        return R.layout.item_new_indent_lock_order;
    }


    @Override
    public void bindData(NewIndentLockOrderResultBean.ItemBean itemBean, int position) {
        // An empty bean leaves the row as it was last bound.
        if (EmptyUtil.isEmpty(itemBean)) return;
        tv_title.getPaint().setFakeBoldText(true);
        tv_no.getPaint().setFakeBoldText(true);
        ViewStyleUtil.setRoundBackground(tv_no, DensityUtil.dp2px(getContext(), 4.0F), "#99000000", 0, "");
        ViewStyleUtil.setRoundBackground(cl_offline_product_item,
                DensityUtil.dp2px(getContext(), 8.0F),
                "#F8F8F8",
                 0,
                "");
        tv_no.setText(String.valueOf(itemBean.getDhIndex()));
        ImageLoader.loadImage(iv_thumb, itemBean.getCoverImgUrl(), R.mipmap.img_loading);
        // With an empty SKU name the title keeps the text it already had.
        if (!EmptyUtil.isEmpty(itemBean.getSkuName())) {
            tv_title.setText(itemBean.getSkuName());
        }
        // The property name and value are joined with no space between them. For example, item
        // number A1, name 颜色 and value 红 give 型号：A1 颜色红. Java concatenation writes a null part as
        // the text null.
        tv_indent_product_attribute.setText("型号：" + itemBean.getItemNo() + " " + itemBean.getPropName() + itemBean.getPropValue());

    }
}
