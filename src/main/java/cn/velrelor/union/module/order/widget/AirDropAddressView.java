/*
 * Shows an air-drop order's recipient, phone, delivery address, carrier and shipment number, with
 * a control that copies the shipment number. The constructor inflates the layout into this
 * FrameLayout and binds the child TextViews. setAddresInfo then fills them from an
 * AirDropOrderDetailBean and decides whether the copy control is shown. The copy handler reads the
 * number back from the displayed text, not from the bean.
 */
package cn.velrelor.union.module.order.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.velrelor.sdk.util.EmptyUtil;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.order.AirDropOrderDetailBean;
import cn.velrelor.union.util.ClipboardUtil;
import cn.velrelor.union.util.ToastUtil;

import com.growingio.android.sdk.autoburry.VdsAgent;

public class AirDropAddressView extends FrameLayout {

    @BindView(R.id.tv_air_drop_receiver)
    TextView airDropReceiver;
    @BindView(R.id.tv_moblie)
    TextView mobile;
    @BindView(R.id.tv_air_drop_address)
    TextView airDropAddress;
    @BindView(R.id.tv_logistics_company)
    TextView logisticsCompany;
    @BindView(R.id.tv_logistics_no)
    TextView logisticsNo;
    @BindView(R.id.tv_logistics_no_copy)
    TextView copyNo;

    /**
     * This is the two-argument form that LayoutInflater calls when the view is declared in XML;
     * there is no context-only constructor.
     */
    public AirDropAddressView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.view_air_drop_address, this);
        // Binding must follow the inflate, because the bound ids exist only in the layout just
        // inflated into this view.
        ButterKnife.bind(this);
        context.getTheme().obtainStyledAttributes(attrs, R.styleable.AddressView, 0, 0);
    }

    /**
     * The bean must be non-null, because its getters are called directly. Each text falls back to
     * an empty string when EmptyUtil.isEmpty reports the value as empty.
     */
    public void setAddresInfo(AirDropOrderDetailBean airDropOrderDetailBean) {
        airDropReceiver.setText(EmptyUtil.isEmpty(airDropOrderDetailBean.getReceiver()) ? "" : airDropOrderDetailBean.getReceiver());
        mobile.setText(EmptyUtil.isEmpty(airDropOrderDetailBean.getReceiverMobile()) ? "" : airDropOrderDetailBean.getReceiverMobile());
        airDropAddress.setText(EmptyUtil.isEmpty(airDropOrderDetailBean.getDeliveryAddress()) ? ""
                : airDropOrderDetailBean.getDeliveryAddress());
        logisticsCompany.setText(EmptyUtil.isEmpty(airDropOrderDetailBean.getLogisticsCompany()) ? ""
                : airDropOrderDetailBean.getLogisticsCompany());
        logisticsNo.setText(!EmptyUtil.isEmpty(airDropOrderDetailBean.getShipmentNumber()) ? airDropOrderDetailBean.getShipmentNumber()
                : "");
        // A shipment number of exactly "-" counts as missing: it is still displayed, but the copy
        // control is hidden.
        if (EmptyUtil.isEmpty(airDropOrderDetailBean.getShipmentNumber()) || airDropOrderDetailBean.getShipmentNumber().equals("-")) {
            copyNo.setVisibility(GONE);
            VdsAgent.onSetViewVisibility(copyNo, GONE);
        } else {
            copyNo.setVisibility(VISIBLE);
            VdsAgent.onSetViewVisibility(copyNo, VISIBLE);
        }
        // Each call installs a new listener that replaces the previous one. It copies whatever
        // logisticsNo shows at click time, and shows a toast instead when that text is empty.
        copyNo.setOnClickListener((View v) -> {
            VdsAgent.lambdaOnClick(v);
            if (EmptyUtil.isEmpty(logisticsNo.getText().toString())) {
                ToastUtil.show("物流单号为空！");
            } else {
                ClipboardUtil.copyText(logisticsNo.getText().toString(), getContext());
                ToastUtil.show("复制成功");
            }
        });
    }
}
