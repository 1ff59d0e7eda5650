/*
 * A header showing an order's status icon and name. The constructor injects, inflates the layout
 * into this view and binds it. showStatus converts an int code through OrderStatus.valueOf and
 * shows that status's icon and name.
 */
package cn.velrelor.union.module.order.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.velrelor.union.R;
import cn.velrelor.union.helper.InjectHelper;
import cn.velrelor.union.module.order.OrderStatus;

public class OrderCancleScheduleHeader extends LinearLayout {

    @BindView(R.id.iv_status)
    ImageView ivStatus;

    @BindView(R.id.tv_status)
    TextView tvStatus;

    public OrderCancleScheduleHeader(Context context) {
        super(context);
        initView();
    }

    private void initView() {
        // Injection runs before inflation and binding, inside the only constructor.
        InjectHelper.getComponent(this).inject(this);
        // With attachToRoot true, inflate returns this view itself, so binding against it finds
        // the children just added.
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.widget_cancle_schedule_header, this, true);
        ButterKnife.bind(this, rootView);
    }

    /**
     * Both views update from the same OrderStatus value, so the icon and the text always match.
     */
    public void showStatus(int orderStatus) {
        OrderStatus status = OrderStatus.valueOf(orderStatus);
        ivStatus.setImageResource(status.getIconResources());
        tvStatus.setText(status.getName());
    }
}
