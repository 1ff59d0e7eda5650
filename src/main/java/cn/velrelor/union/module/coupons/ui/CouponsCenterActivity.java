/*
 * Shows the coupon center list and acts on the buttons in its rows. On creation the activity
 * injects its presenter, adapter and tracker, sets up the list, and asks the presenter for the
 * center list, which comes back through showCouponsList. Row buttons post a CouponsUseEvent that
 * is handled on the main thread. Depending on the event's status, the handler logs a click point
 * and then either receives the coupon or uses it. Using it means fetching a QR code that is shown
 * in a dialog, or opening the coupon's product list. A successful grab reloads the whole list, and
 * the toolbar menu opens the user's own coupons.
 */
package cn.velrelor.union.module.coupons.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import java.util.ArrayList;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.velrelor.sdk.base.ui.activity.BaseEventActivity;
import cn.velrelor.sdk.base.ui.adapter.RcvAdapterWrapper;
import cn.velrelor.sdk.util.EmptyUtil;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.coupons.CouponsListBean;
import cn.velrelor.union.bean.coupons.CouponsProListBean;
import cn.velrelor.union.bean.coupons.OrderCouponsBean;
import cn.velrelor.union.bean.coupons.QrBean;
import cn.velrelor.union.event.CouponsUseEvent;
import cn.velrelor.union.helper.DeviceInfoHelper;
import cn.velrelor.union.helper.InjectHelper;
import cn.velrelor.union.helper.UserHelper;
import cn.velrelor.union.module.coupons.CouponNavigator;
import cn.velrelor.union.module.coupons.adapter.CouponsCenterListAdapter;
import cn.velrelor.union.module.coupons.mvp.CouponPresenter;
import cn.velrelor.union.module.coupons.mvp.CouponsSelectView;
import cn.velrelor.union.module.coupons.wight.QrDialog;
import cn.velrelor.union.module.main.MainNavigator;
import cn.velrelor.union.module.main.mvp.MainPresenter;
import cn.velrelor.union.module.product.ProductNavigator;
import cn.velrelor.union.module.product.widget.ProdetailActsView;
import cn.velrelor.union.util.DateUtil;
import cn.velrelor.union.util.ToastUtil;
import cn.velrelor.union.util.TrackUtil;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.collection.AbstractGrowingIO;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Of the CouponsSelectView callbacks, only the center list, QR dialog and grab result do work
 * here; the other callbacks have empty bodies.
 */
public class CouponsCenterActivity extends BaseEventActivity implements CouponsSelectView {
    @BindView(R.id.rl_List)
    RecyclerView rlList;

    @Inject
    CouponPresenter presenter;

    @Inject
    CouponsCenterListAdapter adapter;

    @Inject
    MainPresenter tracker;

    /**
     * Wraps the injected adapter and is the adapter actually set on the list.
     */
    private RcvAdapterWrapper adapterWrapper;

    /**
     * Built in afterPostCreate; every click handler reads the user id through it, so it must exist
     * before the first click.
     */
    private UserHelper userHelper;

    @Override
    public int getLayout() {
        return R.layout.act_coupons_center;
    }

    @Override
    public void showCouponsList(CouponsListBean data) {
        // A null response changes nothing. An empty list clears the adapter so no old items stay,
        // and shows the empty view.
        if (data != null) {
            if (EmptyUtil.isEmpty(data.getList())) {
                adapter.setData(new ArrayList<>());
                showEmpty();
                return;
            }
            adapter.setData(data.getList());
        }
    }

    @Override
    public void showOrderCoupons(OrderCouponsBean body) {

    }

    @Override
    public void showProductList(boolean isRefresh, CouponsProListBean data) {

    }

    @Override
    public void showQrDialog(QrBean qrBean) {
        // The dialog is built from the presenter's QR answer, and the shown dialog is then passed
        // to the analytics SDK.
        Dialog qrDialog = new QrDialog(CouponsCenterActivity.this, qrBean);
        qrDialog.show();
        VdsAgent.showDialog(qrDialog);
    }

    @Override
    public void showMyCouponsList(CouponsListBean body) {

    }

    @Override
    public void onCouponGrabbed(boolean success, int position, String id, String dwItemName) {
        // On success the list is requested again so the grabbed row shows its new status; a failed
        // grab changes nothing here.
        if (success) {//领券如果成功
            ToastUtil.show("恭喜，抢到了");
            presenter.getCouponsCenterList();
            // The tracked position is the row position handed back by the presenter, sent as text.
            TrackUtil.trackReceiveCoupon(this, "领券中心", "领券中心", String.valueOf(position), id, dwItemName);
        }
    }

    @Override
    public void showContent() {
        super.showContent();
    }

    @Override
    public void showError(Throwable e) {
        ToastUtil.show(e.getMessage());
    }

    //使用优惠券
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClickCouponsUseEvent(CouponsUseEvent event) {
        // Status 0 or 6 takes the receive path and status 1 the use path; any other status does
        // nothing.
        if (event.getStatus() == 0 || event.getStatus() == 6) {//去领取
            // The point log carries device id, current date, user id, app version, device model,
            // the action "click" and a fixed label naming the button at its set position; the
            // other slots are left blank.
            tracker.uploadPointLog(MainNavigator.buildPointLog(
                            DeviceInfoHelper.getDeviceId(this),
                            DateUtil.getCurrentDate(),
                            String.valueOf(userHelper.getUserInfo().getId()),
                            DeviceInfoHelper.getVersionName(this),
                            DeviceInfoHelper.getDeviceModel(this),
                            "click", null, "", "", "", "",
                            "", "", "首页_领券中心_立即领取",
                            "", "", "", "", "", "",
                            "", ""));
            // The outcome returns through onCouponGrabbed with the row position and item name.
            presenter.receiveCoupon(event.getCoupon_id(), event.getActivityTypeName(), event.getActivityName());
        } else if (event.getStatus() == 1) {//去使用
            tracker.uploadPointLog(MainNavigator.buildPointLog(
                            DeviceInfoHelper.getDeviceId(this),
                            DateUtil.getCurrentDate(),
                            String.valueOf(userHelper.getUserInfo().getId()),
                            DeviceInfoHelper.getVersionName(this),
                            DeviceInfoHelper.getDeviceModel(this),
                            "click", null, "", "", "", "",
                            "", "", "首页_领券中心_去使用",
                            "", "", "", "", "", "",
                            "", ""));
            // Activity type 98 asks the presenter for a QR code, whose answer arrives in
            // showQrDialog; every other type opens a product list.
            if (event.getActivityType() == 98) {//礼品卡
                presenter.getQrCode(event.getId());//使用去二维码
            } else {
                // 使用去商品详情
                ProductNavigator.openProductList(this, "2",
                        "", String.valueOf(event.getCoupon_id()), "", "-", "-",
                        "-", "-", "-", "-", "-", "-",
                        "优惠券", "领券中心", "领券中心",
                        "领券中心", "领券中心", "领券中心", "领券中心");
            }
        }
    }

    @Override
    public void afterPostCreate(Bundle savedInstanceState) {
        // Must run first, because the presenter, adapter and tracker used below are null until
        // they are injected.
        InjectHelper.getComponent(this).inject(this);
        // The second text is the toolbar menu label; tapping it reaches onMenuClick.
        setupToolbarWithText("领券中心", "我的劵");

        userHelper = new UserHelper(this);

        // The layout manager is set before the wrapper is built, because the wrapper is given
        // rlList.getLayoutManager().
        rlList.setLayoutManager(new LinearLayoutManager(this));
        adapterWrapper = new RcvAdapterWrapper(adapter, rlList.getLayoutManager());
        // The list is registered with the base class's state views before the adapter is attached,
        // so showEmpty can take its place later.
        initVaryView(rlList);
        rlList.setAdapter(adapterWrapper);
        restoreVaryView();
        //获取数据
        presenter.getCouponsCenterList();
    }

    @Override
    public void onMenuClick(View view) {
        // Logs the menu tap with the same fields as the row clicks, but with the my-coupons label,
        // before opening that screen.
        tracker.uploadPointLog(MainNavigator.buildPointLog(
                        DeviceInfoHelper.getDeviceId(this),
                        DateUtil.getCurrentDate(),
                        String.valueOf(userHelper.getUserInfo().getId()),
                        DeviceInfoHelper.getVersionName(this),
                        DeviceInfoHelper.getDeviceModel(this),
                        "click",
                        null, "", "", "", "", "",
                        "", "首页_领券中心_我的券", "", "", "", "",
                        "", "", "", ""));
        CouponNavigator.openMyCoupons(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resets the static state field of ProdetailActsView to 0 every time this page comes to
        // the front.
        ProdetailActsView.initState = 0;
        // Tags the page type and name for the analytics SDK on each resume; JSONObject.put only
        // throws for a null key or a non-finite number, so here the catch only logs.
        try {
            AbstractGrowingIO.getInstance().setPageVariable(this,
                    new JSONObject()
                            .put("pageType_pvar", "优惠券页")
                            .put("pageName_pvar", "领券中心"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
