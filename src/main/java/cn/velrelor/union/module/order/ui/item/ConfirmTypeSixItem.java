/*
 * Shows a two-text confirm row whose ll_platform_discout area opens the platform discount dialog
 * when clicked. bindData sets the texts from the item's data and registers the click listener. The
 * dialog reads OrderConfirmActivity's static orderToken and platformActivityId when the click
 * happens, not when the row is bound.
 */
package cn.velrelor.union.module.order.ui.item;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.order.ConfirmItemBean;
import cn.velrelor.union.module.order.ui.OrderConfirmActivity;
import cn.velrelor.union.module.order.widget.ChangePlatFormDiscoutView;

import com.growingio.android.sdk.autoburry.VdsAgent;

public class ConfirmTypeSixItem extends AdapterItem<ConfirmItemBean> {
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.ll_platform_discout)
    LinearLayout llPlatFormDiscout;


    @Override
    public int getLayoutResId() {
        return R.layout.item_confirm_info_type_six;
    }

    @Override
    public void bindData(ConfirmItemBean itemBean, int i) {
        tvLeft.setText(itemBean.getData().getLeftText());
        tvRight.setText(itemBean.getData().getRightText());
        // Each bind replaces the previous listener. The handler reports the click to VdsAgent
        // before showing the dialog, and it needs getContext() to be a FragmentActivity for the
        // cast.
        llPlatFormDiscout.setOnClickListener(view -> {
            VdsAgent.lambdaOnClick(view);
            /*平台优惠卷*/
            ChangePlatFormDiscoutView.newInstance(true,
                    OrderConfirmActivity.orderToken,
                    OrderConfirmActivity.platformActivityId,
                    false)
                    .show(((FragmentActivity) getContext()).getSupportFragmentManager(),
                    "order_change_platform_acts");
        });
    }
}
