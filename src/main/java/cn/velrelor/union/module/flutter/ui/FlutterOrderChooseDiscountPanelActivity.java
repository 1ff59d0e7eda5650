/*
 * A transparent host activity that Flutter opens to show one native dialog, chosen by the
 * "choose_dialog_type" extra: a discount picker, an order list or a pay view. EventBus handlers
 * close it, show a waiting-payment dialog, or open a payment link outside the app. ClosePanelEvent
 * records the paid and cancelled flags before finishing, and onDestroy reads them to tell Flutter
 * to close its pay panel.
 */
package cn.velrelor.union.module.flutter.ui;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;

import cn.velrelor.sdk.base.ui.activity.BaseEventActivity;
import cn.velrelor.sdk.util.EmptyUtil;
import cn.velrelor.union.R;
import cn.velrelor.union.event.CartClearEvent;
import cn.velrelor.union.event.ClosePanelEvent;
import cn.velrelor.union.event.ClosePayPlaneEvent;
import cn.velrelor.union.event.AliPayLinkEvent;
import cn.velrelor.union.helper.InjectHelper;
import cn.velrelor.union.module.order.widget.ChangePlatFormDiscoutView;
import cn.velrelor.union.module.order.widget.OrderListInfoView;
import cn.velrelor.union.module.pay.widget.AirDropPayView;
import cn.velrelor.union.widget.dialog.WaitingPayDialog;

import com.idlefish.flutterboost.FlutterBoost;
import com.jude.swipbackhelper.SwipeBackHelper;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * flutter选优惠价
 */
public class FlutterOrderChooseDiscountPanelActivity extends BaseEventActivity {
    private String chooseDialogType;
    /**
     * Stays "0" unless the order_list branch overwrites it, and it becomes null when that extra is
     * missing.
     */
    private String orderType = "0";
    /**
     * Set only by ClosePanelEvent, so if that event never arrives, onDestroy sends nothing.
     */
    private boolean paid;
    private boolean cancelled;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Only delegates, and the dialog is shown later in afterPostCreate.
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A message is sent only for paid and not cancelled; for example, paid true with cancelled
        // true sends nothing.
        if (paid && !cancelled) {
            Map<Object, Object> map = new HashMap<>();
            map.put("event", "CLOSE_PAY_PLANE");
            // The Flutter side must listen on the "NATIVE_CALL_FLUTTER" key to receive the
            // "CLOSE_PAY_PLANE" event.
            FlutterBoost.instance().sendEventToFlutter("NATIVE_CALL_FLUTTER", map);
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void popIsContinuePayDialogEvent(ClosePayPlaneEvent event) {
        WaitingPayDialog.createWithMessage("wait_pay_dialog", "已为您保留当前订单, 您可在72小时内支付～")
                .show(getSupportFragmentManager(), "wait_pay_dialog");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void subScribeCloseFlutterQuickPurchasePanelEvent(CartClearEvent event) {
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void subScribeClosePanelEvent(ClosePanelEvent event) {
        // The flags are stored before finish, so onDestroy can read them.
        paid = event.isPaid();
        cancelled = event.isCancelled();
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void subScribeYunZiJinPaidRefreshEvent(AliPayLinkEvent event) {
        if (EmptyUtil.isEmpty(event)) {
            return;
        }

        // The link is parsed as given and opened in a new task, and then the panel finishes.
        Uri uri = Uri.parse(event.getYunZiJinLink());
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivityForResult(intent, 2022);
        finish();
    }


    @Override
    public int getLayout() {
        return R.layout.act_flutter_quick_purchase_panel;
    }

    @Override
    public void afterPostCreate(Bundle bundle) {
        // Injection runs first so that injected members are ready before any dialog is built.
        InjectHelper.getComponent(this).inject(this);
        SwipeBackHelper.getCurrentPage(this).setSwipeBackEnable(false);
        setStatusBarColor(Color.TRANSPARENT);
        // If the type is missing or matches none of the three values, no dialog is shown and the
        // empty transparent panel stays open.
        this.chooseDialogType = getIntent().getStringExtra("choose_dialog_type");
        if ("order_choose_discount".equals(chooseDialogType)) {
            //选优惠价
            ChangePlatFormDiscoutView.newInstance(true, getIntent().getStringExtra("confirm_order_token"),
                    getIntent().getIntExtra("order_platform_activity_id", 0), true).show(getSupportFragmentManager(), "order_change_platform_acts");
        } else if ("order_list".equals(chooseDialogType)) {
            // getStringExtra returns null when this extra is absent, and that null is passed on to
            // OrderListInfoView.
            orderType = getIntent().getStringExtra("cn.velrelor.union.module.order_type");
            OrderListInfoView.newInstance(true, getIntent().getStringExtra("confirm_order_token"),
                    getIntent().getStringExtra("order_platform_activity_info"), orderType)
                    .show(getSupportFragmentManager(), "order_list");
        } else if ("pay_dialog".equals(chooseDialogType)) {
            // The pay branch needs only the distribute number from the intent.
            AirDropPayView.newInstance(true, getIntent().getStringExtra("order_distribute_no"), true).show(getSupportFragmentManager(), "air_drop_pay");
        }
    }

}
