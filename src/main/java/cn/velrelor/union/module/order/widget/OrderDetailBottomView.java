/*
 * Draws the footer of the order detail screen. bindOrder first hides every part, then, only for
 * order_type 1, shows the total with the pay method and picks buttons by order status. Each button
 * reports its action to the single ClickListener as a ClickState. The listener is checked for null
 * at click time, so it may be set before or after binding. Cancel and pay taps arrive through
 * ButterKnife-bound methods, while the confirm-receipt and comment actions replace tv_sure's click
 * listener on every bind.
 */
package cn.velrelor.union.module.order.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.velrelor.union.R;
import cn.velrelor.union.bean.OrderBean;
import cn.velrelor.union.module.order.OrderStatus;
import cn.velrelor.union.module.payment.PayUtil;

import com.growingio.android.sdk.autoburry.VdsAgent;

import java.text.DecimalFormat;

/**
 * 订单详情底部信息
 */
public class OrderDetailBottomView extends FrameLayout {
    /**
     * Action codes handed to ClickListener; getClickState returns the int given to each constant,
     * and the declared order differs from those numbers, so ordinal() does not match them.
     */
    public enum ClickState {
        NOR_LOOK_COMMENT(2), NOR_COMMIT_COMMENT(3), NOR_SURE(6), PRE_CANCEL(0), PRE_SURE(1), PRE_LOOK_COMMIT(4), PRE_COMMIT_COMMENT(5), PRE_PAY(7);

        private int state;

        ClickState( int state ) {
            this.state = state;
        }

        public int getClickState() {
            return state;
        }

    }

    public interface ClickListener {
        void onClickState( ClickState which );
    }

    @BindView(R.id.ll_pay) LinearLayout ll_pay;
    @BindView(R.id.view_line) View view_line;//分割线
    @BindView(R.id.tv_total_price) TextView tv_total_price;//合计
    @BindView(R.id.tv_pay_method) TextView tv_pay_method;//支付方式
    @BindView(R.id.tv_sure) TextView tv_sure;
    @BindView(R.id.rv_bottom) RelativeLayout rv_bottom;
    @BindView(R.id.rl_total) RelativeLayout rl_total;
    @BindView(R.id.tv_comment)
    TextView tvComment;
    private ClickListener clickListener;

    public OrderDetailBottomView( Context context, AttributeSet attrs ) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        // View.inflate with this as parent attaches the layout to this FrameLayout and returns
        // this, which ButterKnife then binds.
        ButterKnife.bind(this, View.inflate(getContext(), R.layout.view_order_detail_bottom, this));
    }

    /**
     * Resets everything bindOrder may have shown before, so a rebind with another order starts
     * clean; tv_sure and view_line go INVISIBLE rather than GONE, keeping their space in the
     * layout.
     */
    private void hideViews() {
        rv_bottom.setVisibility(GONE);
        VdsAgent.onSetViewVisibility(rv_bottom, GONE);
        rl_total.setVisibility(GONE);
        VdsAgent.onSetViewVisibility(rl_total, GONE);

        tv_sure.setVisibility(INVISIBLE);
        VdsAgent.onSetViewVisibility(tv_sure, INVISIBLE);
        view_line.setVisibility(INVISIBLE);
        VdsAgent.onSetViewVisibility(view_line, INVISIBLE);
        ll_pay.setVisibility(GONE);
        VdsAgent.onSetViewVisibility(ll_pay, GONE);

    }

    private void setTotalAndPayMethod( double total, String payWay ) {
        // Always two decimals: 12.5 shows as "￥12.50" and 3 as "￥3.00".
        DecimalFormat df = new DecimalFormat("0.00");
        tv_total_price.setText("￥" + df.format(total));
        // An empty pay way leaves tv_pay_method with whatever text it had, from the layout or an
        // earlier bind.
        if (!TextUtils.isEmpty(payWay)) {
            tv_pay_method.setText("(" + payWay + ")");
        }
    }

    private void showPayLayout() {
        view_line.setVisibility(VISIBLE);
        VdsAgent.onSetViewVisibility(view_line, VISIBLE);
        ll_pay.setVisibility(VISIBLE);
        VdsAgent.onSetViewVisibility(ll_pay, VISIBLE);
    }

    /**
     * Reached from tv_cancel through the ViewBinding; with no listener set, the tap is dropped.
     */
    @OnClick({R.id.tv_cancel}) void cancelOrder() {//取消订单
        if (clickListener != null) {
            clickListener.onClickState(ClickState.PRE_CANCEL);
        }
    }

    @OnClick(R.id.tv_pay) void pay() {
        if (clickListener != null) {
            clickListener.onClickState(ClickState.PRE_PAY);
        }
    }

    /**
     * Replaces any earlier listener; passing null turns off every button's report.
     */
    public void setClickListener( ClickListener clickListener ) {
        this.clickListener = clickListener;

    }

    private void updateByOrder( OrderBean bean ) {

        // The total row shows for every order that reaches here, whatever its status.
        rl_total.setVisibility(VISIBLE);
        VdsAgent.onSetViewVisibility(rl_total, VISIBLE);

        // When getPay_order has no matching PayMethod constant, the pay way is left blank.
        PayUtil.PayMethod payMethod = PayUtil.PayMethod.byName(bean.getPay_order());
        setTotalAndPayMethod(bean.getTotal_price(), payMethod == null ? "" : payMethod.getName());


        int status = bean.getStatus();

        // For unpaid orders view_line and ll_pay show and tv_sure stays hidden.
        if (status == OrderStatus.UNPAY.getStatus()) {//待付款
            showPayLayout();
        } else if (status == OrderStatus.WAIT_SEND.getStatus()
                || status == OrderStatus.CANCEL_REFUNDED.getStatus()
                || status == OrderStatus.CANCEL_UNPAY.getStatus()
                || status == OrderStatus.CANCEL_WAIT_REFUND.getStatus()) {//待发货或已取消：不显示按钮

        } else {
            // Every other status shows tv_sure; its text and listener are set below on each bind,
            // replacing the ones from an earlier bind.
            tv_sure.setVisibility(VISIBLE);
            VdsAgent.onSetViewVisibility(tv_sure, VISIBLE);
            if (status == OrderStatus.SENDING.getStatus()) {//已发货
                tv_sure.setText("确认收货");
                tv_sure.setOnClickListener(v -> {
                    VdsAgent.lambdaOnClick(v);
                    if (clickListener != null) {
                        clickListener.onClickState(ClickState.PRE_SURE);
                    }
                });
            } else {//确认收货
                // Comment status 1 gets the view-review text and PRE_LOOK_COMMIT; any other value,
                // 0 included, gets the post-review text and PRE_COMMIT_COMMENT.
                if (bean.getComment_status() == 1) {
                    tv_sure.setText("查看评价");
                    tv_sure.setOnClickListener(v -> {
                        VdsAgent.lambdaOnClick(v);
                        if (clickListener != null) {
                            clickListener.onClickState(ClickState.PRE_LOOK_COMMIT);
                        }
                    });
                } else {
                    tv_sure.setText("发表评价");
                    tv_sure.setOnClickListener(v -> {
                        VdsAgent.lambdaOnClick(v);
                        if (clickListener != null) {
                            clickListener.onClickState(ClickState.PRE_COMMIT_COMMENT);
                        }
                    });
                }
            }
        }


    }

    public void bindOrder( OrderBean bean ) {
        hideViews();
        // Only order_type 1 fills the footer; any other type leaves it fully hidden after
        // hideViews.
        if (bean.getOrder_type() == 1) {
            updateByOrder(bean);
        }

    }

}
