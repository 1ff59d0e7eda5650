/*
 * Renders one filter option as a rounded chip whose background and text color follow the bean's
 * selected value, and forwards taps with the bean and its position to the listener given at
 * construction.
 */
package cn.velrelor.union.module.indent.item;

import android.graphics.Color;
import android.widget.TextView;

import butterknife.BindView;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.indent.SortInfoBean;

import com.growingio.android.sdk.autoburry.VdsAgent;

public class ColumnItem extends AdapterItem<SortInfoBean.InfoBean> {
    @BindView(R.id.tv_name)
    TextView tvName;
    private OnColumnListener listener;

    public ColumnItem(OnColumnListener listener) {
        this.listener = listener;
    }

    @Override
    public void bindData(final SortInfoBean.InfoBean infoBean, final int position) {
        // Only 0 counts as unselected; any other value, such as 1 or 2, draws the selected
        // background and darker text.
        if (infoBean.getSelected() == 0) {
            tvName.setBackgroundResource(R.drawable.bg_round_column);
            tvName.setTextColor(Color.parseColor("#666666"));
        } else {
            tvName.setBackgroundResource(R.drawable.bg_round_yellow_column);
            tvName.setTextColor(Color.parseColor("#333333"));
        }
        tvName.setText(infoBean.getTag());
        // The listener receives the bean itself, so it can change the selected value and rebind. A
        // null listener leaves taps with no effect beyond the analytics hook.
        tvName.setOnClickListener(view -> {
            VdsAgent.lambdaOnClick(view);
            if (listener != null) {
                listener.onColumnClick(infoBean, position);
            }
        });
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_column;
    }

    public interface OnColumnListener{
        void onColumnClick(SortInfoBean.InfoBean infoBean, int position);
    }
}
