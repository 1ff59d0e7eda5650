/*
 * Lets the user pick a start date and an end date for filtering orders: tapping either label opens
 * a date picker, and the picked date is written back to the matching text view as year-month-day.
 * The only state kept between picks is startDateMillis, filled with the current time the first
 * time a picker opens. A picker's callback knows which label to update only through the type
 * number captured when it was shown.
 */
package cn.velrelor.union.module.order.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.velrelor.sdk.base.ui.activity.BaseActivity;
import cn.velrelor.union.R;
import cn.velrelor.union.helper.InjectHelper;
import cn.velrelor.union.widget.picker.DatePickerDialog;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.Calendar;

public class OrderDataSelectActivity extends BaseActivity {
    @BindView(R.id.tv_start_time) TextView tvStartTime;
    @BindView(R.id.tv_end_time) TextView tvEndTime;

    /**
     * Zero means "not yet set"; showDatePicker() replaces it with the current time on first use.
     */
    private long startDateMillis;

    @Override
    public int getLayout() {
        return R.layout.act_order_data_select;
    }

    @Override
    public void afterPostCreate(Bundle savedInstanceState) {
        // Injection runs before the toolbar and any click can reach this activity.
        InjectHelper.getComponent(this).inject(this);
        setupToolbar("订单日期筛选");
    }

    @OnClick({ R.id.tv_start_time_sign, R.id.tv_end_time_sign })
    @Instrumented
    void onClick(View view) {
        VdsAgent.onClick(this, view);
        switch (view.getId()) {
            // Type 1 means the start label, any other value the end label.
            case R.id.tv_start_time_sign:
                showDatePicker(1);
                break;
            case R.id.tv_end_time_sign:
                showDatePicker(2);
                break;
            default:
                break;
        }
    }

    private void showDatePicker(final int type) {
        DatePickerDialog picker = new DatePickerDialog(this, 0);
        picker.setCancelTextSize(14);
        picker.setSubmitTextSize(14);
        Calendar calendarSend = Calendar.getInstance();
        // Only the first opening captures "now"; later openings reuse that same instant.
        if (startDateMillis == 0) {
            startDateMillis = calendarSend.getTimeInMillis();
        }
        // One day after the stored start: 24*60*60*1000 = 86,400,000 ms, which still fits in an
        // int.
        calendarSend.setTimeInMillis(startDateMillis + 24 * 60 * 60 * 1000);
        Calendar calendarReceive = Calendar.getInstance();
        // Sixty days later: 60*24*60*60*1000 = 5,184,000,000 ms, above the int maximum of
        // 2,147,483,647, so the trailing L keeps the product in long arithmetic.
        calendarReceive.setTimeInMillis(calendarSend.getTimeInMillis() + 60 * 24 * 60 * 60 * 1000L);
        picker.setOnDatePickListener(new DatePickerDialog.OnDatePickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                Calendar calendar = Calendar.getInstance();
                if (type == 1) {
                    // The picker's month is 1-based while Calendar months are 0-based, so "3" is
                    // set as 2.
                    calendar.set(Integer.valueOf(year), Integer.valueOf(month) - 1, Integer.valueOf(day));
                    // The label text is the picker's strings joined with dashes, so no padding is
                    // added beyond what the picker supplies.
                    tvStartTime.setText(year + "-" + month + "-" + day);
                } else {
                    calendar.set(Integer.valueOf(year), Integer.valueOf(month) - 1, Integer.valueOf(day));
                    tvEndTime.setText(year + "-" + month + "-" + day);
                }
            }
        });
        picker.show();
    }
}
