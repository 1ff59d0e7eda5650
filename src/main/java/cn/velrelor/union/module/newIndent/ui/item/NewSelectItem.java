/*
 * Binds a SortBean to one tab of a selector row. A clicked bean gets the product colour, bold text
 * and a visible indicator; any other bean gets the plain colour and a hidden indicator. A tap
 * reports the bean's sort order and adapter position to an optional listener.
 */
package cn.velrelor.union.module.newIndent.ui.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.sdk.util.EmptyUtil;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.indent.SortBean;

import com.growingio.android.sdk.autoburry.VdsAgent;

public class NewSelectItem extends AdapterItem<SortBean> {
    @BindView(R.id.iv_indent_tab_select)
    ImageView iv_indent_tab_select;
    @BindView(R.id.rl_indent_tab_select)
    RelativeLayout rl_indent_tab_select;
    @BindView(R.id.tv_label)
    TextView tv_label;
    private OnTabSelectListener listener;

    public NewSelectItem(OnTabSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public void bindData(SortBean sortBean, int i) {
        if (EmptyUtil.isEmpty(sortBean)) {
            return;
        }
        if (sortBean.isClicked()) {
            tv_label.setTextColor(getContext().getResources().getColor(R.color.product_color));
            tv_label.getPaint().setFakeBoldText(true);
            // The indicator is set to INVISIBLE rather than GONE, so it keeps its layout space and
            // the label does not shift between states.
            iv_indent_tab_select.setVisibility(View.VISIBLE);
        } else {
            tv_label.setTextColor(getContext().getResources().getColor(R.color.order_data_select));
            tv_label.getPaint().setFakeBoldText(false);
            iv_indent_tab_select.setVisibility(View.INVISIBLE);
        }
        tv_label.setText(sortBean.getType().getName());
        // The listener may be null, in which case taps do nothing. The position passed is the one
        // given to this bind.
        rl_indent_tab_select.setOnClickListener(view -> {
            VdsAgent.lambdaOnClick(view);
            if (listener != null) {
                listener.onTabSelected(sortBean.getType().getOrder(), i);
            }
        });


    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_new_pick_select;
    }

    /**
     * Implemented by the host, which receives the order from the bean's type and the tapped
     * position.
     */
    public interface OnTabSelectListener {
        void onTabSelected(int order, int position);
    }
}
