package cn.velrelor.union.module.shop.ui;

import cn.velrelor.sdk.base.ui.adapter.CommonRcvAdapter;
import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.union.bean.Store;

import javax.inject.Inject;

/**
 * A single instance is injected per screen, and it passes itself (for the selected id) and the
 * listener into each new item.
 */
public class ShopAdapter extends CommonRcvAdapter<Store> {

  @Inject
  public ShopAdapter() {
  }

  private ShopAdapter.OnItemClickListener onItemClickListener;
  private String selectedShopId;

  @Override
  public AdapterItem<Store> createItem(Object type) {
    // Each item takes the listener current at creation, and reads the selected id when it binds.
    return new ItemShop(this, onItemClickListener);
  }

  public void setOnItemClick(ShopAdapter.OnItemClickListener onItemClickListener) {
    this.onItemClickListener = onItemClickListener;
  }

  /**
   * Affects the rows bound after this call.
   */
  public void setSelectShopId(String selectedShopId) {
    this.selectedShopId = selectedShopId;
  }

  String getSelectShopId() {
    return selectedShopId;
  }

  public interface OnItemClickListener {
    void onItemClick(int position, Store store);
  }
}
