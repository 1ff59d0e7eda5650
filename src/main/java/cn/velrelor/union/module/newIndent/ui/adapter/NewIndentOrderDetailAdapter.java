/*
 * Recycler adapter over order-detail item beans, where every row item is built with the mode given
 * to the constructor.
 */
package cn.velrelor.union.module.newIndent.ui.adapter;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.sdk.base.ui.adapter.CommonRcvAdapter;
import cn.velrelor.union.bean.newIndent.NewIndentOrderDetailBean;
import cn.velrelor.union.module.newIndent.ui.item.NewIndentOrderDetailItem;

public class NewIndentOrderDetailAdapter extends CommonRcvAdapter<NewIndentOrderDetailBean.ItemBean> {
  private int mode;
  public NewIndentOrderDetailAdapter(int mode ){
    super();
    this.mode = mode;
  }
  @Override public AdapterItem<NewIndentOrderDetailBean.ItemBean> createItem(Object type) {
    // The mode is fixed when the adapter is built, so every row of one adapter uses the same mode.
    return new NewIndentOrderDetailItem(this.mode);
  }
}
