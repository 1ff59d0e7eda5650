/*
 * Lists unpaid orders, lets the user pick some or all of them, and opens a payment-method sheet
 * for the picked ones. After injection, afterPostCreate builds the list and asks OrderPresenter
 * for unpaid orders. The presenter answers through showOrderList or showError, which switch
 * between the list with its bottom bar and the empty view. Selection lives as a flag on each order
 * bean, while selectedCount, totalPrice and selectedOrderIds are rebuilt from those flags on every
 * change, either by setOnItemSelected or by the select-all checkbox. A PayResultEvent that asks
 * for a refresh clears these totals and reloads the list.
 */
package cn.velrelor.union.module.pay.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.OnClick;

import cn.velrelor.sdk.base.ui.activity.BaseEventActivity;
import cn.velrelor.sdk.base.ui.adapter.RcvAdapterWrapper;
import cn.velrelor.sdk.util.EmptyUtil;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.order.NewOrderList;
import cn.velrelor.union.bean.order.NewOrderListItemBean;
import cn.velrelor.union.event.PayResultEvent;
import cn.velrelor.union.helper.LoadingHelper;
import cn.velrelor.union.helper.InjectHelper;
import cn.velrelor.union.module.order.mvp.OrderBasePresenter;
import cn.velrelor.union.module.order.mvp.OrderPresenter;
import cn.velrelor.union.module.order.mvp.contract.OrderListView;
import cn.velrelor.union.module.pay.ui.adapter.UnpaidOrderListAdapter;
import cn.velrelor.union.module.pay.widget.SelectPayWaysView;
import cn.velrelor.union.util.ToastUtil;
import cn.velrelor.union.widget.itemDecoration.LinearLayoutColorDivider;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SelectNoPayOrderActivity extends BaseEventActivity implements OrderListView, UnpaidOrderListAdapter.ItemSelectedListener {

    @BindView(R.id.rv_unpaid_list)
    RecyclerView rv_unpaid_list;
    @BindView(R.id.tv_pay)
    TextView tv_pay;
    @BindView(R.id.tv_total_price)
    TextView tv_total_price;
    @BindView(R.id.tv_order_amount)
    TextView tv_order_amount;
    @BindView(R.id.order_empty)
    LinearLayout OrderEmpty;
    @BindView(R.id.tv_empty_desc)
    TextView emptyDesc;
    @BindView(R.id.rl_bottom)
    LinearLayout rl_bottom;
    OrderBasePresenter basePresenter;
    @BindView(R.id.cb_all_select)
    CheckBox cb_all_select;
    @Inject
    OrderPresenter orderPresenter;
    @BindDimen(R.dimen.news_centre_recyclerView_padding)
    int rcv_divider_padding;

    private UnpaidOrderListAdapter unpaidOrderAdapter;
    private LinearLayoutColorDivider itemDivider;
    private RcvAdapterWrapper adapterWrapper;
    /**
     * The last non-empty list from showOrderList; setOnItemSelected reads it, so it must be set
     * before any row is tapped.
     */
    private NewOrderList orderList;
    /**
     * Running selection totals, reset and recomputed from the beans on every selection change
     * rather than adjusted by one item. selectedOrderIds is comma-joined with no trailing comma,
     * such as "3,9", and is what the pay button passes on.
     */
    private int selectedCount = 0;
    private Double totalPrice = 0.0;
    private String selectedOrderIds = "";

    @Override
    public int getLayout() {
        return R.layout.act_unpaid_list;
    }

    /**
     * Full opacity and clickable; disablePayButton is the mirror at alpha 127, about half of 255.
     */
    private void enablePayButton() {
        tv_pay.getBackground().setAlpha(255);
        tv_pay.setTextColor(getResources().getColor(R.color.big_title_font_A));
        tv_pay.setClickable(true);
        tv_pay.setFocusable(true);

    }

    private void disablePayButton() {
        tv_pay.getBackground().setAlpha(127);
        tv_pay.setTextColor(getResources().getColor(R.color.big_title_font_A_opacity50));
        tv_pay.setClickable(false);
        tv_pay.setFocusable(false);
    }

    private void initView() {
        emptyDesc.setText("暂无内容");
        tv_total_price.getPaint().setFakeBoldText(true);
        tv_pay.getPaint().setFakeBoldText(true);
        // Starts in the disabled look because nothing is selected before data arrives.
        tv_pay.getBackground().setAlpha(127);
        tv_pay.setTextColor(getResources().getColor(R.color.big_title_font_A_opacity50));
        tv_pay.setClickable(false);

        unpaidOrderAdapter = new UnpaidOrderListAdapter(this);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);

        itemDivider = new LinearLayoutColorDivider(this, R.color.app_bg2
                , rcv_divider_padding, 1);
        rv_unpaid_list.setLayoutManager(manager);
        rv_unpaid_list.setItemAnimator(new DefaultItemAnimator());
        rv_unpaid_list.addItemDecoration(itemDivider);

        adapterWrapper = new RcvAdapterWrapper(unpaidOrderAdapter, rv_unpaid_list.getLayoutManager());
        View view = LayoutInflater.from(this).inflate(R.layout.item_order_confirm_footer, null);
        adapterWrapper.setFooterView(view);
        rv_unpaid_list.setAdapter(adapterWrapper);
        rv_unpaid_list.setAdapter(unpaidOrderAdapter);
    }

    @Override
    public void showLoading() {
        // Shows the empty view only while the adapter holds no rows; if rows already exist it does
        // nothing.
        if (EmptyUtil.isEmpty(unpaidOrderAdapter.getData())) {
            LoadingHelper.dismissLoading(this);
            rv_unpaid_list.setVisibility(View.GONE);
            rl_bottom.setVisibility(View.GONE);
            OrderEmpty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showError(Throwable e) {
        // Any load failure dismisses the loading dialog opened by afterPostCreate or a refresh,
        // and shows the empty view in place of the list and bottom bar.
        super.showError(e);
        LoadingHelper.dismissLoading(this);
        ToastUtil.show(e.getMessage());
        rv_unpaid_list.setVisibility(View.GONE);
        rl_bottom.setVisibility(View.GONE);
        OrderEmpty.setVisibility(View.VISIBLE);
    }

    @Override
    public void showOrderList(NewOrderList orderList) {
        LoadingHelper.dismissLoading(this);
        // orderList is checked for null before getList() is called, so a null orderList reaches
        // the empty branch.
        if (!EmptyUtil.isNull(orderList) && !EmptyUtil.isEmpty(orderList.getList())) {
            this.orderList = orderList;
            OrderEmpty.setVisibility(View.GONE);
            rl_bottom.setVisibility(View.VISIBLE);
            rv_unpaid_list.setVisibility(View.VISIBLE);
            unpaidOrderAdapter.setData(orderList.getList());
            // The listener is set again on each successful load, so it captures the latest list;
            // setOnClickListener replaces the one before.
            cb_all_select.setOnClickListener(view -> {
                selectedCount = 0;
                totalPrice = 0.0;
                selectedOrderIds = "";
                // A CheckBox toggles its checked state before the click listener runs, so
                // isChecked is already the new state and every bean takes that state.
                boolean isNotcheck = !cb_all_select.isChecked();
                for (NewOrderListItemBean bean : orderList.getList()) {
                    bean.setSelected(!isNotcheck);
                    if (cb_all_select.isChecked()) {
                        // Select-all sums every payment price; for example, prices "10.00" and
                        // "5.50" give 15.50 and a count of 2. Each price must parse as a double,
                        // or Double.parseDouble throws NumberFormatException.
                        selectedCount = orderList.getList().size();
                        totalPrice += Double.parseDouble(bean.getPaymentPrice());
                        selectedOrderIds += bean.getId() + ",";
                        enablePayButton();
                    } else {
                        selectedCount = 0;
                        totalPrice = 0.0;
                        selectedOrderIds = "";
                        disablePayButton();
                    }
                }
                unpaidOrderAdapter.notifyDataSetChanged();
                tv_total_price.setText(String.format("%.2f", totalPrice));
                tv_order_amount.setText("共" + selectedCount + "个单据");
                // strip the trailing comma
                if (!EmptyUtil.isEmpty(selectedOrderIds)) {
                    selectedOrderIds = selectedOrderIds.substring(0, selectedOrderIds.length() - 1);
                }
            });
        } else {
            rv_unpaid_list.setVisibility(View.GONE);
            rl_bottom.setVisibility(View.GONE);
            OrderEmpty.setVisibility(View.VISIBLE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void failPayCallBack(PayResultEvent event) {
        // Only events that ask for a refresh reset the totals, uncheck select-all and reload. The
        // reload answers through showOrderList, which refills the list from the new data.
        if (event.shouldRefresh()) {
            selectedCount = 0;
            totalPrice = 0.0;
            selectedOrderIds = "";
            orderPresenter.loadUnpaidOrders();
            cb_all_select.setChecked(false);
            tv_total_price.setText("0.00");
            tv_order_amount.setText("共0个单据");
            disablePayButton();
            LoadingHelper.showLoading(this, "加载中", 0.5f);
        }
    }

    @Override
    public void afterPostCreate(Bundle savedInstanceState) {
        // Injection must come first, since orderPresenter stays null until then and is used below.
        InjectHelper.getComponent(this).inject(this);
        setupToolbar("选择需付款单据");
        initView();
        initVaryView(rv_unpaid_list);
        orderPresenter.loadUnpaidOrders();
        LoadingHelper.showLoading(this, "加载中", 0.5f);
    }

    @OnClick({R.id.tv_pay})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_pay:
                // An empty id string means nothing is selected, so the sheet opens only with at
                // least one id, already stripped of its trailing comma.
                if (!EmptyUtil.isEmpty(selectedOrderIds)) {
                    SelectPayWaysView payWaysView = SelectPayWaysView.newInstance(true, selectedOrderIds);
                    payWaysView.show(getSupportFragmentManager(), "pay_tag");
                } else
                    ToastUtil.show("请选择需付款单据～");
                break;
        }
    }

    @Override
    public void setOnItemSelected(int position) {
        // Totals are rebuilt by walking the whole list, so they always match the beans' flags.
        selectedCount = 0;
        totalPrice = 0.0;
        selectedOrderIds = "";
        for (int i = 0; i < orderList.getList().size(); i++) {
            // Only the tapped row flips. For example, with three orders where row 0 is selected,
            // tapping row 2 leaves rows 0 and 2 selected, a count of 2 and ids such as "3,9".
            if (i == position) {
                orderList.getList().get(i).setSelected(!orderList.getList().get(i).isSelected());
            }
            if (orderList.getList().get(i).isSelected()) {
                selectedCount++;
                totalPrice += Double.parseDouble(orderList.getList().get(i).getPaymentPrice());
                selectedOrderIds += orderList.getList().get(i).getId() + ",";
            }
        }
        unpaidOrderAdapter.notifyDataSetChanged();
        tv_total_price.setText(String.format("%.2f", totalPrice));
        tv_order_amount.setText("共" + selectedCount + "个单据");

        // strip the trailing comma
        if (!EmptyUtil.isEmpty(selectedOrderIds)) {
            selectedOrderIds = selectedOrderIds.substring(0, selectedOrderIds.length() - 1);
        }
        if (selectedCount != 0) {
            enablePayButton();
        } else {
            disablePayButton();
        }
        // setChecked does not fire the click listener, so syncing the select-all box here does not
        // rerun the select-all loop.
        if(selectedCount == orderList.getList().size()){
            cb_all_select.setChecked(true);
        }else {
            cb_all_select.setChecked(false);
        }
    }
}
