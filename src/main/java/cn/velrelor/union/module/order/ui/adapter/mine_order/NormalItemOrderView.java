/*
 * Fills one order row of the item_mine layout from an OrderBean: the nickname, the creation time,
 * a colored status label, the SKU strip, the item count, the price, and a tap that opens the order
 * detail. ButterKnife assigns the annotated fields from that layout before bindData runs, so every
 * id below must exist in it.
 */
package cn.velrelor.union.module.order.ui.adapter.mine_order;

import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.OrderBean;
import cn.velrelor.union.module.mine.widget.HorizontalOrderLayout;
import cn.velrelor.union.module.order.OrderNavigator;
import cn.velrelor.union.module.order.OrderStatus;
import cn.velrelor.union.util.DateUtil;

import java.text.DecimalFormat;

public class NormalItemOrderView extends AdapterItem<OrderBean> {
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_order_time)
    TextView tvOrderTime;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.ho_layout)
    HorizontalOrderLayout hoLayout;
    @BindView(R.id.tv_count_arrow)
    TextView tvCountArrow;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_comment)
    TextView tvComment;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    public NormalItemOrderView(MineAdapter.MineItemOperateListener actionListener) {
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_mine;
    }

    @Override
    public void bindData(OrderBean data, int position) {
        tvTime.setText(data.getNickname());
        // The stored time is multiplied by 1000 before formatting, so a value of 2 becomes 2000.
        // The long literal keeps the product in long arithmetic.
        tvOrderTime.setText(DateUtil.formatDateTime(data.getCreated_at() * 1000L));
        // Only the four NOR_ states set tvStatus. Any other status leaves its text and color as
        // they were before this call.
        switch (OrderStatus.valueOf(data.getStatus())) {
            case NOR_COMMITED:
                tvStatus.setText("已提交");
                tvStatus.setTextColor(Color.parseColor("#ff5151"));
                break;
            case NOR_SENDED:
                tvStatus.setText("已发货");
                tvStatus.setTextColor(Color.parseColor("#888888"));
                break;
            case NOR_COMPLETED:
                tvStatus.setText("已完成");
                tvStatus.setTextColor(Color.parseColor("#888888"));
                break;
            case NOR_REVIVED:
                tvStatus.setText("已受理");
                tvStatus.setTextColor(Color.parseColor("#888888"));
                break;
        }
        hoLayout.setCarts(data.getOrder_sku_list());
        tvCountArrow.setText(data.getTotal_item_cnt() + "个商品");
        // The pattern always gives two decimals, so 12.5 shows as ￥12.50 and 3 as ￥3.00.
        tvPrice.setText("￥" + new DecimalFormat("0.00").format(data.getTotal_price()));
        // The comment entry is hidden for every order in this row type.
        tvComment.setVisibility(View.GONE);
        // The listener captures this call's data, so binding a new order replaces it with that
        // order.
        llContent.setOnClickListener(v -> OrderNavigator.openOrderDetail(getContext(), data));
    }
}
