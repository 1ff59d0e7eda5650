/*
 * Recycler adapter over order-list search results that reuses the order row item, forwards row
 * deletes to an outside listener and passes no selection listener.
 */
package cn.velrelor.union.module.newIndent.ui.adapter;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.sdk.base.ui.adapter.CommonRcvAdapter;
import cn.velrelor.union.bean.newIndent.NewIndentOrderList;
import cn.velrelor.union.module.newIndent.ui.item.NewIndentOrderListItem;

public class NewIndentOrderListSearchResultAdapter extends
        CommonRcvAdapter<NewIndentOrderList.ItemBean> implements NewIndentOrderListItem.OnDeleteListener {

  private NewIndentOrderListItem item;
  private OnSearchItemDeleteListener deleteListener;
  private int mode ;

  public NewIndentOrderListSearchResultAdapter(int mode){
    super();
    this.mode = mode ;
  }
  /**
   * If no delete listener has been set, the delete is silently ignored.
   */
  @Override public void onDelete(int position, NewIndentOrderList.ItemBean itemBean) {
    if (deleteListener != null) deleteListener.onItemDelete(position, itemBean);
  }

  @Override
  public AdapterItem<NewIndentOrderList.ItemBean> createItem(Object type) {
    // Passing null as the selection listener means search rows send no selection events through
    // this adapter.
    return item = new NewIndentOrderListItem(this, null, mode);
  }

  public void setOnItemDeleteListener(OnSearchItemDeleteListener listener) {
    this.deleteListener = listener;
  }


  public interface OnSearchItemDeleteListener {
    void onItemDelete(int position, NewIndentOrderList.ItemBean itemBean);
  }


}
