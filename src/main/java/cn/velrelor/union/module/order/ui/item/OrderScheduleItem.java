/*
 * Renders one step of a cancellation progress timeline: a title, optional detail text, a date, a
 * dot and the connecting lines. The list passed at construction is read only for its size, to tell
 * whether the row is the last one. Row 0 gets its own dot image and a darker text colour; every
 * later row gets a 7.5 dp dot and a lighter colour. The top line is hidden on every row, and the
 * bottom line on the last row only.
 */
package cn.velrelor.union.module.order.ui.item;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.sdk.util.EmptyUtil;
import cn.velrelor.sdk.util.ScreenUtil;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.cancleOrder.CancleOrderListItemBean;

import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.List;

public class OrderScheduleItem extends AdapterItem<CancleOrderListItemBean> {

    private List<CancleOrderListItemBean> scheduleList;
    @BindView(R.id.tvTopLine)
    TextView tvTopLine;
    @BindView(R.id.view_point)
    View viewPoint;
    @BindView(R.id.tvBottomLine)
    TextView tvBottomLine;
    @BindView(R.id.tvOrderStatus)
    TextView tvOrderStatus;
    @BindView(R.id.tvSchedule)
    TextView tvSchedule;
    @BindView(R.id.tvScheduleTime)
    TextView tvScheduleTime;

    /**
     * This should be the same list the adapter shows, since its size decides which row drops the
     * bottom line.
     */
    public OrderScheduleItem(List<CancleOrderListItemBean> scheduleList) {
        this.scheduleList=scheduleList;
    }



    @Override
    public int getLayoutResId() {
        return R.layout.item_cancle_order_schedule;
    }

    @Override
    public void bindData(CancleOrderListItemBean o, int i) {
        tvOrderStatus.setText(o.getTitle());
        // Empty content hides the detail text; the text is still set, so it appears if the view is
        // shown later.
        int scheduleVisibility = EmptyUtil.isEmpty(o.getContent())? View.GONE:View.VISIBLE;
        tvSchedule.setVisibility(scheduleVisibility);
        VdsAgent.onSetViewVisibility(tvSchedule, scheduleVisibility);
        tvSchedule.setText(o.getContent());
        tvScheduleTime.setText(o.getDate());
        // The cast requires viewPoint's parent to be a LinearLayout; any other parent throws
        // ClassCastException here.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) viewPoint.getLayoutParams();//获取控件的布局信息文件
        // Both branches hide the top line, so the branch really chooses the dot's image and size
        // and the text colours.
        if (i==0){
            tvTopLine.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(tvTopLine, View.GONE);
            viewPoint.setBackgroundResource(R.drawable.img_finished_schedule);
            tvOrderStatus.setTextColor(getContext().getResources().getColor(R.color.big_title_font_A));
            tvSchedule.setTextColor(getContext().getResources().getColor(R.color.big_title_font_A));
        }else {
            tvTopLine.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(tvTopLine, View.GONE);
            // Later rows get a 7.5 dp square dot, converted to pixels by ScreenUtil.
            params.height= ScreenUtil.dp2px(getContext(), 7.5f);
            params.width = ScreenUtil.dp2px(getContext(), 7.5f);
            viewPoint.setLayoutParams(params);
            viewPoint.setBackgroundResource(R.drawable.order_schedule_point);
            tvOrderStatus.setTextColor(getContext().getResources().getColor(R.color.product_list_stock));
            tvSchedule.setTextColor(getContext().getResources().getColor(R.color.product_list_stock));
        }

        // With three steps, rows 0 and 1 show the bottom line and row 2 hides it; with an empty
        // list size()-1 is -1, which no index matches.
        int bottomLineVisibility = i == scheduleList.size()-1? View.GONE:View.VISIBLE;
        tvBottomLine.setVisibility(bottomLineVisibility);
        VdsAgent.onSetViewVisibility(tvBottomLine, bottomLineVisibility);

    }
}
