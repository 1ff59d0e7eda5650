/*
 * Adapter for the channel grid in the channel section; every row, whatever its type, is a
 * CategoryColumnItem bound to one ChannelBean.
 */
package cn.velrelor.union.module.category.ui.adapter;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.sdk.base.ui.adapter.CommonRcvAdapter;
import cn.velrelor.union.bean.ChannelBean;
import cn.velrelor.union.module.category.ui.item.CategoryColumnItem;

public class CategoryColumnAdapter extends CommonRcvAdapter<ChannelBean>{

    @Override
    public AdapterItem createItem(Object type) {
        return new CategoryColumnItem();
    }
}
