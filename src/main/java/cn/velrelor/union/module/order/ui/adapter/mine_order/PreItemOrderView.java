/*
 * Fills one row of item_pre_order from an OrderBean and, for orders the current user created,
 * shows the action buttons that fit the order status. bindData first writes the shared fields and
 * hides the comment, cancel, pay and receive views. It then sets the status label, and finally
 * reveals only the buttons allowed for that status. Cancel, pay and confirm-receive taps go to the
 * MineItemOperateListener given to the constructor, while comment taps open screens through
 * OrderNavigator.
 */
package cn.velrelor.union.module.order.ui.adapter.mine_order;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.union.R;
import cn.velrelor.union.UnionApplication;
import cn.velrelor.union.bean.OrderBean;
import cn.velrelor.union.module.mine.widget.HorizontalOrderLayout;
import cn.velrelor.union.module.order.OrderNavigator;
import cn.velrelor.union.module.order.OrderStatus;
import cn.velrelor.union.util.DateUtil;

import java.text.DecimalFormat;

public class PreItemOrderView extends AdapterItem<OrderBean> {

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
    @BindView(R.id.tv_cancel_order)
    TextView tvCancelOrder;
    @BindView(R.id.tv_pay)
    TextView tvPay;
    @BindView(R.id.tv_receive)
    TextView tvReceive;

    /**
     * Receives the cancel, pay and confirm-receive taps. It is only dereferenced inside click
     * lambdas, so it is read at tap time rather than at bind time.
     */
    private MineAdapter.MineItemOperateListener actionListener;

    public PreItemOrderView(MineAdapter.MineItemOperateListener actionListener) {
        this.actionListener = actionListener;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_pre_order;
    }

    @Override
    public void bindData(OrderBean data, int position) {
        tvTime.setText(data.getNickname());
        tvOrderTime.setText(DateUtil.formatDateTime(data.getCreated_at() * 1000L));
        hoLayout.setCarts(data.getOrder_sku_list());
        tvCountArrow.setText(data.getTotal_item_cnt() + "个商品");
        tvPrice.setText("￥" + new DecimalFormat("0.00").format(data.getTotal_price()));
        // Hiding all four optional views first means a row never keeps buttons from an order bound
        // earlier. The owner switch below turns back on only the ones it needs.
        tvComment.setVisibility(View.GONE);
        tvCancelOrder.setVisibility(View.GONE);
        tvPay.setVisibility(View.GONE);
        tvReceive.setVisibility(View.GONE);
        // Statuses outside these seven cases leave the tvStatus text unchanged by this call.
        // Unlike the normal row, no text color is set here.
        switch (OrderStatus.valueOf(data.getStatus())) {
            case UNPAY:
                tvStatus.setText("待付款");
                break;
            case WAIT_SEND:
                tvStatus.setText("已付款");
                break;
            case SENDING:
                tvStatus.setText("已发货");
                break;
            case FINISH:
                tvStatus.setText("已完成");
                break;
            case CANCEL_UNPAY:
                tvStatus.setText("已取消");
                break;
            case CANCEL_WAIT_REFUND:
                tvStatus.setText("待退款");
                break;
            case CANCEL_REFUNDED:
                tvStatus.setText("已退款");
                break;

        }
        // The numeric user id is turned into a string so it can be compared with created_by. A
        // null created_by fails equals, so such an order shows no actions at all.
        String userId = UnionApplication.getInstance().getAccountManager().getUserInfo().getId() + "";
        if (userId.equals(data.getCreated_by())) {
            // For the owner, only FINISH, UNPAY and SENDING reveal anything. Every other status
            // keeps all four optional views hidden.
            switch (OrderStatus.valueOf(data.getStatus())) {
                case FINISH:
                    tvComment.setVisibility(View.VISIBLE);
                    // A comment_status of 1 makes the button open the existing comment. Any other
                    // value, including 0, offers to publish one.
                    if (data.getComment_status() == 1) {
                        tvComment.setText("查看评价");
                        tvComment.setOnClickListener(v -> OrderNavigator.openCommentDetail(getContext(), data));
                    } else {
                        tvComment.setText("发表评价");
                        tvComment.setOnClickListener(v -> OrderNavigator.openPublishComment(getContext(), data));
                    }
                    break;
                case UNPAY:
                    tvCancelOrder.setVisibility(View.VISIBLE);
                    tvPay.setVisibility(View.VISIBLE);
                    tvCancelOrder.setOnClickListener(v -> actionListener.cancelOrder(data));
                    tvPay.setOnClickListener(v -> actionListener.pay(data));
                    break;
                case SENDING:
                    tvReceive.setVisibility(View.VISIBLE);
                    tvReceive.setOnClickListener(v -> actionListener.confirmReceive(data));
                    break;
            }
        }

        llContent.setOnClickListener(v -> {
        });

    }
}
