/*
 * Adapter for marquee topic rows that creates an ItemHomeMarqueeTopic for every row, whatever its
 * type.
 */
package cn.velrelor.union.module.home.adapter;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.sdk.base.ui.adapter.CommonRcvAdapter;
import cn.velrelor.union.bean.home.HomeDataItemBean;
import cn.velrelor.union.module.home.adapter.item.ItemHomeMarqueeTopic;

public class HomeMarqueeTopicAdapter extends CommonRcvAdapter<HomeDataItemBean>{
    @Override
    public AdapterItem<HomeDataItemBean> createItem(Object type) {
        return new ItemHomeMarqueeTopic();
    }
}
