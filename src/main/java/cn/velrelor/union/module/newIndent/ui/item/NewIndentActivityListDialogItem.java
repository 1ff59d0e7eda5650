/*
 * Shows one activity name and description in a dialog list and gives only the first row extra
 * space above it. bindData changes the name view's layout params in place and applies them again,
 * then sets the bold, trimmed texts.
 */
package cn.velrelor.union.module.newIndent.ui.item;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.sdk.util.DensityUtil;
import cn.velrelor.sdk.util.EmptyUtil;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.newIndent.NewIndentQuickPurchaseBean;

public class NewIndentActivityListDialogItem extends AdapterItem<NewIndentQuickPurchaseBean.SkuListBean.ActivityTagListBean> {

    @BindView(R.id.tv_activity_name)
    TextView tv_activity_name;

    @BindView(R.id.tv_activity_desc)
    TextView tv_activity_desc;

    @Override
    public void bindData(NewIndentQuickPurchaseBean.SkuListBean.ActivityTagListBean bean, int position) {
        // An empty bean leaves the row exactly as it was last bound, margin included.
        if (EmptyUtil.isEmpty(bean)) {
            return;
        }
        // The cast requires the name view to sit directly inside a ConstraintLayout.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) tv_activity_name.getLayoutParams();
        // Row 0 gets a 12dp top margin, converted to pixels for the screen density. Every other
        // row gets 0, which has to be set because a recycled first-row view would otherwise keep
        // its 12dp.
        if (position == 0) {
            layoutParams.topMargin = DensityUtil.dp2px(getContext(), 12.0F);
        } else {
            layoutParams.topMargin = 0;
        }
        // Setting the params again makes the view request a new layout, so the changed margin
        // takes effect.
        tv_activity_name.setLayoutParams(layoutParams);
        tv_activity_name.getPaint().setFakeBoldText(true);
        tv_activity_name.setText(bean.getActivityTag().trim());
        tv_activity_desc.setText(bean.getActivityDesc().trim());
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_new_indent_dialog_activity_list;
    }
}
