/*
 * Recycler adapter over order list entries that acts as each row's delete callback and forwards
 * deletes to an outside listener. Row selection goes to a separate listener, and every row shares
 * one mode.
 */
package cn.velrelor.union.module.newIndent.ui.adapter;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.sdk.base.ui.adapter.CommonRcvAdapter;
import cn.velrelor.union.bean.newIndent.NewIndentOrderList;
import cn.velrelor.union.module.newIndent.ui.item.NewIndentOrderListItem;

public class NewIndentOrderListAdapter extends CommonRcvAdapter<NewIndentOrderList.ItemBean> implements NewIndentOrderListItem.OnDeleteListener {

  private NewIndentOrderListItem item;
  private OnItemDeleteListener deleteListener;
  private OnItemSelectedListener selectedListener;
  private int mode ;

  public NewIndentOrderListAdapter(int mode){
    super();
    this.mode = mode ;
  }
  /**
   * The delete is dropped if no outside listener has been set; a later setter call takes effect at
   * once, because the field is read on each delete.
   */
  @Override public void onDelete(int position, NewIndentOrderList.ItemBean itemBean) {
    if (deleteListener != null) deleteListener.onItemDelete(position, itemBean);
  }

  @Override public AdapterItem<NewIndentOrderList.ItemBean> createItem(Object type) {
    // The selected listener is read here, so set it before rows are built; the adapter itself is
    // passed as the row's delete callback.
    return item = new NewIndentOrderListItem(this, selectedListener, mode);
  }

  public void setOnItemDeleteListener(OnItemDeleteListener listener) {
    this.deleteListener = listener;
  }

  public void setOnItemSelectedListener(OnItemSelectedListener listener) {
    this.selectedListener = listener;
  }

  public interface OnItemDeleteListener {
    void onItemDelete(int position, NewIndentOrderList.ItemBean itemBean);
  }

  public interface OnItemSelectedListener {
    void onItemSelected(int position, NewIndentOrderList.ItemBean itemBean);
  }

}
