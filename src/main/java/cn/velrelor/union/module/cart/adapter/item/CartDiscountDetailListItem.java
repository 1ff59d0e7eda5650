/*
 * Shows one block of cart discount details as a nested vertical list. Each bind creates a
 * CartDiscountDetailAdapter with the Context stored at construction, attaches it with a
 * LinearLayoutManager to the bound RecyclerView, and hands it the block's detail list.
 */
package cn.velrelor.union.module.cart.adapter.item;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.cart.CartDiscountDetailBlockListBean;
import cn.velrelor.union.module.cart.adapter.CartDiscountDetailAdapter;

public class CartDiscountDetailListItem extends AdapterItem<CartDiscountDetailBlockListBean> {

    @BindView(R.id.rv_discount_detail_list)
    RecyclerView rv_discount_detail_list;

    private CartDiscountDetailAdapter adapter;
    private Context context;

    public CartDiscountDetailListItem(Context context) {
        this.context = context;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_cart_discount_detail_list;
    }

    @Override
    public void bindData(CartDiscountDetailBlockListBean cartDiscountDetailBlockListBean, int i) {
        // A new adapter and layout manager are set on every bind, so the list never keeps the
        // adapter or rows of a block bound earlier.
        adapter = new CartDiscountDetailAdapter(context);
        rv_discount_detail_list.setLayoutManager(new LinearLayoutManager(getContext()));
        rv_discount_detail_list.setAdapter(adapter);
        adapter.setData(cartDiscountDetailBlockListBean.getDetailList());
    }
}
