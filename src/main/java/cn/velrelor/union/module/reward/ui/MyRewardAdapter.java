/*
 * RecyclerView adapter over strings that ignores the item type and builds a MyRewardItem for every
 * row.
 */
package cn.velrelor.union.module.reward.ui;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.sdk.base.ui.adapter.CommonRcvAdapter;

public class MyRewardAdapter extends CommonRcvAdapter<String> {
    @Override
    public AdapterItem<String> createItem(Object type) {
        return new MyRewardItem();
    }
}
