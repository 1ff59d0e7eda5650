/*
 * Recycler adapter over a filter block's detail entries, where every item is built with the
 * position fixed at construction.
 */
package cn.velrelor.union.module.newIndent.ui.adapter;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.sdk.base.ui.adapter.CommonRcvAdapter;
import cn.velrelor.union.bean.newIndent.NewIndentFilterBean;
import cn.velrelor.union.module.newIndent.ui.item.NewIndentFilterInnerItem;

public class NewIndentFilterInnerAdapter extends CommonRcvAdapter<NewIndentFilterBean.BlockListBean.DetailListBean> {
  private  int position;
  public  NewIndentFilterInnerAdapter(int position){
    this.position = position ;
  }

  @Override public AdapterItem<NewIndentFilterBean.BlockListBean.DetailListBean> createItem(Object type) {
    // All items get the same constructor position; it does not vary per row.
    return new NewIndentFilterInnerItem(position);
  }
}
