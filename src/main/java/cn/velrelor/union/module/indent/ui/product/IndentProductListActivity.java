/*
 * Shows the order-fair product list with a header, total price, ordered quantity and cart badge,
 * and lets the user switch between list and grid, sort, filter, search and scan. afterPostCreate
 * injects the presenter, adapter and header view, builds the list layout and asks the presenter to
 * load. Results come back through the IndentOrderedProductView callbacks. Sort and filter choices
 * arrive as EventBus FilterEvents and go to the presenter, and local filters come back through
 * onFiltersChanged. The loaded list and currency symbol are shared through static IndentConstant
 * fields, which onDestroy clears.
 */
package cn.velrelor.union.module.indent.ui.product;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import javax.inject.Inject;

import butterknife.BindDimen;
import butterknife.BindView;

import cn.jzvd.Jzvd;
import cn.velrelor.sdk.base.ui.adapter.RcvAdapterWrapper;
import cn.velrelor.sdk.util.EmptyUtil;
import cn.velrelor.sdk.util.ScreenUtil;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.indent.IndentProduct;
import cn.velrelor.union.bean.indent.IndentProductList;
import cn.velrelor.union.bean.indent.SortInfoBean;
import cn.velrelor.union.bean.indent.SortInfoFilterItemBean;
import cn.velrelor.union.event.FilterEvent;
import cn.velrelor.union.helper.InjectHelper;
import cn.velrelor.union.helper.LoadingHelper;
import cn.velrelor.union.helper.NumericHelper;
import cn.velrelor.union.helper.RecyclerViewHelper;
import cn.velrelor.union.module.indent.IndentConstant;
import cn.velrelor.union.module.indent.IndentNavigator;
import cn.velrelor.union.module.indent.adapter.IndentProductListAdapter;
import cn.velrelor.union.module.indent.mvp.IndentOrderedProductPresenter;
import cn.velrelor.union.module.indent.mvp.IndentOrderedProductView;
import cn.velrelor.union.module.indent.ui.IndentBaseActivity;
import cn.velrelor.union.module.indent.widget.IndentProductListHeaderView;
import cn.velrelor.union.module.indent.widget.IndentSelectView;
import cn.velrelor.union.module.zxing.ScanNavigator;
import cn.velrelor.union.util.ToastUtil;
import cn.velrelor.union.widget.itemDecoration.SpacesItemDecoration;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.collection.AbstractGrowingIO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;

public class IndentProductListActivity extends IndentBaseActivity implements IndentOrderedProductView,IndentSelectView.FilterListener {

    @BindView(R.id.iv_search)
    ImageView search;

    @BindView(R.id.iv_back_top)
    ImageView ivBackTop;

    @BindView(R.id.iv_indent_scan)
    ImageView ivIndentScan;

    @BindView(R.id.rlv_list)
    RecyclerView rlvList;

    @BindView(R.id.select_view)
    IndentSelectView indentSelectView;

    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;

    @BindView(R.id.tv_count)
    TextView tvCount;

    @BindView(R.id.rl_submit)
    RelativeLayout rlSubmit;

    @BindView(R.id.tv_cart_num)
    TextView tv_cart_num;

    @BindView(R.id.toolbar_iv_menu)
    ImageView sortImg;

    /**
     * Replaced on every layout switch, so the caller must pass the new instance to setAdapter
     * again. It puts headerView before the products, which is why a product at index i is scrolled
     * to at position i + 1.
     */
    private RcvAdapterWrapper wrapper;
    /**
     * Created only by useGridLayout. useListLayout removes it, so toggling never stacks two
     * spacings.
     */
    private SpacesItemDecoration itemDecoration;
    /**
     * False means list mode. The toggle listener flips it after it has switched the layout.
     */
    private boolean gridMode = false;
    /**
     * Static, and both lists are replaced on every load. Only one is filled, chosen by
     * filterApplied, so the other stays empty.
     */
    public static ArrayList<Integer> serialNums;
    public static ArrayList<Integer> filteredSerialNums;

    /**
     * Applied only in grid mode. useListLayout does not reset the padding, so it stays after
     * switching back.
     */
    @BindDimen(R.dimen.rv_padding_top)
    int rcv_padding_top;
    @BindDimen(R.dimen.rv_padding_lef_right)
    int rcv_padding_left_right;
    @BindDimen(R.dimen.rv_padding_bottom)
    int rcv_padding_bottom;

    @Inject
    IndentOrderedProductPresenter presenter;
    @Inject
    IndentProductListAdapter adapter;
    @Inject
    IndentProductListHeaderView headerView;

    /**
     * Full list from the last load or update event. Filtering only changes what the adapter shows,
     * so search always runs over this unfiltered list.
     */
    private List<IndentProduct> products;

    /**
     * Set only by onFiltersChanged and never cleared, so once any filter is used, every later load
     * fills filteredSerialNums.
     */
    private boolean filterApplied = false;

    /**
     * Attached in onProductListLoaded, so the submit bar does nothing until the first load
     * succeeds.
     */
    private View.OnClickListener submitClickListener = view -> {
        VdsAgent.lambdaOnClick(view);
        IndentNavigator.openOrderConfirm(this);
    };


    @Override
    public int getLayout() {
        return R.layout.act_indent_product_list;
    }

    /**
     * Style 1 is the single-column row layout. The RecyclerView padding is left unchanged.
     */
    private void useListLayout(){
        adapter.setShowStyle(1);
        rlvList.setLayoutManager(new LinearLayoutManager(this));
        rlvList.removeItemDecoration(itemDecoration);
        wrapper = new RcvAdapterWrapper(adapter, rlvList.getLayoutManager());
        wrapper.setHeaderView(headerView);
    }

    /**
     * Two columns with 10dp spacing. A fresh decoration is added each time; the one from the
     * previous grid phase was already removed by useListLayout.
     */
    private void useGridLayout() {
        adapter.setShowStyle(0);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        rlvList.setLayoutManager(layoutManager);
        itemDecoration = SpacesItemDecoration.create(ScreenUtil.dp2px(this, 10),
                ScreenUtil.dp2px(this, 10), 2);
        rlvList.setPadding(rcv_padding_left_right, rcv_padding_top, rcv_padding_left_right, rcv_padding_bottom);
        rlvList.addItemDecoration(itemDecoration);
        wrapper = new RcvAdapterWrapper(adapter, rlvList.getLayoutManager());
        wrapper.setHeaderView(headerView);
    }

    @Override
    public void showFilterItems(List<SortInfoFilterItemBean> filterInfo) {
        indentSelectView.applyFilterItems(filterInfo);
    }

    @Override
    public void onLoadingChanged(boolean isLoading) {

    }

    /**
     * Publishes the list globally, records serial numbers, then refreshes the header, totals,
     * badge and adapter. The adapter gets the list as delivered; local filters from
     * onFiltersChanged are not reapplied here.
     */
    @Override
    public void onProductListLoaded(IndentProductList list) {
        IndentConstant.productList = list;
        IndentConstant.currencySymbol = list.getSymbol();
        filteredSerialNums = new ArrayList<>();
        serialNums = new ArrayList<>();
        if (filterApplied) {
            for (IndentProduct product : list.getItem_list()) {
                filteredSerialNums.add(product.getSerial_num());
            }
        } else {
            for (IndentProduct product : list.getItem_list()) {
                serialNums.add(product.getSerial_num());
            }
        }
        headerView.setHeaderViewData(list);
        this.products = list.getItem_list();
        // Symbol and price are joined as text, e.g. "$" and 12 give "$12".
        tvTotalPrice.setText(IndentConstant.currencySymbol + list.getPrice());
        tvCount.setText("已订数量：" + list.getAmount());
        setCartNum(list.getSku_count());
        rlSubmit.setOnClickListener(submitClickListener);
        adapter.setData(products);
    }

    @Override
    public void showSortInfo(List<SortInfoBean> sortInfo) {
        indentSelectView.setData(sortInfo, this);
    }

    /**
     * Always dismisses the loading dialog first. The posted event carries false on success and
     * true on failure.
     */
    @Override
    public void onLockResult(boolean success) {
        LoadingHelper.dismissLoading(this);
        if(success) {
            ToastUtil.show("订单已提交");
            EventBus.getDefault().post(new OrderOperationEvent(false));
        } else {
            LoadingHelper.showMessageDialog(this, "已订商品为空，请添加商品");
            EventBus.getDefault().post(new OrderOperationEvent(true));

        }
    }

    /**
     * Dismisses the loading dialog before the base class reports the error, so a failed request
     * does not leave it spinning.
     */
    @Override
    public void showError(Throwable error) {
        LoadingHelper.dismissLoading(this);
        super.showError(error);
    }

    /**
     * Filters the stored full list through the presenter without replacing products, then scrolls
     * to the top so the shorter result starts in view.
     */
    @Override
    public void onFiltersChanged(HashMap<String, String> filters) {
        this.filterApplied = true;
        adapter.setData(presenter.filterProducts(products, filters));
        RecyclerViewHelper.scrollToTop(rlvList);
    }

    @Override
    public void onBackPressed() {
        // Jzvd.backPress returns true when the video player consumed the press, for example by
        // leaving full screen; then the activity stays open.
        if (Jzvd.backPress()) return;
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the shared list so the search guards see nothing loaded. Playing videos are
        // released with the screen.
        IndentConstant.productList = null;
        Jzvd.releaseAllVideos();
    }

    /**
     * Same search as the search icon; keep both copies in step. It returns early while nothing is
     * loaded.
     */
    @Override
    public void onMenuClick(View v){
        if (EmptyUtil.isNull(IndentConstant.productList) || EmptyUtil.isEmpty(IndentConstant.productList.getItem_list())) {
            return;
        }
        indentSelectView.showSearch((__, serialNumber) -> {
            // Resets the adapter to the unfiltered list, so computed indexes match what is shown.
            adapter.setData(products);
            // exact serial number match first, otherwise fuzzy match on the item number
            boolean serialIsNumber = false;
            for (IndentProduct p : products) {
                // Integer.valueOf normalises the input, so "007" matches serial 7. The first exact
                // serial match wins.
                if (NumericHelper.isNumeric(serialNumber) && String.valueOf(p.getSerial_num()).equals(String.valueOf(Integer.valueOf(serialNumber)))) {
                    serialIsNumber = true;
                    int position = products.indexOf(p);
                    if (position >= 0) {
                        RecyclerViewHelper.scrollToPosition(rlvList, position + 1);
                    }
                    break;
                }
            }
            if (!serialIsNumber) {
                // Fallback on item_no. Text input matches exactly or as a case-insensitive
                // substring. Numeric input uses its absolute value, so "-0042" becomes "42" and
                // matches "42" or "A42B".
                Observable.from(products)
                        .filter(product -> {
                            if (!NumericHelper.isNumeric(serialNumber)) {
                                if(product.getItem_no().equals(serialNumber)){
                                    return true;
                                }else{
                                    return product.getItem_no().toLowerCase().contains(serialNumber.toLowerCase());
                                }
                            } else {
                                if(product.getItem_no().equals(String.valueOf(Math.abs(Integer.valueOf(serialNumber))))){
                                    return true;
                                }else{
                                    return product.getItem_no().toLowerCase().contains(String.valueOf(Math.abs(Integer.valueOf(serialNumber))).toLowerCase());
                                }
                            }
                        })
                        .first()
                        .subscribe(product -> {
                            int position = products.indexOf(product);
                            if (position >= 0) {
                                RecyclerViewHelper.scrollToPosition(rlvList, position + 1);
                            }
                        }, throwable -> {
                            ToastUtil.show("暂无匹配结果");
                        });
            }
        });
    }

    /**
     * Dereferences IndentConstant.productList without a check, so this event is only valid after a
     * load and before onDestroy. It re-applies the presenter's current filter map to the refreshed
     * list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNotifyIndentProductListEvent(IndentNavigator.IndentProductListEvent event) {
        products = IndentConstant.productList.getItem_list();
        tvTotalPrice.setText(IndentConstant.currencySymbol + IndentConstant.productList.getPrice());
        tvCount.setText("已订数量：" + IndentConstant.productList.getAmount());
        setCartNum(IndentConstant.productList.getSku_count());
        adapter.setData(presenter.filterProducts(products, presenter.getFilterMap()));
    }

    @Override
    protected void onPause() {
        super.onPause();
        Jzvd.releaseAllVideos();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reports the page type and the "indent_name" intent extra as page variables to GrowingIO
        // analytics. A JSONException from put is only logged.
        try {
            AbstractGrowingIO.getInstance().setPageVariable(this,new JSONObject().put("pageType_pvar","订货会列表页")
            .put("pageName_pvar",getIntent().getStringExtra("indent_name")));
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSelectListEvent(FilterEvent event) {
        // Tag 1 sorts, 2 filters and 3 resets. Any other tag is ignored.
        if (event.getTag() == 1) {
            presenter.sortBy(event.getSortInfoBeanList());
        } else if (event.getTag() == 2) {
            presenter.filterBy(event.getSortInfoBeanList());
        } else if (event.getTag() == 3) {
            presenter.resetFilters();
        }
    }

    @Override
    public void showSortList(List<SortInfoBean> sortInfoBeanList) {
        indentSelectView.setData(sortInfoBeanList, this);
    }

    /**
     * Caps the text, e.g. 1000 shows "999+". Zero hides the badge with INVISIBLE, so it keeps its
     * space. VdsAgent is told about the visibility change.
     */
    public void setCartNum(int num) {
        tv_cart_num.setText(num > 999 ? "999+" : "" + num);
        int visibility = num > 0 ? View.VISIBLE : View.INVISIBLE;
        tv_cart_num.setVisibility(visibility);
        VdsAgent.onSetViewVisibility(tv_cart_num, visibility);
    }

    @Override
    public void afterPostCreate(Bundle savedInstanceState) {
        // Must run first: the presenter, adapter and header view are injected, and every later
        // step uses them.
        InjectHelper.getComponent(this).inject(this);
        setupToolbar("商品列表");
        sortImg.setVisibility(View.VISIBLE);
        // Builds the wrapper that setAdapter needs.
        useListLayout();
        initVaryView(rlvList);
        restoreVaryView();
        rlvList.setAdapter(wrapper);

        // Both listeners collect serial numbers from the adapter's current data, which may be
        // filtered, and open the product view with that list and the clicked position.
        adapter.setClickListener(position -> {
            Observable.from(adapter.getData())
                    .map(product -> product.getSerial_num())
                    .toList()
                    .subscribe(list -> IndentNavigator.openIndentProductList(this, position, list));
        });
        adapter.setGClickListener(position -> {
            Observable.from(adapter.getData())
                    .map(product -> product.getSerial_num())
                    .toList()
                    .subscribe(list -> IndentNavigator.openIndentProductList(this, position, list));
        });

        ivBackTop.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            RecyclerViewHelper.scrollToTop(rlvList);
        });
        RecyclerViewHelper.setBackTopVisibilityListener(rlvList, visibility -> ivBackTop.setVisibility(visibility ? View.VISIBLE : View.GONE));

        ivIndentScan.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            ScanNavigator.openScan(IndentProductListActivity.this,2,"商品列表页","订购会商品列表页","-","-","-","-");
        });

        // Starts loading only after the views and listeners are ready to receive the callbacks.
        presenter.loadProducts();

        // Switches the layout, attaches the new wrapper, then flips gridMode so the next click
        // goes the other way.
        sortImg.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            if (!gridMode) {
                sortImg.setImageResource(R.drawable.iv_product_list);
                useGridLayout();
                rlvList.setAdapter(wrapper);
            } else {
                sortImg.setImageResource(R.drawable.iv_product_grid);
            useListLayout();
            rlvList.setAdapter(wrapper);
        }
        gridMode = !gridMode;
    });
        // Duplicates the onMenuClick search; a change to the matching rules must be made in both.
        search.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            if(EmptyUtil.isNull(IndentConstant.productList) || EmptyUtil.isEmpty(IndentConstant.productList.getItem_list())){
                return;
            }
            indentSelectView.showSearch((__, serialNumber) -> {
                adapter.setData(products);
                // exact serial number match first, otherwise fuzzy match on the item number
                boolean serialIsNumber = false;
                for (IndentProduct p : products) {
                    if (NumericHelper.isNumeric(serialNumber) && String.valueOf(p.getSerial_num()).equals(String.valueOf(Integer.valueOf(serialNumber)))) {
                        serialIsNumber = true;
                        int position = products.indexOf(p);
                        if(position >= 0) {
                            RecyclerViewHelper.scrollToPosition(rlvList, position + 1);
                        }
                        break;
                    }
                }
                if (!serialIsNumber) {
                    Observable.from(products)
                            .filter(product -> {
                                if (!NumericHelper.isNumeric(serialNumber)) {
                                    if(product.getItem_no().equals(serialNumber)){
                                        return true;
                                    }else{
                                        return product.getItem_no().toLowerCase().contains(serialNumber.toLowerCase());
                                    }
                                } else {
                                    if(product.getItem_no().equals(String.valueOf(Math.abs(Integer.valueOf(serialNumber))))){
                                        return true;
                                    }else{
                                        return product.getItem_no().toLowerCase().contains(String.valueOf(Math.abs(Integer.valueOf(serialNumber))).toLowerCase());
                                    }
                                }
                            })
                            .first()
                            .subscribe(product -> {
                                int position = products.indexOf(product);
                                if(position >= 0) {
                                    RecyclerViewHelper.scrollToPosition(rlvList, position + 1);
                                }
                            }, throwable -> {
                                ToastUtil.show("暂无匹配结果");
                            });
                }
            });
        });
    }



}
