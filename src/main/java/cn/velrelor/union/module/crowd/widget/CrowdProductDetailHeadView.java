/*
 * Shows the header of a crowd product detail page: a banner of cover images, prices, tags,
 * description, progress, a ticker of sales records and a day/hour/minute/second countdown. setData
 * fills the views from a CrowdDetailBean and starts the countdown from the server's now time and
 * the activity time. showCountdown splits a number of seconds into the four counters and starts a
 * background thread that posts message 1 every second. The main-thread handler then decrements the
 * counters through countDown, redraws them and stops the thread at zero. Detaching stops the
 * thread and records the time, and reattaching resumes from the remaining seconds minus the time
 * spent detached.
 */
package cn.velrelor.union.module.crowd.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.velrelor.sdk.util.EmptyUtil;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.crowd.CrowdDetailBean;
import cn.velrelor.union.bean.crowd.CrowdDetailSalesRecords;
import cn.velrelor.union.helper.ImageLoader;
import cn.velrelor.union.module.common.PhotoActivity;
import cn.velrelor.union.module.indent.widget.MyRollPagerView;
import cn.velrelor.union.module.product.ui.adapter.NewFlashBannerAdapter;
import cn.velrelor.union.module.product.widget.TagTextView;

import com.jude.rollviewpager.hintview.ColorPointHintView;

import java.util.ArrayList;
import java.util.List;

public class CrowdProductDetailHeadView extends FrameLayout {

    @BindView(R.id.tv_rmb_unit)
    TextView tv_rmb_unit;                   // ￥符号

    @BindView(R.id.tv_crowd_discount_price)
    TextView tv_crowd_discount_price;       // 当前价格

    @BindView(R.id.tv_crowd_detail_price)
    TextView tv_crowd_detail_price;         // 原价

    @BindView(R.id.tv_crowd_detail_sales_tail)
    TextView tvSalesTail;                   // 距结束、距开始

    @BindView(R.id.tv_crowd_counter_day)
    TextView tv_crowd_counter_day;          // 倒计时:天数

    @BindView(R.id.tv_crowd_counter_hour)
    TextView tv_crowd_counter_hour;         // 倒计时:小时

    @BindView(R.id.tv_crowd_counter_min)
    TextView tv_crowd_counter_min;          // 倒计时:分钟

    @BindView(R.id.tv_crowd_counter_sec)
    TextView tv_crowd_counter_sec;          // 倒计时:秒

    @BindView(R.id.tv_crowd_product_name)
    TagTextView tv_crowd_product_name;      // 商品名称

    @BindView(R.id.iv_crowd_pro_share)
    ImageView iv_crowd_pro_share;           // 分享按钮

    @BindView(R.id.tv_crowd_product_desc)
    TextView tv_crowd_product_desc;         // 商品描述

    @BindView(R.id.iv_crowd_banner_title)
    ImageView iv_crowd_banner_title;        // 活动图标

    @BindView(R.id.crowd_detail_progress)
    CrowdProgressView progressBar;          // 进度条


    @BindView(R.id.pv_crowd_detail_banner)
    MyRollPagerView banner;                 // 商品图片轮播

    @BindView(R.id.ll_news_ticker)
    LinearLayout ll_news_ticker;

    @BindView(R.id.viewFlipper)
    ViewFlipper viewFlipper;


    /**
     * Created by the first setData call and reused afterwards; only its image list is swapped on
     * later calls.
     */
    private NewFlashBannerAdapter adapter;


    /**
     * The four counters are changed only by showCountdown and countDown, both on the handler's
     * thread, and together form the remaining time shown.
     */
    private int days = 0;
    private int hours = 0;
    private int minutes = 0;
    private int seconds = 0;

    private int nowTime = 0;        // 现在服务器的时间戳
    private int actTime = 0;        // 活动的时间戳
    /**
     * Seconds left after whole hours are removed; minutes are derived from it.
     */
    private int leftoverSeconds = 0;    // 不足一小时的秒数
    private int remainingTime = 0;

    /**
     * Cleared by the handler when the counters reach zero, which ends the timer loop;
     * showCountdown sets it again when it starts a new thread.
     */
    private boolean counting = true;
    /**
     * True until the first showCountdown call, so the first call always starts a timer and
     * onAttachedToWindow does nothing before any countdown has begun.
     */
    private boolean firstRun = true;
    /**
     * The timer thread that is currently allowed to tick; a thread that is no longer this one ends
     * its loop.
     */
    private volatile Thread timerThread;
    /**
     * Taken from elapsedRealtime in milliseconds, which keeps running in sleep and ignores
     * wall-clock changes, so the detached gap is measured correctly.
     */
    private long detachedAt;

    /**
     * Takes one second off the counters, borrowing from the next larger unit when one drops below
     * zero: 1 day 0:00:00 becomes 0 days 23:59:59. At all zeros it only writes "00" to each view
     * and leaves the counters at zero.
     */
    private void countDown() {
        if (days == 0 && hours == 0 && minutes == 0 && seconds == 0) {
            tv_crowd_counter_day.setText("0" + days);
            tv_crowd_counter_hour.setText("0" + hours);
            tv_crowd_counter_min.setText("0" + minutes);
            tv_crowd_counter_sec.setText("0" + seconds);
        } else {
            seconds--;
            if (seconds < 0) {
                minutes--;
                seconds = 59;
                if (minutes < 0) {
                    minutes = 59;
                    hours--;
                    if (hours < 0) {
                        hours = 23;
                        days--;
                    }
                }
            }
        }
    }

    /**
     * The no-argument Handler is tied to the looper of the thread that builds the view, so the
     * ticks posted by the timer thread are handled there, where the views can be touched.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    countDown();

                    // Values 0 to 9 get a leading zero, so 5 shows as "05" and 12 as "12"; the day
                    // count also carries the 天 suffix.
                    if (days >= 0 && days <= 9) {
                        tv_crowd_counter_day.setText("0" + days + "天");
                    } else {
                        tv_crowd_counter_day.setText(days + "天");
                    }
                    if (hours >= 0 && hours <= 9) {
                        tv_crowd_counter_hour.setText("0" + hours);
                    } else {
                        tv_crowd_counter_hour.setText(Integer.toString(hours));
                    }
                    if (minutes >= 0 && minutes <= 9) {
                        tv_crowd_counter_min.setText("0" + minutes);
                    } else {
                        tv_crowd_counter_min.setText(Integer.toString(minutes));
                    }
                    if (seconds >= 0 && seconds <= 9) {
                        tv_crowd_counter_sec.setText("0" + seconds);
                    } else {
                        tv_crowd_counter_sec.setText(Integer.toString(seconds));
                    }

                    // Reaching zero clears both flags, so the timer loop ends after its current
                    // sleep and onAttachedToWindow will not restart a countdown that has finished.
                    if (days == 0 && hours == 0 && minutes == 0 && seconds == 0) {
                        counting = false;
                        timerThread = null;
                    }
                    break;
            }
        }
    };

    public CrowdProductDetailHeadView(Context context) {
        super(context);
        bindViews();
    }

    private void bindViews() {
        View root = LayoutInflater.from(getContext()).inflate(R.layout.act_crowd_product_headview
                , this, true);
        ButterKnife.bind(this, root);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A countdown resumes only if one was started before, has not finished, and lost its
        // thread when the view was detached.
        if (counting && !firstRun && timerThread == null) {
            // The time spent detached is taken off, so the countdown goes on where it would be.
            int passed = (int) ((SystemClock.elapsedRealtime() - detachedAt) / 1000);
            showCountdown(Math.max(0, days * 86400 + hours * 3600 + minutes * 60 + seconds - passed));
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        detachedAt = SystemClock.elapsedRealtime();
        // timerThread is cleared before the interrupt so that the loop's identity check fails as
        // soon as the interrupted sleep returns.
        Thread thread = timerThread;
        timerThread = null;
        if (thread != null) {
            thread.interrupt();
        }
        // Drops any tick already queued, so no decrement lands after detachedAt and the remaining
        // time isn't counted twice.
        handler.removeMessages(1);
    }

    // 每秒向 handler 发送一次消息，直到倒计时结束
    private void startTimer() {
        // The loop ends when counting goes false or when timerThread no longer points to this
        // thread. An interrupt during sleep is caught below and the loop rechecks both conditions,
        // so detaching ends it without posting a tick.
        Thread thread = new Thread(new Runnable() {

            @Override
            public void run() {

                while (counting && timerThread == Thread.currentThread()) {

                    try {
                        Thread.sleep(1000);

                        Message msg = Message.obtain();
                        msg.what = 1;

                        handler.sendMessage(msg);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }
        });
        timerThread = thread;
        thread.start();
    }

    /**
     * The parameter hides the actTime field and is a count of seconds. For example, 90061 gives 1
     * day, 3661 % 86400 / 3600 = 1 hour, 90061 % 3600 = 61 so 1 minute, and 90061 % 60 = 1 second.
     */
    private void showCountdown(int actTime) {

        days = actTime / (24 * 60 * 60);
        hours = actTime % (24 * 60 * 60) / (60 * 60);
        leftoverSeconds = actTime % (60 * 60);
        minutes = leftoverSeconds / 60;
        seconds = actTime % 60;


        if (days >= 0 && days <= 9) {
            tv_crowd_counter_day.setText("0" + days + "天");
        } else {
            tv_crowd_counter_day.setText(days + "天");
        }
        if (hours >= 0 && hours <= 9) {
            tv_crowd_counter_hour.setText("0" + hours);
        } else {
            tv_crowd_counter_hour.setText(Integer.toString(hours));
        }
        if (minutes >= 0 && minutes <= 9) {
            tv_crowd_counter_min.setText("0" + minutes);
        } else {
            tv_crowd_counter_min.setText(Integer.toString(minutes));
        }
        if (seconds >= 0 && seconds <= 9) {
            tv_crowd_counter_sec.setText("0" + seconds);
        } else {
            tv_crowd_counter_sec.setText(Integer.toString(seconds));
        }

        // Later calls reset the counters; a thread that is still running keeps ticking them,
        // otherwise a new one is started.
        if (firstRun || timerThread == null) {
            // Setting counting again lets a countdown that already ended start over when setData
            // supplies a new positive remaining time.
            firstRun = false;
            counting = true;

            startTimer();
        }

    }

    public NewFlashBannerAdapter getAdapter() {
        return adapter;
    }

    /**
     * Does nothing unless both the bean and the share listener are non-null. Each call redraws
     * prices, labels, banner images and progress, and restarts or resets the countdown.
     */
    public void setData(CrowdDetailBean data, ShareListener listener) {
        if (EmptyUtil.isNull(data) || EmptyUtil.isNull(listener)) {
            return;
        }

        List<String> tagStrs = new ArrayList<>();

        if (!EmptyUtil.isEmpty(data.getTag())) {
            tagStrs.add(data.getTag());
        }

        // The banner is configured only the first time; a single cover image turns scrolling off,
        // and later calls just hand the adapter the new image list.
        if (adapter == null) {

            adapter = new NewFlashBannerAdapter(banner, data.getCover_image_url());
            if (data.getCover_image_url().size() == 1) {
                banner.setScanScroll(false);
            } else {
                banner.setScanScroll(true);
            }
            banner.setHintView(new ColorPointHintView(getContext(), Color.parseColor("#FDD23C"), Color.parseColor("#404B4B4B")));
            banner.setAdapter(adapter);
            // Tapping a banner page opens the photo viewer on the cover image list at the tapped
            // position.
            banner.setOnItemClickListener(position -> PhotoActivity.startWithOptions(getContext(), (ArrayList) data.getCover_image_url(), position, true));
            banner.getViewPager().setClipChildren(false);
            banner.getViewPager().setOffscreenPageLimit(3);
        } else {
            adapter.setmBanners(data.getCover_image_url());
            adapter.notifyDataSetChanged();
        }

        // A special price such as "¥99" shows the currency mark and "99"; without the leading ¥
        // the mark is hidden and the discount price text is left as it was.
        if (!EmptyUtil.isEmpty(data.getSpecial_price_des()) &&
                data.getSpecial_price_des().substring(0, 1).equals("¥")) {
            tv_rmb_unit.setVisibility(VISIBLE);
            tv_crowd_discount_price.setText(data.getSpecial_price_des().substring(1));
        } else {
            tv_rmb_unit.setVisibility(GONE);
        }
        tv_crowd_detail_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        // The original price is struck through and hidden when empty, and is otherwise shown with
        // a ¥ prefix.
        tv_crowd_detail_price.setVisibility(EmptyUtil.isEmpty(data.getPrice()) ? GONE : VISIBLE);
        tv_crowd_detail_price.setText("¥" + data.getPrice());

        ImageLoader.loadImage(iv_crowd_banner_title, data.getActivity_icon_url(), R.drawable.crowd_banner_title);

        // Status 1 labels the countdown as time until the end and 0 as time until the start; any
        // other status leaves the label unchanged.
        if (data.getAct_status() == 1) {
            tvSalesTail.setText("距结束");
        } else if (data.getAct_status() == 0) {
            tvSalesTail.setText("距开始");
        }

        tv_crowd_product_desc.setText(data.getActivity_desc());

        //获取服务器的时间戳来与活动的时间进行比较
        nowTime = data.getNow_time();
        actTime = data.getAct_time();
        // Both values come from the server, so the device clock plays no part. For example, act
        // 1000 and now 400 leave 600 seconds, shown as 00天 00:10:00.
        remainingTime = actTime - nowTime;


        // With no time left the views show zeros and no timer is started.
        if (remainingTime <= 0) {
            tv_crowd_counter_day.setText("00天");
            tv_crowd_counter_hour.setText("00");
            tv_crowd_counter_min.setText("00");
            tv_crowd_counter_sec.setText("00");
        } else {
            showCountdown(remainingTime);
        }

        progressBar.updateProgressText(data.getCrowd_cnt(), data.getPercentage_desc());

        tv_crowd_product_name.setTags(data.getActivity_name(), tagStrs);

        // The listener is replaced on every call, so only the last one passed gets share taps.
        iv_crowd_pro_share.setOnClickListener(v -> listener.onShare());

    }

    /**
     * An adapter set here before setData makes setData take its update branch instead of creating
     * and configuring one.
     */
    public void setAdapter(NewFlashBannerAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * Returns early on an empty list. Otherwise it rebuilds the ticker with one portrait and
     * order-count line per record and flips between them every two seconds.
     */
    public void setViewFlipper(CrowdDetailSalesRecords crowdDetailSalesRecords) {

        List<CrowdDetailSalesRecords.CrowdDetailSalesRecordsBean> list = crowdDetailSalesRecords.getList();
        if (EmptyUtil.isEmpty(list)) {
            return;
        }

        List<String> orderCnts = new ArrayList<>();
        List<String> avatarUrls = new ArrayList<>();

        for (int i = 0; i < list.size(); i++) {

            // The ticker is shown once any record has a store tag name or an order count; nothing
            // here hides it again.
            if (!EmptyUtil.isEmpty(list.get(i).getStoreTagName()) ||
                    !EmptyUtil.isEmpty(list.get(i).getOrderCnts()) ||
                    !EmptyUtil.isEmpty(list.get(i).getStoreTagName())) {

                ll_news_ticker.setVisibility(VISIBLE);
            }

            // A single record is added twice so that the flipper has two views to alternate
            // between; with more records each is added once.
            if (list.size() == 1) {

                orderCnts.add(list.get(0).getOrderCnts());
                orderCnts.add(list.get(0).getOrderCnts());

                avatarUrls.add(list.get(0).getAvatarUrl());
                avatarUrls.add(list.get(0).getAvatarUrl());

            } else {
                orderCnts.add(list.get(i).getOrderCnts());
                avatarUrls.add(list.get(i).getAvatarUrl());
            }


        }


        //移除布局中所有的view
        viewFlipper.removeAllViews();

        // The order-count and avatar lists always have the same length, so index i pairs the text
        // with the portrait of the same record.
        for (int i = 0; i < avatarUrls.size(); i++) {

            // The row is inflated with no parent and gets its layout parameters when it is added
            // to the flipper.
            View view = LayoutInflater.from(getContext())
                    .inflate(R.layout.act_crowd_product_view_flipper, null);

            TextView textView = view.findViewById(R.id.tv_sales_record);
            ImageView imageView = view.findViewById(R.id.iv_portrait);

            textView.setText(orderCnts.get(i));

            ImageLoader.loadImage(imageView, avatarUrls.get(i), R.drawable.img_placeholder);

            viewFlipper.addView(view);
        }

        // Pages change every 2000 ms, and auto start keeps the flipper flipping when it is
        // attached to a window again.
        viewFlipper.setAutoStart(true);
        viewFlipper.setFlipInterval(2000);

        viewFlipper.startFlipping();

    }

    /**
     * Called when the share icon is tapped, with the listener passed to the latest setData call.
     */
    public interface ShareListener {
        void onShare();
    }
}
