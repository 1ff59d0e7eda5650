/*
 * Extends the normal new-order row with order-type badges and uses the item_life_behalf layout.
 * The parent fills the whole row first. The order type then decides which of the two type views is
 * shown and what it says.
 */
package cn.velrelor.union.module.order.ui.adapter.new_velrelor_order;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.velrelor.sdk.util.EmptyUtil;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.order.NewOrderListItemBean;
import cn.velrelor.union.module.order.ui.adapter.mine_order.NewOrderListAdapter;

import java.util.List;

/**
 * 代发
 */

public class BehalfItemNewVelrelorOrderView extends NormalItemNewVelrelorOrderView {


    @BindView(R.id.tv_order_type)
    TextView tvOrderType;
    @BindView(R.id.tv_order_type_one)
    TextView orderTypeOne;


    public BehalfItemNewVelrelorOrderView(NewOrderListAdapter.NewItemOperateListener actionListener, List<NewOrderListItemBean> list, String trackingSource, String trackingPage, String pageName, String entrySourceName, String entrySourceInfo, String entrySourceType, String sourceExtra) {
        super(actionListener, list, trackingSource, trackingPage, pageName, entrySourceName, entrySourceInfo, entrySourceType, sourceExtra);
    }

    @Override
    public void bindData(NewOrderListItemBean data, int position) {
        super.bindData(data, position);
        // Only types 9, 3 and 11 touch the badges. For any other type, both views keep the
        // visibility and text they had before this call.
        if (data.getOrderType() == 9) {
            tvOrderType.setVisibility(View.VISIBLE);
            orderTypeOne.setVisibility(View.GONE);
            tvOrderType.setText(R.string.crowd_order_type);
        } else if (data.getOrderType() == 3) {
            tvOrderType.setVisibility(View.VISIBLE);
            orderTypeOne.setVisibility(View.GONE);
            tvOrderType.setText(R.string.replace_order_type);
            // This runs after super.bindData, so for type 3 the joined deliver code and name, such
            // as "A1-Store", replace whatever the parent put in tvTime.
            tvTime.setText(data.getDeliverCode() + "-" + data.getDeliverName());
        } else if (data.getOrderType() == 11) {
            orderTypeOne.setVisibility(View.VISIBLE);
            orderTypeOne.setText("订货会订单");
            // Type 11 always shows orderTypeOne. tvOrderType appears only when the tag is
            // non-empty, and its text is set only in that case.
            tvOrderType.setVisibility(EmptyUtil.isEmpty(data.getOrderTypeTag()) ? View.GONE : View.VISIBLE);
            if (!EmptyUtil.isEmpty(data.getOrderTypeTag())) tvOrderType.setText(data.getOrderTypeTag());
        }
    }


    @Override
    public int getLayoutResId() {
        // The binder looks up both badge ids in this layout, so item_life_behalf must contain them
        // as well as every id the parent binder requires.
        return R.layout.item_life_behalf;
    }


}
