/*
 * Renders one row of a statistics list as a text label colored by the bean's clicked flag, and
 * reports taps on that label to the listener given at construction. The adapter calls bindData for
 * each position. The click handler passes back the bean's type name and that position, leaving it
 * to the listener to change the selection and rebind.
 */
package cn.velrelor.union.module.indent.item;

import android.graphics.Color;
import android.widget.TextView;

import butterknife.BindView;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.indent.IndentStatistics;

import com.growingio.android.sdk.autoburry.VdsAgent;

public class ChooseReportItem extends AdapterItem<IndentStatistics.StatisticsBean> {
    @BindView(R.id.tv_label)
    TextView tv_label;
    private OnChooseListener listener;

    public ChooseReportItem(OnChooseListener listener) {
        this.listener = listener;
    }

    @Override
    public void bindData(final IndentStatistics.StatisticsBean statisticsBean, final int index) {
        // Both branches set a color, so a recycled row never keeps the highlight of the bean it
        // showed before.
        if (statisticsBean.isClicked()){
            tv_label.setTextColor(Color.parseColor("#fdd23c"));
        }else {
            tv_label.setTextColor(Color.parseColor("#333333"));
        }
        tv_label.setText(statisticsBean.getType_name());
        // The lambda captures this call's bean and index, and each bind replaces the handler, so a
        // tap always reports the row currently shown.
        tv_label.setOnClickListener(view -> {
            VdsAgent.lambdaOnClick(view);
            // With a null listener a tap does nothing beyond the analytics hook.
            if (listener != null) {
                listener.onChoose(statisticsBean.getType_name(), index);
            }
        });
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_pick_select;
    }

    public interface OnChooseListener{
        void onChoose(String tab, int position);
    }
}
