/*
 * Draws one selectable option chip inside a filter block and announces taps on the default
 * EventBus. The enclosing block's index is fixed at construction, while the option's own index
 * arrives with each bind. Each FilterClickEvent carries the option's code and id plus both
 * indices, and the subscribers decide how the selection changes. The styling follows the bean's
 * select flag and is applied again on every bind.
 */
package cn.velrelor.union.module.newIndent.ui.item;

import android.graphics.Color;
import android.widget.TextView;

import butterknife.BindView;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.sdk.util.DensityUtil;
import cn.velrelor.sdk.util.EmptyUtil;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.newIndent.NewIndentFilterBean;
import cn.velrelor.union.event.FilterClickEvent;
import cn.velrelor.union.util.ViewStyleUtil;

import com.growingio.android.sdk.autoburry.VdsAgent;

import org.greenrobot.eventbus.EventBus;

public class NewIndentFilterInnerItem extends AdapterItem<NewIndentFilterBean.BlockListBean.DetailListBean> {

    @BindView(R.id.tv_name)
    TextView tvName;

    private int blockPosition;

    public NewIndentFilterInnerItem(int blockPosition) {
        this.blockPosition = blockPosition;
    }

    private void setItemStyle(boolean isSelected) {
        tvName.setBackground(null);
        if (!isSelected) {
            // Both branches set the fill and the text color, so a recycled chip never keeps the
            // other state's look; the corner argument is 6dp converted to pixels.
            ViewStyleUtil.setRoundBackground(tvName, DensityUtil.dp2px(getContext(), 6.0F), "#F5F5F5", 0, "");
            tvName.setTextColor(Color.parseColor("#555555"));
        } else {
            ViewStyleUtil.setRoundBackground(tvName, DensityUtil.dp2px(getContext(), 6.0F), "#FDD23C", 0, "");
            tvName.setTextColor(Color.parseColor("#333333"));
        }
    }

    @Override
    public void bindData(NewIndentFilterBean.BlockListBean.DetailListBean bean, int position) {
        // An empty bean leaves the chip's style, text and old click listener in place.
        if (EmptyUtil.isEmpty(bean)) {
            return;
        }
        setItemStyle(bean.getSelect());
        tvName.setText(bean.getName());
        // The listener is replaced on each bind and captures this bind's bean and position, so a
        // recycled chip posts the option it now shows.
        tvName.setOnClickListener(view -> {
            // The GrowingIO agent is told about the click before the event is posted.
            VdsAgent.lambdaOnClick(view);
            // The code was copied onto this bean from its block by the block item, so the event
            // identifies the block as well as the option.
            EventBus.getDefault().post(new FilterClickEvent(bean.getCode(), bean.getId(), position, blockPosition));
        });
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_new_indent_filter_inner;
    }
}
