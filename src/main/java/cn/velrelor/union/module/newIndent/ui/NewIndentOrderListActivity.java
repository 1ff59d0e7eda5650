/*
 * Drives the screen that lists the lines of one order. It loads the lines through the injected
 * presenter and shows them in a list with an address header and a summary footer. It also lets the
 * user search the lines, delete one or many, lock the order and change the delivery address. Every
 * load ends in onOrderListLoaded, which keeps the response in orderList, switches between the
 * empty layout and the list, copies the lock flag onto each line and reruns any search still typed
 * in the box. Batch management state lives in isManageMode, isAllSelected and selectedIds, which
 * the click handler, the item callbacks and showError keep in step. Deletes post a
 * CartUpdateEvent3 that this activity also receives, so the list reloads. An address change first
 * asks the presenter whether the order is locked, and only an unlocked answer opens the address
 * list, whose result code comes back as the new address ID.
 */
package cn.velrelor.union.module.newIndent.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.velrelor.sdk.base.ui.adapter.RcvAdapterWrapper;
import cn.velrelor.sdk.util.EmptyUtil;
import cn.velrelor.sdk.util.DensityUtil;
import cn.velrelor.sdk.util.KeyboardUtil;
import cn.velrelor.sdk.widget.ClearEditText;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.newIndent.DhItemOrderTotalListBean;
import cn.velrelor.union.bean.newIndent.NewIndentCheckOrderLockBean;
import cn.velrelor.union.bean.newIndent.NewIndentDeleteProductResult;
import cn.velrelor.union.bean.newIndent.NewIndentLockOrderResultBean;
import cn.velrelor.union.bean.newIndent.NewIndentOrderList;
import cn.velrelor.union.event.CartUpdateEvent3;
import cn.velrelor.union.helper.LoadingHelper;
import cn.velrelor.union.helper.InjectHelper;
import cn.velrelor.union.helper.RecyclerViewHelper;
import cn.velrelor.union.module.address.AddressNavigator;
import cn.velrelor.union.module.indent.ui.IndentBaseActivity;
import cn.velrelor.union.module.newIndent.MVP.IndentOrderListView;
import cn.velrelor.union.module.newIndent.MVP.IndentOrderListPresenter;
import cn.velrelor.union.module.newIndent.NewIndentRouter;
import cn.velrelor.union.module.newIndent.ui.adapter.NewIndentOrderListAdapter;
import cn.velrelor.union.module.newIndent.ui.adapter.NewIndentOrderListSearchResultAdapter;
import cn.velrelor.union.module.newIndent.widget.NewIndentOrderListHeadView;
import cn.velrelor.union.util.ViewStyleUtil;
import cn.velrelor.union.util.ToastUtil;
import cn.velrelor.union.widget.dialog.CommonDialog;
import cn.velrelor.union.widget.dialog.NewCustomizedConfirmDialog;
import cn.velrelor.union.widget.dialog.NewIndentLockOrderDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @description 订单列表页
 */
public class NewIndentOrderListActivity extends IndentBaseActivity implements IndentOrderListView,
        NewIndentOrderListSearchResultAdapter.OnSearchItemDeleteListener, NewIndentOrderListAdapter.OnItemDeleteListener,
        NewIndentOrderListAdapter.OnItemSelectedListener,
        NewIndentOrderListHeadView.OnAddressClickListener, ClearEditText.OnClearTextListener {

    @BindView(R.id.iv_all_select)
    ImageView iv_all_select;
    @BindView(R.id.ll_all_select)
    LinearLayout ll_all_select;
    @BindView(R.id.ll_order_summery)
    LinearLayout ll_order_summery;
    @BindView(R.id.tv_indent_order_list)
    TextView tv_indent_order_list;
    @BindView(R.id.tv_batch_manage)
    TextView tv_batch_manage;
    @BindView(R.id.tv_total_price)
    TextView tv_total_price;
    @BindView(R.id.tv_count_amount)
    TextView tv_count_amount;
    @BindView(R.id.rlv_list)
    RecyclerView rlvList;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    @BindView(R.id.rl_search_order_list)
    RelativeLayout rlSearchOrderList;
    /**
     * Hidden while searching or while there are no lines; showEmpty shows it only when the search
     * box is empty.
     */
    @BindView(R.id.rl_bottom_bar)
    RelativeLayout rl_bottom_bar;
    @BindView(R.id.edt_search)
    ClearEditText edtSearch;
    @BindView(R.id.tv_appbar_title)
    TextView tv_appbar_title;
    @BindView(R.id.iv_indent_back)
    ImageView ivIndentBack;
    @BindView(R.id.iv_indent_cancel_order_list_search)
    ImageView ivIndentCancelOrderListSearch;
    @BindView(R.id.rlv_search_result_list)
    RecyclerView rlvSearchResult;
    @BindView(R.id.rl_search_result)
    RelativeLayout rlSearchResult;
    /**
     * Shown while the search box has focus or results are open; tapping it closes the search just
     * as the cancel icon does.
     */
    @BindView(R.id.rl_keyboard_shadow)
    RelativeLayout keyBoardShadow;
    /**
     * Holds the sentence with the hit count, whose digits showSearchResult highlights.
     */
    @BindView(R.id.tv_search_result_amount)
    TextView tvSearchResultAmount;

    /**
     * Supplied by InjectHelper at the start of afterPostCreate; every load, delete and lock
     * request goes through it, so nothing may call it before that injection.
     */
    @Inject
    IndentOrderListPresenter presenter;

    /**
     * Holds the lines shown in the main list; the search passes and the all-selected check read
     * its data, which is replaced from orderList's items after each load or local change.
     */
    private NewIndentOrderListAdapter orderListAdapter;
    private NewIndentOrderListSearchResultAdapter searchResultAdapter; // 搜索结果
    /**
     * First wraps the main adapter with header and footer, then initSearchResultList reassigns it
     * to the search wrapper; the main list keeps its own wrapper through setAdapter.
     */
    private RcvAdapterWrapper adapterWrapper;
    /**
     * Null until the first non-empty load; the click and address handlers check it for null before
     * reading the lock state or the items.
     */
    private NewIndentOrderList orderList; // 保存订单列表页数据
    private NewIndentOrderListHeadView headView;
    /**
     * Read from the launching intent under NewIndentRouter.KEY_ID, 0 if absent, and passed to both
     * adapters, to every list load and to the lock check.
     */
    private int indentId;
    private String totalAmount; // 订单总金额
    private String totalCount;//订单总数量
    /**
     * Replaced by each loaded response's address ID and sent with every later load, so a reload
     * keeps the address the server last returned.
     */
    private int addressId = 0; //收货地址ID
    /**
     * While true, loaded lines are flagged for management, the search bar is hidden and the bottom
     * button deletes instead of locking; onResume also skips its refresh.
     */
    private boolean isManageMode = false; // 是否是管理模式
    private boolean isAllSelected = false; // 是否是全选状态
    /**
     * Rebuilt by select-all, changed one tick at a time in onItemSelected, and cleared on leaving
     * manage mode, on an error in manage mode and after a batch delete; the batch delete request
     * receives this same list.
     */
    private List<Integer> selectedIds = new ArrayList<>(); // 记录选中商品的Id


    @Override
    public int getLayout() {
        return R.layout.act_new_indent_order_list;
    }

    /**
     * 初始化搜索结果页
     */
    private void initSearchResultList() {
        // Built with the same order ID as the main adapter; search hits reach it through setData
        // in showSearchResult.
        searchResultAdapter = new NewIndentOrderListSearchResultAdapter(indentId);
        searchResultAdapter.setOnItemDeleteListener(this); // 设置商品删除的监听
        adapterWrapper = new RcvAdapterWrapper(searchResultAdapter, rlvSearchResult.getLayoutManager());
        rlvSearchResult.setAdapter(adapterWrapper);
    }

    /**
     * 搜索订单商品
     */
    private void searchOrders(String text) {

        // Runs after each reload while text is still in the box; with no lines left it closes the
        // result panel and clears the box, so the next load stops searching.
        if (EmptyUtil.isEmpty(orderListAdapter.getData())) {
            hideSearchResult();
            return;
        }

        // The three passes stop at the first one that finds anything: an exact match on the line's
        // index number, then a substring of the lowercased name, then a substring of the
        // lowercased item number. popPosition ends on the last match, e.g. matches at 2 and 7
        // leave 7.
        ArrayList<NewIndentOrderList.ItemBean> result = new ArrayList<>();
        int popPosition = 0; //展示指定Item位置

        // 1. 快速定位 - 根据商品在订单项列表的标识搜索
        for (int i = 0; i < orderListAdapter.getData().size(); i++) {
            // Compares the index number as text, so index 12 matches only the text 12 and not 1 or
            // 123.
            if ((String.valueOf(orderListAdapter.getData().get(i).getDhIndex())).equals(text)) {
                result.add(orderListAdapter.getData().get(i));
                popPosition = i;
            }
        }
        if (!EmptyUtil.isEmpty(result)) {
            showSearchResult(result, popPosition);
            return;
        }
        // 2. 商品名模糊搜索
        for (int i = 0; i < orderListAdapter.getData().size(); i++) {
            if ((orderListAdapter.getData().get(i).getSkuName().toLowerCase(Locale.ROOT)).contains(text)) {
                result.add(orderListAdapter.getData().get(i));
                popPosition = i;
            }
        }
        if (!EmptyUtil.isEmpty(result)) {
            showSearchResult(result, popPosition);
            return;
        }
        // 3. 商品编号模糊搜索
        for (int i = 0; i < orderListAdapter.getData().size(); i++) {
            if ((orderListAdapter.getData().get(i).getItemNo().toLowerCase(Locale.ROOT)).contains(text)) {
                result.add(orderListAdapter.getData().get(i));
                popPosition = i;
            }
        }
        if (!EmptyUtil.isEmpty(result)) {
            showSearchResult(result, popPosition);
            return;
        }
        // Nothing matched in any pass, so the panel closes and the box is cleared instead of
        // showing an empty result.
        hideSearchResult();
    }

    /**
     * 添加搜索框监听
     */
    private void initSearchListeners() {
        // 点击确认按钮
        edtSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Trimmed and lowercased so it lines up with the lowercased name and item-number
                // fields; e.g. " ABC " becomes "abc".
                String text = edtSearch.getText().toString().trim().toLowerCase(Locale.ROOT); //得到搜索框的字符
                int popPosition = 0; //展示指定Item位置
                //对字符串修剪前后空格并校验
                if (EmptyUtil.isEmpty(text)) {
                    ToastUtil.show("请输入搜索关键字");
                    return true;
                }
                // Same three-pass order as searchOrders: exact index number, then name substring,
                // then item-number substring, stopping at the first pass with hits.
                ArrayList<NewIndentOrderList.ItemBean> result = new ArrayList<>();
                // 1. 快速定位 - 根据商品在订单项列表的标识搜索
                for (int i = 0; i < orderListAdapter.getData().size(); i++) {
                    if ((String.valueOf(orderListAdapter.getData().get(i).getDhIndex())).equals(text)) {
                        result.add(orderListAdapter.getData().get(i));
                        popPosition = i;
                    }
                }
                if (!EmptyUtil.isEmpty(result)) {
                    // showSearchResult returns false, so the search action is reported as not
                    // consumed.
                    return showSearchResult(result, popPosition);
                }
                // 2. 商品名模糊搜索
                for (int i = 0; i < orderListAdapter.getData().size(); i++) {
                    if ((orderListAdapter.getData().get(i).getSkuName().toLowerCase(Locale.ROOT)).contains(text)) {
                        result.add(orderListAdapter.getData().get(i));
                        popPosition = i;
                    }
                }
                if (!EmptyUtil.isEmpty(result)) {
                    return showSearchResult(result, popPosition);
                }
                // 3. 商品编号模糊搜索
                for (int i = 0; i < orderListAdapter.getData().size(); i++) {
                    if ((orderListAdapter.getData().get(i).getItemNo().toLowerCase(Locale.ROOT)).contains(text)) {
                        result.add(orderListAdapter.getData().get(i));
                        popPosition = i;
                    }
                }
                if (!EmptyUtil.isEmpty(result)) {
                    return showSearchResult(result, popPosition);
                }
                // 4. 无匹配结果,弹出提示文字
                else {
                    ToastUtil.show("暂无匹配结果");
                    // Returning true marks the action as handled and leaves whatever panel was
                    // open as it was.
                    return true;
                }
            }
            // Other editor actions are left to the default handling.
            return false;
        });
        // 点击EditText，展开搜索列表
        edtSearch.setOnFocusChangeListener((v, hasFocus) -> {
            // Gaining focus dims the list with the shadow, swaps the back arrow for the cancel
            // icon and hides the bottom bar; losing focus changes nothing here, and
            // hideSearchResult restores these views.
            if (hasFocus) {
                keyBoardShadow.setVisibility(View.VISIBLE);
                ivIndentCancelOrderListSearch.setVisibility(View.VISIBLE);
                ivIndentBack.setVisibility(View.GONE);
                rl_bottom_bar.setVisibility(View.GONE);
            }
        });
        // 点击EditText的清除符号，清除文字
        edtSearch.setOnClearTextListener(this);
    }

    /**
     * 展示搜索结果
     */
    private boolean showSearchResult(ArrayList<NewIndentOrderList.ItemBean> list, int popPosition) {
        // 搜索有结果
        if (list.size() > 0) {
            rlSearchResult.setVisibility(View.VISIBLE);
            rlvSearchResult.setVisibility(View.VISIBLE);
            keyBoardShadow.setVisibility(View.VISIBLE);
            // The count starts right after the 15-character prefix, so the highlight runs from
            // index 15 for as many characters as the count has digits; e.g. 12 results highlight 2
            // characters at 15 and 16.
            ViewStyleUtil.highlightText("根据搜索内容，为您找到相关结果" + list.size() + "个",
                    15,
                    String.valueOf(list.size()).length(),
                    tvSearchResultAmount,
                    getResources().getColor(R.color.product_color),
                    true);
            // The hits are the same item objects taken from the main adapter's data.
            searchResultAdapter.setData(list);
            rlvSearchResult.scrollToPosition(0); //搜索结果从头开始展示
            rl_bottom_bar.setVisibility(View.GONE);
        } else {
            rlSearchResult.setVisibility(View.GONE);
            keyBoardShadow.setVisibility(View.GONE);
            RecyclerViewHelper.scrollToPosition(rlvList, popPosition);
        }
        // Keyboard and focus are dropped on both branches, so the focus listener fires again the
        // next time the user taps into the box.
        KeyboardUtil.hideKeyboard(edtSearch, this);
        edtSearch.clearFocus();//让Edittext失去焦点
        return false;
    }

    @Override
    public void afterPostCreate(Bundle savedInstanceState) {
        // Injection must come first because initData below calls the presenter.
        InjectHelper.getComponent(this).inject(this);
        setStatusBarColor(Color.WHITE);
        indentId = getIntent().getIntExtra(NewIndentRouter.KEY_ID, 0);
        // Must run before the wrapper is built: it creates the header view that setHeaderView
        // attaches and wires the search listeners.
        initView();
        initVaryView(rlvList);
        orderListAdapter = new NewIndentOrderListAdapter(indentId); //生成清单列表的adapter
        orderListAdapter.setOnItemDeleteListener(this);
        orderListAdapter.setOnItemSelectedListener(this);
        adapterWrapper = new RcvAdapterWrapper(orderListAdapter, rlvList.getLayoutManager()); //使用recyclerView添加头部和尾部时，需要用到adapterWrapper
        adapterWrapper.setHeaderView(headView);
        // 添加底部
        View footerView = LayoutInflater.from(this).inflate(R.layout.view_new_indent_order_list_search_result_footer, null);
        footerView.setBackgroundColor(Color.parseColor("#F6F6F6"));
        adapterWrapper.setFooterView(footerView);
        rlvList.setAdapter(adapterWrapper);
        initData();
        initSearchResultList(); //初始化搜索结果的adapter
    }

    private void initData() {
        // Reloads with the current addressId, which is 0 before the first response, and opens the
        // loading dialog that the load callbacks close.
        presenter.loadOrderList(indentId, addressId);
        LoadingHelper.showLoading(this, 0, false);
    }

    private void initView() {
        tv_batch_manage.getPaint().setFakeBoldText(true);
        tv_appbar_title.getPaint().setFakeBoldText(true);
        tv_count_amount.getPaint().setFakeBoldText(true);
        tv_total_price.getPaint().setFakeBoldText(true);
        tv_indent_order_list.getPaint().setFakeBoldText(true);
        headView = new NewIndentOrderListHeadView(this);
        headView.setAddressClickListener(this::onAddressClick);
        initSearchListeners();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new intent reloads with the kept indentId and addressId; the new intent's extras are
        // not read.
        initData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 返回的resultCode作为收货地址ID重新加载
        if (resultCode == 0) {
            // Any request code is handled the same way; a result code of 0, which equals
            // Activity.RESULT_CANCELED, reloads with address 0.
            presenter.loadOrderList(indentId, 0);
        } else {
            // Any other result code is taken as the picked address ID, and the next response's
            // address then replaces addressId.
            presenter.loadOrderList(indentId, resultCode);
        }
    }

    /**
     * 搜索框有内容且不是管理模式时刷新列表
     */
    @Override
    protected void onResume() {
        super.onResume();
        // The reload matters because onOrderListLoaded reruns the typed search on fresh data, so
        // results reflect changes made on other screens.
        if (!EmptyUtil.isEmpty(edtSearch.getText().toString()) && !isManageMode) {
            presenter.loadOrderList(indentId, addressId);
        }
    }

    /**
     * 清除edittext搜索框后关闭键盘、关闭搜索结果页面
     */
    private void hideSearchResult() {
        // Clearing the text affects more than the view: later loads, onResume and showEmpty test
        // this text to decide whether to search and whether to show the bottom bar.
        edtSearch.setText("");
        rlSearchResult.setVisibility(View.GONE);
        keyBoardShadow.setVisibility(View.GONE);
        ivIndentCancelOrderListSearch.setVisibility(View.GONE);
        ivIndentBack.setVisibility(View.VISIBLE);
        edtSearch.clearFocus();
        rl_bottom_bar.setVisibility(View.VISIBLE);
        KeyboardUtil.hideKeyboard(this);
    }

    @Override
    public void showLoading() {
        // Used for the no-lines state: after the base call it hides the search bar, list, bottom
        // bar and batch button, shows the empty layout and closes the loading dialog.
        super.showLoading();
        rlSearchOrderList.setVisibility(View.GONE);
        rlEmpty.setVisibility(View.VISIBLE);
        rlvList.setVisibility(View.GONE);
        rl_bottom_bar.setVisibility(View.GONE);
        tv_batch_manage.setVisibility(View.GONE);
        LoadingHelper.dismissLoading(this);
    }

    @Override
    public void showError(Throwable throwable) {
        LoadingHelper.dismissLoading(this);
        // An error in manage mode leaves manage mode, restores the normal controls and reloads.
        if (isManageMode) { //管理模式下出错时退出管理模式并刷新
            isManageMode = false;
            rlSearchOrderList.setVisibility(View.VISIBLE);
            // Same header state as leaving manage mode with the batch button, where setLocked
            // receives !isManageMode.
            headView.setLocked(true);
            tv_batch_manage.setText("批量管理");
            ll_all_select.setVisibility(View.GONE);
            ll_order_summery.setVisibility(View.VISIBLE);
            tv_indent_order_list.setText("锁定订单");
            tv_indent_order_list.setTextColor(Color.BLACK);
            ViewStyleUtil.setRoundBackground(tv_indent_order_list, DensityUtil.dp2px(this, 21), "#FDD23C", 0, "");
            selectedIds.clear();
            isAllSelected = false;
            iv_all_select.setImageResource(R.drawable.icon_cart_unselect);
            // Only an error in manage mode triggers this reload; outside manage mode only the base
            // error handling runs.
            presenter.loadOrderList(indentId, addressId);
        }
        super.showError(throwable);
    }

    @Override
    public void showEmpty() {
        // This shows the list with its search bar and closes the loading dialog (called when there are
        // lines: the list shows, not the base's empty view).
        super.showContent();
        rlEmpty.setVisibility(View.GONE);
        rlvList.setVisibility(View.VISIBLE);
        rlSearchOrderList.setVisibility(View.VISIBLE);
        rl_bottom_bar.setVisibility(EmptyUtil.isEmpty(edtSearch.getText().toString()) ? View.VISIBLE : View.GONE); //如果当前处于搜索模式（即搜索框内有字符）的情况下，不展示底部
        LoadingHelper.dismissLoading(this);
    }

    /**
     * 加载订单页面数据
     *
     * @param newIndentOrderList 后台返回的订单页数据
     */
    @Override
    public void onOrderListLoaded(NewIndentOrderList newIndentOrderList) {
        // 先对数据进行非空判断，以确保后续的是有效数据
        if (EmptyUtil.isNull(newIndentOrderList) || EmptyUtil.isEmpty(newIndentOrderList.getItem())) {
            // With no lines, an open search is closed first so its panel does not outlive the
            // data; showLoading then shows the empty layout.
            if (!EmptyUtil.isEmpty(edtSearch.getText().toString())) {
                hideSearchResult();
            }
            showLoading();
            return;
        }
        // 有数据时展示列表
        else {
            showEmpty();
        }
        // 使用全局变量保存订单页数据，并赋值对应的收货地址
        orderList = newIndentOrderList;
        // From here on the response must carry an address and totals; the server's address ID
        // overrides whatever address was requested.
        addressId = orderList.getAddress().getAddressId();
        // 同步当前选择地址Id到后台
        presenter.updateOrderAddress(orderList.getDhOrderId(), addressId);
        // 再设置订单项是否锁定
        for (NewIndentOrderList.ItemBean itemBean : newIndentOrderList.getItem()) {
            itemBean.setLock(newIndentOrderList.getLock());
        }
        // The header receives the lock flag and remark; the remark it holds is what lockOrder
        // later sends.
        headView.bindAddress(newIndentOrderList.getAddress(), newIndentOrderList.getLock(), newIndentOrderList.getRemark());
        // 先判断数据加载后「是否为管理状态」,否则直接加载数据
        if (!isManageMode) {
            // 再判断数据是否被锁定，有无需重新显示批量编辑按钮
            if (newIndentOrderList.getLock()) {
                // A locked order hides batch management and greys the bottom button, whose click
                // then only shows a toast.
                tv_batch_manage.setVisibility(View.GONE);
                tv_indent_order_list.setText("订单已锁定");
                tv_indent_order_list.setTextColor(Color.parseColor("#80000000"));
                ViewStyleUtil.setRoundBackground(tv_indent_order_list, DensityUtil.dp2px(this, 21), "#80fdd23c", 0, "");
            } else {
                tv_batch_manage.setVisibility(View.VISIBLE);
                tv_indent_order_list.setText("锁定订单");
                tv_indent_order_list.setTextColor(Color.BLACK);
                ViewStyleUtil.setRoundBackground(tv_indent_order_list, DensityUtil.dp2px(this, 21), "#FDD23C", 0, "");
            }
        } else {
            // In manage mode the new lines are flagged for management, so a reload keeps the tick
            // boxes; the button texts stay as the batch toggle set them.
            for (int j = 0; j < newIndentOrderList.getItem().size(); j++) {
                newIndentOrderList.getItem().get(j).setManageMode(isManageMode);
            }
        }
        orderListAdapter.setData(newIndentOrderList.getItem()); //加载所有商品项
        // 再更新本页底部的汇总金额和数量
        totalAmount = newIndentOrderList.getTotal().getTotalAmount().substring(1);
        totalCount = newIndentOrderList.getTotal().getTotalCnt();
        // The part from the decimal point to the end is drawn at size 12; in "12.50" that is ".50"
        // from index 2. Without a point, indexOf returns -1.
        ViewStyleUtil.setPartialTextSize(totalAmount, totalAmount.indexOf("."), totalAmount.length(), tv_total_price, 12);
        tv_count_amount.setText(totalCount);
        //在数据加载完后重新展示搜索结果
        if (!EmptyUtil.isEmpty(edtSearch.getText().toString())) {
            // Reruns the typed search on the fresh lines, so the result panel reflects deletions
            // and lock changes.
            searchOrders(edtSearch.getText().toString());
        }
    }

    /**
     * 检查订单是否锁定
     */
    @Override
    public void onCheckOrderLock(NewIndentCheckOrderLockBean newIndentCheckOrderLockBean) {
        // Closes the loading dialog opened by onAddressClick.
        LoadingHelper.dismissLoading(this);
        if (EmptyUtil.isNull(newIndentCheckOrderLockBean)) {
            return;
        }
        // 如果订单未被锁定，则跳转修改地址界面
        if (newIndentCheckOrderLockBean.getLock()) {
            ToastUtil.show("订单已锁定");
            tv_batch_manage.setVisibility(View.GONE);
            // 更新全局变量
            orderList.setLock(newIndentCheckOrderLockBean.getLock());
            for (NewIndentOrderList.ItemBean itemBean : orderList.getItem()) {
                itemBean.setLock(newIndentCheckOrderLockBean.getLock());
            }
            // 更改页面样式
            headView.bindAddress(orderList.getAddress(), newIndentCheckOrderLockBean.getLock(), newIndentCheckOrderLockBean.getRemark());
            orderListAdapter.setData(orderList.getItem());
            tv_indent_order_list.setText("订单已锁定");
            tv_indent_order_list.setTextColor(Color.parseColor("#80000000"));
            ViewStyleUtil.setRoundBackground(tv_indent_order_list, DensityUtil.dp2px(this, 21), "#80fdd23c", 0, "");
        } else {
            // Opens the address list with the current address; the chosen address comes back as
            // the result code in onActivityResult.
            AddressNavigator.openAddressList(this, addressId);
        }
    }

    /**
     * 删除单个商品
     */
    @Override
    public void onItemDelete(int position, NewIndentOrderList.ItemBean itemBean) {
        // Only the line ID is sent; the list is refreshed when the success event comes back to
        // subscribeSummaryChangeEvent.
        presenter.deleteProduct(itemBean.getId());
    }

    /**
     * 删除单个商品成功的回调
     */
    @Override
    public void onDeleteProductSuccess(NewIndentDeleteProductResult newIndentDeleteProductResult) {
        if (EmptyUtil.isNull(newIndentDeleteProductResult)) {
            return;
        }
        ToastUtil.show("删除成功");
        //把删除后当前商品的汇总信息封装一下，随事件发出
        DhItemOrderTotalListBean totalBean = new DhItemOrderTotalListBean();
        totalBean.setTotalCnt(newIndentDeleteProductResult.getCurrentSummary());
        totalBean.setDhIndex(newIndentDeleteProductResult.getDhIndex());
        ArrayList<DhItemOrderTotalListBean> totalList = new ArrayList<>();
        totalList.add(totalBean);
        EventBus.getDefault().post(new CartUpdateEvent3(newIndentDeleteProductResult.getTotalAmount(),
                newIndentDeleteProductResult.getTotalCnt(),
                totalList,
                newIndentDeleteProductResult.getDhActivityOrderInfoList()));
    }

    @OnClick({R.id.iv_indent_back, R.id.iv_indent_cancel_order_list_search, R.id.tv_indent_order_list, R.id.tv_batch_manage, R.id.rl_keyboard_shadow, R.id.ll_all_select})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_indent_back:
                finish();
                break;
            // 订单页清除EditText
            case R.id.iv_indent_cancel_order_list_search:
            case R.id.rl_keyboard_shadow:
                hideSearchResult();
                break;
            // 订单页's全选功能
            case R.id.ll_all_select:
                // Toggles select-all and rebuilds selectedIds from scratch, with all line IDs when
                // turning on and none when turning off; every line's flag is set to match before
                // the adapter is refreshed.
                isAllSelected = !isAllSelected;
                iv_all_select.setImageResource(isAllSelected ? R.mipmap.img_cart_selected : R.drawable.icon_cart_unselect);
                selectedIds.clear(); //添加全选商品ID到选中ID列表
                if (isAllSelected) {
                    for (NewIndentOrderList.ItemBean itemBean : orderList.getItem()) {
                        selectedIds.add(itemBean.getId());
                    }
                }
                for (int i = 0; i < orderList.getItem().size(); i++) {
                    orderList.getItem().get(i).setSelected(isAllSelected);
                }
                orderListAdapter.setData(orderList.getItem());
                break;
            // 订单页's批量管理功能
            case R.id.tv_batch_manage:
                if (EmptyUtil.isNull(orderList)) {
                    return;
                }
                //订单页如果状态时锁定的，不能批量管理
                if (orderList.getLock()) {
                    return;
                }
                // Locked or unloaded orders never reach this toggle. Entering manage mode hides
                // the search bar and shows select-all; leaving it also clears the selection and
                // ticks, and afterwards every line gets the new mode flag.
                isManageMode = !isManageMode;
                //隐藏搜索
                rlSearchOrderList.setVisibility(isManageMode ? View.GONE : View.VISIBLE);
                headView.setLocked(!isManageMode);
                //最上栏批量系列按钮的管理
                tv_batch_manage.setText(isManageMode ? "完成" : "批量管理");
                ll_all_select.setVisibility(isManageMode ? View.VISIBLE : View.GONE);
                ll_order_summery.setVisibility(isManageMode ? View.GONE : View.VISIBLE);
                //底部按钮进入管理模式(即批量编辑状态)
                if (isManageMode) {
                    tv_indent_order_list.setText("批量删除");
                    tv_indent_order_list.setTextColor(Color.BLACK);
                    ViewStyleUtil.setRoundBackground(tv_indent_order_list, DensityUtil.dp2px(this, 21), "#ffffff", 1, "#D4D4D4");
                }
                //退出管理模式，取消全选状态
                else {
                    tv_indent_order_list.setText("锁定订单");
                    tv_indent_order_list.setTextColor(Color.BLACK);
                    ViewStyleUtil.setRoundBackground(tv_indent_order_list, DensityUtil.dp2px(this, 21), "#FDD23C", 0, "");
                    selectedIds.clear();
                    iv_all_select.setImageResource(R.drawable.icon_cart_unselect);
                    for (int i = 0; i < orderList.getItem().size(); i++) {
                        orderList.getItem().get(i).setSelected(false);
                    }
                    orderListAdapter.setData(orderList.getItem());
                }
                for (int i2 = 0; i2 < orderList.getItem().size(); i2++) {
                    orderList.getItem().get(i2).setManageMode(isManageMode);
                }
                orderListAdapter.setData(orderList.getItem());
                break;
            // 订单页'批量删除or锁定订单的点击事件
            case R.id.tv_indent_order_list:
                if (EmptyUtil.isNull(orderList)) {
                    return;
                }
                // A locked order blocks both the batch delete and a second lock request.
                if (orderList.getLock()) {
                    ToastUtil.show("订单已锁定");
                    return;
                }
                // 管理模式，选中商品的批量删除
                if (isManageMode) {
                    // 判断选中商品列表是否为空
                    if (EmptyUtil.isEmpty(selectedIds)) {
                        ToastUtil.show("请选择要删除的商品");
                        return;
                    }
                    // The count in the dialog is read when it is shown, while onConfirm sends
                    // selectedIds as it stands at confirmation.
                    CommonDialog.newInstanceWithoutDesc(new CommonDialog.ActionListener() {

                        @Override
                        public void onConfirm() {
                            presenter.batchDeleteProducts(selectedIds);
                        }

                        @Override
                        public void onCancel() {
                        }
                    }, "取消", "确定", "确认删除这" + selectedIds.size() + "个商品？").show(getSupportFragmentManager(), "common_dialog");
                }
                // 非管理模式，锁定订单
                else {
                    // The first lock request goes with the confirm flag false; onLockOrderResult
                    // decides whether a dialog must be confirmed before a second request with the
                    // flag true.
                    presenter.lockOrder(orderList.getDhOrderId(), false, addressId, headView.getRemark());
                    LoadingHelper.showLoading(this, 0, false);
                }
                break;
        }
    }

    //  商品的Item选中回调
    @Override
    public void onItemSelected(int position, NewIndentOrderList.ItemBean itemBean) {
        // Keeps selectedIds free of duplicates and in step with the item's own selected flag.
        if (itemBean.isSelected()) {
            // 添加当前商品ID到总选中ID列表
            if (!selectedIds.contains(itemBean.getId())) {
                selectedIds.add(itemBean.getId());
            }
        } else {
            if (selectedIds.contains(itemBean.getId())) {
                selectedIds.remove(itemBean.getId());
            }
        }
        // 检查是否更改全选状态
        boolean allSelected = true;
        for (int i = 0; i < orderListAdapter.getData().size(); i++) {
            if (!orderListAdapter.getData().get(i).isSelected()) {
                allSelected = false;
                break;
            }
        }
        isAllSelected = allSelected;
        iv_all_select.setImageResource(isAllSelected ? R.mipmap.img_cart_selected : R.drawable.icon_cart_unselect);
    }

    /**
     * 批量删除请求成功后回调
     */
    @Override
    public void onBatchDeleteSuccess(NewIndentDeleteProductResult newIndentDeleteProductResult) {
        if (EmptyUtil.isNull(newIndentDeleteProductResult)) {
            return;
        }
        ToastUtil.show("删除成功");
        // Manage mode stays on; the posted event reloads the list, which flags the new lines for
        // management again.
        selectedIds.clear();
        isAllSelected = false;
        iv_all_select.setImageResource(R.drawable.icon_cart_unselect);
        EventBus.getDefault().post(new CartUpdateEvent3(newIndentDeleteProductResult.getTotalAmount(),
                newIndentDeleteProductResult.getTotalCnt(),
                newIndentDeleteProductResult.getDhItemOrderTotalList(),
                newIndentDeleteProductResult.getDhActivityOrderInfoList()));
    }

    /**
     * 锁定订单的时候回调
     */
    @Override
    public void onLockOrderResult(NewIndentLockOrderResultBean newIndentLockOrderResultBean) {
        if (EmptyUtil.isNull(newIndentLockOrderResultBean)) {
            LoadingHelper.dismissLoading(this);
            return;
        }
        // 订单已锁定，更新订单数据
        if (newIndentLockOrderResultBean.getConfirmLock()) {
            ToastUtil.show("订单已锁定");
            presenter.loadOrderList(indentId, addressId);
        } else {
            LoadingHelper.dismissLoading(this);
            // With needConfirm the dialog lists the items from the response; otherwise a plain
            // confirmation appears. Confirming either one sends lockOrder again with the confirm
            // flag true.
            if (newIndentLockOrderResultBean.getNeedConfirm()) {
                NewIndentLockOrderDialog.newInstance(new NewIndentLockOrderDialog.OrderLockListener() {
                    @Override
                    public void onSure() {
                        presenter.lockOrder(orderList.getDhOrderId(), true, addressId, headView.getRemark());
                        LoadingHelper.showLoading(NewIndentOrderListActivity.this, 0, false);
                    }

                    @Override
                    public void onCancel() {
                    }
                }, newIndentLockOrderResultBean.getItem()).show(getSupportFragmentManager(), "indent_lock_order");
            } else {
                NewCustomizedConfirmDialog.newInstance(new NewCustomizedConfirmDialog.ConfirmDialogListener() {

                    @Override
                    public void onSure() {
                        presenter.lockOrder(orderList.getDhOrderId(), true, addressId, headView.getRemark());
                        LoadingHelper.showLoading(NewIndentOrderListActivity.this, 0, false);
                    }

                    @Override
                    public void onCancel() {
                    }
                }, "锁定订单", "继续订货", "锁定订单，如需修改，需联系工作人员解锁", "确定锁定订单吗?").show(getSupportFragmentManager(), "indent_lock_order");
            }
        }
    }

    @Override
    public void onClearTextClicked(CharSequence text) {
        // Only the text is cleared; the result panel and shadow stay until hideSearchResult runs.
        edtSearch.setText("");
    }

    @Override
    public void onFlagChanged(Boolean flag) {

    }

    /***
     * 选择地址
     */
    @Override
    public void onAddressClick(boolean lock) {
        if (EmptyUtil.isNull(orderList)) {
            return;
        }
        // Before the address list opens, the lock state is checked with the server, and the answer
        // arrives in onCheckOrderLock.
        presenter.checkOrderLock(indentId);
        LoadingHelper.showLoading(this, 0, false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void subscribeSummaryChangeEvent(CartUpdateEvent3 event) {
        if (EmptyUtil.isNull(event)) {
            return;
        }
        // Any such event, including the ones this activity posts after deletes, reloads the list
        // and totals on the main thread.
        initData();
    }

    @Override
    public void onIndentOrderOperationEvent(OrderOperationEvent event) {

    }
}
