/*
 * Shows a paged product list for one category, with a sort and classify menu bar, a grid/list
 * layout toggle, pull-to-refresh and a back-to-top button. On creation it reads filter values from
 * the intent extras, builds the views and asks the presenter for classification data. The
 * presenter's setClassificationData callback starts the first product page load, and
 * showProductList fills the adapter and ends paging when the result calls for it. Sort clicks,
 * classification events and cart-change events update the filter fields or item flags, then reload
 * or redraw the list. Errors send the user to login on a 401 and otherwise show a toast.
 */
package cn.velrelor.union.module.product.ui;

import android.os.Bundle;
import android.os.IBinder;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import javax.inject.Inject;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.OnClick;

import cn.velrelor.sdk.base.ui.activity.BaseRecyclerEventActivity;
import cn.velrelor.sdk.base.ui.adapter.RcvAdapterWrapper;
import cn.velrelor.sdk.exception.ServerException;
import cn.velrelor.sdk.util.EmptyUtil;
import cn.velrelor.sdk.util.ScreenUtil;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.ProductListBean;
import cn.velrelor.union.bean.ProductNewTestBean;
import cn.velrelor.union.bean.product.ClassificationListBean;
import cn.velrelor.union.bean.product.ClassificationListItemBean;
import cn.velrelor.union.bean.product.ClassificationPostListBean;
import cn.velrelor.union.bean.product.ProductBean;
import cn.velrelor.union.config.AppConfig;
import cn.velrelor.union.event.ClassificationPostEvent;
import cn.velrelor.union.event.ProductNotifyEvent;
import cn.velrelor.union.helper.InjectHelper;
import cn.velrelor.union.helper.PageHelper;
import cn.velrelor.union.helper.RecyclerViewHelper;
import cn.velrelor.union.helper.UserHelper;
import cn.velrelor.union.module.login.LoginNavigator;
import cn.velrelor.union.module.product.mvp.ProductListPresenter2;
import cn.velrelor.union.module.product.mvp.ProductListView;
import cn.velrelor.union.module.product.ui.adapter.ProductListAdapter;
import cn.velrelor.union.module.product.widget.ProductListMenuView;
import cn.velrelor.union.module.product.widget.ShadowView;
import cn.velrelor.union.module.search.SearchNavigator;
import cn.velrelor.union.util.ToastUtil;
import cn.velrelor.union.util.TrackUtil;
import cn.velrelor.union.widget.itemDecoration.SpacesItemDecoration;

import com.google.android.material.appbar.AppBarLayout;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ProductListActivity extends BaseRecyclerEventActivity implements ProductListView, ProductListMenuView.MenuListener {
    /**
     * A fresh decoration is created on every grid switch, and the list switch removes only the
     * latest one. The icon toggle in initView keeps the two switch calls alternating.
     */
    private SpacesItemDecoration spacesDecoration;
    /**
     * Static, so every instance shares it. It is written from the intent extras and from
     * classification events, and it is passed as the title when search opens.
     */
    public static String productTitle;
    private ProductListAdapter adapter;
    private RcvAdapterWrapper adapterWrapper;
    @Inject
    UserHelper helperComponent;
    @BindDimen(R.dimen.rv_padding_bottom)
    int rcv_padding_bottom;
    @BindDimen(R.dimen.rv_padding_lef_right)
    int rcv_padding_left_right;
    @BindDimen(R.dimen.rv_padding_top)
    int rcv_padding_top;
    @BindView(R.id.rlv_list)
    RecyclerView mRecyclerView;


    @BindView(R.id.iv_back_top)
    ImageView ivBacktop;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.app_bar)
    AppBarLayout appBarLayout;

    @BindView(R.id.sort_view)
    ProductListMenuView sortProductView;

    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;

    @BindView(R.id.toolbar_iv_menu)
    ImageView sortImg;


    @BindView(R.id.v_shadow)
    ShadowView vShadow;

    @Inject
    ProductListPresenter2 presenter;
    @Inject
    PageHelper helper;

    private String clientType;
    private String classificationId;
    private String eventId;

    /**
     * Defaults to 0 when the extra is missing. It is passed through to loadClassification and
     * showClassifyPopup and later overwritten by classification events.
     */
    private int isAll;

    private String fromHome;

    private String isSelect;

    /**
     * Starts false while the grid layout set in initAdapter is on screen. The icon toggle flips
     * it, so true means the linear list is showing.
     */
    private boolean isGridMode;// 是否是列表式展示

    private String homePageTypeId;

    private String homePageJumpType;

    /**
     * thirdId and fourId stay empty until a classification event sets them; every presenter load
     * call passes them through.
     */
    private String thirdId = "";


    private String fourId = "";
    private String enterSource = "";
    private String enterSourcePageId = "";
    private String enterSourceName = "";
    private String enterSourceType =  "";

    /**
     * Used only by the default branch of loadData, and replaced as a whole by classification
     * events.
     */
    private List<ClassificationListItemBean> firstCates = new ArrayList<>();



    /**
     * A null token, when there is no focused view, is ignored.
     */
    private void hideKeyboard(IBinder binder) {
        if (binder != null) {
            InputMethodManager imm = (InputMethodManager) this.getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(binder, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Keeps the grid padding set earlier; only the item spacing is removed.
     */
    private void switchToListLayout() {

        adapter.setShowStyle(1);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.removeItemDecoration(spacesDecoration);
    }

    /**
     * Two columns with 10dp spacing, converted to pixels for the screen density. The padding comes
     * from the bound dimensions.
     */
    private void switchToGridLayout() {

        adapter.setShowStyle(0);
        GridLayoutManager lm = new GridLayoutManager(this, 2);
        mRecyclerView.setLayoutManager(lm);
        spacesDecoration = SpacesItemDecoration.create(ScreenUtil.dp2px(this, 10.0F), ScreenUtil.dp2px(this, 10.0F), 2);
        mRecyclerView.setPadding(rcv_padding_left_right, rcv_padding_top, rcv_padding_left_right, rcv_padding_bottom);
        mRecyclerView.addItemDecoration(spacesDecoration);
    }



    /**
     * The tracking fields are copied into the adapter here, so they must already have been read
     * from the extras.
     */
    private void initAdapter() {

        adapter = new ProductListAdapter();
        // The concatenation turns a missing (null) event id into the text "null" rather than
        // passing null.
        adapter.setEventId(eventId + "");

        adapter.setEnterSource(enterSource);
        adapter.setEnterSourcePageId(enterSourcePageId);
        adapter.setEnterSourceName(enterSourceName);
        adapter.setEnterSourceType(enterSourceType);
        adapter.setReferrerPage("");
        adapter.setReferrerPageName("");
        adapter.setReferrerPageType("");

        switchToGridLayout();

        mRecyclerView.setHasFixedSize(true);


        // Wraps the adapter so showProductList can add and remove a footer. It receives the layout
        // manager current at this point, which is the grid one.
        adapterWrapper = new RcvAdapterWrapper(adapter, mRecyclerView.getLayoutManager());
        mRecyclerView.setAdapter(adapterWrapper);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    /**
     * Called once from afterPostCreate, after injection and after the extras are read.
     */
    private void initView() {
        initAdapter();
        this.setupRefreshLayout(swipeRefreshLayout, mRecyclerView);
        this.setupPaginate(mRecyclerView);
        super.initVaryView(swipeRefreshLayout);
        super.setLodingView(LayoutInflater.from(this).inflate(R.layout._loading, null));
        this.restoreVaryView();

        RecyclerViewHelper.setBackTopVisibilityListener(mRecyclerView, canShow -> {
            ivBacktop.setVisibility(canShow ? View.VISIBLE : View.GONE);
        });

        sortProductView.setOnMenuOperationListener(this);
        // Re-sorting starts over. It marks the inherited end flag and disables paging so that no
        // load-more fires while the list scrolls to the top, then requests page one with the
        // menu's current sort type.
        sortProductView.setOnClickSortListener(view -> {
            restoreVaryView();
            reachedEnd = true;
            paginator.setHasMoreDataToLoad(false);
            RecyclerViewHelper.scrollToTop(mRecyclerView);
            loadData(true);
        });
        sortProductView.setOnClickClassifyListener(new ClassifyClickListener(this));

        isGridMode = false;
        sortImg.setImageResource(R.drawable.iv_product_list);

        // Each tap swaps both the layout and the icon: going from grid to list shows the grid
        // icon, and going back shows the list icon.
        sortImg.setOnClickListener(view -> {
            VdsAgent.lambdaOnClick(view);
            if (isGridMode) {
                sortImg.setImageResource(R.drawable.iv_product_list);
                switchToGridLayout();
            } else {
                sortImg.setImageResource(R.drawable.iv_product_grid);
                switchToListLayout();
            }
            isGridMode = !isGridMode;
        });

        // 搜索入口
        ivSearch.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            SearchNavigator.openSearch(this, "", "",
                    ProductListActivity.class.getSimpleName(), "",
                    productTitle, "");
        });



    }

    @Override
    public int getLayout() {
        return R.layout.act_product_list;
    }

    @Override
    public void afterPostCreate(Bundle savedInstanceState) {
        // Injection must run first, because the presenter and helpers are used below.
        InjectHelper.getComponent(this).inject(this);


        Bundle bundle = getIntent().getExtras();
        // With no extras the method stops here, so the views are never set up and nothing loads.
        if (bundle == null) {
            return;
        }

        productTitle = bundle.getString("cn.velrelor.union.module.productlist_title");
        homePageTypeId = bundle.getString("cn.velrelor.union.module.home_page_type_id");
        homePageJumpType = bundle.getString("cn.velrelor.union.module.home_page_jump_type");
        classificationId = bundle.getString("cn.velrelor.union.module.productlist_id");
        clientType = bundle.getString("cn.velrelor.union.module.productlist_type");
        isAll = bundle.getInt("cn.velrelor.union.module.productlist_is_all", 0);
        fromHome = bundle.getString("cn.velrelor.union.module.productlist_from_home");
        isSelect = bundle.getString("cn.velrelor.union.module.productlist_is_select");
        eventId = bundle.getString("cn.velrelor.union.module.product.product_event_id");

        enterSource = EmptyUtil.isEmpty(bundle.getString("")) ? "" : bundle.getString("");
        enterSourcePageId = EmptyUtil.isEmpty(bundle.getString("")) ? "" : bundle.getString("");
        enterSourceName = EmptyUtil.isEmpty(bundle.getString("\u8fdb\u5165\u6765\u6e90\u540d\u79f0")) ? "" : bundle.getString("\u8fdb\u5165\u6765\u6e90\u540d\u79f0");
        enterSourceType = EmptyUtil.isEmpty(bundle.getString("\u8fdb\u5165\u6765\u6e90\u7c7b\u578b")) ? "" : bundle.getString("\u8fdb\u5165\u6765\u6e90\u7c7b\u578b");
        if(!EmptyUtil.isEmpty(bundle.getString(""))){
            bundle.getString("");
        }
        if(!EmptyUtil.isEmpty(bundle.getString("\u4e0a\u7ea7\u9875\u9762\u540d\u79f0"))){
            bundle.getString("\u4e0a\u7ea7\u9875\u9762\u540d\u79f0");
        }
        if(!EmptyUtil.isEmpty(bundle.getString("\u4e0a\u7ea7\u9875\u9762\u7c7b\u578b"))){
            bundle.getString("\u4e0a\u7ea7\u9875\u9762\u7c7b\u578b");
        }


        this.setupToolbarWithIcon(productTitle, 0);
        initView();
        // For home jump types "1" and "3" the classification is requested with id "0" instead of
        // the passed id. The product load itself starts later, in setClassificationData.
        if ("1".equals(homePageJumpType) || "3".equals(homePageJumpType)) {
            presenter.loadClassification(Integer.toString(0), clientType, thirdId, fourId, isAll, fromHome, isSelect);
        } else {
            presenter.loadClassification(classificationId, clientType, thirdId, fourId, isAll, fromHome, isSelect);
        }

    }

    @Override
    public void setClassificationData(ClassificationListBean classificationListBean) {

        // This presenter callback retitles the toolbar with the server title, opens the classify
        // popup with the current filters, and then loads page one.
        setupToolbarWithIcon(classificationListBean.getTitle(), 0);
        sortProductView.showClassifyPopup(classificationListBean, classificationId, clientType, thirdId, fourId, isAll, productTitle, fromHome);

        this.loadData(true);
        adapter.setPageType("");
        adapter.setPageName("");
    }

    @Override
    public void setPostClassificationData(ClassificationPostListBean classificationPostListBean) {

    }

    @Override
    public void setSelectListData(ClassificationListBean classificationListBean) {

    }

    /**
     * Routes by homePageJumpType: "1" loads by home type id, "3" loads the home list, and any
     * other value, including null, loads the classification list. Every branch reads the menu's
     * current sort type. In the default branch fromHome must be a decimal integer string, because
     * Integer.valueOf throws NumberFormatException on null or other text.
     */
    @Override
    public void loadData(boolean refresh) {
        if ("1".equals(homePageJumpType)) {

            presenter.loadProductListByHomeType(refresh, homePageTypeId, classificationId, clientType, thirdId, fourId, sortProductView.getSortType());
        } else if ("3".equals(homePageJumpType)) {

            presenter.loadHomeProductList(refresh, classificationId, clientType, thirdId, fourId, sortProductView.getSortType());
        } else {

            presenter.loadProductList(refresh, classificationId, clientType, thirdId, fourId, sortProductView.getSortType(), Integer.valueOf(fromHome), firstCates);
        }

    }

    @OnClick(R.id.iv_back_top)
    public void toTop() {
        RecyclerViewHelper.scrollToTop(mRecyclerView);
    }

    /**
     * Only a focused EditText can yield true. The bounds are strict, so a touch exactly on an edge
     * counts as outside. Example: an EditText at window position (100, 200) sized 300x50 contains
     * touches with 100<x<400 and 200<y<250, so a touch at (50, 220) returns true.
     */
    protected boolean isTouchOutsideEditText(View v, MotionEvent ev) {
        if (v != null && (v instanceof EditText)) {
            int[] mL = {0, 0};
            v.getLocationInWindow(mL);
            int left = mL[0], top = mL[1];
            int bottom = top + v.getHeight(), right = left + v.getWidth();
            return !(ev.getX() > left && ev.getX() < right && ev.getY() > top && ev.getY() < bottom);
        }
        return false;
    }

    /**
     * Stops the refresh spinner first. A ServerException with code 401 opens login with the value
     * 2, other server codes toast their message, and any other throwable shows the network error
     * toast.
     */
    @Override
    public void showError(Throwable e) {
        this.stopRefresh();
        if (e instanceof ServerException) {
            int code = ((ServerException) e).getCode();
            if (code == 401) {
                LoginNavigator.openLogin(this, 2);
            } else {
                ToastUtil.show(e.getMessage());
            }
        } else {
            ToastUtil.showNetworkError(this);
        }
    }

    /**
     * Only ACTION_DOWN is checked. getCurrentFocus may return null, and isTouchOutsideEditText
     * treats null as not outside, so the view is never dereferenced when null. The event always
     * goes on to the superclass.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View view = getCurrentFocus();
            if (isTouchOutsideEditText(view, ev)) {
                hideKeyboard(view.getWindowToken());
            }
            return super.dispatchTouchEvent(ev);
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void setShadowVisible(boolean visible) {
        vShadow.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Tapping the dim overlay closes the menu popups.
     */
    @OnClick(R.id.v_shadow)
    public void shadowClick() {
        sortProductView.dismissPopups();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Guarded because unbind sets this field to null.
        if (sortProductView != null) {
            sortProductView.dismissPopups();
        }

    }
    @Override
    protected void onPause() {
        super.onPause();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Wrapped so that a failure in page tracking does not abort resume. The AppConfig referrer
        // fields are set so that pages opened next can read this activity as their referrer.
        try{
            TrackUtil.trackPageView(this, "goodslist_n", getClass().getSimpleName(),"","","0","-");
            AppConfig.referrerPage = getClass().getSimpleName();
            AppConfig.referrerPageType = "";
            AppConfig.referrerPageName = "";
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Runs on the main thread. For each loaded product whose id matches one in the event (ignoring
     * case), it sets the cart flag to 1 when the event type is 1 and to 0 otherwise. Example: ids
     * ["A1"] with type 2 give product "a1" a cart_exist of 0.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onProductNotifyEvent(ProductNotifyEvent event) {


        List<ProductBean> productBeans = adapter.getData();

        for (ProductBean productBean : productBeans) {
            for (String id : event.getIds()) {

                if (productBean.getId().equalsIgnoreCase(id)) {
                    productBean.setCart_exist(event.getType() == 1 ? 1 : 0);
                }
            }
        }
        // Redraws the whole list, then re-enables paging unless the inherited reachedEnd flag is
        // set.
        adapter.notifyDataSetChanged();
        paginator.setHasMoreDataToLoad(!reachedEnd);


    }

    public void onProductListLoaded(boolean refresh, ProductListBean data) {}

    @Override
    public void showProductList(boolean refresh, ProductListBean productListBean) {
        this.stopRefresh();
        // An empty first page shows the loading view, turns paging off and skips the adapter
        // update.
        if (refresh && productListBean.getItems().size() == 0) {
            this.showLoading();

            paginator.setHasMoreDataToLoad(false);
            return;
        }

        // A refresh restores the list view, updates the classify description and removes a footer
        // left from an earlier end, so at most one footer is ever shown.
        if (refresh) {
            restoreVaryView();
            sortProductView.setClassifyDesc(productListBean.getData_category());
            if (adapterWrapper.getFooterCount() == 1) {
                adapterWrapper.removeFooterView();
            }
        }
        adapter.updateData(refresh, productListBean.getItems());
        boolean isLoadNoData = this.handleListResult(productListBean.getItems());
        // When handleListResult returns false, an end footer is added and paging stops until the
        // next refresh removes it.
        if (!isLoadNoData) {
            View view = LayoutInflater.from(this).inflate(R.layout.item_order_confirm_footer, null);
            adapterWrapper.setFooterView(view);
            paginator.setHasMoreDataToLoad(false);
        }
    }

    @Override
    public void onNewProductsLoaded(boolean refresh, ProductNewTestBean data) {
    }

    /**
     * Handles a classification pick. It copies the id, client type, from-home and all flags,
     * title, third and fourth ids and first categories from the posted bean, then retitles the
     * toolbar and reloads page one. fromHome becomes the text form of the bean's value, which
     * loadData later parses as an integer.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updataList(ClassificationPostEvent event) {
        classificationId = String.valueOf(event.getClassificationPostListBean().getId());
        clientType = String.valueOf(event.getClassificationPostListBean().getClient_type());
        fromHome = String.valueOf(event.getClassificationPostListBean().getFrom_home());
        isAll = event.getClassificationPostListBean().getFrom_all();
        productTitle = event.getClassificationPostListBean().getTitle();
        thirdId = event.getClassificationPostListBean().getThird_id();
        fourId = event.getClassificationPostListBean().getFour_id();
        firstCates = event.getClassificationPostListBean().getFirst_cates();

        setupToolbarWithIcon(productTitle, 0);
        this.loadData(true);
        adapter.notifyDataSetChanged();

    }


}
