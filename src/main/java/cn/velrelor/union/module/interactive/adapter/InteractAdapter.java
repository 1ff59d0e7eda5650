/*
 * A recycler adapter for InteractionBean rows that gives every row an InteractItem. All rows share
 * the one DetailsClickListener passed in, so a tap on any row reports that row's details id to the
 * same listener.
 */
package cn.velrelor.union.module.interactive.adapter;

import cn.velrelor.sdk.base.ui.adapter.CommonRcvAdapter;
import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.union.bean.interact.InteractBean;
import cn.velrelor.union.module.interactive.adapter.item.InteractItem;

public class InteractAdapter extends CommonRcvAdapter<InteractBean.InteractionBean> {
    private InteractItem.DetailsClickListener itemListener;


    public InteractAdapter(InteractItem.DetailsClickListener itemListener) {
        this.itemListener = itemListener;
    }

    @Override
    public AdapterItem<InteractBean.InteractionBean> createItem(Object object) {
        return new InteractItem(itemListener);
    }
}
