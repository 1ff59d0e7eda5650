/*
 * Binds one NewIndentList.ListBean to a tappable row in a list of indents. The row whose form id
 * matches the switch-to id carried in the same bean gets a tinted, bordered background; every
 * other row gets a flat grey one. The status icon and label are chosen from the bean's view type.
 * A tap hands the row's form id to the listener given at construction.
 */
package cn.velrelor.union.module.newIndent.ui.item;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.sdk.util.EmptyUtil;
import cn.velrelor.sdk.util.DensityUtil;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.newIndent.NewIndentList;
import cn.velrelor.union.helper.ImageLoader;
import cn.velrelor.union.module.newIndent.ui.adapter.NewIndentSwitchIndentAdapter;
import cn.velrelor.union.util.ViewStyleUtil;

import com.growingio.android.sdk.autoburry.VdsAgent;

public class NewIndentSwitchIndentItem extends AdapterItem<NewIndentList.ListBean> {
    @BindView(R.id.tv_indent_status)
    TextView tv_indent_status;
    @BindView(R.id.iv_indent_status)
    ImageView iv_indent_status;
    @BindView(R.id.tv_indent_name)
    TextView tv_indent_name;
    @BindView(R.id.cl_switch_indent_item)
    ConstraintLayout cl_switch_indent_item;

    /**
     * Supplied once at construction and called without a null check on every tap, so it must be
     * non-null.
     */
    private NewIndentSwitchIndentAdapter.OnSwitchIndentListener listener;

    public NewIndentSwitchIndentItem(NewIndentSwitchIndentAdapter.OnSwitchIndentListener listener) {
        this.listener = listener;
    }

    @Override
    public void bindData(NewIndentList.ListBean listBean, int i) {
        // A null or empty bean returns early and leaves the row's views exactly as they were.
        if (EmptyUtil.isEmpty(listBean))
            return;
        tv_indent_name.getPaint().setFakeBoldText(true);

        // Both ids come from the same bean, so the bean alone tells whether this row is the
        // current one. The true branch draws a 1dp border; the false branch passes width 0 and an
        // empty colour, so no border is drawn.
        if (listBean.getDhFormId()==listBean.getSwitchToDhFormId()) {
            ViewStyleUtil.setRoundBackground(cl_switch_indent_item, DensityUtil.dp2px(getContext(), 5.5f), "#0DFDD23C", DensityUtil.dp2px(getContext(), 1f), "#FDD23C");
        } else {
            ViewStyleUtil.setRoundBackground(cl_switch_indent_item, DensityUtil.dp2px(getContext(), 5.5f), "#F8F8F8", 0, "");
        }
        tv_indent_name.setText(listBean.getName());
        // Only view types 1 and 2 set the icon, text and colour. Any other value leaves these
        // views untouched.
        switch (listBean.getViewType()) {
            case 1:
                //进行中
                ImageLoader.loadResource(iv_indent_status, R.mipmap.img_new_indent_in_progress);
                tv_indent_status.setText("进行中");
                tv_indent_status.setTextColor(Color.parseColor("#23C600"));
                break;
            case 2:
                //已锁单
                ImageLoader.loadResource(iv_indent_status, R.mipmap.img_new_indnet_lock);
                tv_indent_status.setText("已锁单");
                tv_indent_status.setTextColor(Color.parseColor("#FF0000"));
                break;
        }
        // The click listener is set again on each bind, so a tap always reports the id of the bean
        // bound most recently.
        cl_switch_indent_item.setOnClickListener(view -> {
            VdsAgent.lambdaOnClick(view);
            listener.setOnSwitchListener(listBean.getDhFormId());
        });

    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_new_indent_switch_indent;
    }
}
