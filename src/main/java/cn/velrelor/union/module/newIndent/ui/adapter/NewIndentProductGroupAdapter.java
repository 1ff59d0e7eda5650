/*
 * Recycler adapter over product group beans, where every item is built with the code and SKU count
 * held when the row is created.
 */
package cn.velrelor.union.module.newIndent.ui.adapter;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.sdk.base.ui.adapter.CommonRcvAdapter;
import cn.velrelor.union.bean.product.ProductGroupListBean;
import cn.velrelor.union.module.newIndent.ui.item.NewIndentProductGroupItem;

public class NewIndentProductGroupAdapter extends CommonRcvAdapter<ProductGroupListBean> {
  private String mdmCode;
  private int skuCount;

  @Override public AdapterItem<ProductGroupListBean> createItem(Object type) {
    // The values are copied into each new item, so set them before rows are built; changing them
    // later does not reach existing items.
    return new NewIndentProductGroupItem(mdmCode,skuCount);
  }
  public String getMdmCode(){
    return mdmCode;
  }
  public int getSkuCount(){ return skuCount;}
  public void setMdmCode(String mdmCode){
    this.mdmCode = mdmCode;
  }
  public void setSkuCount(int skuCount){
    this.skuCount = skuCount;
  }
}
