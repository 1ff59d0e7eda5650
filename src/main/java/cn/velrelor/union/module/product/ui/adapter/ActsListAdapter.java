/*
 * Supplies the base recycler adapter with activity-list rows. Each createItem call builds a
 * ProActsListItem around the Context stored through setContext, so that setter has to run before
 * any row is created.
 */
package cn.velrelor.union.module.product.ui.adapter;

import android.content.Context;

import cn.velrelor.sdk.base.ui.adapter.CommonRcvAdapter;
import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.union.bean.product.ActivityListItemBean;
import cn.velrelor.union.module.product.ui.item.ProActsListItem;

public class ActsListAdapter extends CommonRcvAdapter<ActivityListItemBean> {

    private Context context;

    @Override
    public AdapterItem<ActivityListItemBean> createItem(Object type) {
        return new ProActsListItem(context);
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }
}
