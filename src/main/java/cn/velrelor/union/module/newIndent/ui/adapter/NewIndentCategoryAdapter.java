/*
 * Recycler adapter over filter category beans, where each row item receives the category click
 * listener that is set when the row is created.
 */
package cn.velrelor.union.module.newIndent.ui.adapter;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.sdk.base.ui.adapter.CommonRcvAdapter;
import cn.velrelor.union.bean.newIndent.NewIndentFilterCategorySetBean;
import cn.velrelor.union.module.newIndent.ui.item.NewIndentCategoryItem;

public class NewIndentCategoryAdapter extends CommonRcvAdapter<NewIndentFilterCategorySetBean> {
  private OnCategoryItemClickListener listener;

  /**
   * 创建不同类型的 ItemView
   */
  @Override public AdapterItem<NewIndentFilterCategorySetBean> createItem(Object type) {
    // Call setOnCategoryItemClickListener before rows are built; items created earlier were given
    // the old value, which may be null.
    return new NewIndentCategoryItem(listener);
  }
  public void setOnCategoryItemClickListener(OnCategoryItemClickListener listener){
    this.listener = listener;
  }
  public interface OnCategoryItemClickListener {
    void onCategoryItemClick(int position);
  }
}
