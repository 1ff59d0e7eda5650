/*
 * Shows an order's coupons in two sections, usable and unusable, and lets the user select at most
 * one usable coupon. afterPostCreate injects dependencies, attaches the injected adapters to both
 * lists, reads card_id and coupons_id from the intent and asks the presenter to load. The
 * presenter answers through showOrderCoupons, which picks the visible sections and fills
 * couponItems from the usable group. onItemClick then changes the selection flags on couponItems
 * and posts a CouponsSelectEvent on the default EventBus. The other view callbacks in this class
 * have empty bodies.
 */
package cn.velrelor.union.module.coupons.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import javax.inject.Inject;

import butterknife.BindView;

import cn.velrelor.sdk.base.ui.activity.BaseActivity;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.coupons.CouponsListBean;
import cn.velrelor.union.bean.coupons.CouponsListItemBean;
import cn.velrelor.union.bean.coupons.CouponsProListBean;
import cn.velrelor.union.bean.coupons.OrderCouponsBean;
import cn.velrelor.union.bean.coupons.QrBean;
import cn.velrelor.union.event.CouponsSelectEvent;
import cn.velrelor.union.helper.InjectHelper;
import cn.velrelor.union.module.coupons.adapter.OrderCouponsUseAdapter;
import cn.velrelor.union.module.coupons.adapter.OrderCouponsUselessAdapter;
import cn.velrelor.union.module.coupons.mvp.CouponPresenter;
import cn.velrelor.union.module.coupons.mvp.CouponsSelectView;
import cn.velrelor.union.widget.HorizontalInterceptRecyclerView;
import cn.velrelor.union.widget.ObservableScrollView;

import com.growingio.android.sdk.autoburry.VdsAgent;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class OrderCouponsSelectActivity extends BaseActivity implements CouponsSelectView, OrderCouponsUseAdapter.ItemClickListener {

    //可使用优惠劵
    @BindView(R.id.rl_use_coupons)
    RelativeLayout rlUse;
    @BindView(R.id.rlv_use_list)
    HorizontalInterceptRecyclerView rlvUse;
    /**
     * Injected with the presenter, before afterPostCreate's setAdapter calls use it.
     */
    @Inject
    OrderCouponsUseAdapter useAdapter;

    //不可使用优惠劵
    @BindView(R.id.rl_useless_header)
    RelativeLayout rlUseless;
    @BindView(R.id.rlv_useless_list)
    HorizontalInterceptRecyclerView rlvUseless;
    @Inject
    OrderCouponsUselessAdapter uselessAdapter;
    @Inject
    CouponPresenter presenter;

    /**
     * cardId and couponsId come from intent extras and go to loadOrderCoupons; getStringExtra
     * returns null when an extra is absent, so these can be null despite the empty-string
     * defaults.
     */
    private String cardId = "";
    private String couponsId = "";
    /**
     * Recomputed on every click from the selection flags; an empty string means no coupon is
     * selected.
     */
    private String selectedCouponsId = "";
    private String options;
    /**
     * Holds the items of the usable group, and click positions index into it. It starts empty and
     * is replaced whenever a usable group arrives.
     */
    private List<CouponsListItemBean> couponItems;

    @BindView(R.id.obsv)
    ObservableScrollView obsv;

    @Override
    public int getLayout() {

        return R.layout.act_order_coupons_select;
    }

    @Override
    public void afterPostCreate(Bundle savedInstanceState) {
        InjectHelper.getComponent(this).inject(this);
        setupToolbarWithText("优惠劵","");
        initVaryView(obsv);
        restoreVaryView();

        couponItems = new ArrayList<>();

        // Fixed at "1" in this class and sent unchanged with every CouponsSelectEvent.
        options = "1";

        rlvUse.setLayoutManager(new LinearLayoutManager(this));
        rlvUseless.setLayoutManager(new LinearLayoutManager(this));

        rlvUse.setAdapter(useAdapter);
        rlvUseless.setAdapter(uselessAdapter);
        // The listener is this class's own onItemClick, passed as a method reference.
        useAdapter.setOnItemClick(this::onItemClick);

        cardId = getIntent().getStringExtra("card_id");
        couponsId = getIntent().getStringExtra("coupons_id");
        // The load runs after both adapters are attached, so the callback can fill them straight
        // away.
        presenter.loadOrderCoupons(cardId,couponsId);

    }

    public void showResult(boolean refresh, int page, String status, String message) {
        
    }

    @Override
    public void showCouponsList(CouponsListBean bean) {

    }

    @Override
    public void showQrDialog(QrBean bean) {

    }

    @Override
    public void showOrderCoupons(OrderCouponsBean bean) {
        // The bean holds one or two groups. With one group, cou_type 0 means it is unusable and
        // cou_type 1 means it is usable. With two groups, group 0 is taken as usable and group 1
        // as unusable, with no type check. Any other count or type leaves the views unchanged. A
        // null coupons list would throw.
        if (bean != null){
            if (bean.getCoupons().size() == 1){
                if (bean.getCoupons().get(0).getCou_type() == 0){
                    rlUse.setVisibility(View.GONE);
                    // Each setVisibility call is paired with VdsAgent.onSetViewVisibility, so the
                    // tracking SDK sees the same visibility change.
                    VdsAgent.onSetViewVisibility(rlUse, View.GONE);
                    rlUseless.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(rlUseless, View.VISIBLE);
                    uselessAdapter.setData(bean.getCoupons().get(0).getCoupons());
                }else if (bean.getCoupons().get(0).getCou_type() == 1){
                    rlUse.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(rlUse, View.VISIBLE);
                    rlUseless.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(rlUseless, View.GONE);
                    // Only the usable group feeds couponItems, so click positions match the rows
                    // that useAdapter shows.
                    couponItems = bean.getCoupons().get(0).getCoupons();
                    useAdapter.setData(bean.getCoupons().get(0).getCoupons());
                }
            }else if (bean.getCoupons().size() == 2){
                rlUse.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(rlUse, View.VISIBLE);
                rlUseless.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(rlUseless, View.VISIBLE);
                couponItems = bean.getCoupons().get(0).getCoupons();
                useAdapter.setData(bean.getCoupons().get(0).getCoupons());
                uselessAdapter.setData(bean.getCoupons().get(1).getCoupons());
            }
        }
    }

    public void showUselessList(CouponsListBean bean) {
    }

    @Override
    public void showMyCouponsList(CouponsListBean bean) {
    }

    @Override
    public void onCouponGrabbed(boolean success, int couponsId, String activityTypeName, String activityName) {
    }

    @Override
    public void showProductList(boolean refresh, CouponsProListBean bean) {

    }


    @Override
    public void onItemClick(int position, CouponsListItemBean bean, ImageView view) {
        // The selection works like a radio group that can also be cleared. Clicking a selected
        // item clears it, and clicking another item selects it and clears every other item. For
        // example, flags [1,0,0] with a click at 2 become [0,0,1], and a second click at 2 gives
        // [0,0,0]. The toggle reads the clicked bean's flag, not couponItems' flag.
        for (int i = 0; i < couponItems.size(); i++) {
            if(i==position){
                if(bean.getIs_select()==1){
                    couponItems.get(position).setIs_select(0);
                    view.setImageResource(R.drawable.icon_cart_unselect);
                }else {
                    couponItems.get(position).setIs_select(1);
                    view.setImageResource(R.drawable.icon_cart_select);
                }
            }else {
                couponItems.get(i).setIs_select(0);
                view.setImageResource(R.drawable.icon_cart_unselect);
            }
        }
        // Every row is redrawn because clearing the other items changes rows besides the clicked
        // one.
        useAdapter.notifyDataSetChanged();

        // The id of the first selected item wins; with none selected the id becomes "". If
        // couponItems is empty, the loop does not run and the previous value stays.
        for (CouponsListItemBean item : couponItems) {
            if (item.getIs_select() ==1){
                selectedCouponsId = Integer.toString(item.getCoupons_id());
                break;
            }else {
                selectedCouponsId = "";
            }
        }

        // An event is posted on every click, including a deselect, which carries an empty
        // coupons_id.
        CouponsSelectEvent event = new CouponsSelectEvent();
        event.setCoupons_id(selectedCouponsId);
        event.setOptions(options);
        EventBus.getDefault().post(event);
    }
}
