/*
 * Adapter for HomeProductBean rows. Each row gets a new CartRegularListItem, whatever its type.
 */
package cn.velrelor.union.module.cart.adapter;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.sdk.base.ui.adapter.CommonRcvAdapter;
import cn.velrelor.union.bean.product.HomeProductBean;
import cn.velrelor.union.module.cart.adapter.item.CartRegularListItem;

public class CartRegularListAdapter extends CommonRcvAdapter<HomeProductBean> {
   @Override
   public AdapterItem<HomeProductBean> createItem(Object o) {
      return new CartRegularListItem();
   }
}
