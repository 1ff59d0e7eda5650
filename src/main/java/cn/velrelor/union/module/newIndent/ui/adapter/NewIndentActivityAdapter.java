/*
 * Recycler adapter over filter activity beans, where each row item is built with the click
 * listener that is current when the row is created.
 */
package cn.velrelor.union.module.newIndent.ui.adapter;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.sdk.base.ui.adapter.CommonRcvAdapter;
import cn.velrelor.union.bean.newIndent.NewIndentProductList;
import cn.velrelor.union.module.newIndent.ui.item.NewIndentActivityItem;

public class NewIndentActivityAdapter extends CommonRcvAdapter<NewIndentProductList.FilterActivitySetBean> {
  private OnActivityItemClickListener listener;

  /**
   * 创建不同类型的 ItemView
   */
  @Override public AdapterItem<NewIndentProductList.FilterActivitySetBean> createItem(Object type) {
    // The listener is read only here, so set it before rows are created; otherwise an item gets
    // whatever value the field holds then, which may be null.
    return new NewIndentActivityItem(listener);
  }
  public void setOnActivityItemClickListener(OnActivityItemClickListener listener){
    this.listener = listener;
  }
  public interface OnActivityItemClickListener {
    void onActivityItemClick(int position);
  }
}
