/*
 * Fills an order summary row from an OrderBean. It shows the creation date with the nickname,
 * passes the ordered SKU list to a HorizontalOrderLayout, and shows the item count and the total
 * price.
 */
package cn.velrelor.union.module.order.ui.item;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.OrderBean;
import cn.velrelor.union.module.mine.widget.HorizontalOrderLayout;
import cn.velrelor.union.util.DateUtil;

import java.text.DecimalFormat;

public class IndentOrderItem extends AdapterItem<OrderBean> {
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.ho_layout)
    HorizontalOrderLayout hoLayout;
    @BindView(R.id.tv_count_arrow)
    TextView tvCountArrow;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv)
    TextView tv;
    @BindView(R.id.ll_content)
    LinearLayout llContent;

    @Override
    public int getLayoutResId() {
        return R.layout.item_indent_order;
    }

    @Override
    public void bindData(OrderBean model, int position) {
        // created_at is in seconds, and multiplying by 1000L gives the milliseconds DateUtil takes
        // as a long. Four spaces separate the date from the nickname.
        tvTime.setText(DateUtil.format(model.getCreated_at() * 1000L, "yyyy-MM-dd") + "    " + model.getNickname());
        hoLayout.setCarts(model.getOrder_sku_list());
        // A count of 3 shows as 3个商品, meaning three items.
        tvCountArrow.setText(model.getTotal_item_cnt() + "个商品");
        // The 0.00 pattern always prints two decimals, so 12.5 shows as ￥12.50 and 3 shows as
        // ￥3.00.
        tvPrice.setText("￥" + new DecimalFormat("0.00").format(model.getTotal_price()));
    }
}
