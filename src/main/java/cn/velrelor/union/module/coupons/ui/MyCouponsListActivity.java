/*
 * Shows the user's own coupons under two tabs. On creation the list is set up and the first tab is
 * selected. Selecting a tab sets the static tabType and the tabIndex, restyles both tab labels and
 * underlines, and asks the presenter for that tab's list, which arrives in showMyCouponsList. Row
 * buttons post a MyCouponsUseEvent that is handled on the main thread. Status 0 logs a click and
 * receives the coupon. Status 1 logs a click and then either asks for a QR code shown in a dialog
 * or opens the coupon's product list.
 */
package cn.velrelor.union.module.coupons.ui;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.velrelor.sdk.base.ui.activity.BaseEventActivity;
import cn.velrelor.sdk.base.ui.adapter.RcvAdapterWrapper;
import cn.velrelor.sdk.util.EmptyUtil;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.coupons.CouponsListBean;
import cn.velrelor.union.bean.coupons.CouponsProListBean;
import cn.velrelor.union.bean.coupons.OrderCouponsBean;
import cn.velrelor.union.bean.coupons.QrBean;
import cn.velrelor.union.event.MyCouponsUseEvent;
import cn.velrelor.union.helper.DeviceInfoHelper;
import cn.velrelor.union.helper.InjectHelper;
import cn.velrelor.union.helper.UserHelper;
import cn.velrelor.union.module.coupons.adapter.CouponsListAdapter;
import cn.velrelor.union.module.coupons.mvp.CouponPresenter;
import cn.velrelor.union.module.coupons.mvp.CouponsSelectView;
import cn.velrelor.union.module.coupons.wight.QrDialog;
import cn.velrelor.union.module.main.MainNavigator;
import cn.velrelor.union.module.main.mvp.MainPresenter;
import cn.velrelor.union.module.product.ProductNavigator;
import cn.velrelor.union.util.DateUtil;
import cn.velrelor.union.util.ToastUtil;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.collection.AbstractGrowingIO;
import com.growingio.android.sdk.instrumentation.Instrumented;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class MyCouponsListActivity extends BaseEventActivity implements CouponsSelectView {

    @BindView(R.id.tv_canUse)
    TextView tvCanUse;

    @BindView(R.id.view_canuse_line)
    View viewCanUseLine;

    @BindView(R.id.tv_deprecated)
    TextView tvDeprecated;

    @BindView(R.id.view_deprecated_line)
    View viewDeprecatedLine;

    @BindView(R.id.rl_List)
    RecyclerView rlList;

    @Inject
    CouponPresenter presenter;

    @Inject
    CouponsListAdapter adapter;

    @Inject
    MainPresenter tracker;

    private RcvAdapterWrapper adapterWrapper;

    private UserHelper userHelper;

    /**
     * Static, so other classes can read it without an instance, and it keeps its last value across
     * instances. It is 1 for the first tab and 2 for the second; tabIndex is 0 and 1.
     */
    public static int tabType;

    /**
     * The index sent to the presenter: 0 for the first tab, 1 for the second.
     */
    private int tabIndex;

    @Override
    public int getLayout() {
        return R.layout.act_my_coupons;
    }

    @Override
    public void showCouponsList(CouponsListBean body) {
    }

    @Override
    public void showOrderCoupons(OrderCouponsBean body) {
    }

    @Override
    public void showProductList(boolean isRefresh, CouponsProListBean data) {
    }

    /**
     * Empty here, so a coupon received from this screen does not reload the list.
     */
    @Override
    public void onCouponGrabbed(boolean success, int position, String id, String dwItemName) {
    }

    @Override
    public void showQrDialog(QrBean qrBean) {
        // The dialog is built from the presenter's QR answer, and the shown dialog is then passed
        // to the analytics SDK.
        Dialog qrDialog = new QrDialog(MyCouponsListActivity.this, qrBean);
        qrDialog.show();
        VdsAgent.showDialog(qrDialog);
    }

    @Override
    public void showContent() {
        super.showContent();
    }

    @Override
    public void showError(Throwable e) {
        ToastUtil.show(e.getMessage());
    }

    @Override
    public void showMyCouponsList(CouponsListBean data) {
        // A null response leaves the list unchanged. An empty list shows the empty state in the
        // list's place; a tab with coupons shows its rows again.
        if (data != null) {
            if (EmptyUtil.isEmpty(data.getList())) {
                showEmpty();
                return;
            }
            // showContent follows the new data, so moving from an empty tab to a tab with coupons
            // brings the list back.
            adapter.setData(data.getList());
            showContent();
        }
    }

    //使用优惠券
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClickMyCouponsUseEvent(MyCouponsUseEvent event) {
        // Only status 0 receives and only status 1 uses; other statuses do nothing.
        if (event.getStatus() == 0) {//去领取
            // Logs the same fields as the center's row clicks: device id, date, user id, version,
            // model, "click" and the button label.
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
            // Activity type 98 asks the presenter for a QR code, which arrives in showQrDialog;
            // every other type opens a product list.
            if (event.getActivityType() == 98) {//礼品卡
                presenter.getQrCode(event.getId());//使用去二维码
            } else {
                // 使用去商品详情
                ProductNavigator.openProductList(this, "2",
                        "", String.valueOf(event.getCoupon_id()), "", "-", "-",
                        "-", "-", "-", "-", "-", "-",
                        "优惠券", "领券中心", "领券中心",
                        "领券中心", "我的券", "我的券", "我的券");
            }
        }
    }

    @Override
    public void afterPostCreate(Bundle savedInstanceState) {
        // Must run first, because the presenter, adapter and tracker are null until they are
        // injected.
        InjectHelper.getComponent(this).inject(this);
        // An empty menu text is passed, so this toolbar shows no menu label.
        setupToolbarWithText("我的劵", "");
        userHelper = new UserHelper(this);

        rlList.setLayoutManager(new LinearLayoutManager(this));
        adapterWrapper = new RcvAdapterWrapper(adapter, rlList.getLayoutManager());
        rlList.setAdapter(adapterWrapper);
        initVaryView(rlList);

        // The first data load happens through this tab selection; there is no separate load call.
        selectCanUseTab();//默认选择"可使用"
    }

    @OnClick({R.id.ll_can_use, R.id.ll_deprecated})
    @Instrumented
    void onClick(View view) {
        // The click is reported to the analytics SDK before it is dispatched by id.
        VdsAgent.onClick(this, view);
        switch (view.getId()) {
            case R.id.ll_can_use:
                selectCanUseTab();
                break;
            case R.id.ll_deprecated:
                selectDeprecatedTab();
                break;
        }
    }

    /**
     * Each call requests the list again, even when this tab is already selected. The active label
     * gets the darker #333333, the other the lighter #999999, and only the active tab's underline
     * is visible.
     */
    private void selectCanUseTab() {
        tabType = 1;
        tabIndex = 0;
        tvDeprecated.setTextColor(Color.parseColor("#999999"));
        viewCanUseLine.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(viewCanUseLine, View.VISIBLE);
        tvCanUse.setTextColor(Color.parseColor("#333333"));
        viewDeprecatedLine.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(viewDeprecatedLine, View.GONE);
        presenter.getMyCouponsList(tabIndex);
    }

    /**
     * Mirrors selectCanUseTab with the colors and underlines swapped and index 1.
     */
    private void selectDeprecatedTab() {
        tabType = 2;
        tabIndex = 1;
        tvDeprecated.setTextColor(Color.parseColor("#333333"));
        viewCanUseLine.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(viewCanUseLine, View.GONE);
        tvCanUse.setTextColor(Color.parseColor("#999999"));
        viewDeprecatedLine.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(viewDeprecatedLine, View.VISIBLE);
        presenter.getMyCouponsList(tabIndex);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Tags the page type and name for the analytics SDK on each resume; with these string
        // pairs the catch only logs.
        try {
            AbstractGrowingIO.getInstance().setPageVariable(this,
                    new JSONObject()
                            .put("pageType_pvar", "优惠券页")
                            .put("pageName_pvar", "我的券"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
