/*
 * Shows the products already ordered, with their total price, count and a lock button. All of it
 * reads the shared IndentConstant.productList. initData redraws from that list on create, on a new
 * intent, on an IndentProductListEvent, and after onProductListLoaded stores a fresh list.
 * Deleting goes through a confirm dialog to the presenter, and a successful delete reloads the
 * list, which leads back into initData. Locking goes through submitListener, a confirm dialog and
 * presenter.lockOrder, and onLockResult then posts an OrderOperationEvent that carries the new
 * button state.
 */
package cn.velrelor.union.module.indent.ui.product;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import javax.inject.Inject;

import butterknife.BindView;

import cn.velrelor.sdk.util.EmptyUtil;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.indent.IndentProduct;
import cn.velrelor.union.bean.indent.IndentProductList;
import cn.velrelor.union.bean.indent.SortInfoBean;
import cn.velrelor.union.bean.indent.SortInfoFilterItemBean;
import cn.velrelor.union.helper.LoadingHelper;
import cn.velrelor.union.helper.InjectHelper;
import cn.velrelor.union.module.indent.IndentConstant;
import cn.velrelor.union.module.indent.IndentNavigator;
import cn.velrelor.union.module.indent.adapter.IntentNewProductListAdapter;
import cn.velrelor.union.module.indent.mvp.IndentOrderedProductView;
import cn.velrelor.union.module.indent.mvp.IndentOrderedProductPresenter;
import cn.velrelor.union.module.indent.ui.IndentBaseActivity;
import cn.velrelor.union.util.ToastUtil;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class IndentOrderedProductListActivity extends IndentBaseActivity implements IndentOrderedProductView,
        IntentNewProductListAdapter.OnItemDeleteListener {
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    @BindView(R.id.rlv_list)
    RecyclerView rlvList;

    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;

    @BindView(R.id.tv_count)
    TextView tvCount;

    @BindView(R.id.fl_empty)
    FrameLayout flEmpty;

    @Inject
    IndentOrderedProductPresenter presenter;

    @Inject
    IntentNewProductListAdapter adapter;

    /**
     * An instance bound to this activity's fragment manager and used for the delete dialog. It is
     * created in afterPostCreate, before any item can be deleted.
     */
    private LoadingHelper dialogHelper;

    @Override
    public void showError(Throwable error) {
        // Closes any loading dialog left by a pending lock before the base class shows the error.
        LoadingHelper.dismissLoading(this);
        super.showError(error);
    }

    @Override
    public void onItemDelete(IndentProduct product) {
        // The product is deleted only after the user confirms, and the result arrives in
        // onDeleteResult.
        dialogHelper.showDeleteDialog(() -> presenter.deleteProduct(product));
    }

    /**
     * Sort and filter data is not used here; initData filters the list locally.
     */
    @Override
    public void onFilterLoaded(List<SortInfoFilterItemBean> loaded) {

    }

    @Override
    public void onSortLoaded(List<SortInfoBean> loaded) {

    }

    @Override
    public void onSortInfoLoaded(List<SortInfoBean> loaded) {

    }

    @Override
    public void onProductListLoaded(IndentProductList productList) {
        // Stored in the shared field before initData runs, because initData reads that field
        // rather than the argument.
        IndentConstant.productList = productList;
        IndentNavigator.updateProductList(productList);
        initData();
    }

    @Override
    public void onLockResult(boolean success) {
        LoadingHelper.dismissLoading(this);
        // Success posts canOrder false and failure posts canOrder true, so the event tells whether
        // ordering is still open.
        if (success) {
            ToastUtil.show("订单已锁定");
            EventBus.getDefault().post(new IndentBaseActivity.OrderOperationEvent(false));
        } else {
            LoadingHelper.showMessageDialog(this, "已订商品为空，请添加商品");
            EventBus.getDefault().post(new IndentBaseActivity.OrderOperationEvent(true));
        }
    }

    @Override
    public void onDeleteResult(boolean success) {
        // A failed delete changes nothing on screen, while success refetches the whole list.
        if (success) {
            ToastUtil.show("删除成功");
            presenter.loadProductList();
        }
    }

    private void initData() {
        // IndentConstant.productList must already be set. Its can_order flag picks both the button
        // style and whether the lock listener is attached.
        if (!IndentConstant.productList.isCan_order()) {
            tvSubmit.setBackgroundResource(R.drawable.indent_btn_disable);
            tvSubmit.setClickable(false);
        } else {
            tvSubmit.setBackgroundResource(R.drawable.btn_add_cart);
            tvSubmit.setOnClickListener(submitListener);
        }
        tvTotalPrice.setText(IndentConstant.currencySymbol + IndentConstant.productList.getPrice());
        tvCount.setText("已订数量：" + IndentConstant.productList.getAmount());

        // The two sort tab constants are mapped to the labels for ordered products and ascending
        // serial number, and filterProducts receives them together with the item list.
        HashMap<String, String> sortAndFilterNames = new HashMap<>();
        sortAndFilterNames.put(IndentConstant.sortTab1, "已订商品");
        sortAndFilterNames.put(IndentConstant.sortTab2, "序号升序");
        List<IndentProduct> indentProductList = presenter.filterProducts(IndentConstant.productList.getItem_list(), sortAndFilterNames);

        // An empty list shows the empty layout (flEmpty visible); products show the list.
        if (EmptyUtil.isEmpty(indentProductList)) {
            showEmpty();
        } else {
            showContent();
        }

        adapter.setData(indentProductList);
    }

    @Override
    public void onIndentOrderOperationEvent(IndentBaseActivity.OrderOperationEvent event) {
        // Applies the same two button states as initData's can_order check, but driven by the
        // event's flag.
        if (event.getCanOrder()) {
            tvSubmit.setBackgroundResource(R.drawable.btn_add_cart);
            tvSubmit.setOnClickListener(submitListener);
        } else {
            tvSubmit.setClickable(false);
            tvSubmit.setBackgroundResource(R.drawable.indent_btn_disable);
        }
    }

    /**
     * Set once at construction, so the same listener object is attached wherever ordering is
     * enabled. An amount of zero stops before the confirm dialog.
     */
    private View.OnClickListener submitListener = (view) -> {
        if (IndentConstant.productList.getAmount() ==0){
            ToastUtil.show("暂未选购商品");
            return;
        }
        LoadingHelper.showConfirmDialog(this, () -> {
            LoadingHelper.showLoading(this, "锁定中", 0.5f);
            presenter.lockOrder();
        }, "锁定订单后将无法修改是否确认锁定订单", "锁定订单", "继续订货");
    };

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNotifyIndentProductListEvent(IndentNavigator.IndentProductListEvent event) {
        initData();
    }

    @Override
    public void showEmpty() {
        super.showEmpty();
        // Pairs the base empty view with this layout's own empty frame, which showContent hides
        // again.
        flEmpty.setVisibility(View.VISIBLE);
    }

    @Override
    public void showContent() {
        super.showContent();
        flEmpty.setVisibility(View.GONE);
    }

    @Override
    public void afterPostCreate(Bundle savedInstanceState) {
        setupToolbar("购物车");
        InjectHelper.getComponent(this).inject(this);
        initVaryView(rlvList);
        // Injection comes before the adapter is used, and dialogHelper is set before the delete
        // listener is attached.
        dialogHelper = new LoadingHelper(getSupportFragmentManager());
        adapter.setOnItemDeleteListener(this);
        rlvList.setAdapter(adapter);

        adapter.setClickListener(position -> {
            // Tapping an item collects every loaded product's serial number in adapter order, then
            // opens the product page at the tapped position with that list. With no scheduler
            // given, the Observable runs synchronously on the click thread.
            rx.Observable.from(adapter.getData())
                    .map(indentProduct -> indentProduct.getSerial_num())
                    .toList()
                    .subscribe(indentProductList -> IndentNavigator.openIndentProductList(this, position, indentProductList));
        });

        // The first draw uses whatever list is already in IndentConstant; no request is made here.
        initData();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A relaunch into the existing instance redraws from the shared list, which may have
        // changed in the meantime.
        initData();
    }

    @Override
    public int getLayout() {
        return R.layout.act_ordered_product_list;
    }

}
