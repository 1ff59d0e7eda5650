/*
 * Binds one Store into a shop-selection row: a check image from the adapter's selected id, four
 * prefixed text lines, and a tap that passes the position and store to the listener.
 * ShopAdapter.createItem supplies the adapter and listener through the constructor.
 */
package cn.velrelor.union.module.shop.ui;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.sdk.util.EmptyUtil;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.Store;

import com.growingio.android.sdk.autoburry.VdsAgent;

public class ItemShop extends AdapterItem<Store> {
  private ShopAdapter.OnItemClickListener listener;
  private ShopAdapter adapter;
  @BindView(R.id.rl_item) RelativeLayout rlItem;
  @BindView(R.id.tv_receive_shop) TextView tvReceiveShop;
  @BindView(R.id.tv_address) TextView tvAddress;
  @BindView(R.id.tv_receiver) TextView tvReceiver;
  @BindView(R.id.iv_choice) ImageView ivChoice;
  @BindView(R.id.tv_tel) TextView tvTel;

  public ItemShop(ShopAdapter adapter, ShopAdapter.OnItemClickListener listener) {
    this.adapter = adapter;
    this.listener = listener;
  }

  @Override
  public int getLayoutResId() {
    return R.layout.item_shop;
  }

  @Override
  public void bindData(Store store, int position) {
    // The id is read from the adapter on every bind, so after setSelectShopId and
    // notifyDataSetChanged each row redraws its check.
    String selectedShopId = adapter.getSelectShopId();
    // With an empty selected id the image is not set and keeps what the layout or an earlier bind
    // gave it.
    if (!EmptyUtil.isEmpty(selectedShopId)) {
      ivChoice.setImageResource(selectedShopId.equals(store.getStore_id()) ? R.mipmap.checked : R.mipmap.uncheck);
    }
    // A null or empty name is replaced by an empty string on the Store object itself, so the shop
    // text reads just the prefix.
    if (EmptyUtil.isEmpty(store.getStore())) {
      store.setStore("");
    }
    tvReceiveShop.setText(!EmptyUtil.isEmpty(store.getStore()) ? "收货店铺：" + store.getStore() : "收货店铺：");
    tvAddress.setText("收货地址：" + store.getAddress());
    tvReceiver.setText("收货人：" + store.getReceiver());
    tvTel.setText("联系电话：" + store.getMobile());
    rlItem.setOnClickListener(view -> {
      VdsAgent.lambdaOnClick(view);
      // A null listener turns the tap into a no-op.
      if (listener != null) {
        listener.onItemClick(position, store);
      }
    });
  }
}
