/*
 * Lets the user pick a store from a list loaded by the presenter, filter it by name or code, and
 * send the choice back to the rest of the app. afterPostCreate injects dependencies, reads
 * store_id and sourceType from the intent, sets up the list and search box, shows a loading dialog
 * and asks the presenter for shops. showShops keeps the full list in stores; search shows a
 * filtered copy, and clearing the query restores the full list. Picking a row sets result 301,
 * posts a SelectShopEvent on EventBus and finishes.
 */
package cn.velrelor.union.module.order.ui.item;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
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
import cn.velrelor.union.bean.SelectShopBean;
import cn.velrelor.union.bean.Store;
import cn.velrelor.union.event.SelectShopEvent;
import cn.velrelor.union.helper.InjectHelper;
import cn.velrelor.union.helper.LoadingHelper;
import cn.velrelor.union.helper.UserHelper;
import cn.velrelor.union.module.main.MainNavigator;
import cn.velrelor.union.module.shop.mvp.ShopSelectPresenter;
import cn.velrelor.union.module.shop.mvp.ShopSelectView;
import cn.velrelor.union.module.shop.ui.ShopAdapter;
import cn.velrelor.union.util.InputUtil;

import com.growingio.android.sdk.autoburry.VdsAgent;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SelectShopActivity extends BaseRecyclerActivity implements ShopSelectView, ShopAdapter.OnItemClickListener {

    @Inject
    ShopSelectPresenter shopPresenter;
    @BindView(R.id.edt_search)
    ClearEditText edtSearch;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @Inject
    ShopAdapter shopAdapter;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    @BindView(R.id.rlv_list)
    RecyclerView rlvList;

    /**
     * Read from the intent; null or empty switches off swipe-back, sets the title directly, and
     * makes a confirmed selection open the main screen.
     */
    private String storeId;
    @Inject
    UserHelper helper;
    /**
     * The value is -1 when the extra is missing; only 0 and 1 pick the source-specific request.
     */
    private int sourceType;

    /**
     * The full list from the last showShops; it stays null until the presenter delivers shops.
     */
    private List<Store> stores;
    /**
     * The row tapped last; onSelectConfirmed reads it to build the event.
     */
    private Store selectedStore;

    @OnClick(R.id.tv_search)
    void search() {
        // An empty query returns early and leaves the current list on screen.
        String editContent = edtSearch.getText().toString();
        if (TextUtils.isEmpty(editContent)) {
            return;
        }
        List<Store> searchList = new ArrayList<>();
        // A store matches if its name contains the query or its code equals it exactly, so query
        // "12" keeps a store named "Shop 12" and one with code "12", but not code "123". An
        // exception, such as a null stores list before loading or a store with a null name, ends
        // the loop; the matches found so far are still shown.
        try {
            for (Store store : stores) {
                if (store.getStore().contains(editContent)) {
                    searchList.add(store);
                } else {
                    if (store.getShop_code().equals(editContent)) {
                        searchList.add(store);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        setData(searchList);
    }

    /**
     * A non-empty list goes to the adapter and shows the list; null or empty shows the empty view
     * and leaves the adapter's old data in place.
     */
    private void setData(List<Store> stores) {
        if (!EmptyUtil.isEmpty(stores)) {
            shopAdapter.setData(stores);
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
    public void afterPostCreate(Bundle savedInstanceState) {
        // This must run first, because the adapter, presenter and helper used below are all
        // injected here.
        InjectHelper.getComponent(this).inject(this);
        storeId = getIntent().getStringExtra("store_id");
        sourceType=getIntent().getIntExtra("sourceType",-1);
        if (EmptyUtil.isEmpty(storeId)) {
            com.jude.swipbackhelper.SwipeBackHelper.getCurrentPage(this).setSwipeBackEnable(false);
            tvTitle.setText("选择店铺");
        } else {
            setupToolbar("选择店铺");
        }
        // Focus moves to the list, so the search field is not focused when the screen opens.
        edtSearch.clearFocus();
        rlvList.requestFocus();

        // storeId may be null; the adapter highlights the row with a matching id.
        shopAdapter.setSelectShopId(storeId);
        shopAdapter.setOnItemClick(this);
        rlvList.setLayoutManager(new LinearLayoutManager(this));
        rlvList.setAdapter(shopAdapter);

        // The keyboard's search key runs the same filter as the search button, and returning true
        // consumes the action.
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

            // Deleting the whole query restores the full list without pressing search.
            @Override
            public void afterTextChanged(Editable s) {
                if (EmptyUtil.isEmpty(edtSearch.getText())) {
                    setData(stores);
                }
            }
        });
        // The clear button restores the full list as well.
        edtSearch.setOnClearTextListener((content) -> {
            setData(stores);
        });
        // The dialog is dismissed in showShops or showError, whichever the presenter calls.
        LoadingHelper.showLoading(this, "加载中");
        // source types 0 and 1 load the shop list for that source
        if (sourceType == 0 || sourceType == 1)  {
            shopPresenter.getShopListBySourceType(sourceType);
        } else {
            shopPresenter.getShopList();
        }
    }

    @Override
    public int getLayout() {
        return R.layout.shop_select;
    }

    @Override
    public void loadData(boolean isLoadMore) {
        // Only shows a "设置中" dialog; no request is started here.
        LoadingHelper.showLoading(this, "设置中");
    }

    @Override
    public void showLoading() {
        rlEmpty.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(rlEmpty, View.VISIBLE);
        rlvList.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(rlvList, View.GONE);
    }

    @Override
    public void showShops(List<Store> stores) {
        this.stores = stores;
        // showLoading hid the list behind the empty view; setData shows the list again (or the
        // empty view when there are no shops).
        setData(stores);
        LoadingHelper.dismissLoading(this);
    }

    /**
     * On error only the dialog is closed, and the list area stays as it was.
     */
    @Override
    public void showError(Throwable throwable) {
        LoadingHelper.dismissLoading(this);
    }

    @Override
    public void onSelectConfirmed(boolean success) {
        if (success) {
            if (selectedStore != null) {
                // The result carries no intent data; the chosen store goes out through the
                // SelectShopEvent.
                setResult(301);
                SelectShopBean selectShopBean = new SelectShopBean();
                selectShopBean.setSelectShopId(selectedStore.getStore_id());
                selectShopBean.setSelectShopName(selectedStore.getStore());
                EventBus.getDefault().post(new SelectShopEvent(selectShopBean));
            }
            if (EmptyUtil.isEmpty(storeId)) {
                MainNavigator.openMain(SelectShopActivity.this);
            }
            finish();
        }
        LoadingHelper.dismissLoading(this);
    }

    @Override
    public void onItemClick(int position, Store store) {
        selectedStore = store;
        // The highlight is updated before the event is posted and the screen finishes.
        shopAdapter.setSelectShopId(selectedStore.getStore_id());
        shopAdapter.notifyDataSetChanged();
        if (selectedStore != null) {
            setResult(301);
            SelectShopBean selectShopBean = new SelectShopBean();
            selectShopBean.setSelectShopId(selectedStore.getStore_id());
            selectShopBean.setSelectShopName(selectedStore.getStore());
            EventBus.getDefault().post(new SelectShopEvent(selectShopBean));
        }
        finish();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View view = getCurrentFocus();
            if (InputUtil.shouldHideKeyboard(view, ev)) {
                InputUtil.hideKeyboard(view.getWindowToken(), SelectShopActivity.this);
            }
        }
        return super.dispatchTouchEvent(ev);
    }
}
