/*
 * Recycler adapter over product group beans; every call returns a new
 * NewIndentProductGroupListItem, and the type argument is unused.
 */
package cn.velrelor.union.module.newIndent.ui.adapter;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.sdk.base.ui.adapter.CommonRcvAdapter;
import cn.velrelor.union.bean.product.ProductGroupListBean;
import cn.velrelor.union.module.newIndent.ui.item.NewIndentProductGroupListItem;

public class NewIndentProductGroupListAdapter extends CommonRcvAdapter<ProductGroupListBean> {
  @Override public AdapterItem<ProductGroupListBean> createItem(Object type) {
    return new NewIndentProductGroupListItem();
  }
}
