/*
 * Shows one headquarters-direct ("air drop") order: it loads the detail through
 * OrderDetailPresenter, renders the goods list with a header and footer, and sets up the bottom
 * action bar from the order's button status and custom button type. Button taps either open a
 * bottom-sheet view or dialog for that status, or call the order or pay presenter, and a click
 * track event follows each tap. Payment runs through Alipay links, the Alipay SDK's PayTask on a
 * worker thread, or a WeChat PayReq. Payment results, activity results and EventBus events all end
 * in a reload of the same order number. A worker thread posts one message per second to a
 * main-thread Handler, which runs the pending-cancel/confirm countdown.
 */
package cn.velrelor.union.module.order.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.velrelor.sdk.base.ui.activity.BaseEventActivity;
import cn.velrelor.sdk.base.ui.adapter.RcvAdapterWrapper;
import cn.velrelor.sdk.exception.ServerException;
import cn.velrelor.sdk.util.EmptyUtil;
import cn.velrelor.sdk.util.DensityUtil;
import cn.velrelor.sdk.util.ScreenUtil;
import cn.velrelor.union.R;
import cn.velrelor.union.alipay.AliPayResult;
import cn.velrelor.union.bean.OrderBean;
import cn.velrelor.union.bean.cart.Cart;
import cn.velrelor.union.bean.order.AirDropOrderDetailBean;
import cn.velrelor.union.bean.order.DetailSkipBean;
import cn.velrelor.union.bean.order.NewOrderDetailBean;
import cn.velrelor.union.bean.pay.AliPayLinkBean;
import cn.velrelor.union.event.AirDropRefreshEvent;
import cn.velrelor.union.event.DistributeStatusEvent;
import cn.velrelor.union.event.CancelTPDropOrderEvent;
import cn.velrelor.union.event.AliPayLinkEvent;
import cn.velrelor.union.event.PaySuccessEvent;
import cn.velrelor.union.event.PaymentResultEvent;
import cn.velrelor.union.helper.InjectHelper;
import cn.velrelor.union.helper.LoadingHelper;
import cn.velrelor.union.helper.UserHelper;
import cn.velrelor.union.module.indent.item.ConfirmOrderItem;
import cn.velrelor.union.module.order.OrderStatus;
import cn.velrelor.union.module.order.mvp.OrderDetailPresenter;
import cn.velrelor.union.module.order.mvp.contract.OrderDetailView;
import cn.velrelor.union.module.order.ui.adapter.OrderDetailAdapter;
import cn.velrelor.union.module.order.widget.AirDropOrderDetailsHeader;
import cn.velrelor.union.module.order.widget.CashOnDeliveryView;
import cn.velrelor.union.module.order.widget.OrderDetailBottomView;
import cn.velrelor.union.module.order.widget.TPDropView;
import cn.velrelor.union.module.pay.mvp.PayLinkView;
import cn.velrelor.union.module.pay.mvp.PayPresenter;
import cn.velrelor.union.module.pay.widget.AirDropPayView;
import cn.velrelor.union.module.web.WebManager;
import cn.velrelor.union.util.AppInstallUtil;
import cn.velrelor.union.util.DateUtil;
import cn.velrelor.union.util.TrackManager;
import cn.velrelor.union.util.TrackUtil;
import cn.velrelor.union.util.ToastUtil;
import cn.velrelor.union.util.ViewStyleUtil;
import cn.velrelor.union.config.AppConfig;
import cn.velrelor.union.widget.cornersGifView.CancelOrderView;
import cn.velrelor.union.widget.dialog.CommonWithCustomServiceDialog;
import cn.velrelor.union.widget.itemDecoration.LinearLayoutColorDivider;

import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import javax.inject.Inject;

/**
 * Acts as the view for both the order-detail and pay-link presenters and as the list's item-click
 * listener, so presenter results arrive on the callbacks below. Most of them end by calling
 * loadOrderDetail(airDropOrderNo), and that call is what drives setData.
 */
public class AirDropOrderDetailActivity extends BaseEventActivity implements OrderDetailView, PayLinkView, OrderDetailBottomView.ClickListener, OrderDetailAdapter.OnDetailItemClickListener {

    @BindView(R.id.rlv_list)
    RecyclerView rlvList;
    @BindView(R.id.tv_withdraw_order)
    TextView airDropSendStatus;
    @BindView(R.id.tv_add_cart_more)
    TextView airDropPayStatus;
    @BindView(R.id.tv_flexible_button)
    TextView airDropFlexibleTxt;
    @BindView(R.id.rl_bottom_item)
    RelativeLayout rlBottom;

    /**
     * Stays null until the first onAirDropOrderLoaded. onClick returns early while it is null, and
     * setBottomButton reads it every time it runs.
     */
    private AirDropOrderDetailBean orderDetailBean;
    @Inject
    OrderDetailAdapter orderAdapter;
    /**
     * Created once, on the first setData. Later loads only push new data into the same header.
     */
    private AirDropOrderDetailsHeader orderHeader;
    @Inject
    UserHelper userHelper;
    @Inject
    OrderDetailPresenter orderPresenter;
    private IWXAPI wxApi;
    @Inject
    PayPresenter payPresenter;
    @BindView(R.id.ll_above)
    LinearLayout llContainer;
    @BindView(R.id.rl_wait_pay)
    RelativeLayout rlWaitPay;
    @BindView(R.id.tv_wait_pay_start)
    TextView tvWaitPayStart;
    @BindView(R.id.tv_wait_pay_center)
    TextView tvWaitPayCenter;
    @BindView(R.id.tv_wait_pay_end)
    TextView tvWaitPayEnd;
    @BindView(R.id.tv_wait_pay_amount)
    TextView tvWaitPayAmount;
    @BindView(R.id.tv_wait_pay_time)
    TextView tvWaitPayTime;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_get_red_packget_or_expediting_delivery_desc_with_detail)
    TextView tv_get_red_packget_or_expediting_delivery_desc_with_detail;
    @BindView(R.id.tv_get_red_packget_or_expediting_delivery_detail)
    TextView tv_get_red_packget_or_expediting_delivery_detail;
    @BindView(R.id.tv_pay_order_discount_amount)
    TextView tvPayOrderDiscountAmount;
    @BindView(R.id.tv_suggest_feed_back)
    TextView tvSuggestFeedBack;
    @BindView(R.id.tv_receiving_date)
    TextView tvReceivingDate;

    /**
     * Label sent with the click track event. A branch that does not set it leaves the previous
     * click's value in place, which starts as "-".
     */
    private String clickLabel = "-";

    /**
     * Key for every detail reload and pay call. It is read raw from the intent, so it is null when
     * the extra is missing.
     */
    private String airDropOrderNo = "";

    // 倒计时相关变量
    private boolean countdownRunning = true;
    /**
     * Stays true until the countdown thread has been started once. startCountdown clears it, so
     * later loads only reset the counters and never start a second thread.
     */
    private boolean timerStarted = true;
    private int remainingDays = 0;
    private int remainingHours = 0;
    private int remainingMinutes = 0;
    private int remainingSeconds = 0;
    private String dayText = "";
    private String hourText = "";
    private String minuteText = "";
    private String secondText = "";

    // 埋点来源数据
    private String enterSource = "";
    private String enterSourcePageId = "";
    private String enterSourceName = "";
    private String enterSourceType = "";
    private String referrerPage = "";
    private String referrerPageName = "";
    private String referrerPageType = "";
    /**
     * Set by the three main bottom buttons and never cleared here. After the first such tap, every
     * later onResume broadcasts AirDropRefreshEvent.
     */
    private boolean needRefresh;
    private String directOrderNo = "-";
    private String orderNo = "";
    private String orderType = "";

    /**
     * Moves the countdown back by one second, borrowing across the units. For example, 1 day
     * 00:00:00 becomes 0 days 23:59:59. Days only ever drop when hours wrap, and an all-zero state
     * is caught first, so no unit goes below zero.
     */
    private void tickCountdown() {
        // This branch runs only when a tick arrives after the counters have already reached zero.
        // That happens when the thread posts once more before it sees countdownRunning cleared.
        // The branch shows all zeros and reloads the order so the screen can pick up the status
        // that follows the deadline.
        if (remainingDays == 0 && remainingHours == 0 && remainingMinutes == 0 && remainingSeconds == 0) {
            dayText = "0" + remainingDays;
            hourText = "0" + remainingHours;
            minuteText = "0" + remainingMinutes;
            secondText = "0" + remainingSeconds;
            tvWaitPayTime.setText(dayText + "" + hourText + "" + minuteText + "" + secondText + "");
            //刷新订单详情
            orderPresenter.loadOrderDetail(airDropOrderNo);
        } else {
            // Seconds go to 59 when the seconds value wraps. Minutes are borrowed from only when
            // both seconds and minutes are already zero.
            if ((remainingSeconds - 1) < 0) {
                if ((remainingMinutes - 1) < 0) {
                    remainingMinutes = 59;
                    if (remainingHours - 1 < 0) {
                        remainingHours = 23;
                        remainingDays = remainingDays - 1;
                    } else {
                        remainingHours = remainingHours - 1;
                    }
                } else {
                    remainingMinutes = remainingMinutes - 1;
                }
                remainingSeconds = 59;
            } else {
                remainingSeconds = remainingSeconds - 1;
            }
        }
    }

    /**
     * Turns the four counters into two-digit parts and writes them joined into tvWaitPayTime.
     * Values 0 to 9 get a leading zero. A day count of 10 or more is written in full, so it can
     * take more than two digits.
     */
    private void refreshCountdownText() {
        dayText = "";
        hourText = "";
        minuteText = "";
        secondText = "";
        if (remainingDays >= 0 && remainingDays <= 9) {
            dayText = "0" + remainingDays;
        } else {
            dayText = remainingDays + "";
        }
        if (remainingHours >= 0 && remainingHours <= 9) {
            hourText = "0" + remainingHours;
        } else {
            hourText = remainingHours + "";
        }
        if (remainingMinutes >= 0 && remainingMinutes <= 9) {
            minuteText = "0" + remainingMinutes;
        } else {
            minuteText = remainingMinutes + "";
        }
        if (remainingSeconds >= 0 && remainingSeconds <= 9) {
            secondText = "0" + remainingSeconds;
        } else {
            secondText = remainingSeconds + "";
        }
        tvWaitPayTime.setText(dayText + "" + hourText + "" + minuteText + "" + secondText + "");
    }

    /**
     * The worker thread only sleeps and posts what=2 messages. All counter changes and view
     * updates happen in countdownHandler on the main thread. The loop ends once countdownRunning
     * is false, which the handler sets at zero and onDestroy also sets.
     */
    private void startCountdownThread() {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                while (countdownRunning) {
                    try {
                        //1秒 = 1000
                        Thread.sleep(1000);
                        // Message.obtain reuses pooled messages, so ticking once a second does not
                        // allocate a new message each time.
                        Message message = Message.obtain();
                        message.what = 2;
                        countdownHandler.sendMessage(message);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        };
        new Thread(runnable).start();
    }

    /**
     * Splits a count of seconds into days, hours, minutes and seconds. For example, 90061 gives 1
     * day (86400), 1 hour (3600), 1 minute (60) and 1 second. The display is refreshed right away,
     * so it is correct before the first tick lands.
     */
    private void startCountdown(long time) {
        remainingDays = (int) (time / (60 * 60 * 24));
        remainingHours = (int) (time % (60 * 60 * 24) / (60 * 60));
        remainingMinutes = (int) (time % (60 * 60) / 60);
        remainingSeconds = (int) (time % 60);
        refreshCountdownText();
        if (timerStarted) {
            timerStarted = false;
            startCountdownThread();
        }
    }

    /**
     * Sets up the whole bottom area from the loaded bean. It runs in four independent passes: the
     * discount label, the three status buttons, the countdown strip and the custom button with its
     * description. The payStatus argument picks the status-button layout, while the other passes
     * read the bean directly.
     */
    private void setBottomButton(int payStatus) {

        // The discount badge appears only when the bean has a discount string. It is bold, with a
        // rounded background and a 1dp stroke.
        if (EmptyUtil.isEmpty(orderDetailBean.getDiscountAmountStr())) {
            tvPayOrderDiscountAmount.setVisibility(View.GONE);
        } else {
            tvPayOrderDiscountAmount.getPaint().setFakeBoldText(true);
            tvPayOrderDiscountAmount.setVisibility(View.VISIBLE);
            tvPayOrderDiscountAmount.setText(orderDetailBean.getDiscountAmountStr());
            ViewStyleUtil.setRoundBackground(this, tvPayOrderDiscountAmount, 100, 100, "", ScreenUtil.dp2px(this, 1f), "");
        }

        // Resets the flexible button's background on every call. Without this, switching from
        // status 4 or 10, which swap in a different drawable, would carry that background over to
        // the next status.
        airDropFlexibleTxt.setBackground(getDrawable(R.drawable.bg_orderlist_addmore));
        //按钮状态
        switch (payStatus) {
            // Each status shows a different subset of the withdraw button (airDropSendStatus), the
            // pay/add button (airDropPayStatus) and the flexible button. These are the same
            // statuses onClick branches on. The bottom margin follows rlBottom's visibility so the
            // list is not covered by the bar.
            case 0:
                rlBottom.setVisibility(View.GONE);
                setBottomMargin(false);
                airDropSendStatus.setVisibility(View.GONE);
                airDropPayStatus.setVisibility(View.GONE);
                tvReceivingDate.setVisibility(View.GONE);
                airDropFlexibleTxt.setVisibility(View.GONE);
                break;
            case 4:
                rlBottom.setVisibility(View.VISIBLE);
                setBottomMargin(true);
                tvReceivingDate.setVisibility(View.GONE);
                airDropSendStatus.setVisibility(View.VISIBLE);
                airDropPayStatus.setVisibility(View.VISIBLE);
                airDropFlexibleTxt.setVisibility(View.VISIBLE);
                airDropFlexibleTxt.setBackground(getDrawable(R.drawable.bg_air_drop_detail));
                airDropSendStatus.setText("");
                airDropFlexibleTxt.setText("");
                airDropPayStatus.setText("");
                break;
            case 5:
                rlBottom.setVisibility(View.VISIBLE);
                setBottomMargin(true);
                tvReceivingDate.setVisibility(View.GONE);
                airDropSendStatus.setVisibility(View.VISIBLE);
                airDropPayStatus.setVisibility(View.VISIBLE);
                airDropFlexibleTxt.setVisibility(View.GONE);
                airDropSendStatus.setText("");
                airDropPayStatus.setText("");
                break;
            case 6:
                rlBottom.setVisibility(View.VISIBLE);
                setBottomMargin(true);
                airDropSendStatus.setVisibility(View.GONE);
                airDropPayStatus.setVisibility(View.VISIBLE);
                tvReceivingDate.setVisibility(View.GONE);
                airDropFlexibleTxt.setVisibility(View.GONE);
                airDropPayStatus.setText("");
                break;
            case 7:
                rlBottom.setVisibility(View.VISIBLE);
                setBottomMargin(true);
                airDropSendStatus.setVisibility(View.GONE);
                airDropPayStatus.setVisibility(View.VISIBLE);
                tvReceivingDate.setVisibility(View.GONE);
                airDropFlexibleTxt.setVisibility(View.VISIBLE);
                airDropFlexibleTxt.setText("");
                airDropPayStatus.setText("");
                break;
            case 8:
                rlBottom.setVisibility(View.VISIBLE);
                setBottomMargin(true);
                airDropSendStatus.setVisibility(View.GONE);
                airDropPayStatus.setVisibility(View.VISIBLE);
                tvReceivingDate.setVisibility(View.GONE);
                airDropFlexibleTxt.setVisibility(View.GONE);
                airDropPayStatus.setText("");
                break;
            // Status 9 is the only case that leaves tvReceivingDate's visibility untouched, so it
            // keeps whatever the previous load set.
            case 9:
                rlBottom.setVisibility(View.VISIBLE);
                setBottomMargin(true);
                airDropSendStatus.setVisibility(View.VISIBLE);
                airDropPayStatus.setVisibility(View.VISIBLE);
                airDropFlexibleTxt.setVisibility(View.GONE);
                airDropSendStatus.setText("");
                airDropPayStatus.setText("");
                break;
            case 10:
                rlBottom.setVisibility(View.VISIBLE);
                setBottomMargin(true);
                tvReceivingDate.setVisibility(View.GONE);
                airDropSendStatus.setVisibility(View.GONE);
                airDropPayStatus.setVisibility(View.VISIBLE);
                airDropFlexibleTxt.setVisibility(View.VISIBLE);
                airDropFlexibleTxt.setBackground(getDrawable(R.drawable.bg_air_drop_detail));
                airDropFlexibleTxt.setText("");
                airDropPayStatus.setText("");
                break;
            // Status 12 shows only the withdraw button. onClick maps that tap to the cancel-order
            // view.
            case 12:
                rlBottom.setVisibility(View.VISIBLE);
                setBottomMargin(true);
                airDropSendStatus.setText("");
                airDropSendStatus.setVisibility(View.VISIBLE);
                airDropPayStatus.setVisibility(View.GONE);
                tvReceivingDate.setVisibility(View.GONE);
                airDropFlexibleTxt.setVisibility(View.GONE);
                break;
            // Any status not listed hides the whole bar, just as status 0 does, and removes the
            // bottom margin.
            default:
                rlBottom.setVisibility(View.GONE);
                setBottomMargin(false);
                airDropSendStatus.setVisibility(View.GONE);
                airDropPayStatus.setVisibility(View.GONE);
                tvReceivingDate.setVisibility(View.GONE);
                airDropFlexibleTxt.setVisibility(View.GONE);
                break;
        }

        //处理取消的时间展示
        if (EmptyUtil.isNull(orderDetailBean.getCancelRemainingSeconds())
                || orderDetailBean.getCancelRemainingSeconds() <= 0) {
            // The strip is shown only for a non-null, positive remaining-seconds value. When it is
            // hidden, no countdown is started or reset for this load.
            rlWaitPay.setVisibility(View.GONE);
        } else {
            rlWaitPay.setVisibility(View.VISIBLE);
            tvWaitPayTime.getPaint().setFakeBoldText(true);
            // The flag chooses between two strip layouts. The automatic-cancellation layout shows
            // the payable amount. The automatic-receipt-confirmation layout hides the amount and
            // the centre label.
            if (orderDetailBean.isCancelRemainingSecondsFlag()) {
                tvWaitPayStart.setVisibility(View.VISIBLE);
                tvWaitPayCenter.setVisibility(View.VISIBLE);
                tvWaitPayEnd.setVisibility(View.VISIBLE);
                tvWaitPayStart.setText("");
                tvWaitPayEnd.setText("自动取消订单");
                tvWaitPayAmount.setVisibility(View.VISIBLE);
                tvWaitPayAmount.getPaint().setFakeBoldText(true);
                tvWaitPayAmount.setText(orderDetailBean.getPayableAmountStr());
            } else {
                tvWaitPayStart.setVisibility(View.VISIBLE);
                tvWaitPayCenter.setVisibility(View.GONE);
                tvWaitPayEnd.setVisibility(View.VISIBLE);
                tvWaitPayAmount.setVisibility(View.GONE);
                tvWaitPayStart.setText("");
                tvWaitPayEnd.setText("自动确认收货");
            }
            // The value has already been checked as positive, so this always reaches
            // startCountdown and resets the counters.
            setBottomPayTimeDown(orderDetailBean.getCancelRemainingSeconds());
        }

        //自定义按钮展示
        if (orderDetailBean.getCustomButtonType() == 0) {
            // Type 1 is the expedite button and type 2 the link button, matching their handling in
            // onClick. Both force rlBottom visible even when the status switch hid it. Any other
            // type leaves the button's visibility as the previous load left it.
            tv_get_red_packget_or_expediting_delivery_detail.setVisibility(View.GONE);
        } else if (orderDetailBean.getCustomButtonType() == 1) {
            rlBottom.setVisibility(View.VISIBLE);
            tv_get_red_packget_or_expediting_delivery_detail.setText("");
            tv_get_red_packget_or_expediting_delivery_detail.getPaint().setFakeBoldText(true);
            tv_get_red_packget_or_expediting_delivery_detail.setVisibility(View.VISIBLE);
            tv_get_red_packget_or_expediting_delivery_detail.setBackground(getDrawable(R.drawable.bg_air_drop_detail));
        } else if (orderDetailBean.getCustomButtonType() == 2) {
            rlBottom.setVisibility(View.VISIBLE);
            tv_get_red_packget_or_expediting_delivery_detail.setText("");
            tv_get_red_packget_or_expediting_delivery_detail.getPaint().setFakeBoldText(true);
            tv_get_red_packget_or_expediting_delivery_detail.setVisibility(View.VISIBLE);
            tv_get_red_packget_or_expediting_delivery_detail.setBackground(getDrawable(R.drawable.bg_orderlist_addmore));
        }
        //展示文本
        if (EmptyUtil.isEmpty(orderDetailBean.getCustomButtonDesc())) {
            // The description bubble beside the custom button appears only when there is non-empty
            // description text.
            tv_get_red_packget_or_expediting_delivery_desc_with_detail.setVisibility(View.GONE);
        } else {
            tv_get_red_packget_or_expediting_delivery_desc_with_detail.setVisibility(View.VISIBLE);
            tv_get_red_packget_or_expediting_delivery_desc_with_detail.getPaint().setFakeBoldText(true);
            ViewStyleUtil.setRoundBackground(this, tv_get_red_packget_or_expediting_delivery_desc_with_detail, ScreenUtil.dp2px(this, 100), ScreenUtil.dp2px(this, 100), "",
                    ScreenUtil.dp2px(this, 1f), "");
            tv_get_red_packget_or_expediting_delivery_desc_with_detail.setText(orderDetailBean.getCustomButtonDesc());
        }

    }

    /**
     * Adds a 50dp bottom margin to the content container while the bottom bar is shown, and 0 when
     * it is hidden.
     */
    private void setBottomMargin(boolean show) {
        try {
            // The cast assumes the container sits inside a RelativeLayout. Any exception from it
            // is printed, and the margin is left unchanged.
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) llContainer.getLayoutParams();
            if (show) {
                params.bottomMargin = ScreenUtil.dp2px(this, 50);
            } else {
                params.bottomMargin = 0;
            }
            llContainer.setLayoutParams(params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Created by a field initializer during activity construction, so the no-argument Handler
     * binds to the main thread's Looper. That lets it update views for messages posted from the
     * countdown thread.
     */
    private Handler countdownHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    break;
                // Runs the tick first and the redraw second, so the text always shows the value
                // after the decrement.
                case 2:
                    //刷新倒计时
                    tickCountdown();
                    refreshCountdownText();
                    //倒计时结束
                    if (remainingDays == 0 && remainingHours == 0 && remainingMinutes == 0 && remainingSeconds == 0) {
                        // Clearing the flag here stops the worker loop after its current sleep.
                        // Because timerStarted is already false, no later load restarts it.
                        countdownRunning = false;
                    }
                    break;
            }
        }
    };

    /**
     * Shows a cleared time instead of starting a countdown when the duration is zero or negative.
     */
    private void setBottomPayTimeDown(long payDuration) {
        if (payDuration <= 0) {
            tvWaitPayTime.setText("");
        } else {
            //开始倒计时
            startCountdown(payDuration);
        }
    }

    /**
     * Called for each loaded detail. It stores the bean, updates the title, rebuilds or refreshes
     * the list and then lays out the bottom bar, so setBottomButton always sees the new bean.
     */
    private void setData(AirDropOrderDetailBean data) {
        orderDetailBean = data;
        // When OrderStatus.valueOf returns null for the form state, the toolbar uses the fixed
        // direct-order title. Otherwise it uses that status's name.
        setupToolbar(EmptyUtil.isNull(OrderStatus.valueOf(data.getFormState())) ? "总部直发订单" : OrderStatus.valueOf(data.getFormState()).getName());
        restoreVaryView();
        // A missing adapter marks the first load. The wrapper is built with the layout manager
        // that afterPostCreate set, and it receives the header and footer views.
        if (rlvList.getAdapter() == null) {
            // The adapter's status, distribution type and source fields are set only in this
            // branch. Later loads keep the values from the first detail.
            RcvAdapterWrapper wrapper = new RcvAdapterWrapper(orderAdapter, rlvList.getLayoutManager());
            orderAdapter.setCanClick(true);
            orderAdapter.setShowDelButton(data.getItemDelButton());
            orderAdapter.setShowStatus(true);
            orderAdapter.setOrderStaus(data.getFormState());
            orderAdapter.setDisType(data.getDistType());
            orderAdapter.setEnterSource(enterSource);
            orderAdapter.setEnterSourcePageId(enterSourcePageId);
            orderAdapter.setEnterSourceName(enterSourceName);
            orderAdapter.setEnterSourceType(enterSourceType);
            // The order number, not the referrer extra, goes into the adapter's referrer page
            // field.
            orderAdapter.setReferrerPage(airDropOrderNo);
            orderAdapter.setReferrerPageName("");
            orderAdapter.setReferrerPageType("");
            orderHeader = new AirDropOrderDetailsHeader(this);
            orderHeader.setHeaderData(data);
            orderAdapter.setData(data.getList());
            wrapper.setHeaderView(orderHeader);
            //底部
            View footerView = LayoutInflater.from(this).inflate(R.layout.item_air_drop_order_footer, null);
            // The footer is inflated without a parent and handed to the wrapper, which places it
            // after the goods rows.
            wrapper.setFooterView(footerView);
            rlvList.setAdapter(wrapper);
        } else {
            // Later loads only replace the delete-button flag, the goods list and the header data,
            // then redraw the whole list.
            orderAdapter.setShowDelButton(data.getItemDelButton());
            orderAdapter.setData(data.getList());
            orderHeader.setHeaderData(data);
            orderAdapter.notifyDataSetChanged();
        }

        // Runs on both branches, so the bottom bar is rebuilt on every load.
        setBottomButton(data.getButtonStatus());
    }

    /**
     * Receives the link from payPresenter.getPayLink, which onClick calls for status 5. The link
     * type chooses the payment path, and a type not handled here does nothing. Any exception is
     * printed instead of propagated.
     */
    @Override
    public void payByLink(AliPayLinkBean linkBean) {
        try {
            // Type 1 opens the link in an external app. It uses request code 2022, so
            // onActivityResult reloads the order when the user comes back.
            if (linkBean.getType() == 1) {
                if (!AppInstallUtil.isAlipayInstalled(this)) {
                    ToastUtil.show("");
                    return;
                }
                Uri uri = Uri.parse(linkBean.getLink());
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(uri);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivityForResult(intent, 2022);
            } else if (linkBean.getType() == 3) {
                if (!AppInstallUtil.isAlipayInstalled(this)) {
                    ToastUtil.show("");
                    return;
                }
                final AliPayLinkBean bean = linkBean;
                // PayTask.payV2 blocks until the Alipay flow ends, so it runs on a new thread. The
                // result map goes back to the main thread through payHandler as a what=0 message.
                Runnable payRunnable = new Runnable() {

                    @Override
                    public void run() {
                        PayTask alipay = new PayTask(AirDropOrderDetailActivity.this);
                        Map<String, String> result = alipay.payV2(bean.getLink(), true);

                        Message msg = new Message();
                        msg.what = 0;
                        msg.obj = result;
                        payHandler.sendMessage(msg);
                    }
                };
                Thread payThread = new Thread(payRunnable);
                payThread.start();
            } else if (linkBean.getType() == 4) {
                // Type 4 needs the WeChat pay parameters and returns silently without them. Every
                // PayReq field is copied from that one result object.
                if (EmptyUtil.isNull(linkBean.getWxPayAppResult())) {
                    return;
                }
                if (!AppInstallUtil.isWeChatInstalled(this)) {
                    ToastUtil.show("");
                    return;
                }
                PayReq req = new PayReq();
                // The API is created and registered with the order's own app id before sendReq.
                // The result arrives later as a PaymentResultEvent, which onPaymentResultEvent
                // handles.
                wxApi = WXAPIFactory.createWXAPI(this, linkBean.getWxPayAppResult().getAppId(), true);
                wxApi.registerApp(linkBean.getWxPayAppResult().getAppId());
                req.appId = linkBean.getWxPayAppResult().getAppId();
                req.partnerId = linkBean.getWxPayAppResult().getPartnerId();
                req.prepayId = linkBean.getWxPayAppResult().getPrepayId();
                req.packageValue = linkBean.getWxPayAppResult().getPackageValue();
                req.nonceStr = linkBean.getWxPayAppResult().getNonceStr();
                req.timeStamp = linkBean.getWxPayAppResult().getTimeStamp();
                req.sign = linkBean.getWxPayAppResult().getSign();
                wxApi.sendReq(req);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Handles the PayTask result on the main thread so toasts and the reload can touch the UI.
     */
    private Handler payHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    @SuppressWarnings("unchecked")
                    AliPayResult payResult = new AliPayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        ToastUtil.show("");
                        // On success, the refresh event goes to other screens that subscribe to
                        // it, and this screen reloads its own detail.
                        EventBus.getDefault().post(
                                new AirDropRefreshEvent());
                        //刷新订单详情
                        orderPresenter.loadOrderDetail(airDropOrderNo);
                    } else {
                        ToastUtil.show("");
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Set as the adapter's item click in afterPostCreate. It adds the tapped goods row to the cart
     * by its MDM code, scoped to this order.
     */
    @Override
    public void onCartItemClick(int position, Cart cart) {
        orderPresenter.addCartItem(airDropOrderNo, cart.getMDM_code());
    }

    /**
     * Closes the loading indicator first, then reloads by the returned order's id instead of
     * airDropOrderNo. A null order only shows a toast.
     */
    @Override
    public void onConfirmReceiptResult(OrderBean order) {
        LoadingHelper.dismissLoading(this);
        if (order != null) {
            orderPresenter.loadOrderDetail(order.getId());
        } else {
            ToastUtil.show(this, "");
        }
    }

    @Override
    public void showToast(String message) {

    }

    @Override
    public void onDetailSkip(DetailSkipBean bean) {

    }

    @Override
    public void onClickState(OrderDetailBottomView.ClickState state) {

    }

    /**
     * Any PaySuccessEvent, whichever screen posted it, rebroadcasts AirDropRefreshEvent and
     * reloads this order.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void FromAliPayRefreshDetail(PaySuccessEvent event) {
        EventBus.getDefault().post(
                new AirDropRefreshEvent());
        //刷新订单详情
        orderPresenter.loadOrderDetail(airDropOrderNo);
    }

    /**
     * Follows the same pattern as onConfirmReceiptResult: dismiss the loading indicator, then
     * reload by the returned id, or toast when no order came back.
     */
    @Override
    public void onCancelOrderResult(OrderBean order) {
        LoadingHelper.dismissLoading(this);
        if (order != null) {
            orderPresenter.loadOrderDetail(order.getId());
        } else {
            ToastUtil.show(this, "");
        }
    }

    @Override
    public void onActionMessage(String message) {
        ToastUtil.show(message);
    }

    @Override
    public void showContent() {
        LoadingHelper.dismissLoading(this);
    }

    /**
     * Server errors are handled by code here, and any other throwable goes to the base activity's
     * error handling.
     */
    @Override
    public void showError(Throwable e) {
        if(e instanceof ServerException){
            ServerException serverException = (ServerException) e;
            switch (serverException.getCode()){
                // Code 419 shows a toast of its own instead of the server's message.
                case 419:
                    ToastUtil.show("");
                    break;
                // Code 91001 is swallowed without any UI.
                case 91001:
                    break;
                case 160014:
                    // Code 160014 shows the server message in a dialog instead of a toast. Every
                    // other server code toasts its message.
                    LoadingHelper.showMessageDialog(this, e.getMessage());
                    break;
                default:
                    ToastUtil.show(e.getMessage());
                    break;
            }
        }else {
            super.showError(e);
        }
    }

    @Override
    public void onOrderDetailLoaded(NewOrderDetailBean bean) {
    }

    @Override
    public void onOrderLoaded(OrderBean order) {

    }

    /**
     * This is the only presenter callback that feeds setData. The generic order callbacks above
     * are left empty.
     */
    @Override
    public void onAirDropOrderLoaded(AirDropOrderDetailBean orderDetailBean) {
        setData(orderDetailBean);
    }

    /**
     * Opens the feedback page with this order as the target. User type 10 is stopped with a toast
     * before any tracking data is built.
     */
    @OnClick(R.id.tv_suggest_feed_back)
    public void feedback() {
        if (userHelper.getUserInfo().getType() == 10) {
            ToastUtil.show("");
            return;
        }
        Map<String, String> event = new HashMap<>();
        event.put("apiHost", AppConfig.apiHost);
        event.put("pageCategory", "");
        event.put("targetId", airDropOrderNo);
        // The userInfo entry is blank when the helper or user info is missing, or for user type 0.
        if (EmptyUtil.isNull(userHelper) || EmptyUtil.isNull(userHelper.getUserInfo())
                || userHelper.getUserInfo().getType() == 10 || userHelper.getUserInfo().getType() == 0) {
            event.put("userInfo", "");
        } else {
            // Otherwise it is a dash, the user id, an underscore and the selected shop's store id,
            // which is blank when no shop is selected. For example, id 42 with store S1 gives
            // -42_S1.
            event.put("userInfo", "-" + userHelper.getUserInfo().getId() + "_" + (EmptyUtil.isNull(userHelper.getUserInfo().getShop_selected()) ? "" : userHelper.getUserInfo().getShop_selected().getStore_id()));
        }
        TrackManager.getInstance().openPage(event, "SuggestFeedBackPage", 1);
    }

    /**
     * The argument is ignored. The reload always uses airDropOrderNo, and CancelTPDropOrderEvent
     * is posted with that number and 0.
     */
    @Override
    public void onRefreshOrder(String matarial) {
        orderPresenter.loadOrderDetail(airDropOrderNo);
        EventBus.getDefault().post(
                new CancelTPDropOrderEvent(airDropOrderNo, 0));
    }

    /**
     * Only request code 2022 is handled, and resultCode is not checked. Returning from either
     * external pay link refreshes the order whether or not payment finished.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 2022:
                //刷新订单详情
                EventBus.getDefault().post(
                        new AirDropRefreshEvent());
                orderPresenter.loadOrderDetail(airDropOrderNo);
                break;
        }
    }

    /**
     * The same three bottom buttons do different things depending on the current button status,
     * following the visibility setBottomButton chose. The custom button depends on the custom
     * button type instead. A click track event is sent after the switch for every tap.
     */
    @OnClick({R.id.tv_add_cart_more, R.id.tv_withdraw_order, R.id.tv_flexible_button, R.id.tv_get_red_packget_or_expediting_delivery_detail})
    void onClick(View view) {
        // Before the first load there is no status to branch on, so taps are ignored and no click
        // is tracked.
        if (EmptyUtil.isNull(orderDetailBean)) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_add_cart_more:
                needRefresh = true;
                // Statuses 4, 7, 8, 9 and 10 open the air-drop pay sheet. Status 5 fetches a pay
                // link, whose result lands in payByLink, and status 6 opens the TP drop view in
                // its confirm mode.
                if (orderDetailBean.getButtonStatus() == 4
                        || orderDetailBean.getButtonStatus() == 7
                        || orderDetailBean.getButtonStatus() == 8
                        || orderDetailBean.getButtonStatus() == 9
                        || orderDetailBean.getButtonStatus() == 10
                ) {
                    clickLabel = "";
                    AirDropPayView.newInstance(true, airDropOrderNo, false).show(getSupportFragmentManager(), "air_drop_pay");
                } else if (orderDetailBean.getButtonStatus() == 5) {
                    clickLabel = "";
                    payPresenter.getPayLink(airDropOrderNo);
                } else if (orderDetailBean.getButtonStatus() == 6) {
                    clickLabel = "";
                    TPDropView.newInstance(true, true, orderDetailBean.getFormNo(),"confirm_tp_drop_order").show(getSupportFragmentManager(), "tp_drop");
                }
                break;
            case R.id.tv_withdraw_order:
                needRefresh = true;
                // Statuses 4 and 9 ask for confirmation before withdrawing. Status 5 and status 6
                // open the TP drop view in its cancel-payment and logistics modes, and status 12
                // opens the cancel-order view.
                if (orderDetailBean.getButtonStatus() == 4
                        || orderDetailBean.getButtonStatus() == 9
                ) {
                    clickLabel = "";
                    // The withdrawal runs from the dialog's onCancel callback, while onConfirm
                    // does nothing. Which dialog button maps to which callback depends on
                    // CommonWithCustomServiceDialog.
                    CommonWithCustomServiceDialog.newInstance(new CommonWithCustomServiceDialog.CustomServiceActionListener() {
                        @Override
                        public void onCancel() {
                            orderPresenter.withdrawOrder(orderDetailBean.getFormNo(), 0);
                        }

                        @Override
                        public void onConfirm() {
                        }
                    },
                            "",
                            "",
                            "该商品目前只支持总部直发哦,您确定要取消吗？",
                            "",
                            false
                    ).show(getSupportFragmentManager(), "common_with_custom_service_dialog");

                } else if (orderDetailBean.getButtonStatus() == 5) {
                    clickLabel = "";
                    TPDropView.newInstance(true, true, orderDetailBean.getFormNo(),"cancel_tp_drop_payment").show(getSupportFragmentManager(), "tp_drop");
                } else if (orderDetailBean.getButtonStatus() == 6) {
                    clickLabel = "";
                    TPDropView.newInstance(true, true, orderDetailBean.getFormNo(),"check_tp_drop_logistics").show(getSupportFragmentManager(), "tp_drop");
                } else if (orderDetailBean.getButtonStatus() == 12) {
                    // This branch leaves clickLabel unchanged, so the track event repeats the
                    // previous label.
                    CancelOrderView.newInstance(true, 2, orderDetailBean.getFormNo()).show(getSupportFragmentManager(), "cancel_order_view");
                }
                break;
            case R.id.tv_flexible_button:
                needRefresh = true;
                if (orderDetailBean.getButtonStatus() == 4
                        || orderDetailBean.getButtonStatus() == 10) {
                    clickLabel = "";
                    // Statuses 4 and 10 open the cash-on-delivery sheet, and status 7 opens the TP
                    // drop confirm mode. Other statuses do nothing here.
                    CashOnDeliveryView.newInstance(true, true, airDropOrderNo).show(getSupportFragmentManager(), "credit_detail");
                } else if (orderDetailBean.getButtonStatus() == 7) {
                    clickLabel = "";
                    TPDropView.newInstance(true, true, orderDetailBean.getFormNo(),"confirm_tp_drop_order").show(getSupportFragmentManager(), "tp_drop");
                }
                break;
            case R.id.tv_get_red_packget_or_expediting_delivery_detail:
                // The custom button does not set needRefresh or clickLabel. Type 1 calls the
                // expedite API with the bean's order number. Type 2 opens the bean's link in the
                // H5 page, passing the entry-source fields and this order number as the referrer.
                if (orderDetailBean.getCustomButtonType() == 1) {
                    orderPresenter.expediteDelivery(orderDetailBean.getOrderNo());
                } else if (orderDetailBean.getCustomButtonType() == 2) {
                    WebManager.openTopicH5(this, orderDetailBean.getCustomButtonLink(), enterSource, enterSourcePageId, enterSourceName, enterSourceType, airDropOrderNo, "", "");
                }
                break;
        }
        // Missing source or distribution bill numbers are sent as "-".
        TrackUtil.trackClick(this, EmptyUtil.isEmpty(orderDetailBean.getBillNoSource()) ? "-" : orderDetailBean.getBillNoSource(), !EmptyUtil.isEmpty(orderDetailBean.getBillNoDistribute()) ? orderDetailBean.getBillNoDistribute() : "-", clickLabel, "senddirectclick_n");
    }

    /**
     * Stops the countdown worker and drops any queued ticks, so the handler does not update views
     * of a destroyed activity.
     */
    @Override
    protected void onDestroy() {
        countdownRunning = false;
        countdownHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Only WECHAT_PAY results are handled. Result 1 toasts, broadcasts the refresh event and
     * reloads the order, results 2 and -1 only toast, and any other result or method is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPaymentResultEvent(PaymentResultEvent event) {
        switch (event.getResult()) {
            case 1:
                switch (event.getMethod()) {
                    case WECHAT_PAY:
                        ToastUtil.show("");
                        EventBus.getDefault().post(
                                new AirDropRefreshEvent());
                        //刷新订单详情
                        orderPresenter.loadOrderDetail(airDropOrderNo);
                        break;
                    default:
                        break;
                }
                break;
            case 2:
                switch (event.getMethod()) {
                    case WECHAT_PAY:
                        ToastUtil.show("");
                        break;
                    default:
                        break;
                }
                break;
            case -1:
                switch (event.getMethod()) {
                    case WECHAT_PAY:
                        ToastUtil.show("");
                        break;
                    default:
                        break;
                }
                break;
        }

    }

    /**
     * Reloads the order on every resume so changes made in other screens or sheets show up. It
     * then records the page view with the source fields captured in afterPostCreate and publishes
     * this page as the current one in AppConfig.
     */
    @Override
    protected void onResume() {
        super.onResume();

        // The broadcast lets other screens refresh after an action started from one of the bottom
        // buttons.
        if (needRefresh) {
            EventBus.getDefault().post(new AirDropRefreshEvent());
        }

        //刷新订单详情
        orderPresenter.loadOrderDetail(airDropOrderNo);
        // The click start time is taken at each resume, so it changes every time the page comes
        // back to the foreground.
        Map<String, String> stringStringHashMap = new HashMap<>();
        stringStringHashMap.put("enterSource_var_n", enterSource);
        stringStringHashMap.put("enterSourcePageId_var_n", enterSourcePageId);
        stringStringHashMap.put("enterSourceName_var_n", enterSourceName);
        stringStringHashMap.put("enterSourceType_var_n", enterSourceType);
        stringStringHashMap.put("referrerpage_var_n", referrerPage);
        stringStringHashMap.put("referrerpagename_var_n", referrerPageName);
        stringStringHashMap.put("referrerpagetype_var_n", referrerPageType);
        stringStringHashMap.put("clickstarttime_var_n", DateUtil.getCurrentDate());
        stringStringHashMap.put("directorderno_var_n", directOrderNo);
        stringStringHashMap.put("orderno_var_n", orderNo);
        stringStringHashMap.put("ordertype_var_n", orderType);

        TrackUtil.trackEvent(this, "orderDetailPageView_u", stringStringHashMap);
        TrackUtil.trackPageView(this, "senddirectpage_n", AirDropOrderDetailActivity.class.getSimpleName(), "总部直发订单页", "总部直发订单页");
        // These are global statics, so they hold this page's values until the next page's onResume
        // overwrites them.
        AppConfig.currentPageName = AirDropOrderDetailActivity.class.getSimpleName();
        AppConfig.currentPageDisplayName = "总部直发订单页";
        AppConfig.currentPageTitle = "总部直发订单页";
    }

    /**
     * Reloads the order only when the caller reports that something changed.
     */
    @Override
    public void onRefreshIfUpdated(boolean refreshIfUpdated) {
        if (refreshIfUpdated) {
            //刷新订单详情
            orderPresenter.loadOrderDetail(airDropOrderNo);
        }
    }

    @Override
    public int getLayout() {
        return R.layout.activity_air_drop_order_details;
    }

    /**
     * Reloads only when the event says the distribution status was updated.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshTPDropDistributeStatus(DistributeStatusEvent distributeStatusEvent) {
        if (distributeStatusEvent.getIfUpdate()) {
            //刷新订单详情
            orderPresenter.loadOrderDetail(airDropOrderNo);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onProductClickEvent(ConfirmOrderItem.OrderEvent event) {
    }

    /**
     * Opens the event's link externally with the same request code 2022 as payByLink's type 1, so
     * coming back reloads the order. A null event is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void subScribeYunZiJinPaidRefreshEvent(AliPayLinkEvent event) {
        if (EmptyUtil.isNull(event)) {
            return;
        }
        Uri uri = Uri.parse(event.getYunZiJinLink());
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.setData(uri);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivityForResult(intent, 2022);
    }

    /**
     * Injection has to come first, because the adapter, presenters and user helper used below are
     * injected fields. After that it reads the intent extras, configures the list and starts the
     * first detail load.
     */
    @Override
    public void afterPostCreate(Bundle savedInstanceState) {
        InjectHelper.getComponent(this).inject(this);
        setupToolbar("总部直发订单");
        tvTitle.getPaint().setFakeBoldText(true);
        airDropSendStatus.getPaint().setFakeBoldText(true);
        airDropPayStatus.getPaint().setFakeBoldText(true);
        airDropFlexibleTxt.getPaint().setFakeBoldText(true);
        tvSuggestFeedBack.getPaint().setFakeBoldText(true);
        tv_get_red_packget_or_expediting_delivery_detail.getPaint().setFakeBoldText(true);

        // Order type, direct order number and order number default to "-" when the extra is empty.
        // These are the values onResume sends in its tracking map.
        orderType = EmptyUtil.isEmpty(getIntent().getStringExtra("cn.velrelor.union.module.orders.type")) ? "-" : getIntent().getStringExtra("cn.velrelor.union.module.orders.type");
        airDropOrderNo = getIntent().getStringExtra("air_drop_order_no");
        enterSource = EmptyUtil.isEmpty(getIntent().getStringExtra("")) ? "" : getIntent().getStringExtra("");
        enterSourcePageId = EmptyUtil.isEmpty(getIntent().getStringExtra("")) ? "" : getIntent().getStringExtra("");
        enterSourceName = EmptyUtil.isEmpty(getIntent().getStringExtra("进入来源名称")) ? "" : getIntent().getStringExtra("进入来源名称");
        enterSourceType = EmptyUtil.isEmpty(getIntent().getStringExtra("进入来源类型")) ? "" : getIntent().getStringExtra("进入来源类型");
        referrerPage = EmptyUtil.isEmpty(getIntent().getStringExtra("")) ? "" : getIntent().getStringExtra("");
        referrerPageName = EmptyUtil.isEmpty(getIntent().getStringExtra("上级页面名称")) ? "" : getIntent().getStringExtra("上级页面名称");
        referrerPageType = EmptyUtil.isEmpty(getIntent().getStringExtra("上级页面类型")) ? "" : getIntent().getStringExtra("上级页面类型");

        directOrderNo = EmptyUtil.isEmpty(getIntent().getStringExtra("order_air_drop_no")) ? "-" : getIntent().getStringExtra("order_air_drop_no");
        orderNo = EmptyUtil.isEmpty(getIntent().getStringExtra("order_no")) ? "-" : getIntent().getStringExtra("order_no");

        // Starts false so the first onResume does not broadcast a refresh before the user has done
        // anything.
        needRefresh = false;

        // The bar stays hidden, with no margin, until the first setData lays out the real buttons.
        setBottomMargin(false);
        // The layout manager must be set before setData runs, because the wrapper is built with
        // rlvList.getLayoutManager(). The divider adds a transparent 10dp gap between rows.
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        LinearLayoutColorDivider divider = new LinearLayoutColorDivider(this, R.color.transparent, DensityUtil.dp2px(this, 10), RecyclerView.VERTICAL);
        rlvList.setLayoutManager(manager);
        rlvList.addItemDecoration(divider);
        rlvList.setHasFixedSize(true);
        rlvList.setItemAnimator(new DefaultItemAnimator());
        // Routes goods-row taps to onCartItemClick, which adds the tapped row to the cart.
        orderAdapter.setOnItemClick(this::onCartItemClick);
        initVaryView(rlvList);
        restoreVaryView();
        // The first load, and every later one, arrives through onAirDropOrderLoaded and then
        // setData.
        orderPresenter.loadOrderDetail(airDropOrderNo);
    }
}
