/*
 * Shows one express shipment row with the carrier name, the shipment number followed by the
 * carrier in brackets, and a copy button. The copy button puts the bare shipment number on the
 * clipboard. Each visibility change is mirrored to the GrowingIO VdsAgent, and the click handler
 * uses the model captured at bind time.
 */
package cn.velrelor.union.module.order.ui.item;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.sdk.util.DensityUtil;
import cn.velrelor.sdk.util.EmptyUtil;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.order.TPDropDistributionBean;
import cn.velrelor.union.util.ClipboardUtil;
import cn.velrelor.union.util.ToastUtil;
import cn.velrelor.union.util.ViewStyleUtil;

import com.growingio.android.sdk.autoburry.VdsAgent;

public class ItemLogisticInfo extends AdapterItem<TPDropDistributionBean.ExpressBean> {

    @BindView(R.id.logistics_company_name)
    TextView logisticCompanyName;

    @BindView(R.id.logistics_order_number)
    TextView logisOrderNum;

    @BindView(R.id.tv_copy)
    TextView copy;


    @Override
    public void bindData(TPDropDistributionBean.ExpressBean model, int position) {
        logisticCompanyName.getPaint().setFakeBoldText(true);
        logisOrderNum.getPaint().setFakeBoldText(true);
        // Gives the copy button an outline with 9dp rounded corners and a 0.5dp #B3B3B3 border,
        // converted from dp to pixels for the current context.
        ViewStyleUtil.setRoundBackground(copy, DensityUtil.dp2px(getContext(), 9), "", DensityUtil.dp2px(getContext(), 0.5f), "#B3B3B3");
        logisticCompanyName.setText(model.getLogisticsCompany());
        int copyVisibility = EmptyUtil.isEmpty(model.getShipmentNumber()) ? View.GONE : View.VISIBLE;
        copy.setVisibility(copyVisibility);
        VdsAgent.onSetViewVisibility(copy, copyVisibility);
        String logisticsCompany = "";
        if (!EmptyUtil.isEmpty(model.getLogisticsCompany())) {
            logisticsCompany = "(" + model.getLogisticsCompany() + ")";
        }
        // For example, shipment number A1 with carrier X shows as A1(X), and with no carrier it
        // shows as A1. With no shipment number it shows only - and the carrier is dropped.
        logisOrderNum.setText(EmptyUtil.isEmpty(model.getShipmentNumber()) ? "-" : model.getShipmentNumber() + logisticsCompany);
        // This second check sets the copy button's final visibility. Besides the empty case, it
        // also hides the button when the shipment number is the literal -.
        if (EmptyUtil.isEmpty(model.getShipmentNumber()) || model.getShipmentNumber().equals("-")) {
            copy.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(copy, View.GONE);
        } else {
            copy.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(copy, View.VISIBLE);
        }
        copy.setOnClickListener(view -> {
            VdsAgent.lambdaOnClick(view);
            // Both the shown text and the model's number are checked before copying. Only the
            // shipment number is copied, without the bracketed carrier shown on screen.
            if (EmptyUtil.isEmpty(logisOrderNum.getText().toString()) || EmptyUtil.isEmpty(model.getShipmentNumber())) {
                ToastUtil.show("物流单号为空！");
                return;
            }
            ClipboardUtil.copyText(model.getShipmentNumber(), getContext());
            ToastUtil.show("复制成功");
        });
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_logistic_info;
    }
}
