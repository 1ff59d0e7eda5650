/*
 * Recycler adapter over indent list entries, where every row item is built with the switch
 * listener fixed at construction.
 */
package cn.velrelor.union.module.newIndent.ui.adapter;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.sdk.base.ui.adapter.CommonRcvAdapter;
import cn.velrelor.union.bean.newIndent.NewIndentList;
import cn.velrelor.union.module.newIndent.ui.item.NewIndentSwitchIndentItem;

public class NewIndentSwitchIndentAdapter extends CommonRcvAdapter<NewIndentList.ListBean> {
  private OnSwitchIndentListener listener;
  public NewIndentSwitchIndentAdapter(OnSwitchIndentListener listener){
    super();
    this.listener = listener;
  }
  /**
   * 创建不同类型的 ItemView
   */
  @Override public AdapterItem<NewIndentList.ListBean> createItem(Object type) {
    // Every item gets the same listener, which is never reset after construction.
    return new NewIndentSwitchIndentItem(listener);
  }
  public interface OnSwitchIndentListener {
    void setOnSwitchListener(int position);
  }

}
