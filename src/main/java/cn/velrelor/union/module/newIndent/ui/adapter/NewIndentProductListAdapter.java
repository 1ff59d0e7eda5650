/*
 * Recycler adapter over product list entries; createItem ignores its type and builds a new
 * NewItemIndentListView for every row.
 */
package cn.velrelor.union.module.newIndent.ui.adapter;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.sdk.base.ui.adapter.CommonRcvAdapter;
import cn.velrelor.union.bean.newIndent.NewIndentProductList;
import cn.velrelor.union.module.newIndent.ui.item.NewItemIndentListView;

public class NewIndentProductListAdapter extends CommonRcvAdapter<NewIndentProductList.ItemListBean> {

  /**
   * 创建不同类型的 ItemView
   */
  @Override public AdapterItem<NewIndentProductList.ItemListBean> createItem(Object type) {
    return new NewItemIndentListView();
  }
}
