package cn.velrelor.union.module.shop.ui;

import cn.velrelor.sdk.base.ui.adapter.CommonRcvAdapter;
import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.union.bean.Store;

import javax.inject.Inject;

/**
 * A single instance is injected per screen, and it passes the selected id and listener into each
 * new item.
 */
public class ShopAdapter extends CommonRcvAdapter<Store> {

  @Inject
  public ShopAdapter() {
  }

  private ShopAdapter.OnItemClickListener onItemClickListener;
  private String selectedShopId;

  @Override
  public AdapterItem<Store> createItem(Object type) {
    // Each item takes the values current at creation; later setter calls do not reach items made
    // earlier.
    return new ItemShop(selectedShopId, onItemClickListener);
  }

  public void setOnItemClick(ShopAdapter.OnItemClickListener onItemClickListener) {
    this.onItemClickListener = onItemClickListener;
  }

  /**
   * Affects only items created after this call.
   */
  public void setSelectShopId(String selectedShopId) {
    this.selectedShopId = selectedShopId;
  }

  public interface OnItemClickListener {
    void onItemClick(int position, Store store);
  }
}
