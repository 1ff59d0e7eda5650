/*
 * One row of the cart activities list. bindData shows the bean's description and event time, picks
 * the selected or unselected icon from isSelected, and makes the whole row clickable. A click
 * forwards position, bean and icon view to the listener that CartActsAdapter passed in. The view
 * fields are filled by ItemCartActs_ViewBinding, which must run before bindData.
 */
package cn.velrelor.union.module.cart.adapter;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.cart.ActivityListBean;

import com.growingio.android.sdk.autoburry.VdsAgent;

public class ItemCartActs extends AdapterItem<ActivityListBean> {
    private CartActsAdapter.ItemClickListener onItemClickListener;

    @BindView(R.id.tv_act_name)
    TextView tvActName;
    @BindView(R.id.tv_act_time)
    TextView tvActTime;
    @BindView(R.id.iv_select_act)
    ImageView ivSelectAct;
    @BindView(R.id.rl_acts)
    RelativeLayout rlActs;

    @Override
    public void bindData(ActivityListBean cart, int position) {
        tvActName.setText(cart.getDesc());
        tvActTime.setText(cart.getEventTime());
        ivSelectAct.setImageResource(cart.isSelected() ? R.drawable.icon_cart_select : R.drawable.icon_cart_unselect);
        // The click handler is replaced on every bind, so it always reports the position and bean
        // of the latest bind. The listener field is read at click time and must be set before
        // then.
        rlActs.setOnClickListener(v -> {
            // Passes the view to VdsAgent before the listener is called.
            VdsAgent.lambdaOnClick(v);
            onItemClickListener.onActivityClick(position, cart, ivSelectAct);
        });
    }


    @Override
    public int getLayoutResId() {
        return R.layout.item_cart_acts;
    }


    public void setOnItemOnclick(CartActsAdapter.ItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
