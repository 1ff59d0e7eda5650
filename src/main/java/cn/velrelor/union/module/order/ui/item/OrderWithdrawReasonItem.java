/*
 * Shows one withdrawal reason as bold text and reports a tap anywhere on the row to the listener,
 * passing the row index.
 */
package cn.velrelor.union.module.order.ui.item;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.union.R;
import cn.velrelor.union.module.order.ui.adapter.OrderWithdrawReasonAdapter;

import com.growingio.android.sdk.autoburry.VdsAgent;

public class OrderWithdrawReasonItem extends AdapterItem<String> {

    private OrderWithdrawReasonAdapter.OnWithdrawReasonClickListener listener;
    @BindView(R.id.tv_withdraw_reason)
    TextView tv_withdraw_reason;
    @BindView(R.id.iv_reason_selector)
    ImageView iv_reason_selector;
    @BindView(R.id.rl_reason_item)
    RelativeLayout rl_reason_item;


    /**
     * The listener is called without a null check, so passing null here makes any tap throw
     * NullPointerException.
     */
    public OrderWithdrawReasonItem(OrderWithdrawReasonAdapter.OnWithdrawReasonClickListener listener) {
        this.listener = listener;
    }


    @Override
    public int getLayoutResId() {
        return R.layout.item_order_withdraw_reason;
    }

    @Override
    public void bindData(String o, int i) {
        // Fake bold is drawn by the paint itself, so it works without a bold typeface in the font.
        tv_withdraw_reason.getPaint().setFakeBoldText(true);
        tv_withdraw_reason.setText(o);
        rl_reason_item.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            // Only the position is passed on, not the reason string.
            listener.setOnItemClick(i);
        });
    }
}
