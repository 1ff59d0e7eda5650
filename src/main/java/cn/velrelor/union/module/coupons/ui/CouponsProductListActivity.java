/*
 * Lists the products a coupon applies to, loading one page after another. The coupon id, a
 * description and an event id come from the launching intent. A non-empty description shows a
 * header row, and the event id is handed to the adapter. loadData asks the presenter for a page,
 * and showProductList adds that page, requesting the next one at once while pages remain and
 * adding a footer after the last. A ProductNotifyEvent updates the in-cart flag of the loaded rows
 * that match, and the cart icon opens the cart.
 */
package cn.velrelor.union.module.coupons.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.velrelor.sdk.base.ui.activity.BaseRecyclerEventActivity;
import cn.velrelor.sdk.base.ui.adapter.RcvAdapterWrapper;
import cn.velrelor.sdk.util.EmptyUtil;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.coupons.CouponsListBean;
import cn.velrelor.union.bean.coupons.CouponsProListBean;
import cn.velrelor.union.bean.coupons.OrderCouponsBean;
import cn.velrelor.union.bean.coupons.QrBean;
import cn.velrelor.union.bean.product.ProductBean;
import cn.velrelor.union.event.ProductNotifyEvent;
import cn.velrelor.union.helper.InjectHelper;
import cn.velrelor.union.module.cart.CartNavigator;
import cn.velrelor.union.module.coupons.adapter.CouponsProductListAdapter;
import cn.velrelor.union.module.coupons.mvp.CouponPresenter;
import cn.velrelor.union.module.coupons.mvp.CouponsSelectView;
import cn.velrelor.union.util.ToastUtil;

import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CouponsProductListActivity extends BaseRecyclerEventActivity implements CouponsSelectView {

    @BindView(R.id.rl_List)
    RecyclerView rlList;

    @BindView(R.id.ll_head)
    LinearLayout llHead;

    @BindView(R.id.tv_pro_head_desc)
    TextView tvHeadDesc;

    @BindView(R.id.iv_add_cart)
    ImageView ivAddCart;

    @Inject
    CouponPresenter presenter;

    @Inject
    CouponsProductListAdapter adapter;

    private RcvAdapterWrapper adapterWrapper;

    /**
     * Defaults to -1 when the intent has no coupons_id, and is passed to the presenter unchanged.
     */
    private int couponsId;

    private String couponsDesc;

    private String eventId;

    @Override
    public void afterPostCreate(Bundle bundle) {
        InjectHelper.getComponent(this).inject(this);
        setupToolbar("商品列表");

        couponsId = getIntent().getIntExtra("coupons_id", -1);
        couponsDesc = getIntent().getStringExtra("coupons_desc");
        eventId = getIntent().getStringExtra("event_id");

        // With an empty description the header keeps the visibility set in the layout.
        if (!EmptyUtil.isEmpty(couponsDesc)) {
            llHead.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(llHead, View.VISIBLE);
            tvHeadDesc.setText(couponsDesc);
        }

        ivAddCart.setOnClickListener(view -> {
            VdsAgent.lambdaOnClick(view);
            CartNavigator.openCart(this);
        });

        // Must come before the wrapper below, which is given rlList.getLayoutManager().
        initRecyclerView();

        // Set before the adapter is attached, so rows bound from the first page already have the
        // event id.
        adapter.setEventId(eventId);

        adapterWrapper = new RcvAdapterWrapper(adapter, rlList.getLayoutManager());
        rlList.setAdapter(adapterWrapper);
        setupPaginate(rlList);
        initVaryView(rlList);
        restoreVaryView();

        // The first load is a refresh, so an empty answer shows the empty view.
        loadData(true);
    }

    private void initRecyclerView() {
        rlList.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public int getLayout() {
        return R.layout.act_coupons_pro_list;
    }

    @Override
    public void loadData(boolean isRefresh) {
        // The presenter's answer returns through showProductList with the same isRefresh flag.
        presenter.getCouponsProductList(isRefresh, couponsId);
    }

    @Override
    public void showError(Throwable e) {
        ToastUtil.show(e.getMessage());
    }

    //加购状态改变
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onProductNotifyEvent(ProductNotifyEvent event) {
        // Each loaded product is checked against each id in the event, ignoring case. Type 1 marks
        // a match as in the cart and any other type clears it. For example, ids ["A12"] with type
        // 1 sets cart_exist to 1 on a row with id "a12".
        List<ProductBean> data = adapter.getData();
        for (ProductBean bean : data) {
            for (String id : event.getIds()) {
                if (bean.getId().equalsIgnoreCase(id)) {
                    bean.setCart_exist(event.getType() == 1 ? 1 : 0);//此商品  1加购 变化
                }
            }
        }
        // All rows are redrawn, and the paginator is then told there is no more data, whatever
        // pages remain.
        adapter.notifyDataSetChanged();
        paginator.setHasMoreDataToLoad(false);
    }

    @Override
    public void showCouponsList(CouponsListBean body) {

    }

    @Override
    public void showOrderCoupons(OrderCouponsBean body) {

    }

    @Override
    public void showProductList(boolean isRefresh, CouponsProListBean data) {
        // Stopped first, so the refresh indicator ends on every outcome below.
        stopRefresh();
        // An empty first page shows the empty view and stops paging. An empty later page falls
        // through and just appends nothing.
        if (isRefresh && data.getData().size() == 0) {//这一页时候没有数据
            showEmpty();
            paginator.setHasMoreDataToLoad(false);
            return;
        }
        // A refresh drops the end-of-list footer left by an earlier load before the new rows
        // arrive.
        if (isRefresh && adapterWrapper.getFooterCount() > 0) {//清空之前的footer
            adapterWrapper.removeFooterView();
        }
        // isRefresh tells the adapter whether this page starts the list anew or adds to it.
        adapter.updateData(isRefresh, data.getData());
        if (data.isHasNext()) {
            // When another page exists, it is requested right away. Pages therefore load one after
            // another without waiting for the user to scroll, and the paginator is told that the
            // next page is being asked for, so that a scroll does not ask for it a second time.
            reachedEnd = true;
            loadData(false);
            paginator.setHasMoreDataToLoad(true);
        } else {
            // On the last page a footer is inflated without a parent and attached through the
            // wrapper. For example, answers with hasNext true, true and false make three
            // back-to-back requests and then one footer.
            View footer = LayoutInflater.from(this).inflate(R.layout.view_common_footer, null);
            adapterWrapper.setFooterView(footer);
            paginator.setHasMoreDataToLoad(false);
        }
    }

    @Override
    public void onCouponGrabbed(boolean success, int position, String id, String dwItemName) {

    }

    @Override
    public void showQrDialog(QrBean qrBean) {

    }

    @Override
    public void showMyCouponsList(CouponsListBean body) {

    }
}
