/*
 * Renders one pay method as its icon, its name and a tick that shows selected when the bean's
 * default flag is set. A tap anywhere on the row goes to the adapter's listener together with the
 * tick ImageView, so the owner can change that image directly instead of waiting for a rebind.
 */
package cn.velrelor.union.module.pay.ui.item;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.pay.AirDropPayBean;
import cn.velrelor.union.helper.ImageLoader;
import cn.velrelor.union.module.pay.ui.adapter.AirDropPayAdapter;

import com.growingio.android.sdk.autoburry.VdsAgent;

public class AirDropPayListItem extends AdapterItem<AirDropPayBean.AvailableMethodBean> {
  @BindView(R.id.iv_pay)
  ImageView ivPay;
  @BindView(R.id.tv_pay)
  TextView tvPay;
  @BindView(R.id.rl_pay)
  RelativeLayout rlPay;
  @BindView(R.id.iv_select_pay)
  ImageView selectPay;

  private  AirDropPayAdapter.PayMethodListener listener;

    public AirDropPayListItem(AirDropPayAdapter.PayMethodListener listener) {
        this.listener = listener;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_air_drop_pay;
    }

    @Override
    public void bindData(AirDropPayBean.AvailableMethodBean o, final int position) {
        ImageLoader.loadImage(ivPay,o.getIconLink());
        selectPay.setImageResource(o.isDefaultFlag()?R.drawable.icon_cart_select:R.drawable.icon_cart_unselect);
        tvPay.setText(o.getName());
        rlPay.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            listener.onPayMethodClick(selectPay,position,o);
        });
    }
}
