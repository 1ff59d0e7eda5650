/*
 * Shows the user's addresses in a list and lets the user pick one, open one for editing, add one
 * or delete one. Loads and deletes go through the injected presenter, which answers through
 * setServerData, deleteAddrSuccess and showError. Picking a row posts an AddressSelectEvent, sets
 * a result, may notify a Flutter page and closes the screen unless it was opened in manage mode.
 * selectedPosition, checkedIndex and deletePending carry state between the delete dialog, the
 * presenter callbacks, the AddrEvent subscriber and returning edit screens. The list is reloaded
 * from the server after every change rather than patched alone.
 */
package cn.velrelor.union.module.address.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindDimen;
import butterknife.BindString;
import butterknife.BindView;

import cn.velrelor.sdk.base.ui.activity.BaseEventActivity;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.AddrBean;
import cn.velrelor.union.bean.Address;
import cn.velrelor.union.event.AddrEvent;
import cn.velrelor.union.event.AddressSelectEvent;
import cn.velrelor.union.helper.InjectHelper;
import cn.velrelor.union.helper.LoadingHelper;
import cn.velrelor.union.module.address.AddressNavigator;
import cn.velrelor.union.module.address.mvp.AddrListView;
import cn.velrelor.union.module.address.mvp.AddressPresenter2;
import cn.velrelor.union.module.address.ui.adapter.AddrListAdapter;
import cn.velrelor.union.module.order.OrderNavigator;
import cn.velrelor.union.util.ToastUtil;
import cn.velrelor.union.widget.SwipeDeleteLayout;
import cn.velrelor.union.widget.itemDecoration.LinearLayoutColorDivider;

import com.idlefish.flutterboost.FlutterBoost;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 地址列表界面
 */
public class AddressListActivity extends BaseEventActivity implements AddrListView<AddrBean>,
        AddrListAdapter.OnItemClickListener, AddrListAdapter.OnOperationClickListener {
    /**
     * Injected in afterPostCreate; it must be set before the first getAddrs call there.
     */
    AddressPresenter2 presenter;

    private LoadingHelper loadingHelper;

    /**
     * Row index for the pending removal, set by the delete dialog or by an AddrEvent;
     * deleteAddrSuccess, showError and result code 3 all remove the row at this index.
     */
    private int selectedPosition;
    /**
     * True only between presenter.deleteAddr and its success or error callback; showError uses it
     * to tell a failed delete from other errors.
     */
    private boolean deletePending;
    @BindView(R.id.addrs_rv)
    RecyclerView mRecyclerView;
    private AddrListAdapter adapter;
    @BindDimen(R.dimen.news_centre_recyclerView_padding)
    int rcv_divider_padding;
    @BindString(R.string.title_addr_list)
    String title;
    @BindString(R.string.title_addr_list_choose)
    String title2;
    @BindView(R.id.tv_add_address)
    TextView tv_add_address;

    private List<AddrBean> addrList;
    Address selectedAddress;

    private int manageMode;     // for manage address, click item not closed
    /**
     * From the "is_for_flutter" extra; when true, choosing a row or leaving with an empty list
     * also sends an event through FlutterBoost.
     */
    private boolean isForFlutter;

    @Override
    public void deleteAddrSuccess() {
        loadingHelper.dismiss();
        OrderNavigator.onAddressChanged();
        // Removal uses selectedPosition, which is set to the swiped row when a delete is confirmed.
        adapter.removeItem(selectedPosition);
        deletePending = false;
        adapter.notifyDataSetChanged();
        ToastUtil.show("删除成功");
        int index = getDefaultAddrIndex();
        // checkedIndex becomes the default row; with no default, getDefaultAddrIndex returns -1
        // and checkedIndex becomes 0.
        checkedIndex = Math.max(index, 0);
        // The local removal gives immediate feedback; this reload then replaces the rows with the
        // server's list.
        presenter.getAddrs();
        // An empty list after removal shows the empty view.
        if(adapter.getData().size() == 0){
            showEmpty();
        }
    }

    @Override
    public void onItemClick(int position, AddrBean addr) {
        // addrList is the list the adapter shows (each server list replaces it); checkedIndex and
        // position are indices in it.
        addrList.get(checkedIndex).setChecked(false);
        addrList.get(position).setChecked(true);
        checkedIndex = position;
        adapter.notifyDataSetChanged();
        // The clicked bean's id, address, name and phone are copied into an Address, the form that
        // is posted as the selection event.
        selectedAddress = new Address();
        selectedAddress.setId(addr.getId());
        selectedAddress.setAddress(addr.getAddress());
        selectedAddress.setReceiver(addr.getName());
        selectedAddress.setMobile(addr.getPhone());
        EventBus.getDefault().post(new AddressSelectEvent(selectedAddress, "event_trigger_click"));
        // The address id itself is used as the result code here, so callers read the id from
        // resultCode.
        setResult(addr.getId());
        if(isForFlutter) {
            Map<Object, Object> params = new HashMap<>();
            params.put("event", "COMFIRM_CHOOSE_ADDRESS");
            params.put("addressId", addr.getId());
            FlutterBoost.instance().sendEventToFlutter("NATIVE_CALL_FLUTTER", params);
        }
        // Only manageMode 1 keeps the screen open after a pick; any other value, including the
        // default 0, closes it.
        if(manageMode != 1){
            finish();
        }
    }
    @Override
    public void showError(Throwable e) {
        super.showError(e);
        loadingHelper.dismiss();
        OrderNavigator.onAddressChanged();
        ToastUtil.show(e.getMessage());
        if (deletePending && adapter.getData().size() > 0) {
            adapter.removeItem(selectedPosition);
        }
        deletePending = false;
        adapter.notifyDataSetChanged();
        presenter.getAddrs();
        if(adapter.getData().size() == 0){
            showEmpty();
        }
    }

    /**
     * Index of the row currently marked checked; starts at 0 and is moved by clicks and reset to
     * the default row after removals.
     */
    private int checkedIndex = 0;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            Bundle bundle = data.getExtras();
            // Result code 1 carries the saved address under "addrBean"; the id first taken from
            // the bean is then replaced by the "edited_addrId" extra, which is -1 when absent.
            if (resultCode == 1) {
                AddrBean addr = bundle.getParcelable("addrBean");
                if (addr != null) {
                    presenter.getAddrs();
                    selectedAddress = new Address();
                    selectedAddress.setId(addr.getId());
                    selectedAddress.setId(data.getIntExtra("edited_addrId", -1));
                    selectedAddress.setAddress(addr.getAddress());
                    selectedAddress.setReceiver(addr.getName());
                    selectedAddress.setMobile(addr.getPhone());
                    EventBus.getDefault().post(new AddressSelectEvent(selectedAddress, "event_trigger_no_click"));
                }
            } else if (resultCode == 3) {
                OrderNavigator.onAddressChanged();
                adapter.removeItem(selectedPosition);
                int index = getDefaultAddrIndex();
                checkedIndex = Math.max(index, 0);
                presenter.getAddrs();
                if(adapter.getData().size() == 0){
                    showEmpty();
                }
            }
        }
        // Reloads after every return, including a null data intent, so codes 1 and 3 request the
        // list twice.
        presenter.getAddrs();
    }

    /**
     * Returns the first row whose isDefault is 1, or -1; for flags [0, 1, 1] it returns 1.
     */
    int getDefaultAddrIndex() {
        List<AddrBean> addresses = adapter.getData();
        int len = addresses.size();
        for (int i = 0; i < len; i++) {
            AddrBean addr = addresses.get(i);
            if (addr.getIsDefault() == 1)
                return i;
        }
        return -1;
    }

    @Override
    public void afterPostCreate(Bundle savedInstanceState) {
        InjectHelper.getComponent(this).inject(this);
        // The "manage_address" extra (default 0) picks the title: 1 shows title, anything else
        // shows title2.
        manageMode = getIntent().getIntExtra("manage_address", 0);
        if (manageMode == 1) {
            setupToolbar(title);
        } else {
            setupToolbar(title2);
        }
        isForFlutter = getIntent().getBooleanExtra("is_for_flutter", false);

        // Starts with an empty list so the adapter and onItemClick have a list before the first
        // server answer.
        this.addrList = new ArrayList<>();
        adapter = new AddrListAdapter(mRecyclerView);
        // The "address_id" extra (default -1) and the manage flag are handed to the adapter.
        adapter.setAddressId(getIntent().getIntExtra("address_id", -1));
        adapter.setTag(getIntent().getIntExtra("manage_address", 0));
        adapter.setOnItemClick(this::onItemClick);
        adapter.setOnItemOperationClick(this);
        loadingHelper = new LoadingHelper(getSupportFragmentManager());
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        LinearLayoutColorDivider divider = new LinearLayoutColorDivider(this, R.color.transparent, rcv_divider_padding, 1);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.addItemDecoration(divider);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setPadding(0, 0, 0, 0);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        adapter.setData(addrList);
        mRecyclerView.setAdapter(adapter);
        initVaryView(mRecyclerView);
        restoreVaryView();
        // The addr_empty layout is inflated without a parent and given to setEmptyView for
        // showEmpty to display.
        setEmptyView(LayoutInflater.from(this).inflate(R.layout.addr_empty, null));

        // First load; the rows arrive in setServerData.
        presenter.getAddrs();
        //增加一个新的地址
        tv_add_address.setOnClickListener((v) -> {
            // The add screen's result comes back through onActivityResult.
            AddressNavigator.openAddAddress(this);
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here stops AddrEvent deliveries to a destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // for flutter
            if(isForFlutter && adapter.getData().size() == 0) {
                Map<Object, Object> params = new HashMap<>();
                params.put("event", "COMFIRM_CHOOSE_ADDRESS");
                params.put("addressId", 0);
                FlutterBoost.instance().sendEventToFlutter("NATIVE_CALL_FLUTTER", params);
            }
            finish();
        }
        // finish has already run, but the item is still passed on to the superclass.
        return super.onOptionsItemSelected(item);
    }

    /**
     * 确认后删除该地址，取消时收起滑动删除菜单
     */
    @Override
    public void onOperation(int position, AddrBean addr) {
        loadingHelper.showDeleteDialog(() -> {
            // Recorded only on confirm, so cancelling leaves the previous selectedPosition in
            // place.
            selectedPosition = position;
            // A null bean is dropped locally and the list reloaded, with no server delete.
            if (addr == null) {
                ToastUtil.show("地址不存在");
                OrderNavigator.onAddressChanged();
                adapter.removeItem(selectedPosition);
                adapter.notifyDataSetChanged();
                presenter.getAddrs();
                if(adapter.getData().size() == 0){
                    showEmpty();
                }
                return;
            }
            LoadingHelper.showLoading(AddressListActivity.this, "删除中...");
            // Set before the request so whichever callback answers sees the delete as pending.
            deletePending = true;
            presenter.deleteAddr(addr.getId());
        }, () -> {
            final RecyclerView.LayoutManager layoutManager = mRecyclerView.getLayoutManager();
            // The row view is looked up by adapter position; it is null when the row is not laid out.
            View view = layoutManager.findViewByPosition(position);
            if (view == null) return;
            SwipeDeleteLayout deleteLayout = view.findViewById(R.id.swipe_layout);
            deleteLayout.close();
        }, "确认删除该地址?");

    }

    /**
     * @param event 地址编辑/选择事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void searchHotWordEvent(AddrEvent event) {
        // The message holds the row index as decimal text; text that is not a number makes
        // parseInt throw.
        if (event == null || event.getMsg() == null) return;
        // Stored so that a later result code 3 from the editor removes this row.
        selectedPosition = Integer.parseInt(event.getMsg());
        AddrBean addr = adapter.getData().get(selectedPosition);
        if (addr == null) return;

        if (event.getType().equals("edit")) {
            AddressNavigator.openEditAddress(this, addr);
        } else if ( event.getType().equals("choose")){
            // "choose" returns the bean under "address_bean" with RESULT_OK and closes; other
            // types do nothing beyond setting selectedPosition.
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putParcelable("address_bean", addr);
            intent.putExtras(bundle);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }

    }

    @Override
    public void setServerData(List<AddrBean> addrList) {
        // An empty server list shows the empty view (the adapter keeps its old rows); rows show the list.
        if(addrList.size() == 0 ){
            showEmpty();
        }else {
            showContent();
            // Replacing addrList keeps onItemClick's indices aligned with the rows the adapter now
            // shows.
            this.addrList = addrList;
            adapter.setData(addrList);
        }


    }

    @Override
    public int getLayout() {
        return R.layout.act_addr_list;
    }
}
