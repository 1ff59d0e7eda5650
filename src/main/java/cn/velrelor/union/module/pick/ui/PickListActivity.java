/*
 * Screen that shows the cart entries of one pick list. The user can select the purchasable ones,
 * jump to labelled positions and add the selection to the cart. afterPostCreate injects
 * presenters, reads the pick list id from the intent, builds the view and calls getData. The
 * presenter answers through PickListView callbacks such as showProductList, onCartRefreshed and
 * showError. Adapter rows call back through CartActionListener to keep the select-all box in sync
 * and to send count changes. Subclasses change what getData loads and fill the pause, resume and
 * add-cart hooks.
 */
package cn.velrelor.union.module.pick.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.velrelor.sdk.base.ui.activity.BaseActivity;
import cn.velrelor.sdk.base.ui.adapter.RcvAdapterWrapper;
import cn.velrelor.sdk.exception.ServerException;
import cn.velrelor.sdk.util.EmptyUtil;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.arrival.ArrivalBean;
import cn.velrelor.union.bean.arrival.ArrivalProductListBean;
import cn.velrelor.union.bean.arrival.ChangeCountBean;
import cn.velrelor.union.bean.cart.Cart;
import cn.velrelor.union.bean.pick.AddCartBean;
import cn.velrelor.union.bean.pick.PickProductBean;
import cn.velrelor.union.bean.pick.SelectLabel;
import cn.velrelor.union.bean.product.NewAddCartBean;
import cn.velrelor.union.bean.product.NewAddCartSkuBean;
import cn.velrelor.union.helper.DeviceInfoHelper;
import cn.velrelor.union.helper.InjectHelper;
import cn.velrelor.union.helper.LoadingHelper;
import cn.velrelor.union.helper.RecyclerViewHelper;
import cn.velrelor.union.helper.UserHelper;
import cn.velrelor.union.module.cart.CartNavigator;
import cn.velrelor.union.module.main.MainNavigator;
import cn.velrelor.union.module.main.mvp.MainPresenter;
import cn.velrelor.union.module.pick.adapter.PickListAdapter;
import cn.velrelor.union.module.pick.mvp.PickListPresenter;
import cn.velrelor.union.module.pick.mvp.PickListView;
import cn.velrelor.union.module.pick.ui.item.PickItem;
import cn.velrelor.union.util.DateUtil;
import cn.velrelor.union.util.ToastUtil;

import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class PickListActivity extends BaseActivity implements PickListView, PickItem.CartActionListener {
    /**
     * Created in initView; a subclass may replace it there. setupRecyclerView later wraps
     * whichever instance is current at that time.
     */
    protected PickListAdapter adapter;
    @BindView(R.id.iv_cart)
    ImageView iv_cart;
    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    @BindView(R.id.ll_container)
    LinearLayout ll_container;
    @Inject
    PickListPresenter pickListPresenter;
    @Inject
    MainPresenter addCartPresenter;

    private int pickListId;
    /**
     * Sent with every add request. It is false until a 160015 error makes the activity re-add with
     * true, and it is not reset afterwards.
     */
    private boolean isChecked;
    private UserHelper userInfoHelper;
    /**
     * 0 until the 160015 confirmation dialog has been accepted once, then 1, so later 160015
     * errors re-add without a dialog.
     */
    private int confirmState;
    private ArrayList<AddCartBean> addCartBeans;
    private String defaultTitle = "一键上新";
    /**
     * Adapter position picked in scrollToItem. The scroll listener reads it again when a pending
     * smooth scroll goes idle.
     */
    private int scrollTargetPosition;
    /**
     * Null until the first non-empty list arrives; setupRecyclerView uses it as the sign that the
     * list is already built.
     */
    private LinearLayoutManager layoutManager;

    /**
     * Labels offered by the filter dialog. A pick marks exactly one as clicked, and clickSelect
     * does nothing while the list is empty.
     */
    private ArrayList<SelectLabel> selectLabels = new ArrayList<>();
    @BindView(R.id.iv_back_top)
    ImageView ivBackTop;
    @BindView(R.id.cb_all_select)
    CheckBox cb_all_select;
    /**
     * Set when the target lies below the visible rows. smoothScrollToPosition stops once such a
     * row is just visible, so the idle listener then lifts it to the top.
     */
    private boolean scrollPending = false;

    protected void initView() {
        initVaryView(ll_container);
        adapter = new PickListAdapter(this, defaultTitle);
        rv_list.requestFocus();
        rv_list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Runs once per pending scroll, only when scrolling has fully stopped.
                if (scrollPending && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    scrollPending = false;
                    // Turns the adapter position into a child index. For example, target 25 with
                    // first visible 22 gives child 3, and scrolling by that child's top puts it at
                    // the top of the list.
                    int n = scrollTargetPosition - layoutManager.findFirstVisibleItemPosition();
                    // If the target is not among the attached children, the correction is skipped.
                    if (n >= 0 && n < rv_list.getChildCount()) {
                        int top = rv_list.getChildAt(n).getTop();
                        rv_list.scrollBy(0, top);
                    }
                }
            }
        });
    }

    /**
     * Asks for the pick list whose id came from the intent extra.
     */
    protected void getData() {
        ArrivalBean bean = new ArrivalBean();
        bean.setMsgId(pickListId);
        pickListPresenter.loadList(bean);
    }

    /**
     * Empty by default. onPause and onResume call these after the framework call, so subclasses
     * can add work without overriding the lifecycle methods.
     */
    protected void onPauseHook() {
    }

    protected void onResumeHook() {
    }

    /**
     * Called only after a 160015 re-add in showError, not after a normal add.
     */
    protected void onAddCartSuccess() {
    }


    @Override
    protected void onPause() {
        super.onPause();
        onPauseHook();

    }

    @Override
    protected void onResume() {
        super.onResume();
        onResumeHook();
    }

    @Override
    public void showProductList(ArrivalProductListBean bean) {
        // An empty cart list shows the empty view and does not build the list.
        if (EmptyUtil.isEmpty(bean.getCart())) {
            showEmpty();
        } else {
            // Only the first non-empty result builds the list; later results just replace the
            // adapter data.
            setupRecyclerView();
            adapter.setData(bean.getCart());
        }
    }

    @Override
    public void onProductPicked(PickProductBean bean) {

    }

    /**
     * Builds the list once: a vertical layout manager, the adapter wrapped with a footer view
     * below the rows, and the back-to-top icon shown or hidden by the helper's flag.
     */
    private void setupRecyclerView() {
        if (layoutManager == null) {
            View headerView = View.inflate(this, R.layout.view_common_footer, null);
            layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
            rv_list.setLayoutManager(layoutManager);
            // The layout manager is set first because the wrapper takes it from the RecyclerView.
            RcvAdapterWrapper wrapper = new RcvAdapterWrapper(adapter, rv_list.getLayoutManager());
            wrapper.setFooterView(headerView);
            rv_list.setAdapter(wrapper);
            RecyclerViewHelper.setBackTopVisibilityListener(rv_list, flag -> ivBackTop.setVisibility(flag ? View.VISIBLE : View.GONE));
        }
    }

    @Override
    public void afterPostCreate(Bundle savedInstanceState) {
        // Must run first, because both presenters are null until injection.
        InjectHelper.getComponent(this).inject(this);
        setupToolbar("到货提醒");
        userInfoHelper = new UserHelper(this);
        confirmState = 0;
        isChecked = false;
        // A missing extra gives 0, and getData then asks for pick list 0.
        pickListId = getIntent().getIntExtra("pick_list_id", 0);
        iv_cart.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            CartNavigator.openCart(this);
        });
        // initView runs first so that the vary view and the adapter exist before restoreVaryView
        // and the data request.
        initView();
        restoreVaryView();
        getData();
    }

    /*选择样式*/
    @OnClick(R.id.icon_select)
    void clickSelect(View view) {
        if (selectLabels.size() == 0) {
            return;
        }
        // The toolbar height is passed so the dialog opens below the toolbar. On a pick, clickType
        // indexes selectLabels for the mark, and position is the adapter position to scroll to.
        LoadingHelper.showSelectDialog(this, ((Toolbar) findViewById(R.id.toolbar)).getHeight(), selectLabels, new PickSelectDialog.OnLabelSelectListener() {
            @Override
            public void onLabelClick(int position, int clickType) {
                for (SelectLabel selectLabel : selectLabels) {
                    selectLabel.setClicked(false);
                }
                selectLabels.get(clickType).setClicked(true);
                scrollToItem(position);
            }
        });
    }

    /*点击跳转指定位置*/
    private void scrollToItem(int position) {
        // Aims to bring the target row to the top of the list. A negative target goes to the
        // start. A target at or above the first visible row gets a smooth scroll to it. A target
        // inside the visible range is scrolled by its child's top offset. A target below the range
        // gets a smooth scroll plus scrollPending, so the idle listener finishes the alignment.
        int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
        int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();

        this.scrollTargetPosition = position;

        // For example, first visible 5, last visible 12, target 40: the distance is 35, so the
        // list jumps to 30 and then smooth-scrolls the rest. Going up, first visible 50 and target
        // 20 jump to 30.
        if (Math.abs(scrollTargetPosition - firstVisibleItemPosition) > 10) {
            // jump close to the target first so the smooth scroll stays short
            if (scrollTargetPosition <= firstVisibleItemPosition) {
                rv_list.scrollToPosition(scrollTargetPosition + 10);
            } else if (scrollTargetPosition > lastVisibleItemPosition) {
                rv_list.scrollToPosition(scrollTargetPosition - 10);
            }
        }

        if (scrollTargetPosition < 0)
            rv_list.smoothScrollToPosition(0);
        else if (scrollTargetPosition <= firstVisibleItemPosition) {
            rv_list.smoothScrollToPosition(scrollTargetPosition);
        } else if (scrollTargetPosition <= lastVisibleItemPosition) {
            // The child index is the target minus the first visible position, because attached
            // children follow adapter order from the first visible row.
            int n = scrollTargetPosition - firstVisibleItemPosition;
            int top = rv_list.getChildAt(n).getTop();
            rv_list.smoothScrollBy(0, top);
        } else {
            rv_list.smoothScrollToPosition(scrollTargetPosition);
            scrollPending = true;
        }

    }

    @OnClick(R.id.iv_back_top)
    void backToTop() {
        RecyclerViewHelper.scrollToTop(rv_list);
    }

    /*全选点击事件*/
    @OnClick(R.id.cb_all_select)
    void clickAll() {
        // Only entries with is_can_buy equal to 1 follow the select-all box; the others keep their
        // own selection.
        List<Cart> cartList = new ArrayList<>();
        for (Cart cart : adapter.getData()) {
            if (cart.getIs_can_buy() == 1) {
                cartList.add(cart);
            }
        }
        for (Cart cart : cartList) {
            cart.setIsSelected(cb_all_select.isChecked());
        }
        adapter.notifyDataSetChanged();
    }

    @OnClick(R.id.tv_add_cart)
    void addCart() {
        // Builds two forms of each selected entry: the AddCartBean list kept in addCartBeans and
        // the SKU list that is actually sent. The item ids also go into the click log. The item,
        // package and SKU ids must be numeric strings, or Integer.parseInt throws.
        addCartBeans = new ArrayList<>();
        ArrayList<String> id = new ArrayList<>();
        List<NewAddCartSkuBean> newAddCartSkuBeans = new ArrayList<>();
        NewAddCartBean newAddCartBean = new NewAddCartBean();
        for (Cart cart : adapter.getData()) {
            if (cart.getIsSelected()) {
                AddCartBean addCartBean = new AddCartBean();
                addCartBean.setCnt(cart.getCnt());
                addCartBean.setItem_id(Integer.parseInt(cart.getItem_id()));
                addCartBean.setPackage_id(Integer.parseInt(cart.getPackage_id()));
                addCartBean.setSku_id(Integer.parseInt(cart.getSku_id()));
                addCartBeans.add(addCartBean);

                NewAddCartSkuBean newAddCartSkuBean = new NewAddCartSkuBean();
                newAddCartSkuBean.setMdmCode(cart.getMDM_code());
                newAddCartSkuBean.setSkuNum(cart.getCnt());
                newAddCartSkuBeans.add(newAddCartSkuBean);

                id.add(cart.getItem_id());
            }
        }


        // With nothing selected, only a toast is shown; no log is written and no request is sent.
        if (addCartBeans.size() == 0) {
            ToastUtil.show("请选择商品");
            return;
        }

        newAddCartBean.setIsChecked(isChecked);
        newAddCartBean.setSkus(newAddCartSkuBeans);
        // The click is logged with the selected item ids before the add request is sent.
        addCartPresenter.uploadPointLog(MainNavigator.buildPointLog(DeviceInfoHelper.getDeviceId(PickListActivity.this), DateUtil.getCurrentDate(), String.valueOf(userInfoHelper.getUserInfo().getId()), DeviceInfoHelper.getVersionName(PickListActivity.this), DeviceInfoHelper.getChannel(PickListActivity.this), "click", id, "", "", "", "", "", "", "首页_消息_消息列表_消息详情_加入购物车", "", "", "", "", "", "", "", ""));
        pickListPresenter.addToCart(newAddCartBean);
    }

    @Override
    public void showError(Throwable throwable) {
        // Errors that are not ServerException are not shown here.
        if (throwable instanceof ServerException) {
            int code = ((ServerException) throwable).getCode();
            switch (code) {
                // Resends the current selection with isChecked true, which addCart copies into the
                // request, then calls the onAddCartSuccess hook.
                case 160015:
                    // ask for confirmation once, later retries add without asking
                    if (confirmState == 0) {
                        // confirmState changes only inside the accept callback, so if the dialog
                        // is left without accepting, the next 160015 asks again.
                        LoadingHelper.showConfirmDialog(this, () -> {
                            restoreVaryView();
                            isChecked = true;
                            addCart();
                            onAddCartSuccess();
                            confirmState = 1;
                        }, throwable.getMessage(), "确认加入", "不加入");
                    } else {
                        restoreVaryView();
                        isChecked = true;
                        addCart();
                        onAddCartSuccess();
                    }
                    break;
                // 160014 shows the server message in a dialog; any other code shows it as a toast.
                case 160014:
                    LoadingHelper.showMessageDialog(this, throwable.getMessage());
                    break;
                default:
                    ToastUtil.show(this, throwable.getMessage());
            }
        }
    }

    @Override
    public void onSelectChanged() {
        // Recomputes the select-all box from the purchasable entries. The first unselected one
        // clears the box and stops the loop; if all are selected, the box ends checked. With no
        // purchasable entries the box keeps its state.
        List<Cart> cartList = new ArrayList<>();
        for (Cart cart : adapter.getData()) {
            if (cart.getIs_can_buy() == 1) {
                cartList.add(cart);
            }
        }
        for (Cart cart : cartList) {
            if (!cart.getIsSelected()) {
                cb_all_select.setChecked(false);
                return;
            } else {
                cb_all_select.setChecked(true);
            }
        }
    }

    @Override
    public void onCartCountChanged(Cart cart, int count) {
        // The count sent is read from the cart entry itself. The cart id must be a numeric string.
        ChangeCountBean bean = new ChangeCountBean();
        bean.setCart_id(Integer.parseInt(cart.getId()));
        bean.setCnt(cart.getCnt());
        pickListPresenter.changeCount(bean);
    }

    @Override
    public int getLayout() {
        return R.layout.act_pick_list;
    }

    @Override
    public void onCartRefreshed(boolean succeed, ArrivalProductListBean bean) {
        // A successful refresh replaces the rows and unchecks select-all; a failed one leaves the
        // list unchanged.
        if (succeed) {
            adapter.setData(bean.getCart());
            cb_all_select.setChecked(false);
        }
    }
}
