/*
 * Recycler adapter over quick-purchase SKU beans, where each item is built with the shared unit
 * lists and the SKU change listener given at construction.
 */
package cn.velrelor.union.module.newIndent.ui.adapter;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.sdk.base.ui.adapter.CommonRcvAdapter;
import cn.velrelor.union.bean.newIndent.NewIndentQuickPurchaseBean;
import cn.velrelor.union.module.newIndent.ui.item.NewIndentQuickPurchaseItem;

import java.util.List;

public class NewIndentQuickPurchaseAdapter extends CommonRcvAdapter<NewIndentQuickPurchaseBean.SkuListBean> {
  private SkuChangeListener listener;
  /**
   * This holds one inner list per entry; its pairing with rows is left to the item.
   */
  private List<List<NewIndentQuickPurchaseBean.UnitListBean>> unitList;
  public NewIndentQuickPurchaseAdapter(SkuChangeListener listener){
    super();
    this.listener = listener;
  }
  /**
   * 创建不同类型的 ItemView
   */
  @Override public AdapterItem<NewIndentQuickPurchaseBean.SkuListBean> createItem(Object type) {
    // The unitList reference is read when each item is created, so call setUnitList before rows
    // are built; if it is unset, null is passed.
    return new NewIndentQuickPurchaseItem(unitList, listener);
  }
  public List<List<NewIndentQuickPurchaseBean.UnitListBean>> getUnitList(){
    return unitList;
  }
  public void setUnitList(List<List<NewIndentQuickPurchaseBean.UnitListBean>> list){
    this.unitList = list;
  }

  public interface SkuChangeListener {

  }
}
