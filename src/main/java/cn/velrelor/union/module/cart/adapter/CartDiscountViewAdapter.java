/*
 * Adapter for discount-detail blocks. Each row is a CartDiscountDetailListItem built with the
 * stored Context; there is one item kind, so the type argument is ignored.
 */
package cn.velrelor.union.module.cart.adapter;

import android.content.Context;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.sdk.base.ui.adapter.CommonRcvAdapter;
import cn.velrelor.union.bean.cart.CartDiscountDetailBlockListBean;
import cn.velrelor.union.module.cart.adapter.item.CartDiscountDetailListItem;

public class CartDiscountViewAdapter extends CommonRcvAdapter<CartDiscountDetailBlockListBean> {

  private Context context;

  public CartDiscountViewAdapter(Context context) {
    this.context = context;
  }

  @Override
  public AdapterItem<CartDiscountDetailBlockListBean> createItem(Object o) {
    return new CartDiscountDetailListItem(context);
  }
}
