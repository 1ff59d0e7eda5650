/*
 * Fills a fixed row layout with a SKU's property value and MDM code on each bind, looking both
 * views up again every time instead of caching them.
 */
package cn.velrelor.union.module.product.ui.item;

import android.widget.TextView;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.indent.IndentProductDetail;

/**
 * One folded off-shelf SKU in the quick-purchase panel (QuickPurchaseOffAdapter): its
 * specification and MDM code, shown for reference only (it can't be bought).
 */
public class QuickPurchaseOffItem extends AdapterItem<IndentProductDetail.SkuListBean> {

    @Override
    public int getLayoutResId() {
        return R.layout.item_quick_purchase_off;
    }

    /**
     * Values from the SKU are passed to setText unchanged, and the position argument is not used.
     */
    @Override
    public void bindData(IndentProductDetail.SkuListBean sku, int position) {
        ((TextView) getView().findViewById(R.id.tv_off_sku_spec)).setText(sku.getProp_value());
        ((TextView) getView().findViewById(R.id.tv_off_sku_code)).setText(sku.getMdm_code());
    }
}
