/*
 * Lists the express entries of a drop-distribution bean, rendering each one as a logistic info
 * item.
 */
package cn.velrelor.union.module.order.ui.adapter;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.sdk.base.ui.adapter.CommonRcvAdapter;
import cn.velrelor.union.bean.order.TPDropDistributionBean;
import cn.velrelor.union.module.order.ui.item.ItemLogisticInfo;

public class LogisticInfoAdapter extends CommonRcvAdapter<TPDropDistributionBean.ExpressBean> {
    @Override
    public AdapterItem<TPDropDistributionBean.ExpressBean> createItem(Object o) {
        return new ItemLogisticInfo();
    }
}
