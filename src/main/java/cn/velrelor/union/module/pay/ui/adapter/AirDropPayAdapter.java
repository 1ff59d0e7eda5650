/*
 * Feeds available pay-method beans to CommonRcvAdapter and builds each row as an
 * AirDropPayListItem holding the one listener passed in, so a tap on any row reaches the same
 * owner.
 */
package cn.velrelor.union.module.pay.ui.adapter;

import android.widget.ImageView;

import cn.velrelor.sdk.base.ui.adapter.CommonRcvAdapter;
import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.union.bean.pay.AirDropPayBean;
import cn.velrelor.union.module.pay.ui.item.AirDropPayListItem;

public class AirDropPayAdapter extends CommonRcvAdapter<AirDropPayBean.AvailableMethodBean> {
    private PayMethodListener listener;
    public interface PayMethodListener{
        void onPayMethodClick(ImageView payImageView,int position,AirDropPayBean.AvailableMethodBean item);
    }
    public AirDropPayAdapter(PayMethodListener listener) {
        this.listener = listener;
    }

    @Override
    public AdapterItem<AirDropPayBean.AvailableMethodBean> createItem(Object o) {
        return new AirDropPayListItem(listener);
    }
}
