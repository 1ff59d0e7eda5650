/*
 * Shows the progress of an order cancellation as a list with a status header and a footer.
 * afterPostCreate injects the adapter and presenter, reads the cancellation number and order
 * status from the intent, builds the list, and then asks the presenter for the schedule. The
 * presenter answers through showScheduleList, which hands the items to the injected adapter that
 * the header wrapper wraps.
 */
package cn.velrelor.union.module.order.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.velrelor.sdk.base.ui.activity.BaseActivity;
import cn.velrelor.sdk.base.ui.adapter.RcvAdapterWrapper;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.cancleOrder.CancleOrderListBean;
import cn.velrelor.union.bean.cancleOrder.CancleOrderListItemBean;
import cn.velrelor.union.helper.InjectHelper;
import cn.velrelor.union.module.order.mvp.CancleOrderSchedulePresenter;
import cn.velrelor.union.module.order.mvp.contract.CancleOrderScheduleView;
import cn.velrelor.union.module.order.ui.adapter.OrderScheduleAdapter;
import cn.velrelor.union.module.order.widget.OrderCancleScheduleHeader;

import java.util.List;

import javax.inject.Inject;

public class CancleOrderScheduleActivity extends BaseActivity implements CancleOrderScheduleView {
    @Inject
    OrderScheduleAdapter adapter;
    private String cancleOrderNo;
    private OrderCancleScheduleHeader header;
    private RcvAdapterWrapper headerWrapper;
    @Inject
    CancleOrderSchedulePresenter presenter;
    @BindView(R.id.rlvSchedule)
    RecyclerView rlvSchedule;

    /**
     * This is the status passed in the intent under order_status, or 0 when that extra is absent.
     * The header shows it once, when the view is built.
     */
    private int orderStatus;

    private void initView() {
        this.header = new OrderCancleScheduleHeader(this);
        this.header.showStatus(this.orderStatus);
        this.rlvSchedule.setLayoutManager(new LinearLayoutManager(this));
        // The wrapper is given the layout manager, so setLayoutManager must run before this line
        // or the wrapper would receive null.
        this.headerWrapper = new RcvAdapterWrapper(this.adapter, this.rlvSchedule.getLayoutManager());
        this.headerWrapper.setHeaderView(this.header);
        this.rlvSchedule.setAdapter(this.headerWrapper);
        // The footer is inflated with no parent, so layout params declared on its root are not
        // applied.
        View view = LayoutInflater.from(this).inflate(R.layout.view_common_footer, null);
        this.headerWrapper.setFooterView(view);
    }

    @Override
    public void showScheduleList(CancleOrderListBean bean) {
        List<CancleOrderListItemBean> beans = bean.getList();
        // Both adapter calls receive the same list taken from the bean.
        this.adapter.setList(beans);
        this.adapter.setData(beans);
    }

    @Override
    public void afterPostCreate(Bundle savedInstanceState) {
        // Injection must come first, because initView uses the injected adapter and the last step
        // calls the injected presenter.
        InjectHelper.getComponent(this).inject(this);
        setupToolbar("联盟订单");
        this.cancleOrderNo = getIntent().getStringExtra("cancle_order_no");
        this.orderStatus = getIntent().getIntExtra("order_status", 0);
        initView();
        this.presenter.getScheduleList(this.cancleOrderNo);
    }

    @Override
    public int getLayout() {
        return R.layout.act_cancle_order_schedule;
    }
}
