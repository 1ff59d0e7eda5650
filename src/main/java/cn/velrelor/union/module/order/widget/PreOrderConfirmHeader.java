/*
 * Shows a pre-order's default delivery address in the inherited confirm header and hides parts of
 * that header. showPreOrderInfo copies four address fields, hides two inherited views plus
 * view_line, and shows the address with clicks turned off.
 */
package cn.velrelor.union.module.order.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import butterknife.BindView;

import cn.velrelor.union.R;
import cn.velrelor.union.bean.Address;
import cn.velrelor.union.bean.order.PreOrderInfo;

import com.growingio.android.sdk.autoburry.VdsAgent;

public class PreOrderConfirmHeader extends OrderConfirmHeader {

    @BindView(R.id.view_line) View view_line;

    public PreOrderConfirmHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * preOrderInfo and its default delivery address must both be non-null, since each of the four
     * copied fields is read from them.
     */
    public void showPreOrderInfo(PreOrderInfo preOrderInfo) {
        Address address = new Address();
        address.setAddress(preOrderInfo.getDefault_delivery_address().getAddress());
        address.setId(preOrderInfo.getDefault_delivery_address().getId());
        address.setMobile(preOrderInfo.getDefault_delivery_address().getMobile());
        address.setReceiver(preOrderInfo.getDefault_delivery_address().getReceiver());

        areaSav.setVisibility(GONE);
        VdsAgent.onSetViewVisibility(areaSav, GONE);
        ll_detail_bar.setVisibility(GONE);
        VdsAgent.onSetViewVisibility(ll_detail_bar, GONE);
        // Clickability is turned off before the address is shown.
        address_view.setClickable(false);
        address_view.refreshAddress(address);
        view_line.setVisibility(GONE);
        VdsAgent.onSetViewVisibility(view_line, GONE);
    }
}
