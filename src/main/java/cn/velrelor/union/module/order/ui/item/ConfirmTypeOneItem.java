/*
 * Puts the left and right texts of the item's data into tvLeft and tvRight, using the
 * item_confirm_info_type_one layout. The item and its getData() result must be non-null, or
 * bindData throws.
 */
package cn.velrelor.union.module.order.ui.item;

import android.widget.TextView;

import butterknife.BindView;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.order.ConfirmItemBean;

public class ConfirmTypeOneItem extends AdapterItem<ConfirmItemBean> {
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tv_right)
    TextView tvRight;

    @Override
    public int getLayoutResId() {
        return R.layout.item_confirm_info_type_one;
    }

    @Override
    public void bindData(ConfirmItemBean itemBean, int i) {
        tvLeft.setText(itemBean.getData().getLeftText());
        tvRight.setText(itemBean.getData().getRightText());
    }

}
