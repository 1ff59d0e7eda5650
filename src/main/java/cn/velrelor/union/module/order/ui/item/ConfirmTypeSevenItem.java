/*
 * Fills a three-text confirm row. The data's left text goes to tvCrowdTips, its center text to
 * tvLeft and its right text to tvRight, so view names and data fields do not pair up by position.
 * getData() must be non-null.
 */
package cn.velrelor.union.module.order.ui.item;

import android.widget.TextView;

import butterknife.BindView;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.order.ConfirmItemBean;

public class ConfirmTypeSevenItem extends AdapterItem<ConfirmItemBean> {
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_crowd_tips)
    TextView tvCrowdTips;

    @Override
    public int getLayoutResId() {
        return R.layout.item_confirm_info_type_seven;
    }

    @Override
    public void bindData(ConfirmItemBean itemBean, int i) {
        tvCrowdTips.setText(itemBean.getData().getLeftText());
        tvLeft.setText(itemBean.getData().getCenterText());
        tvRight.setText(itemBean.getData().getRightText());
    }
}
