/*
 * Recycler adapter over sort beans, where each row is a NewSelectItem built with the tab-select
 * listener given to the constructor.
 */
package cn.velrelor.union.module.newIndent.ui.adapter;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.sdk.base.ui.adapter.CommonRcvAdapter;
import cn.velrelor.union.bean.indent.SortBean;
import cn.velrelor.union.module.newIndent.ui.item.NewSelectItem;

public class NewSelectAdapter extends CommonRcvAdapter<SortBean> {

  private NewSelectItem.OnTabSelectListener listener;

  public NewSelectAdapter(NewSelectItem.OnTabSelectListener listener) {
    this.listener = listener;
  }

  @Override
  public AdapterItem<SortBean> createItem(Object type) {
    return new NewSelectItem(listener);
  }
}
