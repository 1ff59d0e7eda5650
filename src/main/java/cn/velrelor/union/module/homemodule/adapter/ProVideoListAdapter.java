/*
 * Single-type list adapter for video entries: createItem ignores the type it is given and builds
 * an ItemProVideo for every row.
 */
package cn.velrelor.union.module.homemodule.adapter;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.sdk.base.ui.adapter.CommonRcvAdapter;
import cn.velrelor.union.bean.homechild.ProVideoListItemBean;
import cn.velrelor.union.module.homemodule.adapter.item.ItemProVideo;

public class ProVideoListAdapter extends CommonRcvAdapter<ProVideoListItemBean> {
    @Override
    public AdapterItem<ProVideoListItemBean> createItem(Object type) {
        return new ItemProVideo();
    }

}
