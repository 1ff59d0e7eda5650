/*
 * Binds one horizontal menu label. It shows the name, an underline and a dark text colour when the
 * bean is selected, or a lighter colour with the underline hidden when it is not. A tap on an
 * unselected label passes the bean's id to MenuItemClickListener; the owner is expected to update
 * the selection and rebind.
 */
package cn.velrelor.union.module.product.ui.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.product.SelectBean;

import com.growingio.android.sdk.autoburry.VdsAgent;

public class HorizionMenuItem extends AdapterItem<SelectBean.LabelsBean> {

    @BindView(R.id.tv_name)
    TextView tvName;

    @BindView(R.id.line)
    View line;

    @BindView(R.id.rl_container)
    RelativeLayout rlContainer;

    private MenuItemClickListener listener;

    public HorizionMenuItem(MenuItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_hor_menu;
    }

    @Override
    public void bindData(SelectBean.LabelsBean labelsBean, int position) {

        tvName.setText(labelsBean.getName());
        // INVISIBLE rather than GONE keeps the underline's space reserved, so labels don't shift
        // height when selection changes.
        int lineVisibility = labelsBean.isSelected() ? View.VISIBLE : View.INVISIBLE;
        line.setVisibility(lineVisibility);
        // Reports the same visibility change to the GrowingIO agent that the setVisibility call
        // above made.
        VdsAgent.onSetViewVisibility(line, lineVisibility);
        // Selected labels get #333333 and unselected ones #999999, both parsed on every bind.
        tvName.setTextColor(Color.parseColor(labelsBean.isSelected() ? "#333333" : "#999999"));
        // A new click handler replaces the old one on each bind, so it always refers to the bean
        // currently bound.
        rlContainer.setOnClickListener(view -> {
            VdsAgent.lambdaOnClick(view);
            // Tapping the label that is already selected does nothing. Without a listener, taps on
            // other labels are dropped too.
            if (!labelsBean.isSelected()) {
                if (listener != null) listener.onMenuSelected(labelsBean.getId());
            }
        });
    }

    public interface MenuItemClickListener {

        void onMenuSelected(int id);

    }
}
