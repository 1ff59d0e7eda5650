/*
 * Lists the user's stores for picking one, filters them by a typed key, and applies the pick.
 * afterPostCreate injects fields, reads the store_id extra, wires the adapter and the search box,
 * then asks ShopSelectPresenter for the list that showShops receives. A tap calls selectShop and
 * moves the check; onSelectConfirmed then saves the store on the user, posts four events, and
 * either reloads user info (no store_id) or opens the main screen. storeList keeps the full list
 * and is shown again whenever the search box empties.
 */
package cn.velrelor.union.module.shop.ui;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.velrelor.sdk.base.ui.activity.BaseRecyclerActivity;
import cn.velrelor.sdk.util.EmptyUtil;
import cn.velrelor.sdk.widget.ClearEditText;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.ChangeShopBean;
import cn.velrelor.union.bean.Store;
import cn.velrelor.union.bean.UserBean;
import cn.velrelor.union.bean.home.HomeDataItemBean;
import cn.velrelor.union.event.CartStyleEvent;
import cn.velrelor.union.event.CategoryRefreshEvent;
import cn.velrelor.union.event.ShopChangedEvent;
import cn.velrelor.union.event.UserInfoChangedEvent;
import cn.velrelor.union.helper.InjectHelper;
import cn.velrelor.union.helper.UserHelper;
import cn.velrelor.union.module.main.MainNavigator;
import cn.velrelor.union.module.main.mvp.MainPresenter;
import cn.velrelor.union.module.main.mvp.ShopView;
import cn.velrelor.union.module.shop.mvp.ShopSelectPresenter;
import cn.velrelor.union.module.shop.mvp.ShopSelectView;
import cn.velrelor.union.util.ToastUtil;

import com.growingio.android.sdk.autoburry.VdsAgent;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ShopActivity extends BaseRecyclerActivity implements ShopSelectView, ShopAdapter.OnItemClickListener, ShopView {
  @Inject UserHelper userInfoHelper;
  @Inject ShopSelectPresenter shopSelectPresenter;
  /**
   * Only loadUserInfo is called on this presenter; the other ShopView callbacks here are empty.
   */
  @Inject MainPresenter shopChangePresenter;
  @Inject ShopAdapter adapter;

  @BindView(R.id.rlv_list) RecyclerView rlvList;
  @BindView(R.id.edt_search) ClearEditText edtSearch;
  @BindView(R.id.rl_empty) RelativeLayout rlEmpty;
  @BindView(R.id.tv_title) TextView tvTitle;
  @BindView(R.id.tv_search) TextView tvSearch;
  /**
   * Store id from the launching intent; when empty, swipe-back is disabled and confirming reloads
   * user info before opening the main screen.
   */
  private String storeId;
  /**
   * Store tapped last; onSelectConfirmed saves it to the user only when it is set.
   */
  private Store selectedStore;
  /**
   * showShops points both fields at the same list and search never reassigns filteredStores, so a
   * search always scans the full list rather than the previous result.
   */
  private List<Store> filteredStores, storeList;

  @Override
  public int getLayout() {
    return R.layout.shop_select;
  }

  @Override
  public void loadData(boolean isRefresh) {
  }

  @Override
  public void afterPostCreate(Bundle savedInstanceState) {
    // Injection must run first, because every injected field is used further down in this method.
    InjectHelper.getComponent(this).inject(this);
    storeId = getIntent().getStringExtra("store_id");
    // Without a store id swipe-back is turned off and the title view is set directly instead of
    // through setupToolbar.
    if (EmptyUtil.isEmpty(storeId)) {
      com.jude.swipbackhelper.SwipeBackHelper.getCurrentPage(this).setSwipeBackEnable(false);
      tvTitle.setText("选择店铺");
    } else {
      setupToolbar("选择店铺");
    }
    // Focus moves from the search box to the list, so the box is not focused when the screen
    // opens.
    edtSearch.clearFocus();
    rlvList.requestFocus();
    // Set before setAdapter, so the first rows bound already mark the shop.
    adapter.setSelectShopId(storeId);
    adapter.setOnItemClick(this);
    rlvList.setLayoutManager(new LinearLayoutManager(this));
    rlvList.setAdapter(adapter);
    // The keyboard's search action runs the same search as the search button.
    edtSearch.setOnEditorActionListener((v, actionId, event) -> {
      if (actionId == EditorInfo.IME_ACTION_SEARCH) {
        search();
        return true;
      }
      return false;
    });
    edtSearch.setTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override
      public void afterTextChanged(Editable s) {
        // Emptying the box, by typing or through the clear button below, shows the full storeList
        // again.
        if (EmptyUtil.isEmpty(edtSearch.getText())) setData(storeList);
      }
    });
    edtSearch.setOnClearTextListener(charSequence -> setData(storeList));
    // Called last, so the adapter and listeners are in place before a result reaches showShops.
    shopSelectPresenter.getShopList();
  }

  @Override
  public void showLoading() {
    rlEmpty.setVisibility(View.VISIBLE);
    VdsAgent.onSetViewVisibility(rlEmpty, View.VISIBLE);
    rlvList.setVisibility(View.GONE);
    VdsAgent.onSetViewVisibility(rlvList, View.GONE);
  }

  @Override
  public void showShops(List<Store> shops) {
    // Both fields take the new result even when it is empty; in that case the empty area is shown
    // and the adapter keeps its old rows.
    storeList = shops;
    filteredStores = shops;
    if (!EmptyUtil.isEmpty(shops)) {
      adapter.setData(shops);
      rlEmpty.setVisibility(View.GONE);
      VdsAgent.onSetViewVisibility(rlEmpty, View.GONE);
      rlvList.setVisibility(View.VISIBLE);
      VdsAgent.onSetViewVisibility(rlvList, View.VISIBLE);
    } else {
      rlEmpty.setVisibility(View.VISIBLE);
      VdsAgent.onSetViewVisibility(rlEmpty, View.VISIBLE);
      rlvList.setVisibility(View.GONE);
      VdsAgent.onSetViewVisibility(rlvList, View.GONE);
    }
  }

  @Override
  public void onUserInfoLoaded(UserBean result) {
    // Clearing first makes the saved info replace the old record; then the main screen opens with
    // argument 1 and this one closes.
    userInfoHelper.clearUserInfo();
    userInfoHelper.saveUserInfo(result);
    MainNavigator.openMain(this, 1);
    finish();
  }

  @Override
  public void onChangeShop(ChangeShopBean result) {

  }

  @Override
  public void showHomeDialog(HomeDataItemBean result) {

  }

  @Override
  public void onHomeActivityData(HomeDataItemBean result) {

  }

  @Override
  public void onRedPacketCount(int status) {

  }

  @Override
  public void showError(Throwable error) {
    ToastUtil.show(error.getMessage());
  }

  @OnClick(R.id.tv_search)
  void search() {
    String key = edtSearch.getText().toString();
    // An empty key or no loaded stores returns early and leaves the displayed list as it is.
    if (TextUtils.isEmpty(key) || EmptyUtil.isEmpty(filteredStores)) return;
    // Null names become empty strings, so the contains check below can run on every store.
    for (int i = 0; i < filteredStores.size(); i++) {
      if (EmptyUtil.isEmpty(filteredStores.get(i).getStore()))
        filteredStores.get(i).setStore("");
    }
    List<Store> searchResult = new ArrayList<>();
    try {
      // A store matches when its name contains the key or its shop code equals the key exactly;
      // for example, key 12 matches name A12 and code 12 but not code 123. An exception such as a
      // null shop code ends the scan, and only the matches found so far are shown.
      for (Store store : filteredStores) {
        if (store.getStore().contains(key))
          searchResult.add(store);
        else if (store.getShop_code().equals(key))
          searchResult.add(store);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    // An empty result shows the empty area instead of the list.
    setData(searchResult);
  }

  /**
   * Unlike showShops, this does not update storeList or filteredStores.
   */
  private void setData(List<Store> stores) {
    if (!EmptyUtil.isEmpty(stores)) {
      adapter.setData(stores);
      rlEmpty.setVisibility(View.GONE);
      VdsAgent.onSetViewVisibility(rlEmpty, View.GONE);
      rlvList.setVisibility(View.VISIBLE);
      VdsAgent.onSetViewVisibility(rlvList, View.VISIBLE);
    } else {
      rlEmpty.setVisibility(View.VISIBLE);
      VdsAgent.onSetViewVisibility(rlEmpty, View.VISIBLE);
      rlvList.setVisibility(View.GONE);
      VdsAgent.onSetViewVisibility(rlvList, View.GONE);
    }
  }

  @Override
  public void onItemClick(int i, Store store) {
    selectedStore = store;
    // The tap only marks the row; the store is applied to the user in onSelectConfirmed.
    shopSelectPresenter.selectShop(store.getStore_id());
    adapter.setSelectShopId(store.getStore_id());
    // Every row binds again and reads the new selected id, so the check moves to the tapped store.
    adapter.notifyDataSetChanged();
  }

  @Override
  public void onSelectConfirmed(boolean confirmed) {
    // A false result does nothing, and the check stays on the tapped row.
    if (confirmed) {
      if (selectedStore != null) {
        userInfoHelper.getUserInfo().setShop_selected(selectedStore);
        // Result code 301 goes to the launching screen, and the four events notify other
        // subscribers that the shop and user info changed.
        setResult(301);
        EventBus.getDefault().post(new ShopChangedEvent());
        EventBus.getDefault().post(new UserInfoChangedEvent());
        EventBus.getDefault().post(new CartStyleEvent());
        EventBus.getDefault().post(new CategoryRefreshEvent());
      }
      // With no store id this reloads user info, reported through onUserInfoLoaded; otherwise
      // the main screen opens at once.
      if (EmptyUtil.isEmpty(storeId)) {
        shopChangePresenter.loadUserInfo();
      } else {
        MainNavigator.openMain(this, 1);
        finish();
      }
    }
  }
}
