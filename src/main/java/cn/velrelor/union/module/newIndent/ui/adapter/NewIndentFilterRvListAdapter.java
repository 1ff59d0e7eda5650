/*
 * Recycler adapter over product list entries; createItem ignores the type and returns a new
 * NewIndentFilterRvListItem for every row.
 */
package cn.velrelor.union.module.newIndent.ui.adapter;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.sdk.base.ui.adapter.CommonRcvAdapter;
import cn.velrelor.union.bean.newIndent.NewIndentProductList;
import cn.velrelor.union.module.newIndent.ui.item.NewIndentFilterRvListItem;

public class NewIndentFilterRvListAdapter extends CommonRcvAdapter<NewIndentProductList.ItemListBean> {

  /**
   * 创建不同类型的 ItemView
   */
  @Override public AdapterItem<NewIndentProductList.ItemListBean> createItem(Object type) {
    return new NewIndentFilterRvListItem();
  }
}
