/*
 * Shows a start and end time pair in the order filter pop-window and sends taps on either one to
 * the pop-window listener. The constructor's timeType decides which pair of model fields is shown.
 * Its value is also passed back in each callback so the listener knows which range is being
 * edited.
 */
package cn.velrelor.union.module.order.ui.item;

import android.widget.TextView;

import butterknife.BindView;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.sdk.util.EmptyUtil;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.order.NewOrderFilterTypeListBean;
import cn.velrelor.union.module.order.ui.adapter.NewOrderFilterPopWindowAdapter;

import com.growingio.android.sdk.autoburry.VdsAgent;

public class NewOrderFilterPopWindowTimeItem extends AdapterItem<NewOrderFilterTypeListBean> {
    private NewOrderFilterPopWindowAdapter.OnFilterItemClickListener listener;
    @BindView(R.id.tv_filter_time_title)
    TextView tv_filter_time_title;
    @BindView(R.id.tv_filter_start_time)
    TextView tv_filter_start_time;
    @BindView(R.id.tv_filter_end_time)
    TextView tv_filter_end_time;
    /**
     * Only time and distributeTime select model fields in bindData. Any other value leaves both
     * time texts and colours as they were before the bind.
     */
    private String timeType;

    public NewOrderFilterPopWindowTimeItem(NewOrderFilterPopWindowAdapter.OnFilterItemClickListener listener, String timeType) {
        this.listener = listener;
        this.timeType = timeType;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_filter_time;
    }

    @Override
    public void bindData(NewOrderFilterTypeListBean model, int position) {
        tv_filter_time_title.setText(model.getTitleName());
        // The time pair uses getStartTime and getEndTime, and the distributeTime pair uses the
        // distribute start and end fields. The rules are the same: an empty value shows the
        // placeholder 开始时间 or 结束时间, meaning start time or end time.
        if ("time".equals(timeType)) {
            tv_filter_start_time.setText(!EmptyUtil.isEmpty(model.getStartTime()) ? model.getStartTime() : "开始时间");
            // Placeholders use the product_list_stock colour and real values use black. The colour
            // is set on every bind, so a reused view doesn't keep the previous row's colour.
            tv_filter_start_time.setTextColor(EmptyUtil.isEmpty(model.getStartTime()) ? getContext().getResources().getColor(R.color.product_list_stock) : getContext().getResources().getColor(R.color.black));
            tv_filter_end_time.setText(!EmptyUtil.isEmpty(model.getEndTime()) ? model.getEndTime() : "结束时间");
            tv_filter_end_time.setTextColor(EmptyUtil.isEmpty(model.getEndTime()) ? getContext().getResources().getColor(R.color.product_list_stock) : getContext().getResources().getColor(R.color.black));
        } else if ("distributeTime".equals(timeType)) {
            tv_filter_start_time.setText(!EmptyUtil.isEmpty(model.getDistributeStartTime()) ? model.getDistributeStartTime() : "开始时间");
            tv_filter_start_time.setTextColor(EmptyUtil.isEmpty(model.getDistributeStartTime()) ? getContext().getResources().getColor(R.color.product_list_stock) : getContext().getResources().getColor(R.color.black));
            tv_filter_end_time.setText(!EmptyUtil.isEmpty(model.getDistributeEndTime()) ? model.getDistributeEndTime() : "结束时间");
            tv_filter_end_time.setTextColor(EmptyUtil.isEmpty(model.getDistributeEndTime()) ? getContext().getResources().getColor(R.color.product_list_stock) : getContext().getResources().getColor(R.color.black));
        }

        tv_filter_start_time.setOnClickListener(view -> {
            VdsAgent.lambdaOnClick(view);
            // Code 1 means the start time was tapped. Both TextViews are passed so the listener
            // can update either one.
            listener.onTimeSelected(timeType, 1, tv_filter_start_time, tv_filter_end_time);
        });
        tv_filter_end_time.setOnClickListener(view -> {
            VdsAgent.lambdaOnClick(view);
            // Code 2 means the end time was tapped. Each tap is reported to the GrowingIO VdsAgent
            // before the listener.
            listener.onTimeSelected(timeType, 2, tv_filter_start_time, tv_filter_end_time);
        });
    }


}
