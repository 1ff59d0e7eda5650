/*
 * Shows one activity's tag in bold and its description, both trimmed of surrounding whitespace, in
 * a list row. Unlike the dialog variant, bindData has no empty check and no margin handling, so
 * every row looks the same and the bean must be non-null.
 */
package cn.velrelor.union.module.newIndent.ui.item;

import android.widget.TextView;

import butterknife.BindView;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.newIndent.NewIndentProDetailBean;

public class NewIndentActivityListItem extends AdapterItem<NewIndentProDetailBean.ActivityTagListBean> {

    @BindView(R.id.tv_activity_name)
    TextView tv_activity_name;

    @BindView(R.id.tv_activity_desc)
    TextView tv_activity_desc;

    @Override
    public void bindData(NewIndentProDetailBean.ActivityTagListBean bean, int position) {
        tv_activity_name.getPaint().setFakeBoldText(true);
        tv_activity_name.setText(bean.getActivityTag().trim());
        tv_activity_desc.setText(bean.getActivityDesc().trim());
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_new_indent_activity_list;
    }
}
