/*
 * Recycler adapter over product-detail activity tag beans; createItem ignores its type argument
 * and returns a new list item, so every row uses the same item class.
 */
package cn.velrelor.union.module.newIndent.ui.adapter;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.sdk.base.ui.adapter.CommonRcvAdapter;
import cn.velrelor.union.bean.newIndent.NewIndentProDetailBean;
import cn.velrelor.union.module.newIndent.ui.item.NewIndentActivityListItem;

public class NewIndentActivityListAdapter extends CommonRcvAdapter<NewIndentProDetailBean.ActivityTagListBean>{
  @Override
  public AdapterItem<NewIndentProDetailBean.ActivityTagListBean> createItem(Object type) {
    return new NewIndentActivityListItem();
  }
}
