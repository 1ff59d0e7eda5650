/*
 * Recycler adapter over filter block beans; the type argument is ignored and every call returns a
 * new NewIndentFilterItem, so all rows use the same item class.
 */
package cn.velrelor.union.module.newIndent.ui.adapter;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.sdk.base.ui.adapter.CommonRcvAdapter;
import cn.velrelor.union.bean.newIndent.NewIndentFilterBean;
import cn.velrelor.union.module.newIndent.ui.item.NewIndentFilterItem;

public class NewIndentFilterAdapter extends CommonRcvAdapter<NewIndentFilterBean.BlockListBean> {
  /**
   * 创建不同类型的 ItemView
   */
  @Override public AdapterItem<NewIndentFilterBean.BlockListBean> createItem(Object type) {
    return new NewIndentFilterItem();
  }
}
