/*
 * Runs a side filter panel that narrows a bill or order list by type codes, store and date ranges,
 * and publishes the final choice. Each change, whether a status cell, a date pick or a store
 * selection, goes through updateFilter: it stores the values in the shared fields and asks
 * BillFilterPresenter to reload. The presenter answers through onFilterLoaded, which rebuilds the
 * list sections and the record count on the confirm button. billMode decides which fields apply:
 * "1", "3" and empty use billType and the distribution fields, any other value uses orderType.
 * billMode and pageType are set only by updateFilter, so callers should call it before user input
 * arrives.
 */
package cn.velrelor.union.module.bill.wight;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.velrelor.sdk.util.EmptyUtil;
import cn.velrelor.sdk.util.ScreenUtil;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.bill.BillBean;
import cn.velrelor.union.bean.bill.BillFilterBean;
import cn.velrelor.union.bean.bill.BillTypeListItemBean;
import cn.velrelor.union.bean.order.NewOrderFilterBean;
import cn.velrelor.union.bean.order.NewOrderFilterTypeListBean;
import cn.velrelor.union.event.BillFilterConfirmEvent;
import cn.velrelor.union.event.BillFilterShowEvent;
import cn.velrelor.union.event.SelectShopEvent;
import cn.velrelor.union.helper.UserHelper;
import cn.velrelor.union.module.bill.BillModel;
import cn.velrelor.union.module.bill.adapter.BillTypeAdapter;
import cn.velrelor.union.module.bill.mvp.BillFilterPresenter;
import cn.velrelor.union.module.bill.mvp.BillFilterView;
import cn.velrelor.union.module.order.ui.adapter.NewOrderFilterPopWindowAdapter;
import cn.velrelor.union.module.shop.ShopNavigator;
import cn.velrelor.union.widget.HorizontalInterceptRecyclerView;
import cn.velrelor.union.widget.picker.DatePickerDialog;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * A popup that is also the presenter's view and the listener for both adapters, so every callback
 * lands back on the same filter fields.
 */
public class NewMyBillFilterPopupWindow extends PopupWindow implements BillFilterView, BillTypeAdapter.OnItemClickListener, NewOrderFilterPopWindowAdapter.OnFilterItemClickListener {

    /**
     * Filled in by the binding class, which also routes its clicks to onClick.
     */
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.rlv_filter_list)
    HorizontalInterceptRecyclerView rlv_filter_list;
    /**
     * Built in the constructor and reused for every reload; results come back through
     * onFilterLoaded.
     */
    private BillFilterPresenter presenter;
    /**
     * Holds one year/month/day triple for the last picked date, shared by the start and end
     * pickers of both date ranges.
     */
    private SharedPreferences filterPrefs;
    private NewOrderFilterPopWindowAdapter orderFilterAdapter;


    /**
     * "1" and "3" select bill filtering, empty selects the platform query, and anything else
     * selects order filtering by orderType.
     */
    private String billMode;
    private String storeId;
    /**
     * Date fields hold picker values joined with hyphens, or "" after a reset.
     */
    private String startTime;
    private String endTime;
    private String distributeStartTime;
    private String distributeEndTime;
    /**
     * -1 means no selection; reset returns the type codes to this value.
     */
    public int billType = -1;
    private int distributePayStatus = -1;
    private int orderListType = -1;
    private int distributeType = -1;
    private String pageType;
    /**
     * Never read locally; it is only passed through to the presenter.
     */
    private boolean distributeFlag;
    public int orderType = -1;

    /**
     * Confirm only posts the current fields and leaves the popup open; reset clears the selections
     * and reloads at once.
     */
    @OnClick({R.id.tv_sure, R.id.tv_resetting})
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.tv_sure:
                EventBus.getDefault().post(new
                        BillFilterConfirmEvent(billMode, pageType, orderType, billType, storeId, startTime, endTime, distributeStartTime, distributeEndTime,distributeType,distributePayStatus,orderListType));
                break;
            case R.id.tv_resetting:
                // Modes "1", "3" and empty clear the bill-side codes, while any other mode clears
                // only orderType.
                if ("1".equals(billMode) || EmptyUtil.isEmpty(billMode)) {
                    billType = -1;
                    distributePayStatus = -1;
                    orderListType = -1;
                    distributeType = -1;
                } else if ("3".equals(billMode)) {
                    billType = -1;
                    distributePayStatus = -1;
                    orderListType = -1;
                    distributeType = -1;
                } else {
                    orderType = -1;
                }
                // Store and dates become "" rather than null in every mode.
                storeId = "";
                startTime = "";
                endTime = "";
                distributeStartTime = "";
                distributeEndTime = "";
                // Reloads through the presenter directly rather than updateFilter, so billMode,
                // pageType and distributeFlag keep their values. The order branch sends -1 for the
                // distribution codes instead of the fields.
                if (EmptyUtil.isEmpty(billMode)) {
                    presenter.loadPlatformFilter(billType, storeId, startTime, endTime);
                } else if ("1".equals(billMode)) {
                    presenter.loadFilter(pageType, billType, distributeType, storeId, startTime, endTime, distributeStartTime, distributeEndTime, distributePayStatus, orderListType,distributeFlag);
                } else if ("3".equals(billMode)) {
                    presenter.loadFilter(pageType, billType, distributeType, storeId, startTime, endTime, distributeStartTime, distributeEndTime, distributePayStatus, orderListType,distributeFlag);
                } else {
                    presenter.loadFilter(pageType, orderType, -1, storeId, startTime, endTime, distributeStartTime, distributeEndTime, -1, -1,distributeFlag);
                }
                break;
        }
    }

    /**
     * Private, so instances come from create, which inflates the layout.
     */
    private NewMyBillFilterPopupWindow(View contentView) {
        super(contentView.getContext());
        // Must run before initRecyclerView, which uses the bound rlv_filter_list.
        ButterKnife.bind(this, contentView);
        new UserHelper(contentView.getContext());
        // The host context is cast to a LifecycleProvider, so a context that does not implement it
        // throws ClassCastException here.
        presenter = new BillFilterPresenter(this, new BillModel(), (com.trello.rxlifecycle.LifecycleProvider<?>) contentView.getContext());
        filterPrefs = contentView.getContext().getSharedPreferences("billFilter", Context.MODE_PRIVATE);
        setAnimationStyle(R.style.FadeInOutRightToLeftPopupProductAnimation);
        ScreenUtil.getScreenHeight(contentView.getContext());
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // Width is 80% of the screen, truncated: a 1080-pixel screen gives 864.
        setWidth((int) (ScreenUtil.getScreenWidth(contentView.getContext()) * 0.8));
        setContentView(contentView);
        // Outside touches do not dismiss the popup and it takes no focus, so it closes only
        // through its owner.
        setOutsideTouchable(false);
        setFocusable(false);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        initRecyclerView(contentView);


    }

    /**
     * timeType "time" writes startTime/endTime, and any other value writes the distribution dates.
     * pickType 1 means the start view, any other value the end view.
     */
    private void showDatePicker(String timeType, final int pickType, final TextView startView, final TextView endView) {
        DatePickerDialog datePicker = new DatePickerDialog((Activity) getContentView().getContext(), 0);
        datePicker.setCancelTextSize(14);
        datePicker.setSubmitTextSize(14);

        Calendar calendar = Calendar.getInstance();
        // Calendar.MONTH counts from 0, so one is added; March gives 2, which is passed as 3.
        datePicker.setRangeStart(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
        //最小年份
        final Calendar now = Calendar.getInstance();
        // Years offered run from 2000 to the current year.
        datePicker.setYearRange(2000, now.get(Calendar.YEAR));
        datePicker.setRangeEnd(now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1, now.get(Calendar.DAY_OF_MONTH));
        // 未选过日期时默认选中今天，否则选中上次保存的日期
        if (pickType == 1) {
            if ("开始时间".equals(startView.getText().toString())) {
                datePicker.setSelectedItem(now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1, now.get(Calendar.DAY_OF_MONTH));
            } else {
                datePicker.setSelectedItem(filterPrefs.getInt("year", 0), filterPrefs.getInt("month", 0), filterPrefs.getInt("day", 0));
            }
        } else {
            if ("结束时间".equals(endView.getText().toString())) {
                datePicker.setSelectedItem(now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1, now.get(Calendar.DAY_OF_MONTH));
            } else {
                datePicker.setSelectedItem(filterPrefs.getInt("year", 0), filterPrefs.getInt("month", 0), filterPrefs.getInt("day", 0));
            }
        }
        //设置选择回调
        datePicker.setOnDatePickListener(new DatePickerDialog.OnDatePickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                if ("time".equals(timeType)) {
                    if (pickType == 1) {
                        SharedPreferences.Editor editor = filterPrefs.edit();
                        editor.putInt("year", Integer.valueOf(year));
                        editor.putInt("month", Integer.valueOf(month));
                        editor.putInt("day", Integer.valueOf(day));
                        // commit writes synchronously, so the saved date is in place before the
                        // next picker opens.
                        editor.commit();
                        // The label and field get the same text; any zero padding depends on the
                        // strings the picker returns.
                        startView.setText(year + "-" + month + "-" + day);
                        startTime = year + "-" + month + "-" + day;
                        startView.setTextColor(getContentView().getContext().getResources().getColor(R.color.black));
                    } else {
                        SharedPreferences.Editor editor = filterPrefs.edit();
                        editor.putInt("year", Integer.valueOf(year));
                        editor.putInt("month", Integer.valueOf(month));
                        editor.putInt("day", Integer.valueOf(day));
                        editor.commit();
                        endTime = year + "-" + month + "-" + day;
                        endView.setText(year + "-" + month + "-" + day);
                        endView.setTextColor(getContentView().getContext().getResources().getColor(R.color.black));
                    }
                } else {
                    if (pickType == 1) {
                        SharedPreferences.Editor editor = filterPrefs.edit();
                        editor.putInt("year", Integer.valueOf(year));
                        editor.putInt("month", Integer.valueOf(month));
                        editor.putInt("day", Integer.valueOf(day));
                        editor.commit();
                        startView.setText(year + "-" + month + "-" + day);
                        distributeStartTime = year + "-" + month + "-" + day;
                        startView.setTextColor(getContentView().getContext().getResources().getColor(R.color.black));
                    } else {
                        SharedPreferences.Editor editor = filterPrefs.edit();
                        editor.putInt("year", Integer.valueOf(year));
                        editor.putInt("month", Integer.valueOf(month));
                        editor.putInt("day", Integer.valueOf(day));
                        editor.commit();
                        distributeEndTime = year + "-" + month + "-" + day;
                        endView.setText(year + "-" + month + "-" + day);
                        endView.setTextColor(getContentView().getContext().getResources().getColor(R.color.black));
                    }
                }
                // Each pick reloads at once, passing whichever type code the current mode uses.
                if ("1".equals(billMode) || EmptyUtil.isEmpty(billMode) || "3".equals(billMode)) {
                    updateFilter(billMode, pageType, billType, distributeType, storeId, startTime, endTime, distributeStartTime, distributeEndTime, distributePayStatus, orderListType, distributeFlag);
                } else {
                    updateFilter(billMode, pageType, orderType, distributeType, storeId, startTime, endTime, distributeStartTime, distributeEndTime, distributePayStatus, orderListType, distributeFlag);
                }
            }
        });
        datePicker.show();
    }

    public static NewMyBillFilterPopupWindow create(Context context) {
        // Inflated with no parent; the popup sets its own size.
        return new NewMyBillFilterPopupWindow(View.inflate(context, R.layout.view_my_bill_filter_new, null));
    }

    private void initRecyclerView(View view) {
        orderFilterAdapter = new NewOrderFilterPopWindowAdapter(view.getContext());
        rlv_filter_list.setLayoutManager(new LinearLayoutManager(view.getContext()));
        rlv_filter_list.setItemAnimator(new DefaultItemAnimator());
        rlv_filter_list.setAdapter(orderFilterAdapter);
        // Routes the adapter's time and status callbacks to onTimeSelected and onStatusSelected.
        orderFilterAdapter.setOnNewOrderFilterItemClick(this);

    }

    public NewMyBillFilterPopupWindow show(View anchorView) {
        // The show event is posted before the popup appears.
        EventBus.getDefault().post(new BillFilterShowEvent(true));
        showAtLocation(anchorView, Gravity.RIGHT, 0, -1);
        // Reports the same showAtLocation call to the VdsAgent instrumentation.
        VdsAgent.showAtLocation(this, anchorView, Gravity.RIGHT, 0, -1);
        return this;
    }

    @Override
    public void onFilterLoaded(BillFilterBean bean) {
        // A null result leaves the current list and counts unchanged.
        if (bean == null) {
            return;
        }
        NewOrderFilterBean filterBean = new NewOrderFilterBean();
        filterBean.setCnt(bean.getCnt());
        filterBean.setEndTime(bean.getEndTime());
        filterBean.setStartTime(bean.getStartTime());
        filterBean.setDistributeEndTime(bean.getDistributeEndTime());
        filterBean.setDistributeStartTime(bean.getDistributeStartTime());
        filterBean.setType(bean.getType());
        filterBean.setDistributeType(bean.getDistributeType());
        filterBean.setDistributePayStatus(bean.getDistributePayStatus());
        List<NewOrderFilterTypeListBean> newTypeList = new ArrayList<>();
        NewOrderFilterTypeListBean newTypeListBean = null;
        // Builds one section per typeList entry, reading titleList and cellType at the same index.
        // Those lists must be at least as long as typeList, or get throws
        // IndexOutOfBoundsException. Every section carries the same store and dates.
        for (int i = 0; i < bean.getTypeList().size(); i++) {
            newTypeListBean = new NewOrderFilterTypeListBean();
            newTypeListBean.setStoreName(bean.getStoreName());
            newTypeListBean.setStoreId(bean.getStoreId());
            newTypeListBean.setTitleName(bean.getTitleList().get(i));
            newTypeListBean.setCellType(bean.getCellType().get(i));
            newTypeListBean.setNewTypeItemList(bean.getTypeList().get(i));
            newTypeListBean.setStartTime(bean.getStartTime());
            newTypeListBean.setEndTime(bean.getEndTime());
            newTypeListBean.setDistributeStartTime(bean.getDistributeStartTime());
            newTypeListBean.setDistributeEndTime(bean.getDistributeEndTime());
            newTypeList.add(newTypeListBean);
            filterBean.setNewTypeList(newTypeList);
        }
        // Syncs the type code, start/end time and store from the server result, so later changes
        // build on what was applied. The distribution dates and the other codes keep their local
        // values.
        if ("1".equals(billMode) || EmptyUtil.isEmpty(billMode) || "3".equals(billMode)) {
            billType = bean.getType();
        } else {
            orderType = bean.getType();
        }
        startTime = bean.getStartTime();
        endTime = bean.getEndTime();
        storeId = bean.getStoreId();
        // The confirm label shows the server's matching record count.
        tvSure.setText("确定(" + bean.getCnt() + "条记录)");
        orderFilterAdapter.setData(filterBean.getNewTypeList());
    }


    @Override
    public void showBillData(boolean success, BillBean bean) {

    }

    /**
     * Same routing as onStatusSelected, but without a cell type, so only the main type code
     * changes.
     */
    @Override
    public void onItemClick(int position, TextView tv, BillTypeListItemBean bean) {
        if ("1".equals(billMode) || EmptyUtil.isEmpty(billMode) || "3".equals(billMode)) {
            billType = bean.getCode();
            updateFilter(billMode, pageType, billType, distributeType, storeId, startTime, endTime, distributeStartTime, distributeEndTime, distributePayStatus, orderListType, distributeFlag);
        } else {
            orderType = bean.getCode();
            updateFilter(billMode, pageType, orderType, distributeType, storeId, startTime, endTime, distributeStartTime, distributeEndTime, distributePayStatus, orderListType, distributeFlag);
        }
    }

    public void onRequestStart() {

    }

    public void onRequestFinish() {

    }

    @Override
    public void showError(Throwable e) {

    }

    /**
     * Opens shop selection with the current store, using 0 for the platform (empty) mode and 1 for
     * every other mode.
     */
    @Override
    public void onFilterReset() {
        if (EmptyUtil.isEmpty(billMode)) {
            ShopNavigator.openShopSelect(getContentView().getContext(), 0, storeId);
        } else {
            ShopNavigator.openShopSelect(getContentView().getContext(), 1, storeId);
        }

    }

    /**
     * Stores every argument and then reloads, so callers pass the full filter state each time, not
     * just the changed value.
     */
    public void updateFilter(String billMode, String pageType, int type, int distributionOrderType, String storeId,
                             String startTime, String endTime, String distributeStartTime, String distributeEndTime,int distributePayStatus,int orderListType,boolean distributeFlag) {
        this.pageType = pageType;
        this.billMode = billMode;
        // Only "1" and "3" store into billType and the distribution codes. An empty mode falls to
        // the else branch and writes orderType.
        if ("1".equals(billMode) || "3".equals(billMode)) {
            billType = type;
            this.distributePayStatus = distributePayStatus;
            this.orderListType = orderListType;
            this.distributeType = distributionOrderType;
        } else {
            orderType = type;
        }
        this.storeId = storeId;
        this.startTime = startTime;
        this.endTime = endTime;
        this.distributeStartTime = distributeStartTime;
        this.distributeEndTime = distributeEndTime;
        this.distributeFlag = distributeFlag;


        // The platform branch sends type directly, since for an empty mode billType was not just
        // updated from it.
        if (EmptyUtil.isEmpty(billMode)) {
            //平台
            presenter.loadPlatformFilter(type, storeId, startTime, endTime);
        } else {
            // Non-platform modes send the type and every distribution argument unchanged.
            presenter.loadFilter(pageType, type, distributionOrderType, storeId, startTime, endTime, distributeStartTime, distributeEndTime, distributePayStatus, orderListType,distributeFlag);
        }
    }

    @Override
    public void onTimeSelected(String timeType, int pickType, TextView startTv, TextView endTv) {
        showDatePicker(timeType, pickType, startTv, endTv);
    }

    /**
     * cellType picks which bill-side code to replace and must be non-null. An unknown cellType
     * changes nothing but still triggers a reload. Order modes always replace orderType.
     */
    @Override
    public void onStatusSelected(int position, TextView tv, BillTypeListItemBean bean, String cellType) {
        if ("1".equals(billMode) || EmptyUtil.isEmpty(billMode) || "3".equals(billMode)) {
            if (cellType.equals("billType")) {
                billType = bean.getCode();
            } else if (cellType.equals("distributeType")) {
                distributeType = bean.getCode();
            } else if (cellType.equals("distributePayStatus")) {
                distributePayStatus = bean.getCode();
            } else if (cellType.equals("orderListType")) {
                orderListType = bean.getCode();
            }
            updateFilter(billMode, pageType, billType, distributeType, storeId, startTime, endTime, distributeStartTime, distributeEndTime, distributePayStatus, orderListType, distributeFlag);
        } else {
            orderType = bean.getCode();
            updateFilter(billMode, pageType, orderType, distributeType, storeId, startTime, endTime, distributeStartTime, distributeEndTime, distributePayStatus, orderListType, distributeFlag);
        }
    }

    public void setSelectShopData(SelectShopEvent selectShopEvent) {
        // A null event is ignored; otherwise its getSelectShopBean result must be non-null.
        if (selectShopEvent != null) {
            storeId = selectShopEvent.getSelectShopBean().getSelectShopId();
            // Replaces only the store and reloads with the rest of the current filter.
            if ("1".equals(billMode) || EmptyUtil.isEmpty(billMode) || "3".equals(billMode)) {
                updateFilter(billMode, pageType, billType, distributeType, storeId, startTime, endTime, distributeStartTime, distributeEndTime, distributePayStatus, orderListType, distributeFlag);
            } else {
                updateFilter(billMode, pageType, orderType, distributeType, storeId, startTime, endTime, distributeStartTime, distributeEndTime, distributePayStatus, orderListType, distributeFlag);
            }
        }
    }

    /**
     * Adds left and bottom spacing to each item and zero on the right and top.
     */
    public static class SpacesItemDecoration extends RecyclerView.ItemDecoration {

        private int leftSpace;
        private int bottomSpace;

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            outRect.left = leftSpace;
            outRect.right = 0;
            outRect.top = 0;
            outRect.bottom = bottomSpace;
        }
    }

    public void hideLoading() {

    }

    /**
     * Ignores its argument; list refreshes arrive only through onFilterLoaded.
     */
    @Override
    public void onFilterUpdated(BillFilterBean bean1) {

    }
}
