/*
 * Recycler adapter over lock-order result item beans; each created row gets a new
 * NewIndentLockOrderItem.
 */
package cn.velrelor.union.module.newIndent.ui.adapter;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.sdk.base.ui.adapter.CommonRcvAdapter;
import cn.velrelor.union.bean.newIndent.NewIndentLockOrderResultBean;
import cn.velrelor.union.module.newIndent.ui.item.NewIndentLockOrderItem;

public class NewIndentLockOrderAdapter extends CommonRcvAdapter<NewIndentLockOrderResultBean.ItemBean> {
  private NewIndentLockOrderItem item;

  @Override public AdapterItem<NewIndentLockOrderResultBean.ItemBean> createItem(Object type) {
    // The field keeps only the item created most recently and is replaced on every call.
    return item = new NewIndentLockOrderItem();
  }
}
