/*
 * Renders a home-feed flash-sale card with up to four products (image, name, price), a status
 * label and a day/hour/minute/second countdown to the sale's act time. bindData fills the product
 * slots, then works out the remaining seconds and hands them to showCountdown. showCountdown
 * splits them into the shared days/hours/minutes/seconds fields and starts a one-second Timer.
 * Each timer task posts message 1 to the handler, whose tick() call decrements those fields with
 * borrow; the handler then redraws them and cancels the timer once all reach zero.
 */
package cn.velrelor.union.module.home.adapter.item;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.home.NewHomeItem;
import cn.velrelor.union.helper.ImageLoader;
import cn.velrelor.union.module.product.ui.FlashSalesListActivity;

import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class ItemNewFlashSale extends AdapterItem<NewHomeItem> {

    @BindView(R.id.tv_flash_day_time)
    TextView tvDayTime;
    @BindView(R.id.tv_flash_hour_time)
    TextView tvHourTime;
    @BindView(R.id.tv_flash_min_time)
    TextView tvMinTime;
    @BindView(R.id.tv_flash_second_time)
    TextView tvSecondTime;

    @BindView(R.id.tv_flash_sale)
    TextView tvFlashSale;
    @BindView(R.id.tv_act_status)
    TextView tvActStatus;

    @BindViews({R.id.iv_flash_product_1, R.id.iv_flash_product_2, R.id.iv_flash_product_3, R.id.iv_flash_product_4})
    List<ImageView> ivs;
    @BindViews({R.id.tv_product_1, R.id.tv_product_2, R.id.tv_product_3, R.id.tv_product_4})
    List<TextView> tvsName;
    @BindViews({R.id.tv_sale_price, R.id.tv_sale_price_2, R.id.tv_sale_price_3, R.id.tv_sale_price_4})
    List<TextView> tvsSalesPrice;

    Timer timer;
    int days = 0, hours = 0, minutes = 0, seconds = 0;
    private int nowTime = 0, actTime = 0;
    private int remainTime = 0, remainder = 0;
    /**
     * Built with the no-argument Handler constructor, so it runs on the looper of the thread that
     * creates this item. The Timer's background thread only posts messages here, and all view
     * updates happen on that looper.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            switch (msg.what) {
                case 1:
                    tick();

                    if (days <= 0 && hours <= 0 && minutes <= 0 && seconds<= 0) {
                        timer.cancel();
                        tvDayTime.setText("00");
                        tvHourTime.setText("00");
                        tvMinTime.setText("00");
                        tvSecondTime.setText("00");
                    } else {
                        tvDayTime.setText(padTime(days));
                        tvHourTime.setText(padTime(hours));
                        tvMinTime.setText(padTime(minutes));
                        tvSecondTime.setText(padTime(seconds));
                    }
                    break;
                default:
                    break;

            }
        }
    };


    /**
     * Decrements the countdown by one second, borrowing from minutes, hours and days as each unit
     * underflows; for example, 1 day 00:00:00 becomes 0 days 23:59:59. If days would drop below
     * zero, every field is clamped to 0, which the handler treats as finished.
     */
    final void tick() {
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
                    if (days < 0) {
                        days = hours = minutes = seconds = 0;
                    }
                }
            }
        }
    }


    /**
     * Delay 0 makes the first tick fire at once, so the digits drawn by showCountdown lose one
     * second almost immediately; later ticks follow every 1000 ms. bindData must already have
     * assigned a fresh timer.
     */
    private void startTimer() {
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                Message msg = handler.obtainMessage( 1 );
                handler.sendMessage( msg );
            }
        };
        timer.schedule( task, 0, 1000 );

    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_home_flash_sale;
    }

    @Override
    public void bindData(NewHomeItem data, int position) {
        tvFlashSale.setText(data.getPer_title());
        // The item can be bound again with new data, so the old countdown is cancelled. A
        // cancelled Timer throws IllegalStateException if scheduled again, which is why a new
        // instance follows.
        if (timer != null) {
            timer.cancel();
        }
        timer = new Timer();
        // Indexes into four-view lists, so more than four act items throws
        // IndexOutOfBoundsException; with fewer, the unused slots are cleared below.
        for (int i = 0; i < data.getAct_items().size(); i++) {

            ImageLoader.loadImage(ivs.get(i), data.getAct_items().get(i).getImg(), R.drawable.img_loading);
            tvsName.get(i).setText(data.getAct_items().get(i).getItem_name());
            tvsSalesPrice.get(i).setText("¥" + data.getAct_items().get(i).getSpecial_price());
            String.valueOf(i + 1);
            ivs.get(i).setOnClickListener( v -> {
                    VdsAgent.lambdaOnClick(v);
                    getContext().startActivity( new Intent(getContext(), FlashSalesListActivity.class)
                            .putExtra("home_flash_title", data.getPer_title()));
            });
        }
        // Clears the slots past the item count, so a rebound view keeps no leftover product or
        // click handler from an earlier bind.
        for (int i = data.getAct_items().size(); i < ivs.size(); i++) {
            ivs.get(i).setImageDrawable(null);
            ivs.get(i).setOnClickListener(null);
            tvsName.get(i).setText("");
            tvsSalesPrice.get(i).setText("");
        }

        // Status values other than 1 and 0 leave the label's previous text in place.
        if (data.getAct_status() == 1)
        {
            tvActStatus.setText("结束");
        } else if (data.getAct_status() == 0) {
            tvActStatus.setText("开始");
        }

        // Both values are narrowed to int, and showCountdown treats their difference as seconds.
        nowTime = (int) data.getNow_time();
        actTime = (int) data.getAct_time();
        remainTime = actTime - nowTime;

        // A sale at or past its act time shows a zeroed display and starts no timer; the previous
        // timer was already cancelled above.
        if (remainTime <= 0) {
            tvDayTime.setText("0");
            tvHourTime.setText("00");
            tvMinTime.setText("00");
            tvSecondTime.setText("00");
            return;
        } else {
            showCountdown(remainTime,data);
        }
    }

    //展示时间
    private void showCountdown(int remainTime,NewHomeItem data) {

        // Example: remainTime 90061 gives days 1, hours 3661 / 3600 = 1, remainder 61, minutes 1
        // and seconds 1, shown as 01 01 01 01.
        days = remainTime / 86400;//天 1天=60*60*24 S
        hours = remainTime % 86400 / 3600;//时 1时 = 60*60 S
        remainder = remainTime % 3600;
        minutes = remainder / 60;//分 一分 = 60S
        seconds = remainTime % 60;//秒

        if (days >= 0 && days <= 9) {
            tvDayTime.setText("0" + days);
        } else {
            tvDayTime.setText("" + days);
        }
        if (hours >= 0 && hours <= 9) {
            tvHourTime.setText("0" + hours);
        } else {
            tvHourTime.setText("" + hours);
        }
        if (minutes >= 0 && minutes <= 9) {
            tvMinTime.setText("0" + minutes);
        } else {
            tvMinTime.setText("" + minutes);
        }
        if (seconds >= 0 && seconds <= 9) {
            tvSecondTime.setText("0" + seconds);
        } else {
            tvSecondTime.setText("" + seconds);
        }

        startTimer();

    }


    /**
     * Pads single-digit values with a leading zero, so 7 becomes "07" and 12 stays "12".
     */
    private String padTime(long time) {
        return time >= 10 ? ("" + time) : ("0" + time);
    }
}
