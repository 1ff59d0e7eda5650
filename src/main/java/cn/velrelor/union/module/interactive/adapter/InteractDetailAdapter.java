/*
 * A recycler adapter for InteractionBean rows that shows each row with an InteractDetailItem. It
 * takes no click listener, so its rows do not react to taps.
 */
package cn.velrelor.union.module.interactive.adapter;

import cn.velrelor.sdk.base.ui.adapter.CommonRcvAdapter;
import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.union.bean.interact.InteractBean;
import cn.velrelor.union.module.interactive.adapter.item.InteractDetailItem;

public class InteractDetailAdapter extends CommonRcvAdapter<InteractBean.InteractionBean> {


    public InteractDetailAdapter() {
    }

    @Override
    public AdapterItem<InteractBean.InteractionBean> createItem(Object object) {
        return new InteractDetailItem();
    }
}
