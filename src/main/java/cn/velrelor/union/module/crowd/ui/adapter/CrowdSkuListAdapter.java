/*
 * Builds each SKU row with the context given through setContext and keeps every row it creates in
 * skuItems, so callers can reach the rows afterwards.
 */
package cn.velrelor.union.module.crowd.ui.adapter;

import android.content.Context;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.sdk.base.ui.adapter.CommonRcvAdapter;
import cn.velrelor.union.bean.crowd.CrowdSkuListBean;
import cn.velrelor.union.module.crowd.ui.item.CrowdSkuItem;

import java.util.ArrayList;

public class CrowdSkuListAdapter extends CommonRcvAdapter<CrowdSkuListBean> {

    /**
     * Must be set before rows are created, since createItem hands the current value to each new
     * item.
     */
    private Context context;

    public ArrayList<CrowdSkuItem> skuItems = new ArrayList<>();

    @Override
    public AdapterItem<CrowdSkuListBean> createItem(Object o) {
        CrowdSkuItem crowdSkuItem = new CrowdSkuItem(context);

        // Rows are added on every createItem call and never removed here.
        skuItems.add(crowdSkuItem);
        return crowdSkuItem;
    }

    public void setContext(Context context) {
        this.context = context;
    }

}
