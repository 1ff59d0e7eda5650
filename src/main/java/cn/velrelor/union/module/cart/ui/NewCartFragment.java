/*
 * Shows the shopping cart. CartPresenter loads the cart as groups, and the groups are flattened
 * into one list of Cart rows for NewCartAdapter. The presenter answers through the CartView
 * callbacks, and onCartsRefreshedSimple rebuilds cartList and re-applies remembered selections.
 * The adapter reports checkbox taps through ItemOperationListener; the handlers select a whole
 * group range, update the static selectedItemIds and recompute the select-all state. The bottom
 * bar switches between a checkout layout and an edit layout, tracked by the static editMode.
 * EventBus events and onResume reload the list, and selectedItemIds and editMode are static, so
 * every instance shares them.
 */
package cn.velrelor.union.module.cart.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.velrelor.sdk.base.ui.fragment.BaseRecyclerEventFragment;
import cn.velrelor.sdk.exception.ServerException;
import cn.velrelor.sdk.util.DensityUtil;
import cn.velrelor.sdk.util.EmptyUtil;
import cn.velrelor.sdk.widget.CustomSwipeToRefreshView;
import cn.velrelor.sharesdk.ShareManager;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.cart.ActivitysBean;
import cn.velrelor.union.bean.cart.Cart;
import cn.velrelor.union.bean.cart.CartCreditBean;
import cn.velrelor.union.bean.cart.CartDiscountDetailBean;
import cn.velrelor.union.bean.cart.CartOrderExpectionResultBean;
import cn.velrelor.union.bean.cart.CartShareInfo;
import cn.velrelor.union.bean.cart.NewCarts;
import cn.velrelor.union.bean.home.HomeProListBean;
import cn.velrelor.union.bean.order.OrderProDetailBean;
import cn.velrelor.union.event.ActivityChangeEvent;
import cn.velrelor.union.event.AddCartEvent;
import cn.velrelor.union.event.CartItemCountEvent;
import cn.velrelor.union.event.CartSelectIdsEvent;
import cn.velrelor.union.event.CartStyleEvent;
import cn.velrelor.union.event.LoginExpiredEvent;
import cn.velrelor.union.event.RefreshCartEvent;
import cn.velrelor.union.helper.InjectHelper;
import cn.velrelor.union.helper.LoadingHelper;
import cn.velrelor.union.helper.RecyclerViewHelper;
import cn.velrelor.union.helper.UserHelper;
import cn.velrelor.union.module.cart.CartNavigator;
import cn.velrelor.union.module.cart.adapter.NewCartAdapter;
import cn.velrelor.union.module.cart.mvp.CartPresenter;
import cn.velrelor.union.module.cart.mvp.CartView;
import cn.velrelor.union.module.login.LoginNavigator;
import cn.velrelor.union.module.main.MainNavigator;
import cn.velrelor.union.module.mine.event.OrderSubmitEvent;
import cn.velrelor.union.module.order.OrderNavigator;
import cn.velrelor.union.module.product.ProductNavigator;
import cn.velrelor.union.module.shop.ShopNavigator;
import cn.velrelor.union.util.ToastUtil;
import cn.velrelor.union.widget.dialog.DeleteAndClearCartDialog;

import com.google.android.material.appbar.AppBarLayout;
import com.growingio.android.sdk.collection.AbstractGrowingIO;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * The fragment is the view for CartPresenter and the operation listener for NewCartAdapter, so
 * both call back into it.
 */
@SuppressLint("ValidFragment")
public class NewCartFragment extends BaseRecyclerEventFragment implements MainNavigator.LazyLoadListener, NewCartAdapter.ItemOperationListener, CartView {
    @BindView(R.id.app_bar_layout)
    AppBarLayout app_bar_layout;
    @BindView(R.id.fl_content)
    FrameLayout fl_content;
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;
    @BindView(R.id.rlv_list)
    RecyclerView rlvList;
    @BindView(R.id.tv_shop)
    TextView tv_shop;
    @BindView(R.id.ll_top_status)
    LinearLayout ll_top_staus;
    @BindView(R.id.iv_back_top)
    ImageView ivBacktop;
    @BindView(R.id.tv_total_price_sign)
    TextView tvToTalSign;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_clear)
    TextView tvClear;
    @BindView(R.id.cb_all_select)
    CheckBox cbAllSelect;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.tv_edit_finish)
    TextView tv_edit_finish;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.iv_share)
    ImageView iv_share;
    @BindView(R.id.refresh_layout)
    CustomSwipeToRefreshView refreshLayout;
    @BindView(R.id.ll_cart_manage)
    LinearLayout ll_cart_manage;
    @BindView(R.id.ll_common_customer_service)
    LinearLayout ll_common_customer_service;
    @BindView(R.id.ll_container)
    LinearLayout containerAction;
    /**
     * Rebuilt on each checkout tap as every submitted id followed by a comma; ids 12 and 15 give
     * "12,15,". It is static, so the value outlives this instance.
     */
    public static String selectedIds = "";
    private LoadingHelper loadingHelper;
    @Inject
    NewCartAdapter cartAdapter;
    @Inject
    UserHelper userHelper;
    private View emptyView;
    /**
     * Type value from the last refresh; toClear treats 0 as nothing to clear and shows a toast
     * instead of the dialog.
     */
    private int cartType;
    private List<NewCarts> newCarts = new ArrayList<>();
    /**
     * Flattened rows of all groups, in group order. It is null until the first
     * onCartsRefreshedSimple, and the selection helpers read it directly, so they need a refresh
     * to have happened.
     */
    private List<Cart> cartList;
    /**
     * Static flag flipped by the manage button and reset in initData; a reload reads it to decide
     * whether to keep the edit layout.
     */
    public static boolean editMode = false;
    /**
     * Ids of checked rows, kept across reloads. The check handlers add without looking for an
     * existing copy, so duplicates can occur; removal uses removeAll to drop every copy, and
     * dedupeIds is applied before restoring.
     */
    public static List<String> selectedItemIds = new ArrayList<>();
    @Inject
    public CartPresenter presenter;
    /**
     * After enterEditMode this is the same list object as cartList, not a copy, so edits change
     * the shared rows.
     */
    List<Cart> editCarts;
    /**
     * Duplicate-free copy of selectedItemIds, rebuilt by dedupeIds on each refresh.
     */
    List<String> uniqueSelectedIds;
    // what 0 shows the "activity changed" toast below the app bar, what 1 hides it again
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    ToastUtil.show(getContext(), "部分商品活动发生变化，已为您自动进行调整", Gravity.TOP,
                            0, app_bar_layout.getHeight() + DensityUtil.dp2px(getActivity(), 18));
                    // Posts the hide message 2700 ms later so the toast removes itself; onPause
                    // clears both pending messages.
                    sendEmptyMessageDelayed(1, 2700);
                    break;
                case 1:
                    ToastUtil.cancel();
                    break;
            }
        }
    };

    public NewCartFragment(int type) {
    }

    public NewCartFragment() {

    }

    /**
     * A row counts as selectable when it is buyable (is_can_buy 1) and its activity status is not
     * 0. Returns whether every selectable row is selected; 3 selectable with 2 selected gives
     * false, and a list with no selectable rows gives 0 == 0, so true.
     */
    private boolean isAllSelected() {
        List<Cart> selectableList = new ArrayList<>();
        for (Cart cart : cartList) {
            if (cart.getIs_can_buy() == 1 && cart.getActivityStatus() != 0) {
                selectableList.add(cart);
            }
        }
        int count = 0;
        for (Cart cart : selectableList) {
            if (cart.getIs_can_buy() == 1 && cart.getActivityStatus() != 0 && cart.getIsSelected()) {
                count++;
            }
        }
        return count == selectableList.size();
    }

    /**
     * Counts selected, selectable rows across the whole list and compares that count with total.
     */
    private boolean isSelectedCountEquals(int total) {
        int count = 0;
        for (Cart cart : cartList) {
            if (cart.getIs_can_buy() == 1 && cart.getActivityStatus() != 0 && cart.getIsSelected()) {
                count++;
            }
        }
        return count == total;
    }

    /**
     * Tells whether any group-boundary row (showView true) lies at or after start; the check
     * handlers use it to pick the end of a range.
     */
    private boolean hasShowViewFrom(int start) {
        for (int i = start; i < cartList.size(); i++) {
            if (cartList.get(i).isShowView()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Keeps the first copy of each id in its original order; [a, b, a] gives [a, b].
     */
    private void dedupeIds(List<String> rawIds) {
        uniqueSelectedIds = new ArrayList<>();
        for (int i = 0; i < rawIds.size(); i++) {
            if (!uniqueSelectedIds.contains(rawIds.get(i))) {
                uniqueSelectedIds.add(rawIds.get(i));
            }
        }
    }

    /**
     * Rebuilds selectedItemIds from the row flags and publishes it as a CartSelectIdsEvent.
     * Nothing happens when EmptyUtil reports cartList empty.
     */
    private void getSelectItemIds() {
        if (!EmptyUtil.isEmpty(cartList)) {
            selectedItemIds.clear();
            for (Cart cart : cartList) {
                if (cart.getIs_can_buy() == 1 && cart.getActivityStatus() != 0 && cart.getIsSelected()) {
                    selectedItemIds.add(cart.getId());
                }
            }
            EventBus.getDefault().post(new CartSelectIdsEvent(selectedItemIds));
        }
    }

    /**
     * The manage button toggles edit mode only when the adapter holds data. Leaving edit mode
     * reloads from the presenter, and entering it rewrites the current rows. editMode is flipped
     * after the branch, so the branch reads the old value. onEventChangeCartStyle calls this
     * again, which replaces the listener.
     */
    private void initView() {
        ll_cart_manage.setOnClickListener(view -> {
            if (!EmptyUtil.isEmpty(cartAdapter.getData())) {
                if (editMode) {
                    setBottomStyle(0);
                    refreshAfterEdit();
                } else {
                    setBottomStyle(1);
                    enterEditMode();
                }
                editMode = !editMode;
            }
        });
    }

    // 0: checkout bar, 1: edit bar with delete and clear
    private void setBottomStyle(int style) {
        if (style == 0) {
            tvToTalSign.setVisibility(View.VISIBLE);
            tvTotalPrice.setVisibility(View.VISIBLE);
            tvSure.setVisibility(View.VISIBLE);
            tvClear.setVisibility(View.GONE);
            tvDelete.setVisibility(View.GONE);
            tv_edit_finish.setVisibility(View.GONE);
            ll_cart_manage.setVisibility(View.VISIBLE);
            ll_common_customer_service.setVisibility(View.VISIBLE);
        } else if (style == 1) {
            tvToTalSign.setVisibility(View.GONE);
            tvTotalPrice.setVisibility(View.GONE);
            tvSure.setVisibility(View.GONE);
            tvClear.setVisibility(View.VISIBLE);
            tvDelete.setVisibility(View.VISIBLE);
            tv_edit_finish.setVisibility(View.VISIBLE);
            ll_cart_manage.setVisibility(View.GONE);
            ll_common_customer_service.setVisibility(View.GONE);
        }
    }

    private void refreshAfterEdit() {
        loadData(true);
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_cart;
    }

    /**
     * Hands the changed row to the presenter, which handles the update for that item.
     */
    @Override
    public void onCartChanged(Cart cart) {
        presenter.checkItem(cart);
    }

    @Override
    public void onSelectAllChanged(boolean isChecked) {
        cbAllSelect.setChecked(isChecked);
    }

    /**
     * The bottom bar is hidden while loading, and showContent shows it again and closes any
     * loading dialog.
     */
    @Override
    public void showLoading() {
        super.showLoading();
        rlBottom.setVisibility(View.GONE);
    }

    @Override
    public void showContent() {
        super.showContent();
        rlBottom.setVisibility(View.VISIBLE);
        if (loadingHelper != null) {
            loadingHelper.dismiss();
        }
    }

    /**
     * An empty result is reported as a network error. loadingHelper is created in initData, so
     * this expects initData to have run.
     */
    @Override
    public void showEmpty() {
        loadingHelper.dismiss();
        ToastUtil.showNetworkError(getContext());
    }

    /**
     * Only ServerException gets special handling. 422 shows the message and reloads to resync, 401
     * opens login with argument 2, and other codes only show the message. Any other throwable just
     * closes the loading dialog.
     */
    @Override
    public void showError(Throwable throwable) {
        loadingHelper.dismiss();
        if (throwable instanceof ServerException) {
            switch (((ServerException) throwable).getCode()) {
                case 422:
                    ToastUtil.show(getContext(), throwable.getMessage());
                    loadData(true);
                    break;
                case 401:
                    LoginNavigator.openLogin(getContext(), 2);
                    break;
                default:
                    ToastUtil.show(getContext(), throwable.getMessage());
                    break;
            }
        }
    }

    @Override
    public void onCartDeleted(Cart cart) {
        // The presenter call runs under the loading dialog so the user sees progress until a
        // result callback dismisses it.
        loadingHelper.runWithLoading(() -> presenter.handleCartItem(cart));
    }

    /**
     * On failure the list is fetched again so the shown cart matches the server.
     */
    @Override
    public void onAddResult(boolean success) {
        if (success) {
            ToastUtil.show(getContext(), "添加成功");
        } else {
            presenter.getNewCartList();
        }
    }

    @Override
    public void onDeleteResult(boolean success) {
        if (success) {
            ToastUtil.show(getContext(), "删除成功");
        } else {
            presenter.getNewCartList();
        }
    }

    /**
     * Selects or clears the range from position to the end of its group. The end is the first
     * boundary row at or after position, or the last row when none follows. With groups of 3 and 3
     * rows, only index 2 is a boundary, so a tap at 0 covers 0..2 and a tap at 3 covers 3..5.
     * Because hasShowViewFrom has confirmed that a boundary exists, the loop finds it before
     * passing the end of the list.
     */
    @Override
    public void onCheckedChanged(boolean isChecked, int position) {
        int end;
        if (hasShowViewFrom(position)) {
            int i = position;
            while (true) {
                if (i < cartList.size()) {
                    if (cartList.get(i).isShowView()) {
                        end = i;
                        break;
                    }
                } else {
                    end = 0;
                    break;
                }
                i++;
            }
        } else {
            end = cartList.size() - 1;
        }
        // Only selectable rows get their flag changed, but ids are added or removed for every row
        // in the range, including rows that cannot be bought.
        for (int i = position; i <= end; i++) {
            if (cartList.get(i).getIs_can_buy() == 1 && cartList.get(i).getActivityStatus() != 0) {
                cartList.get(i).setIsSelected(isChecked);
            }
            if (isChecked) {
                selectedItemIds.add(cartList.get(i).getId());
            } else {
                selectedItemIds.removeAll(Collections.singleton(cartList.get(i).getId()));
            }
        }
        // Number of selectable rows in the whole cart, used by the select-all test below.
        int count = 0;
        for (Cart cart : cartList) {
            if (cart.getIs_can_buy() == 1 && cart.getActivityStatus() != 0) {
                count++;
            }
        }
        isSelectedCountEquals(count);
        // Select-all turns on when the range covered every selectable row and all are selected, or
        // when isAllSelected holds. For one group of 4 selectable rows tapped at 0, end is 3, 3 -
        // 0 + 1 = 4 equals count, and if all 4 are selected the result is true.
        if ((end - position + 1 == count && isSelectedCountEquals(count)) || isAllSelected()) {
            cartAdapter.setSelectedAll(true);
        } else {
            cartAdapter.setSelectedAll(false);
        }
        // Asks the adapter to redraw the check states after the row flags and the select-all flag
        // have changed.
        cartAdapter.refreshSelectionState();
    }

    /**
     * Same range rule as onCheckedChanged. Ids are added or removed only for buyable, active items.
     */
    @Override
    public void onHeaderCheckedChanged(boolean isChecked, int position) {
        int end;
        if (hasShowViewFrom(position)) {
            int i = position;
            while (true) {
                if (i < cartList.size()) {
                    if (cartList.get(i).isShowView()) {
                        end = i;
                        break;
                    }
                } else {
                    end = 0;
                    break;
                }
                i++;
            }
        } else {
            end = cartList.size() - 1;
        }
        for (int i = position; i <= end; i++) {
            if (cartList.get(i).getIs_can_buy() == 1 && cartList.get(i).getActivityStatus() != 0) {
                cartList.get(i).setIsSelected(isChecked);
                if (isChecked) {
                    selectedItemIds.add(cartList.get(i).getId());
                } else {
                    selectedItemIds.removeAll(Collections.singleton(cartList.get(i).getId()));
                }
            }
        }
        int count = 0;
        for (Cart cart : cartList) {
            if (cart.getIs_can_buy() == 1 && cart.getActivityStatus() != 0) {
                count++;
            }
        }

        if ((end - position + 1 == count && isSelectedCountEquals(count)) || isAllSelected()) {
            cartAdapter.setSelectedAll(true);
        } else {
            cartAdapter.setSelectedAll(false);
        }
        cartAdapter.refreshSelectionState();
    }

    /**
     * Same range and id rule as onHeaderCheckedChanged: ids change only for buyable, active rows.
     */
    @Override
    public void onCouponsCheckedChanged(boolean isChecked, int position) {
        int end;
        if (hasShowViewFrom(position)) {
            int i = position;
            while (true) {
                if (i < cartList.size()) {
                    if (cartList.get(i).isShowView()) {
                        end = i;
                        break;
                    }
                } else {
                    end = 0;
                    break;
                }
                i++;
            }
        } else {
            end = cartList.size() - 1;
        }
        for (int i = position; i <= end; i++) {
            if (cartList.get(i).getIs_can_buy() == 1 && cartList.get(i).getActivityStatus() != 0) {
                cartList.get(i).setIsSelected(isChecked);
                if (isChecked) {
                    selectedItemIds.add(cartList.get(i).getId());
                } else {
                    selectedItemIds.removeAll(Collections.singleton(cartList.get(i).getId()));
                }
            }
        }

        int count = 0;
        for (Cart cart : cartList) {
            if (cart.getIs_can_buy() == 1 && cart.getActivityStatus() != 0) {
                count++;
            }
        }
        if ((end - position + 1 == count && isSelectedCountEquals(count)) || isAllSelected()) {
            cartAdapter.setSelectedAll(true);
        } else {
            cartAdapter.setSelectedAll(false);
        }
        cartAdapter.refreshSelectionState();
    }

    /**
     * Same range rule as onCheckedChanged. As there, ids change for every row in the range, while
     * selection flags change only on selectable rows.
     */
    @Override
    public void onGiftCheckedChanged(boolean isChecked, int position) {
        int end;
        if (hasShowViewFrom(position)) {
            int i = position;
            while (true) {
                if (i < cartList.size()) {
                    if (cartList.get(i).isShowView()) {
                        end = i;
                        break;
                    }
                } else {
                    end = 0;
                    break;
                }
                i++;
            }
        } else {
            end = cartList.size() - 1;
        }
        for (int i = position; i <= end; i++) {
            if (cartList.get(i).getIs_can_buy() == 1 && cartList.get(i).getActivityStatus() != 0) {
                cartList.get(i).setIsSelected(isChecked);
            }
            if (isChecked) {
                selectedItemIds.add(cartList.get(i).getId());
            } else {
                selectedItemIds.removeAll(Collections.singleton(cartList.get(i).getId()));
            }
        }
        int count = 0;
        for (Cart cart : cartList) {
            if (cart.getIs_can_buy() == 1 && cart.getActivityStatus() != 0) {
                count++;
            }
        }
        if ((end - position + 1 == count && isSelectedCountEquals(count)) || isAllSelected()) {
            cartAdapter.setSelectedAll(true);
        } else {
            cartAdapter.setSelectedAll(false);
        }
        cartAdapter.refreshSelectionState();
    }

    @Override
    public void onCartsRefreshedSimple(List<NewCarts> newCartsList, int type, boolean isGAIA) {
        if (isGAIA) {
            // Message 0 shows the "activity changed" toast below the app bar.
            handler.sendEmptyMessage(0);
        }
        stopRefresh(refreshLayout);
        cartAdapter.clearData();
        newCarts = newCartsList;
        if (EmptyUtil.isEmpty(newCarts)) {
            setBottomStyle(0);
        }
        cartType = type;
        cartList = new ArrayList<>();
        for (int i = 0; i < newCarts.size(); i++) {
            // Header flags go on the first row of each group according to the group's activity
            // type: 300 gives the flash header, 400 the normal header, and any other non-zero type
            // the gift header. Type 0 gets no header. Every group must hold at least one row,
            // because get(0) is read.
            newCarts.get(i).getCart().get(0).setShowGift(newCarts.get(i).getActivityType() != 300 && newCarts.get(i).getActivityType() != 400 && newCarts.get(i).getActivityType() != 0);
            newCarts.get(i).getCart().get(0).setShowFlash(newCarts.get(i).getActivityType() == 300);
            newCarts.get(i).getCart().get(0).setShowNormalHeader(newCarts.get(i).getActivityType() == 400);
            // Each row gets its group index as dataType and copies of the group's fields, so the
            // adapter can draw group data from a single row and boundaries can be found by
            // comparing neighbours.
            for (Cart cart : newCarts.get(i).getCart()) {
                cart.setDataType(i);
                cart.setActivitySwitch(newCarts.get(i).getActivitySwitch());
                cart.setTitle(newCarts.get(i).getTitle());
                cart.setDesc(newCarts.get(i).getDesc());
                cart.setActivityStr(newCarts.get(i).getActivityStr());
                cart.setActivityTimeStatus(newCarts.get(i).getActivityStatus());
                cart.setActivityStatusDesc(newCarts.get(i).getActivityStatusDesc());
                cartList.add(cart);
            }
        }

        // the last item of each group marks the group boundary
        if (cartList.size() > 1) {
            // Groups of 2 and 3 rows give dataTypes 0,0,1,1,1, and only index 1 is flagged. The
            // final row is never flagged, which is why the check handlers fall back to the last
            // index.
            for (int i = 0; i < cartList.size() - 1; i++) {
                if (cartList.get(i).getDataType() != cartList.get(i + 1).getDataType()) {
                    cartList.get(i).setShowView(true);
                }
            }
        }
        // When CartNavigator asks for a refresh, the remembered selection is dropped, everything
        // is shown unselected and the flag is reset. Otherwise the edit or checkout layout is
        // kept, depending on editMode, and enterEditMode sets the adapter data itself.
        if (CartNavigator.needRefresh) {
            setBottomStyle(0);
            selectedItemIds.clear();
            cartAdapter.setData(cartList);
            cartAdapter.applySelectAll(false);
            CartNavigator.needRefresh = false;
        } else {
            if (editMode) {
                setBottomStyle(1);
                enterEditMode();
            } else {
                setBottomStyle(0);
                cartAdapter.setData(cartList);
            }
        }
        // Restores remembered selections. Each unique id that matches a row marks that row
        // selected and updates the select-all state of that row's header kind, using the same 300,
        // 400 and other non-zero mapping as the headers. Ids with no matching row are ignored.
        // After the needRefresh branch the list is empty, so nothing is restored.
        dedupeIds(selectedItemIds);
        for (int i = 0; i < uniqueSelectedIds.size(); i++) {
            for (int j = 0; j < cartList.size(); j++) {
                if (uniqueSelectedIds.get(i).equals(cartList.get(j).getId())) {
                    cartList.get(j).setIsSelected(true);
                    if (cartList.get(j).getActivityType() == 300) {
                        cartAdapter.updateSelectAllFlash(cartList.get(j), j);
                    } else if (cartList.get(j).getActivityType() == 400) {
                        cartAdapter.updateSelectAllNormal(cartList.get(j), j);
                    } else if (cartList.get(j).getActivityType() != 300 && cartList.get(j).getActivityType() != 400 && cartList.get(j).getActivityType() != 0) {
                        cartAdapter.updateSelectAllGift(cartList.get(j), j);
                    }
                }
            }
        }
        // An empty cart makes isAllSelected true, so select-all is set in that case.
        if (isAllSelected()) {
            cartAdapter.setSelectedAll(true);
        } else {
            cartAdapter.setSelectedAll(false);
        }
        cartAdapter.refreshSelectionState();

    }

    @Override
    public void showRegularList(HomeProListBean proListBean) {

    }

    @Override
    public void onCreditChecked(CartCreditBean cartCreditBean) {

    }

    @Override
    public void onOrderDetailLoaded(OrderProDetailBean orderProDetailBean) {

    }

    @Override
    public void showDiscountDetail(CartDiscountDetailBean back) {

    }

    @Override
    public void showOrderExpectation(CartOrderExpectionResultBean back) {

    }

    @Override
    public void onActivityLoaded(ActivitysBean activitysBean) {

    }

    @Override
    public void onLoadingChanged(boolean success) {

    }

    @Override
    public void shareCart(CartShareInfo cartShareInfo) {
        // Passes the presenter's share data to ShareManager with the host activity.
        ShareManager.getInstance().share(getActivity(), cartShareInfo, null);
    }

    /**
     * justShow has no effect here; every call fetches the full list again.
     */
    @Override
    public void loadData(boolean justShow) {
        presenter.getNewCartList();
    }


    @OnClick(R.id.tv_shop)
    void clickShop() {
        // Admin identity 2 opens the current shop directly. Otherwise only users with more than
        // one shop get the shop picker, whose answer arrives in onActivityResult.
        if (Objects.equals(userHelper.getUserInfo().getAdminIdentity(), 2)) {
            ShopNavigator.openShop(getContext(), userHelper.getUserInfo().getShop_selected().getStore_id());
        } else if (userHelper.getUserInfo().getShop_cnt() > 1) {
            ShopNavigator.openShopForResult(this, userHelper.getUserInfo().getShop_selected().getStore_id());
        }
    }

    /**
     * Both values of force do the same thing: fetch the list.
     */
    @Override
    public void onCartUpdated(boolean force) {
        if (force) {
            presenter.getNewCartList();
        } else {
            presenter.getNewCartList();
        }
    }

    /**
     * Unselects rows that cannot be bought or have an inactive activity, then sets the activity
     * status of every row to 1. After that, only is_can_buy limits what the selection helpers
     * treat as selectable. isAllChecked is true when at least one row is unselected; that unchecks
     * the select-all box and clears the adapter's select-all flag. Because editCarts is cartList,
     * these changes persist until the next refresh.
     */
    public void enterEditMode() {
        boolean isAllChecked = false;
        editCarts = new ArrayList<>();
        editCarts = cartList;
        for (Cart cart : editCarts) {
            if (cart.getActivityStatus() == 0 || cart.getIs_can_buy() == 0) {
                cart.setIsSelected(false);
            }
            cart.setActivityTimeStatus(1);
            cart.setActivityStatus(1);
        }
        for (Cart cart : editCarts) {
            if (!cart.getIsSelected()) {
                isAllChecked = true;
                cbAllSelect.setChecked(false);
                break;
            }
        }
        cartAdapter.setData(editCarts);
        if (isAllChecked) {
            cartAdapter.setSelectedAll(false);
        }
    }

    @Override
    public void onNewCartsLoaded(List<NewCarts> newCartsList, int type, boolean isGAIA, boolean enabled, String desc) {

    }

    /**
     * Visibility hints that arrive before onCreate are ignored; created becomes true in onCreate.
     */
    boolean userVisible = false;
    protected boolean created = false;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!created) {
            return;
        }
        if (isVisibleToUser) {
            userVisible = true;
        } else {
            if (userVisible) {
                userVisible = false;

            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        created = true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // onPause runs before onDestroy, so its removeMessages calls still find the handler.
        handler = null;
    }

    @OnClick(R.id.iv_share)
    void share() {
        // Sharing needs at least one selected row, and none of the selected rows may be unbuyable
        // according to the adapter.
        if (EmptyUtil.isEmpty(cartAdapter.getSelectedItem())) {
            ToastUtil.show(getContext(), "没有可以分享的商品哦");
        } else if (cartAdapter.hasCannotBuy(cartAdapter.getSelectedItem())) {
            ToastUtil.show(getContext(), "不能分享已下架商品哦");
        } else {
            presenter.shareProducts(cartAdapter.getSelectedItem());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventAddCart(AddCartEvent event) {
        // Scrolls to the top before adding, and the event's own listener is given to the presenter
        // to receive the result.
        rlvList.scrollToPosition(0);
        presenter.addCart(event.getParams(), event.getListener());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshCartListEvent(ActivityChangeEvent activityChangeEvent) {
        loadData(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventChangeCartItemCount(CartItemCountEvent e) {
        cartAdapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventChangeCartStyle(CartStyleEvent e) {
        // A style change drops the selection, returns to the checkout bar and re-installs the
        // manage listener; editMode itself is left as it is.
        selectedItemIds.clear();
        cbAllSelect.setChecked(false);
        setBottomStyle(0);
        initView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventOrderSubmit(OrderSubmitEvent e) {
        rlvList.scrollToPosition(0);
        loadData(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventProductOffShelf(LoginExpiredEvent e) {
        // On a login-expired event the list goes back to the top and reloads.
        rlvList.scrollToPosition(0);
        loadData(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRefreshCart(RefreshCartEvent e) {
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Injection must come first, because cartAdapter, userHelper and presenter are used in the
        // lines that follow.
        InjectHelper.getComponent(this).inject(this);
        RecyclerViewHelper.setBackTopVisibilityListener(rlvList, visible -> ivBacktop.setVisibility(visible ? View.VISIBLE : View.GONE));
        initVaryView(refreshLayout);
        emptyView = LayoutInflater.from(getContext()).inflate(R.layout.empty_cart, null);
        emptyView.findViewById(R.id.tv_go_shopping).setOnClickListener(view -> {
            ProductNavigator.startProductList(getContext(), "全部商品", "0", "2", "1", "0", "全部");
        });
        setEmptyView(emptyView);
        initRefresh(refreshLayout, rlvList);
        showNetworkError();
        // editMode and selectedItemIds are static, so they are reset here so that a new fragment
        // does not inherit a previous one's state.
        editMode = false;
        selectedItemIds.clear();
        cartAdapter.setOnItemOperationListener(this);
        rlvList.setLayoutManager(new LinearLayoutManager(getContext()));
        rlvList.setAdapter(cartAdapter);
        cbAllSelect.setOnClickListener(view -> {
            cartAdapter.applySelectAll(cbAllSelect.isChecked());
        });
        tvTotalPrice.setText("￥0");
        // The loading dialog lives in the child fragment manager. showEmpty and showError use it
        // without a null check, so it has to exist before any presenter callback.
        loadingHelper = new LoadingHelper(getChildFragmentManager());
        // If the user info or the selected shop is missing, the label keeps its current text.
        try {
            tv_shop.setText(userHelper.getUserInfo().getShop_selected().getStore());
        } catch (NullPointerException ignored) {
        }
        initView();
    }

    @Override
    public Fragment getFragment() {
        return this;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every return to the screen reloads the cart. The analytics page variables are set
        // afterwards, and any exception there, including a JSON error, is only printed.
        loadData(true);
        try {
            tv_shop.setText(userHelper.getUserInfo().getShop_selected().getStore());
            AbstractGrowingIO.getInstance().setPageVariable(getFragment(), new JSONObject()
                    .put("pageType_pvar", "购物车页")
                    .put("pageName_pvar", "购物车页"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Clears pending toast messages and hides any shown toast, so it does not stay over the
        // next screen.
        handler.removeMessages(0);
        handler.removeMessages(1);
        ToastUtil.cancel();
    }

    @OnClick(R.id.tv_sure)
    void sure() {
        // Only selected rows whose activity status is exactly 1 and that are buyable are
        // submitted; this is stricter than the selectable test, which accepts any non-zero status.
        // Rows with status 1 and 2, both buyable, give only the status-1 row.
        selectedIds = "";
        List<Cart> submitCartList = new ArrayList<>();
        if (!EmptyUtil.isEmpty(cartAdapter.getSelectedItem())) {
            for (Cart cart : cartAdapter.getSelectedItem()) {
                if (cart.getActivityStatus() == 1 && cart.getIs_can_buy() == 1) {
                    submitCartList.add(cart);
                }
            }
        }
        if (EmptyUtil.isEmpty(submitCartList)) {
            ToastUtil.show(getContext(), "没有可以下单的商品哦");
        } else {
            for (int i = 0; i < submitCartList.size(); i++) {
                selectedIds = selectedIds + submitCartList.get(i).getId() + ",";
            }
            if (EmptyUtil.isEmpty(selectedIds)) {
                ToastUtil.show(getContext(), "没有可以下单的商品哦");
            } else {
                // The confirm screen is opened with an empty string; the chosen ids stay in the
                // static selectedIds.
                OrderNavigator.toConfirmOrder(getContext(), "");
            }
        }
    }

    @Override
    public void onTotalPriceChanged(double totalPrice) {
        // Always shows two decimals: 12.5 becomes "￥12.50" and 0 becomes "￥0.00".
        tvTotalPrice.setText("￥" + new DecimalFormat("0.00").format(totalPrice));
    }

    @OnClick(R.id.tv_clear)
    void toClear() {
        // A cart type of 0 shows the "nothing to clear" toast. Any other type opens the clear
        // dialog with all rows and the presenter, so the dialog can run the removal itself.
        if (cartType == 0) {
            ToastUtil.show("没有失效商品哦～");
        } else {
            // The cast assumes the host context is a FragmentActivity; the dialog is shown in the
            // activity's fragment manager.
            DeleteAndClearCartDialog.newInstance(cartType, cartAdapter.getData(), "cart_clear", presenter).show(((FragmentActivity) getContext()).getSupportFragmentManager(), "clear");
        }
    }

    @OnClick(R.id.tv_delete)
    void toDelete() {
        // The delete dialog gets only the selected rows, with type 0, and the presenter to run the
        // deletion.
        if (EmptyUtil.isEmpty(cartAdapter.getSelectedItem())) {
            ToastUtil.show(getContext(), "没有可以删除的商品哦~");
        } else {
            DeleteAndClearCartDialog.newInstance(0, cartAdapter.getSelectedItem(), "cart_DELETE", presenter).show(((FragmentActivity) getContext()).getSupportFragmentManager(), "delete");
        }
    }

    @OnClick(R.id.iv_back_top)
    void toTop() {
        RecyclerViewHelper.scrollToTop(rlvList);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a shop-picker result with code 301 is handled. The label updates, the old shop's
        // rows are cleared and the cart reloads for the new shop.
        if (requestCode == ShopNavigator.REQUEST_SELECT_SHOP && resultCode == 301) {
            tv_shop.setText(userHelper.getUserInfo().getShop_selected().getStore());
            cartAdapter.clearData();
            showNetworkError();
            loadData(true);
        }
    }
}
