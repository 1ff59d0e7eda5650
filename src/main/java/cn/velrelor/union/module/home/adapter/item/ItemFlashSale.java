/*
 * Shows a home-screen flash-sale card with up to four product slots (image, prices, sold-out
 * sign), a label saying whether the sale is starting or ending, and a day/hour/minute/second
 * countdown. bindData fills the slots and wires both click areas to the same tracking and
 * navigation. It also turns the item's server times into remaining seconds for showCountdown.
 * showCountdown splits those seconds into fields and starts a thread whose once-a-second messages
 * make the handler call tickCountdown and redraw. setViews stops that thread on detach and
 * restarts it on reattach less the time away, and all these paths share the count fields and
 * flags.
 */
package cn.velrelor.union.module.home.adapter.item;

import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.BindViews;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.sdk.util.DensityUtil;
import cn.velrelor.sdk.util.EmptyUtil;
import cn.velrelor.sdk.util.ScreenUtil;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.home.NewHomeItem;
import cn.velrelor.union.config.AppConfig;
import cn.velrelor.union.helper.ImageLoader;
import cn.velrelor.union.module.product.ProductNavigator;
import cn.velrelor.union.util.DateUtil;
import cn.velrelor.union.util.TrackUtil;
import cn.velrelor.union.util.ViewStyleUtil;
import cn.velrelor.union.widget.selectableRoundedImageView.SelectableRoundedImageView;

import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Each instance keeps its own countdown state, so each row counts on its own, while the static
 * firstBindTimes map is shared by every instance.
 */
public class ItemFlashSale extends AdapterItem<NewHomeItem> {

    @BindView(R.id.rl_flash_more)
    RelativeLayout rl_flash_more;

    @BindView(R.id.ll_home_flash)
    LinearLayout ll_home_flash;

    @BindView(R.id.tv_flash_countdown_time)
    TextView tv_flash_countdown_time;

    @BindView(R.id.tv_act_status)
    TextView tvActStatus;

    @BindView(R.id.tv_flash_more)
    TextView tvFlashMore;

    @BindView(R.id.cly_flash_product)
    ConstraintLayout clyFlashProduct;

    /**
     * Slot lists are filled in id order 1 to 4, so index i in every list belongs to the same
     * product slot and to act item i.
     */
    @BindViews({R.id.iv_flash_product_1, R.id.iv_flash_product_2, R.id.iv_flash_product_3, R.id.iv_flash_product_4})
    List<SelectableRoundedImageView> ivs;

    @BindViews({R.id.tv_saled_sign_1, R.id.tv_saled_sign_2, R.id.tv_saled_sign_3, R.id.tv_saled_sign_4})
    List<TextView> tvSaledImg;

    @BindViews({R.id.tv_original_price_1, R.id.tv_original_price_2, R.id.tv_original_price_3, R.id.tv_original_price_4})
    List<TextView> tvOriginalPrices;

    @BindViews({R.id.tv_sale_price_1, R.id.tv_sale_price_2, R.id.tv_sale_price_3, R.id.tv_sale_price_4})
    List<TextView> tvsSalesPrice;

    @BindViews({R.id.rl_flash_one, R.id.rl_flash_two, R.id.rl_flash_three, R.id.rl_flash_four})
    List<RelativeLayout> rlFlash;

    /**
     * Zero-padded text for each field, rebuilt on every redraw.
     */
    private String dayText = "";
    private String hourText = "";
    private String minuteText = "";
    private String secondText = "";

    /**
     * Remaining countdown split into fields: days has no upper bound, hours runs 0-23, minutes and
     * seconds 0-59 after showCountdown, and tickCountdown keeps those ranges while borrowing.
     */
    private int days = 0;
    private int hours = 0;
    private int minutes = 0;
    private int seconds = 0;

    /**
     * Server times from the item, used as seconds, and their difference less the seconds passed
     * since the item was first bound.
     */
    private long nowTime = 0;
    private long actTime = 0;
    private long remainTime = 0;
    /**
     * Seconds left over after whole hours, kept only so minutes can be taken from it.
     */
    private long minuteRemainder = 0;

    /**
     * running stops the tick thread once the countdown reaches zero. firstRun and running make sure
     * a thread is started on the first bind and again after the previous one has stopped.
     */
    private boolean running = true;
    private boolean firstRun = true;
    /**
     * The one thread allowed to tick; volatile so a loop on another thread sees at once when the
     * field is replaced or cleared and exits.
     */
    private volatile Thread countdownThread;
    /**
     * SystemClock.elapsedRealtime at the last detach; reattach subtracts the time away from it,
     * and unlike wall-clock time it does not jump when the device clock is changed.
     */
    private long detachedAt;

    // Device time at which each item was first bound, so later binds subtract the time passed.
    private static final Map<NewHomeItem, Long> firstBindTimes = new WeakHashMap<>();


    // Posts a tick to the handler once per second while the countdown is running.
    private void startCountdown() {
        // The field is assigned before start() so the new thread's identity check below passes
        // from its first iteration.
        countdownThread = new Thread(() -> {

            // A thread exits once running is false or once countdownThread points elsewhere, which
            // happens when showCountdown starts a replacement or a detach clears the field.
            while (running && countdownThread == Thread.currentThread()) {
                try {
                    // An interruption (the row left the window) ends the thread; other exceptions
                    // are caught, so the loop carries on until running becomes false or another
                    // thread takes over.
                    Thread.sleep(1000);
                    // Only a message is sent from this thread; the fields and the TextView are
                    // changed by the handler on its looper's thread.
                    Message message = Message.obtain();
                    message.what = 1;
                    countdownHandler.sendMessage(message);

                } catch (InterruptedException e) {
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        });
        countdownThread.start();
    }

    /**
     * Handles the what == 1 ticks: it advances the count one second, redraws the padded text and
     * clears running at zero so the tick loop ends.
     */
    private Handler countdownHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            if (msg.what == 1) {

                tickCountdown();

                // Values 0 to 9 get a leading zero, e.g. 7 becomes "07"; 10 and above, such as 125
                // days, are shown as they are.
                if (days >= 0 && days <= 9) {
                    dayText = "0" + days;
                } else {
                    dayText = "" + days;
                }

                if (hours >= 0 && hours <= 9) {
                    hourText = "0" + hours;
                } else {
                    hourText = "" + hours;
                }

                if (minutes >= 0 && minutes <= 9) {
                    minuteText = "0" + minutes;
                } else {
                    minuteText = "" + minutes;
                }

                if (seconds >= 0 && seconds <= 9) {
                    secondText = "0" + seconds;
                } else {
                    secondText = "" + seconds;
                }

                // Shown as days, the 天 sign, then hours:minutes:seconds, e.g. "02天05:09:30".
                tv_flash_countdown_time.setText(dayText + "天" + hourText + ":" + minuteText + ":" + secondText);

                // The tick loop reads running in its condition, and showCountdown treats a false
                // value as a signal to start a fresh thread on a later bind.
                if (days == 0 && hours == 0 && minutes == 0 && seconds == 0) {
                    running = false;
                }

            }
        }
    };

    /**
     * Moves the fields back one second with borrowing, e.g. 0 days 01:00:00: seconds drops to -1,
     * so minutes borrows and drops to -1, which borrows from hours, leaving 00:59:59.
     */
    private void tickCountdown() {

        // At zero the fields stay unchanged and zero text is written, so days never goes below
        // zero: borrowing into days needs hours, minutes and seconds all at zero, which this
        // branch catches first.
        if (days == 0 && hours == 0 && minutes == 0 && seconds == 0) {

            dayText = "0" + days;
            hourText = "0" + hours;
            minuteText = "0" + minutes;
            secondText = "0" + seconds;

            tv_flash_countdown_time.setText(dayText + "天" + hourText + ":" + minuteText + ":" + secondText);

        } else {

            seconds--;

            if (seconds < 0) {
                minutes--;
                seconds = 59;

                if (minutes < 0) {
                    hours--;
                    minutes = 59;

                    if (hours < 0) {
                        days--;
                        hours = 23;
                    }
                }
            }
        }
    }

    /**
     * The item argument is not read here; the reattach path passes null.
     */
    private void showCountdown(long remainTime, NewHomeItem item) {
        // Splits whole seconds into fields, e.g. 90061: days 90061 / 86400 = 1, hours 3661 / 3600
        // = 1, minuteRemainder 90061 % 3600 = 61 so minutes 1, seconds 90061 % 60 = 1, shown as
        // "01天01:01:01".
        days = (int) (remainTime / (3600L * 24));
        hours = (int) (remainTime % (3600L * 24) / 3600);
        minuteRemainder = remainTime % 3600;
        minutes = (int) (minuteRemainder / 60);
        seconds = (int) (remainTime % 60);

        if (days >= 0 && days <= 9) {
            dayText = "0" + days;
        } else {
            dayText = "" + days;
        }

        if (hours >= 0 && hours <= 9) {
            hourText = "0" + hours;
        } else {
            hourText = "" + hours;
        }

        if (minutes >= 0 && minutes <= 9) {
            minuteText = "0" + minutes;
        } else {
            minuteText = "" + minutes;
        }

        if (seconds >= 0 && seconds <= 9) {
            secondText = "0" + seconds;
        } else {
            secondText = "" + seconds;
        }

        tv_flash_countdown_time.setText(dayText + "天" + hourText + ":" + minuteText + ":" + secondText);

        // Later binds reset the fields; a running thread keeps ticking from the new values and a
        // stopped or detached one is replaced.
        if (firstRun || !running || countdownThread == null) {
            firstRun = false;
            running = true;
            startCountdown();
        }
    }


    @Override
    public int getLayoutResId() {
        return R.layout.item_home_flash_sale;
    }

    /**
     * The row's thread stops when it leaves the window (also when the screen is destroyed) and goes
     * on when it comes back, less the time spent away.
     */
    @Override
    public void setViews() {
        // The listener works on the same fields as the handler, so a detach stops the ticks but
        // keeps the count reached so far.
        getView().addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                // Resumes only a countdown that was still running and lost its thread to a detach;
                // before the first bind, after zero, or with a live thread nothing happens. E.g.
                // detached with 600 seconds left and back 75 seconds later, showCountdown gets 525
                // and shows "00天00:08:45"; Math.max keeps a long absence at zero, whose first tick
                // then stops the new thread.
                if (running && !firstRun && countdownThread == null) {
                    long passed = (SystemClock.elapsedRealtime() - detachedAt) / 1000;
                    showCountdown(Math.max(0, days * 86400L + hours * 3600L + minutes * 60L + seconds - passed), null);
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                detachedAt = SystemClock.elapsedRealtime();
                // The field is cleared before the interrupt so the loop's identity check ends the
                // thread even when the interrupt arrives while it is not sleeping.
                Thread thread = countdownThread;
                countdownThread = null;
                if (thread != null) {
                    thread.interrupt();
                }
                // Drops ticks already queued so none changes the count after the row has left the
                // window.
                countdownHandler.removeMessages(1);
            }
        });
    }

    @Override
    public void bindData(final NewHomeItem item, int position) {

        if (EmptyUtil.isNull(item)) {
            return;
        }

        // Four equal square images share the screen width less 60 dp; e.g. on a 1080 px screen
        // where 60 dp is 180 px, each side is (1080 - 180) / 4 = 225 px.
        int imgWidth = (ScreenUtil.getScreenWidth(getContext()) - DensityUtil.dp2px(getContext(), 60F)) / 4;
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(imgWidth, imgWidth);
        for (int i = 0; i < ivs.size(); i++) {
            ivs.get(i).setLayoutParams(params);
            ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) rlFlash.get(i).getLayoutParams();

            if (i == 0) {
                lp.leftMargin = 0;
            }
        }

        tvFlashMore.setText("更多低价爆款");
        tv_flash_countdown_time.getPaint().setFakeBoldText(true);
        ViewStyleUtil.setRoundBackground(ll_home_flash, DensityUtil.dp2px(getContext(), 12F), "#FFFFFF", 0, "");
        tvActStatus.setBackground(ViewStyleUtil.createRoundDrawable(getContext(), true, 4, Color.parseColor("#FE5238")));

        // Status 1 counts down to the sale's end and 0 to its start; any other value keeps
        // whatever label the view already had.
        if (item.getAct_status() == 1) {
            tvActStatus.setText("距结束");
        } else if (item.getAct_status() == 0) {
            tvActStatus.setText("距开始");
        }

        // All four slots are hidden first so slots from an earlier bind with more entries do not
        // stay on screen; INVISIBLE keeps their space, so the visible slots keep their positions.
        // Each VdsAgent call reports the change to the GrowingIO agent.
        for (RelativeLayout rl : rlFlash) {
            rl.setVisibility(View.INVISIBLE);
            VdsAgent.onSetViewVisibility(rl, View.INVISIBLE);
        }

        // Slots are filled by index, one per act item, starting from the first.
        for (int i = 0; i < item.getAct_items().size(); i++) {

            String.valueOf(i + 1);

            RelativeLayout rl = rlFlash.get(i);
            rl.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(rl, View.VISIBLE);
            ImageLoader.loadImage(ivs.get(i), item.getAct_items().get(i).getImg(), R.mipmap.img_loading);

            // An empty original price hides its view; otherwise it is shown struck through beside
            // the sale price.
            if (!EmptyUtil.isEmpty(item.getAct_items().get(i).getPrice())) {
                TextView originalPrice = tvOriginalPrices.get(i);
                originalPrice.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(originalPrice, View.VISIBLE);
                tvOriginalPrices.get(i).getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                tvOriginalPrices.get(i).setText(item.getAct_items().get(i).getPrice());
            } else {
                TextView originalPrice = tvOriginalPrices.get(i);
                originalPrice.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(originalPrice, View.GONE);
            }

            tvsSalesPrice.get(i).getPaint().setFakeBoldText(true);
            tvsSalesPrice.get(i).setText(item.getAct_items().get(i).getSpecial_price());

            // A snapped stock of exactly 0 shows the sign; any other value hides it.
            if (item.getAct_items().get(i).getSnapped_stock() == 0) {
                TextView saledSign = tvSaledImg.get(i);
                saledSign.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(saledSign, View.VISIBLE);
            } else {
                TextView saledSign = tvSaledImg.get(i);
                saledSign.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(saledSign, View.GONE);
            }
        }

        // Both click areas send the same events and open the same flash-sale page, taking tracking
        // and filter values only from the first act item; with an empty list a click does nothing.
        // The listeners are set on each bind, so they use the item bound last.
        clyFlashProduct.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);

            if (EmptyUtil.isEmpty(item.getAct_items())) {
                return;
            }

            Map<String, Object> prop = new HashMap<>();
            prop.put("enterSource_var_n", "首页-限时抢购");
            prop.put("enterSourcePageId_var_n", "首页");
            prop.put("enterSourceName_var_n", "首页");
            prop.put("enterSourceType_var_n", "首页");
            prop.put("referrerpage_var_n", "未定义");
            prop.put("referrerpagename_var_n", "未定义");
            prop.put("referrerpagetype_var_n", "未定义");
            prop.put("clickstarttime_var_n", DateUtil.getCurrentDate());
            prop.put("modelName_var_n", item.getAct_items().get(0).getModelName());
            prop.put("linestyle_var_n", "限时抢购");
            prop.put("floor_var", item.getAct_items().get(0).getFloor());
            prop.put("snappedid_var_n", item.getAct_items().get(0).getActivityId());
            prop.put("jumptype_var_n", "限时抢购聚合页");
            prop.put("skuID_var", "-");
            prop.put("productName_var_n", "-");
            prop.put("firstEnter_var_n", AppConfig.firstEnter);

            TrackUtil.trackEvent(getContext(), "homepage_snapped_click_n", prop);

            TrackUtil.trackResourceClick(getContext(),
                    "首页",
                    "首页",
                    item.getAct_items().get(0).getFloorArea(),
                    item.getAct_items().get(0).getFloor(),
                    item.getAct_items().get(0).getPositionId(),
                    item.getAct_items().get(0).getPositionName(),
                    item.getAct_items().get(0).getFirstSourceType(),
                    item.getAct_items().get(0).getFirstSourceName(),
                    item.getAct_items().get(0).getFilterType(),
                    item.getAct_items().get(0).getFilterName(),
                    item.getAct_items().get(0).getFilterID(),
                    "-",
                    "-",
                    "-",
                    "-",
                    "-");

            TrackUtil.trackPositionClick(getContext(),
                    item.getAct_items().get(0).getFloorArea(),
                    item.getAct_items().get(0).getFloor(),
                    item.getAct_items().get(0).getPositionId(),
                    item.getAct_items().get(0).getPositionName(),
                    item.getAct_items().get(0).getFirstSourceType(),
                    item.getAct_items().get(0).getFirstSourceName(),
                    item.getAct_items().get(0).getFilterType(),
                    item.getAct_items().get(0).getFilterName(),
                    item.getAct_items().get(0).getFilterID());

            ProductNavigator.openFlashSale(getContext(),
                    item.getPer_title(),
                    item.getAct_items().get(0).getFirstSourceType(),
                    item.getAct_items().get(0).getFirstSourceName(),
                    item.getAct_items().get(0).getFilterType(),
                    item.getAct_items().get(0).getFilterName(),
                    item.getAct_items().get(0).getFilterID(),
                    "-",
                    "-",
                    "-",
                    "首页-限时抢购",
                    "首页",
                    "首页",
                    "首页",
                    "首页",
                    "首页",
                    "首页");

        });

        // Same tracking and navigation as the product area above.
        rl_flash_more.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);

            if (EmptyUtil.isEmpty(item.getAct_items())) {
                return;
            }

            Map<String, Object> prop = new HashMap<>();
            prop.put("enterSource_var_n", "首页-限时抢购");
            prop.put("enterSourcePageId_var_n", "首页");
            prop.put("enterSourceName_var_n", "首页");
            prop.put("enterSourceType_var_n", "首页");
            prop.put("referrerpage_var_n", "未定义");
            prop.put("referrerpagename_var_n", "未定义");
            prop.put("referrerpagetype_var_n", "未定义");
            prop.put("clickstarttime_var_n", DateUtil.getCurrentDate());
            prop.put("modelName_var_n", item.getAct_items().get(0).getModelName());
            prop.put("linestyle_var_n", "限时抢购");
            prop.put("floor_var", item.getAct_items().get(0).getFloor());
            prop.put("snappedid_var_n", item.getAct_items().get(0).getActivityId());
            prop.put("jumptype_var_n", "限时抢购聚合页");
            prop.put("skuID_var", "-");
            prop.put("productName_var_n", "-");
            prop.put("firstEnter_var_n", AppConfig.firstEnter);

            TrackUtil.trackEvent(getContext(), "homepage_snapped_click_n", prop);

            TrackUtil.trackResourceClick(getContext(),
                    "首页",
                    "首页",
                    item.getAct_items().get(0).getFloorArea(),
                    item.getAct_items().get(0).getFloor(),
                    item.getAct_items().get(0).getPositionId(),
                    item.getAct_items().get(0).getPositionName(),
                    item.getAct_items().get(0).getFirstSourceType(),
                    item.getAct_items().get(0).getFirstSourceName(),
                    item.getAct_items().get(0).getFilterType(),
                    item.getAct_items().get(0).getFilterName(),
                    item.getAct_items().get(0).getFilterID(),
                    "-",
                    "-",
                    "-",
                    "-",
                    "-");

            TrackUtil.trackPositionClick(getContext(),
                    item.getAct_items().get(0).getFloorArea(),
                    item.getAct_items().get(0).getFloor(),
                    item.getAct_items().get(0).getPositionId(),
                    item.getAct_items().get(0).getPositionName(),
                    item.getAct_items().get(0).getFirstSourceType(),
                    item.getAct_items().get(0).getFirstSourceName(),
                    item.getAct_items().get(0).getFilterType(),
                    item.getAct_items().get(0).getFilterName(),
                    item.getAct_items().get(0).getFilterID());

            ProductNavigator.openFlashSale(getContext(),
                    item.getPer_title(),
                    item.getAct_items().get(0).getFirstSourceType(),
                    item.getAct_items().get(0).getFirstSourceName(),
                    item.getAct_items().get(0).getFilterType(),
                    item.getAct_items().get(0).getFilterName(),
                    item.getAct_items().get(0).getFilterID(),
                    "-",
                    "-",
                    "-",
                    "首页-限时抢购",
                    "首页",
                    "首页",
                    "首页",
                    "首页",
                    "首页",
                    "首页");
        });

        // Both times are used as seconds by showCountdown. The remaining time comes from the
        // server's now_time, less the time passed since the item was first bound.
        nowTime = item.getNow_time();
        actTime = item.getAct_time();

        // A rebind of the same item reuses its first-bind time, so scrolling away and back does
        // not restart from the server value: with act_time - now_time of 3600 and a rebind 100
        // seconds later, remainTime is 3500. The WeakHashMap drops an entry once nothing else
        // references its item.
        Long firstBind = firstBindTimes.get(item);
        if (firstBind == null) {
            firstBind = SystemClock.elapsedRealtime();
            firstBindTimes.put(item, firstBind);
        }
        remainTime = actTime - nowTime - (SystemClock.elapsedRealtime() - firstBind) / 1000;

        // An elapsed time zeroes the fields, clears running so any tick thread for this row ends,
        // shows zero text with a single-digit day, and starts no thread.
        if (remainTime <= 0) {
            days = hours = minutes = seconds = 0;
            running = false;
            tv_flash_countdown_time.setText("0天00:00:00");
            return;
        }

        showCountdown(remainTime, item);
    }
}
