/*
 * Shows one order in detail: it reads the OrderBean passed in the intent, asks the presenter to
 * load that order by id, and renders the loaded order as a list with a header, product rows and a
 * footer. The presenter reports back through the OrderDetailView callbacks; cancel and
 * confirm-receipt results dismiss the loading dialog and reload the order by id. The bottom action
 * view forwards its button states to onClickState(), which cancels, pays, confirms receipt or
 * opens the comment screens. The header holds the latest loaded order, so onClickState() and
 * onCommentEvent() read it and need setData() to have run once.
 */
package cn.velrelor.union.module.order.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.velrelor.sdk.base.ui.activity.BaseEventActivity;
import cn.velrelor.sdk.base.ui.adapter.RcvAdapterWrapper;
import cn.velrelor.sdk.util.DensityUtil;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.OrderBean;
import cn.velrelor.union.bean.order.AirDropOrderDetailBean;
import cn.velrelor.union.bean.order.DetailSkipBean;
import cn.velrelor.union.bean.order.NewOrderDetailBean;
import cn.velrelor.union.helper.InjectHelper;
import cn.velrelor.union.helper.LoadingHelper;
import cn.velrelor.union.helper.UserHelper;
import cn.velrelor.union.module.indent.item.ConfirmOrderItem;
import cn.velrelor.union.module.mine.MineNavigator;
import cn.velrelor.union.module.order.OrderNavigator;
import cn.velrelor.union.module.order.mvp.OrderDetailPresenter;
import cn.velrelor.union.module.order.mvp.contract.OrderDetailView;
import cn.velrelor.union.module.order.ui.adapter.OrderDetailAdapter;
import cn.velrelor.union.module.order.widget.OrderDetailBottomView;
import cn.velrelor.union.module.order.widget.OrderDetailsHeader;
import cn.velrelor.union.module.payment.PayHelper;
import cn.velrelor.union.module.payment.PayUtil;
import cn.velrelor.union.module.payment.bean.PayBean;
import cn.velrelor.union.util.ToastUtil;
import cn.velrelor.union.widget.itemDecoration.LinearLayoutColorDivider;

import com.growingio.android.sdk.autoburry.VdsAgent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import javax.inject.Inject;

public class OrderDetailActivity extends BaseEventActivity implements OrderDetailView, OrderDetailBottomView.ClickListener {
    @BindView(R.id.rlv_list)
    RecyclerView rlvList;
    @BindView(R.id.order_detail_bottom_view)
    OrderDetailBottomView order_detail_bottom_view;

    @Inject

    OrderDetailPresenter presenter;
    @Inject
    OrderDetailAdapter orderAdapter;
    /**
     * Created on the first setData(); from then on it carries the order most recently rendered.
     */
    private OrderDetailsHeader header;

    @Override
    public int getLayout() {
        return R.layout.activity_order_details;
    }

    @Override
    public void afterPostCreate(Bundle savedInstanceState) {
        InjectHelper.getComponent(this).inject(this);
        setupToolbar("订单详情");

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        // Transparent 10dp gaps between rows.
        LinearLayoutColorDivider divider = new LinearLayoutColorDivider(this, R.color.transparent,
                DensityUtil.dp2px(this, 10), LinearLayoutManager.VERTICAL);

        rlvList.setLayoutManager(layoutManager);
        rlvList.addItemDecoration(divider);
        // Tells the RecyclerView that item changes do not change its own size, so it can skip
        // re-measuring itself.
        rlvList.setHasFixedSize(true);
        rlvList.setItemAnimator(new DefaultItemAnimator());
        initVaryView(rlvList);
        restoreVaryView();

        ((OrderBean) getIntent().getParcelableExtra("cn.velrelor.union.module.order.order")).getOrder_type();
        // The order extra must be present: getParcelableExtra() returns null when it is missing,
        // and getId() would then throw.
        presenter.loadHistoryOrder(((OrderBean) getIntent().getParcelableExtra("cn.velrelor.union.module.order.order")).getId());
    }

    @Override
    public void onOrderDetailLoaded(NewOrderDetailBean newOrderDetailBean) {

    }

    @Override
    public void onDetailSkip(DetailSkipBean bean) {

    }

    @Override
    public void onOrderLoaded(OrderBean orderBean) {
        // The loaded order is handed to MineNavigator before this screen renders it.
        MineNavigator.updateOrder(orderBean);
        setData(orderBean);
    }

    @Override
    public void onAirDropOrderLoaded(AirDropOrderDetailBean airDropOrderDetailBean) {

    }

    @Override
    public void onConfirmReceiptResult(OrderBean bean) {
        // The loading dialog shown in onClickState() is dismissed here whether or not the call
        // worked.
        LoadingHelper.dismissLoading(this);
        // A null bean means failure; on success the order is fetched again so the screen shows its
        // new state.
        if (bean != null) {
            presenter.loadHistoryOrder(bean.getId());
        } else {
            ToastUtil.show(this, "确认收货失败");
        }
    }

    @Override
    public void onCancelOrderResult(OrderBean bean) {
        LoadingHelper.dismissLoading(this);
        if (bean != null) {
            presenter.loadHistoryOrder(bean.getId());
        } else {
            ToastUtil.show(this, "取消订单失败");
        }
    }

    @Inject

    UserHelper userHelper;

    /**
     * The first call builds the adapter wrapper with header and footer; later calls only swap the
     * rows and header data on the existing ones.
     */
    private void setData(OrderBean orderBean){
        restoreVaryView();
        if (rlvList.getAdapter() == null) {
            RcvAdapterWrapper wrapper = new RcvAdapterWrapper(orderAdapter, rlvList.getLayoutManager());
            orderAdapter.setCanClick(true);
            // Status display depends on the order type in the intent extra, not on the freshly
            // loaded order: type 1 hides it.
            orderAdapter.setShowStatus(((OrderBean) getIntent().getParcelableExtra("cn.velrelor.union.module.order.order")).getOrder_type() != 1);
            header = new OrderDetailsHeader(this);
            header.setHeaderData(orderBean);
            orderAdapter.setData(orderBean.getOrder_sku_list());
            wrapper.setHeaderView(header);

            // Reuses the order-confirm footer layout with its submit view hidden.
            View footer = LayoutInflater.from(this).inflate(R.layout.item_order_confirm_footer, null);
            View tvSubmit = footer.findViewById(R.id.tv_order_submit);
            tvSubmit.setVisibility(View.GONE);
            // The visibility change is reported to VdsAgent as well as applied.
            VdsAgent.onSetViewVisibility(tvSubmit, View.GONE);
            wrapper.setFooterView(footer);

            rlvList.setAdapter(wrapper);
        } else {
            orderAdapter.setData(orderBean.getOrder_sku_list());
            header.setHeaderData(orderBean);
            orderAdapter.notifyDataSetChanged();
        }

        // The actions are bound when the user's type is not 6 and either the user created the
        // order (created_by equal to the user id as text, e.g. "42" for id 42) or the order is
        // type 2 and the user is type 1.
        if (userHelper.getUserInfo().getType() != 6
                && ((orderBean.getCreated_by() != null && orderBean.getCreated_by().equals(String.valueOf(userHelper.getUserInfo().getId())))
                || (orderBean.getOrder_type() == 2 && userHelper.getUserInfo().getType() == 1 ))) {
            order_detail_bottom_view.bindOrder(orderBean);
            order_detail_bottom_view.setClickListener(this);
        }
    }

    @Override
    public void showContent() {
        ToastUtil.showNetworkError(this);
    }

    @Override
    public void onRefreshOrder(String message) {

    }

    @Override
    public void onRefreshIfUpdated(boolean isLoading) {

    }

    @Override
    public void showToast(String message) {

    }

    @Override
    public void onActionMessage(String message) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCommentEvent(OrderNavigator.OrderCommentEvent event) {
        // Uses the header's order, so this needs an order to have been rendered already.
        OrderBean order = header.getHeaderData();
        if (order.getId().equals(event.getOrderId())) {
            // The order is marked commented and re-rendered at once, then reloaded by the intent's
            // order id so the server's state replaces the local one.
            order.setComment_status(1);
            setData(order);
            // 重新拉取订单 更新订单的评论状态
            presenter.loadHistoryOrder(((OrderBean) getIntent().getParcelableExtra("cn.velrelor.union.module.order.order")).getId());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onProductClickEvent(ConfirmOrderItem.OrderEvent event) {

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onClickState(OrderDetailBottomView.ClickState state) {
        // The lambdas and pay callbacks below capture this order, so they use the order as it was
        // when the button was tapped.
        OrderBean orderBean = header.getHeaderData();
        switch (state) {
            case PRE_CANCEL:
                // 取消订单
                LoadingHelper.showConfirmDialog(this, () -> {
                    presenter.cancelOrder(orderBean.getId()); // 取消订单
                    LoadingHelper.showLoading(this, "取消中", 0.5f);
                }, "确定要取消这张订单吗？");
                break;
            case PRE_COMMIT_COMMENT: // 提交评价
                // The comment screens are opened with the intent's original order, not the one
                // loaded since.
                OrderNavigator.openCommitComment(this, ((OrderBean) getIntent().getParcelableExtra("cn.velrelor.union.module.order.order")));
                break;
            case PRE_LOOK_COMMIT: // 查看评价
                OrderNavigator.openLookComment(this, ((OrderBean) getIntent().getParcelableExtra("cn.velrelor.union.module.order.order")));
                break;
            case PRE_PAY: // 支付
                // The pay method is looked up by name from getPay_order(); a value that names no
                // PayMethod fails with a toast.
                PayUtil.PayMethod payMethod = PayUtil.PayMethod.byName(orderBean.getPay_order());
                if (payMethod == null) {
                    ToastUtil.show("支付失败");
                    break;
                }
                PayHelper.pay(this, new PayBean(orderBean.getId(), payMethod), new PayHelper.PayCallback() {
                    @Override
                    public void onSuccess(OrderBean order) {
                        ToastUtil.show("支付成功");
                        // Reloads with the id of the order the payment returned.
                        presenter.loadHistoryOrder(order.getId());
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        // Code 612 shows the message as given and reloads the order; any other
                        // code shows the message, or the default text when there is none.
                        if (code != 612) {
                            ToastUtil.showOrDefault(message, "支付失败");
                        } else {
                            ToastUtil.show(message);
                            presenter.loadHistoryOrder(orderBean.getId());
                        }
                    }

                    @Override
                    public void cancel() {
                        ToastUtil.show("用户取消支付");
                    }
                });
                break;
            case PRE_SURE: // 确认收到货
                // The loading dialog shown here is dismissed in onConfirmReceiptResult().
                LoadingHelper.showConfirmDialog(this, () -> {
                    presenter.confirmReceipt(orderBean.getId());
                    LoadingHelper.showLoading(OrderDetailActivity.this, "确认中", 0.5f);
                }, "确定收到货了吗？");
                break;
            // The NOR_ states run the same actions as their PRE_ counterparts.
            case NOR_COMMIT_COMMENT:
                // 提交评论
                OrderNavigator.openCommitComment(this, ((OrderBean) getIntent().getParcelableExtra("cn.velrelor.union.module.order.order")));
                break;
            case NOR_LOOK_COMMENT:
                // 查看评论
                OrderNavigator.openLookComment(this, ((OrderBean) getIntent().getParcelableExtra("cn.velrelor.union.module.order.order")));
                break;
            case NOR_SURE:
                // 确认收到货
                LoadingHelper.showConfirmDialog(this, () -> {
                    presenter.confirmReceipt(orderBean.getId());
                    LoadingHelper.showLoading(OrderDetailActivity.this, "确认中", 0.5f);
                }, "确定收到货了吗？");
                break;
            default:
                break;
        }
    }
}
