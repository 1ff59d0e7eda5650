/*
 * Binds one logistics event into a timeline row. The row at position 0 is styled as the latest
 * event with dark bold text and a yellow label, and the other rows are grey. The line below a row
 * is hidden on the row at itemCount - 1. The status label shows the event's status icon text, or
 * the image is shown instead when that text is empty, and the time string is split into a date
 * part and an hour part.
 */
package cn.velrelor.union.module.logistics.ui.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.sdk.util.DensityUtil;
import cn.velrelor.sdk.util.EmptyUtil;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.logistics.LogisticsDetailsBean;
import cn.velrelor.union.util.ViewStyleUtil;
import cn.velrelor.union.widget.JustifyTextView;

import com.growingio.android.sdk.autoburry.VdsAgent;

public class LogisticsItem extends AdapterItem<LogisticsDetailsBean> {
    @BindView(R.id.tv_status_label)
    TextView tv_status_label;
    @BindView(R.id.tv_status)
    TextView tv_status;
    @BindView(R.id.tv_month)
    TextView tv_month;
    @BindView(R.id.tv_hour)
    TextView tv_hour;
    @BindView(R.id.tv_logistics_content)
    JustifyTextView tv_logistics_content;
    @BindView(R.id.logistics_time_line)
    View logistics_time_line;
    @BindView(R.id.iv_ordered_img)
    ImageView iv_ordered_img;
    /**
     * The item count captured at construction; it is compared with position to detect the last
     * row.
     */
    private int itemCount;


    public LogisticsItem( int itemCount) {
        this.itemCount = itemCount;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_logistics;
    }

    @Override
    public void bindData(LogisticsDetailsBean logisticsDetailsBean, int position) {
        if (EmptyUtil.isNull(logisticsDetailsBean)) {
            return;
        }

        // With 3 events the positions are 0, 1 and 2, so only row 2 drops the line below it.
        if (position == itemCount - 1) {
            logistics_time_line.setVisibility(View.GONE);
            // Each visibility change is also reported to VdsAgent.
            VdsAgent.onSetViewVisibility(logistics_time_line, View.GONE);
        } else {
            logistics_time_line.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(logistics_time_line, View.VISIBLE);
        }

        // Every style is set in both branches because a reused row may still carry the style of
        // its previous position.
        tv_status_label.getPaint().setFakeBoldText(true);
        tv_status.getPaint().setFakeBoldText(true);
        // The content background is a 6dp rounded light grey fill for every row.
        ViewStyleUtil.setRoundBackground(tv_logistics_content, DensityUtil.dp2px(getContext(), 6), "#F7F8F9", 0, "");
        if (position == 0) {
            tv_status_label.setTextColor(getContext().getResources().getColor(R.color.big_title_font_A));
            tv_status.setTextColor(getContext().getResources().getColor(R.color.big_title_font_A));
            tv_logistics_content.setTextColor(getContext().getResources().getColor(R.color.big_title_font_A));
            tv_logistics_content.getPaint().setFakeBoldText(true);
            ViewStyleUtil.setRoundBackground(tv_status_label, DensityUtil.dp2px(getContext(), 10), "#FDD23C", 0, "");
        } else {
            tv_status_label.setTextColor(getContext().getResources().getColor(R.color.white));
            tv_status.setTextColor(getContext().getResources().getColor(R.color.middle_title_font_D));
            tv_logistics_content.setTextColor(getContext().getResources().getColor(R.color.middle_title_font_D));
            tv_logistics_content.getPaint().setFakeBoldText(false);
            ViewStyleUtil.setRoundBackground(tv_status_label, DensityUtil.dp2px(getContext(), 10), "#B3B3B3", 0, "");
        }
        // An empty status icon text shows the image in place of the text label.
        if (EmptyUtil.isEmpty(logisticsDetailsBean.getStatusIcon())) {
            iv_ordered_img.setVisibility(View.VISIBLE);
            tv_status_label.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(tv_status_label, View.GONE);
        } else {
            iv_ordered_img.setVisibility(View.GONE);
            tv_status_label.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(tv_status_label, View.VISIBLE);
            tv_status_label.setText(logisticsDetailsBean.getStatusIcon());
        }
        tv_status.setText(logisticsDetailsBean.getStatus());
        // Deferred to the view's message queue, so setAdaptiveText runs after this bind returns,
        // using the captured bean.
        tv_logistics_content.post(() -> {
            tv_logistics_content.setAdaptiveText(logisticsDetailsBean.getContext());
        });

        // A value "X Y" puts X in tv_month and Y in tv_hour, and only the first two
        // space-separated parts are used. With no space the two texts are left unchanged.
        if (!EmptyUtil.isEmpty(logisticsDetailsBean.getTime()) && !EmptyUtil.isNull(logisticsDetailsBean.getTime().split(" ")) && logisticsDetailsBean.getTime().split(" ").length > 1) {
            tv_month.setText(logisticsDetailsBean.getTime().split(" ")[0]);
            tv_hour.setText(logisticsDetailsBean.getTime().split(" ")[1]);
        }
    }
}
