/*
 * Recycler adapter over the activity tag beans nested in a quick-purchase SKU; the type argument
 * is ignored and every call returns a new NewIndentActivityListDialogItem.
 */
package cn.velrelor.union.module.newIndent.ui.adapter;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.sdk.base.ui.adapter.CommonRcvAdapter;
import cn.velrelor.union.bean.newIndent.NewIndentQuickPurchaseBean;
import cn.velrelor.union.module.newIndent.ui.item.NewIndentActivityListDialogItem;

public class NewIndentActivityListDialogAdapter extends CommonRcvAdapter<NewIndentQuickPurchaseBean.SkuListBean.ActivityTagListBean>{

  @Override public AdapterItem<NewIndentQuickPurchaseBean.SkuListBean.ActivityTagListBean> createItem(Object type) {
    return new NewIndentActivityListDialogItem();
  }
}
