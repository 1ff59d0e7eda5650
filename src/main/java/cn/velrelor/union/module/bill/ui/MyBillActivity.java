/*
 * Screen that lists the user's bill records under a totals header and reloads them when a filter
 * is confirmed. afterPostCreate injects the presenter and adapter, sets the four filter fields to
 * their starting values and calls loadData, which passes them to presenter.getBillList. The
 * BillFilterView callbacks showBillData and showError update the header and list. The filter icon
 * opens a lazily created popup seeded with the current fields, and EventBus events on the main
 * thread confirm a filter, toggle the shadow overlay or forward a chosen shop to the popup.
 */
package cn.velrelor.union.module.bill.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import javax.inject.Inject;

import butterknife.BindView;

import cn.velrelor.sdk.base.ui.activity.BaseRecyclerEventActivity;
import cn.velrelor.sdk.base.ui.adapter.RcvAdapterWrapper;
import cn.velrelor.sdk.util.EmptyUtil;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.bill.BillBean;
import cn.velrelor.union.bean.bill.BillFilterBean;
import cn.velrelor.union.event.BillFilterConfirmEvent;
import cn.velrelor.union.event.BillFilterShowEvent;
import cn.velrelor.union.event.SelectShopEvent;
import cn.velrelor.union.helper.InjectHelper;
import cn.velrelor.union.module.bill.MyBillHeaderView;
import cn.velrelor.union.module.bill.adapter.BillListAdapter;
import cn.velrelor.union.module.bill.mvp.BillFilterPresenter;
import cn.velrelor.union.module.bill.mvp.BillFilterView;
import cn.velrelor.union.module.bill.wight.NewMyBillFilterPopupWindow;
import cn.velrelor.union.module.product.widget.ShadowView;
import cn.velrelor.union.util.ToastUtil;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.collection.AbstractGrowingIO;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class MyBillActivity extends BaseRecyclerEventActivity implements BillFilterView{
    @BindView(R.id.rlv_list)
    RecyclerView rlvList;

    @BindView(R.id.my_bill_header)
    MyBillHeaderView myBillHeaderView;

    @BindView(R.id.iv_select_filter)
    ImageView ivFilter;

    @BindView(R.id.v_shadow)
    ShadowView vShadow;

    @Inject
    BillFilterPresenter presenter;

    @Inject
    BillListAdapter adapter;

    private RcvAdapterWrapper wrapper;

    private NewMyBillFilterPopupWindow filterPopupWindow;

    private int billType;

    private String storeId;

    private String startTime;

    private String endTime;

    @Override
    public int getLayout() {
        return R.layout.act_my_bill;
    }

    private void initView() {
        rlvList.setLayoutManager(new LinearLayoutManager(this));
        // The wrapper sits between the RecyclerView and the adapter so footer views can be
        // attached; it is given the layout manager set just above.
        wrapper = new RcvAdapterWrapper(adapter, rlvList.getLayoutManager());
        rlvList.setAdapter(wrapper);
        setupPaginate(rlvList);
        initVaryView(rlvList);
        ivFilter.setOnClickListener(v ->
        {
            VdsAgent.lambdaOnClick(v);
            // The popup is built on the first tap and reused, so its own state survives between
            // openings.
            if(EmptyUtil.isNull(filterPopupWindow)) {
                filterPopupWindow = NewMyBillFilterPopupWindow.create(this);
            }
            filterPopupWindow.show(v);
            // After showing, the popup is seeded with the current type, store and time range; the
            // remaining arguments are fixed empty strings, -1 and false.
            filterPopupWindow.updateFilter("","",billType,-1,storeId,startTime,endTime,"","",-1,-1,false);
        });
        vShadow.setOnClickListener(v-> {
            VdsAgent.lambdaOnClick(v);
            // Tapping the shadow closes the popup and hides the overlay together.
            filterPopupWindow.dismiss();
            vShadow.setVisibility(View.GONE);
        });
    }

    @Override
    public void afterPostCreate(Bundle savedInstanceState) {
        // Injection must come before initView, which reads the injected adapter.
        InjectHelper.getComponent(this).inject(this);
        setupToolbar("我的账单");
        // -1 and empty strings are the starting filter, sent unchanged in the first request.
        billType = -1;
        storeId = "";
        startTime = "";
        endTime = "";
        initView();
        restoreVaryView();
        loadData(true);
    }

    @Override
    public void loadData(boolean isClear) {
        presenter.getBillList(isClear, billType, storeId, startTime, endTime);
    }

    @Override
    public void onFilterLoaded(BillFilterBean data) {

    }

    @Override
    public void showBillData(boolean clean,BillBean data) {
        // A null result changes nothing, not even the header.
        if(data == null){
            return;
        }
        myBillHeaderView.setHeaderData(data.getUserBill());
        // A non-empty page attaches the common footer; if handleListResult then returns false, the
        // order-confirm footer is set instead and paging is turned off.
        if(!EmptyUtil.isEmpty(data.getStoreBillrecord())){
            View header = View.inflate(this, R.layout.view_common_footer, null);
            wrapper.setFooterView(header);
        }
        adapter.updateData(clean, data.getStoreBillrecord());
        if (!handleListResult(data.getStoreBillrecord())) {
            View footer = LayoutInflater.from(this).inflate(R.layout.item_order_confirm_footer, null);
            wrapper.setFooterView(footer);
            paginator.setHasMoreDataToLoad(false);
        }
    }

    @Override
    public void onFilterUpdated(BillFilterBean data) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeUserInfo(SelectShopEvent event){
        filterPopupWindow.setSelectShopData(event);
    }


    @Override
    public void showError(Throwable e) {
        super.showError(e);
        // After the base class handles the error, its message is also shown as a toast.
        ToastUtil.show(e.getMessage());
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            // Each time the screen resumes it sets the page type and page name variables for
            // GrowingIO; a JSON error is only printed.
            AbstractGrowingIO.getInstance().setPageVariable(this,new JSONObject().put("pageType_pvar","我的账单").put("pageName_pvar","我的账单"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 由赛选器确认产生的刷新数据的方法
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshListDataEvent(BillFilterConfirmEvent event){
        // The popup closes and the shadow hides first, then the four fields take the event's
        // values and the list reloads with isClear true.
        filterPopupWindow.dismiss();
        vShadow.setVisibility(View.GONE);
        this.billType = event.getBillType();
        this.storeId = event.getStoreId();
        this.startTime = event.getStartTime();
        this.endTime = event.getEndTime();
        loadData(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showShawViewEvent(BillFilterShowEvent event){
        // The event's show flag alone decides the overlay's visibility.
        vShadow.setVisibility(event.isShow() ? View.VISIBLE : View.GONE);
    }

}
