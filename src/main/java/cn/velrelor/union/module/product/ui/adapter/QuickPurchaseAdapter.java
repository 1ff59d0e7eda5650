/*
 * Creates a QuickPurchaseItem for each SkuListBean row, passing it the nested unit list and the
 * Context set through the setters.
 */
package cn.velrelor.union.module.product.ui.adapter;

import android.content.Context;

import cn.velrelor.sdk.base.ui.adapter.CommonRcvAdapter;
import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.union.bean.indent.IndentProductDetail;
import cn.velrelor.union.module.product.ui.item.QuickPurchaseItem;

import java.util.List;

public class QuickPurchaseAdapter extends CommonRcvAdapter<IndentProductDetail.SkuListBean> {

    private Context context;

    /**
     * The nested list is handed to each item by reference, so all items share the same outer list
     * object; it is null until setUnitList runs.
     */
    private List<List<IndentProductDetail.UnitBean>> unitList;

    @Override
    public AdapterItem<IndentProductDetail.SkuListBean> createItem(Object o) {
        // The arguments run units first, then context, which is the reverse of the order the
        // fields are declared in.
        return new QuickPurchaseItem(unitList,context);
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public List<List<IndentProductDetail.UnitBean>> getUnitList() {
        return unitList;
    }

    public void setUnitList(List<List<IndentProductDetail.UnitBean>> unitList) {
        this.unitList = unitList;
    }
}
