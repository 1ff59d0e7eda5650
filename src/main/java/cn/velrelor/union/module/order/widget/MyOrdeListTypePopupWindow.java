/*
 * Builds a full-width drop-down that filters the order list by status, date range and shop. The
 * constructor inflates and binds the layout, then resetFilters sets the default state. Tapping a
 * status button restyles all five buttons and sets orderStatusType. The date labels open a picker
 * that writes the chosen date to the label and to the "order_date" preferences. The shop label
 * opens shop selection, whose result returns through setSelectShopData. Confirming saves the
 * filter to the "order" preferences, passes it to OrderNavigator.notifyOrderFilter and closes the
 * popup. showBelow and dismiss report visibility to the listener.
 */
package cn.velrelor.union.module.order.widget;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.velrelor.union.R;
import cn.velrelor.union.event.SelectShopEvent;
import cn.velrelor.union.module.order.OrderNavigator;
import cn.velrelor.union.module.shop.ShopNavigator;
import cn.velrelor.union.widget.picker.DatePickerDialog;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.google.android.material.appbar.AppBarLayout;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.Calendar;

public class MyOrdeListTypePopupWindow extends PopupWindow {

    @BindView(R.id.ll_sort)
    RelativeLayout rl_sort;

    @BindView(R.id.tv_all_order)
    TextView tvAll;

    @BindView(R.id.tv_submitted)
    TextView tvSubmitted;

    @BindView(R.id.tv_shipped)
    TextView tvShipped;

    @BindView(R.id.tv_completed)
    TextView tvCompleted;

    @BindView(R.id.tv_presell_order)
    TextView tvPresell;

    @BindView(R.id.tv_start_time)
    TextView tvStartTime;

    @BindView(R.id.tv_end_time)
    TextView tvEndTime;

    @BindView(R.id.tv_default_shop)
    TextView tvDefaultShop;

    /**
     * Reused on confirm, reset to the current time, to read today's day of month.
     */
    private Calendar calendar;
    /**
     * "order_date" preferences holding year, month and day. The start and end pickers write the
     * same three keys, so the file holds whichever date was picked last.
     */
    private SharedPreferences preferences;

    /**
     * Status filter code set by the status methods: -1 all, 1 submitted, 3 shipped, 4 completed, 5
     * presell.
     */
    private int orderStatusType;
    private String shopName;
    /**
     * An empty string stands for all shops. resetFilters sets it and setSelectShopData replaces
     * it, and confirm sends it.
     */
    private String shopId;
    /**
     * Called without a null check in showBelow and dismiss, so it must not be null.
     */
    private final OnShowChangedListener showListener;

    /**
     * Inflated with no parent. The popup is full width, as tall as its content and focusable (the
     * fourth argument). Binding must come before resetFilters, which styles the bound views.
     */
    private MyOrdeListTypePopupWindow(Context context, OnShowChangedListener showListener) {
        super(LayoutInflater.from(context).inflate(R.layout.popup_order_list_type, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        this.showListener = showListener;
        ButterKnife.bind(this, getContentView());
        calendar = Calendar.getInstance();
        preferences = context.getSharedPreferences("order_date", Context.MODE_PRIVATE);
        // Lets a tap outside the popup close it.
        setOutsideTouchable(true);
        resetFilters(getContentView());
    }

    /** The order list's filter popup; {@code showListener} hears it open and close. */
    public static MyOrdeListTypePopupWindow create(Context context, OnShowChangedListener showListener) {
        return new MyOrdeListTypePopupWindow(context, showListener);
    }

    /** Opens the popup under the list's app bar. */
    public void showBelow(View anchor, AppBarLayout appBar) {
        // Drops down from the app bar, then tells the listener the popup is showing.
        showAsDropDown(appBar);
        showListener.onShowChanged(true);
    }

    /**
     * Overridden so the listener hears about every close, including the one from confirm.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        showListener.onShowChanged(false);
    }

    /** Hears the popup open ({@code true}) and close. */
    public interface OnShowChangedListener {
        void onShowChanged(boolean showing);
    }

    /**
     * Same status styling as setAll. It also puts the placeholder labels back on both date fields
     * in the product_list_stock color and resets the shop to all. The view is used only for its
     * context, so the content view and the clicked reset button both work.
     */
    private void resetFilters(View view) {
        orderStatusType = -1;
        tvAll.setBackground(view.getContext().getResources().getDrawable(R.drawable.bg_btn_select));
        tvSubmitted.setBackground(view.getContext().getResources().getDrawable(R.drawable.bg_text_unselect));
        tvShipped.setBackground(view.getContext().getResources().getDrawable(R.drawable.bg_text_unselect));
        tvCompleted.setBackground(view.getContext().getResources().getDrawable(R.drawable.bg_text_unselect));
        tvPresell.setBackground(view.getContext().getResources().getDrawable(R.drawable.bg_text_unselect));

        tvAll.setTextColor(view.getContext().getResources().getColor(R.color.big_title_font_A));
        tvSubmitted.setTextColor(view.getContext().getResources().getColor(R.color.order_data_select));
        tvShipped.setTextColor(view.getContext().getResources().getColor(R.color.order_data_select));
        tvCompleted.setTextColor(view.getContext().getResources().getColor(R.color.order_data_select));
        tvPresell.setTextColor(view.getContext().getResources().getColor(R.color.order_data_select));

        tvStartTime.setText("开始时间");
        tvEndTime.setText("结束时间");
        tvEndTime.setTextColor(view.getContext().getResources().getColor(R.color.product_list_stock));
        tvStartTime.setTextColor(view.getContext().getResources().getColor(R.color.product_list_stock));
        tvDefaultShop.setText("全部");
        shopId = "";
        shopName = "全部";
    }

    /**
     * pickType 1 edits the start label; any other value edits the end label. The selectable range
     * runs from the first day of 2000 to today.
     */
    private void showDatePicker(final int pickType) {
        final DatePickerDialog dateFilterDialog = new DatePickerDialog((Activity) getContentView().getContext(), 0);
        dateFilterDialog.setCancelTextSize(14);
        dateFilterDialog.setSubmitTextSize(14);

        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DATE);

        // The range runs from the start of the first selectable year to today.
        dateFilterDialog.setRangeStart(2000, 1, 1);

        Calendar calendar1 = Calendar.getInstance();
        dateFilterDialog.setYearRange(2000, calendar1.get(Calendar.YEAR));
        // Calendar.MONTH counts from 0, so 1 is added. For March, get returns 2 and the picker
        // receives 3.
        dateFilterDialog.setRangeEnd(calendar1.get(Calendar.YEAR), calendar1.get(Calendar.MONTH) + 1, calendar1.get(Calendar.DATE));

        if (pickType == 1) {
            // While the label still shows its placeholder, the picker opens on today. Otherwise it
            // opens on the stored date, with 0 for any key never written.
            if ("开始时间".equals(tvStartTime.getText().toString())) {
                dateFilterDialog.setSelectedItem(calendar1.get(Calendar.YEAR), calendar1.get(Calendar.MONTH) + 1, calendar1.get(Calendar.DATE));
            } else {
                dateFilterDialog.setSelectedItem(preferences.getInt("year", 0),
                        preferences.getInt("month", 0), preferences.getInt("day", 0));
            }
        } else {
            if ("结束时间".equals(tvEndTime.getText().toString())) {
                dateFilterDialog.setSelectedItem(calendar1.get(Calendar.YEAR), calendar1.get(Calendar.MONTH) + 1, calendar1.get(Calendar.DATE));
            } else {
                dateFilterDialog.setSelectedItem(preferences.getInt("year", 0),
                        preferences.getInt("month", 0), preferences.getInt("day", 0));
            }
        }

        // The strings are parsed with Integer.valueOf, which throws on non-numeric text. commit
        // writes synchronously before the label changes. The label becomes year-month-day joined
        // by hyphens and switches to the selected color.
        dateFilterDialog.setOnDatePickListener(new DatePickerDialog.OnDatePickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                if (pickType == 1) {
                    SharedPreferences.Editor editor = preferences.edit();
                    editor.putInt("year", Integer.valueOf(year));
                    editor.putInt("month", Integer.valueOf(month));
                    editor.putInt("day", Integer.valueOf(day));
                    editor.commit();
                    tvStartTime.setText(year + "-" + month + "-" + day);
                    tvStartTime.setTextColor(getContentView().getContext().getResources().getColor(R.color.order_data_select));
                } else {
                    SharedPreferences.Editor editor = preferences.edit();
                    editor.putInt("year", Integer.valueOf(year));
                    editor.putInt("month", Integer.valueOf(month));
                    editor.putInt("day", Integer.valueOf(day));
                    editor.commit();
                    tvEndTime.setText(year + "-" + month + "-" + day);
                    tvEndTime.setTextColor(getContentView().getContext().getResources().getColor(R.color.order_data_select));
                }
            }
        });
        dateFilterDialog.show();
    }

    /**
     * Selects all (-1). The chosen button gets bg_btn_select and the big_title_font_A color, and
     * the other four get the unselected look. The other status methods follow the same pattern.
     */
    private void setAll(View view) {
        orderStatusType = -1;

        tvAll.setBackground(view.getContext().getResources().getDrawable(R.drawable.bg_btn_select));
        tvSubmitted.setBackground(view.getContext().getResources().getDrawable(R.drawable.bg_text_unselect));
        tvShipped.setBackground(view.getContext().getResources().getDrawable(R.drawable.bg_text_unselect));
        tvCompleted.setBackground(view.getContext().getResources().getDrawable(R.drawable.bg_text_unselect));
        tvPresell.setBackground(view.getContext().getResources().getDrawable(R.drawable.bg_text_unselect));

        tvAll.setTextColor(view.getContext().getResources().getColor(R.color.big_title_font_A));
        tvSubmitted.setTextColor(view.getContext().getResources().getColor(R.color.order_data_select));
        tvShipped.setTextColor(view.getContext().getResources().getColor(R.color.order_data_select));
        tvCompleted.setTextColor(view.getContext().getResources().getColor(R.color.order_data_select));
        tvPresell.setTextColor(view.getContext().getResources().getColor(R.color.order_data_select));
    }

    /**
     * Selects submitted (code 1).
     */
    private void setCommmited(View view) {
        orderStatusType = 1;

        tvAll.setBackground(view.getContext().getResources().getDrawable(R.drawable.bg_text_unselect));
        tvSubmitted.setBackground(view.getContext().getResources().getDrawable(R.drawable.bg_btn_select));
        tvShipped.setBackground(view.getContext().getResources().getDrawable(R.drawable.bg_text_unselect));
        tvCompleted.setBackground(view.getContext().getResources().getDrawable(R.drawable.bg_text_unselect));
        tvPresell.setBackground(view.getContext().getResources().getDrawable(R.drawable.bg_text_unselect));

        tvAll.setTextColor(view.getContext().getResources().getColor(R.color.order_data_select));
        tvSubmitted.setTextColor(view.getContext().getResources().getColor(R.color.big_title_font_A));
        tvShipped.setTextColor(view.getContext().getResources().getColor(R.color.order_data_select));
        tvCompleted.setTextColor(view.getContext().getResources().getColor(R.color.order_data_select));
        tvPresell.setTextColor(view.getContext().getResources().getColor(R.color.order_data_select));
    }

    /**
     * Selects completed (code 4).
     */
    private void setCompleted(View view) {
        orderStatusType = 4;
        tvAll.setBackground(view.getContext().getResources().getDrawable(R.drawable.bg_text_unselect));
        tvSubmitted.setBackground(view.getContext().getResources().getDrawable(R.drawable.bg_text_unselect));
        tvShipped.setBackground(view.getContext().getResources().getDrawable(R.drawable.bg_text_unselect));
        tvCompleted.setBackground(view.getContext().getResources().getDrawable(R.drawable.bg_btn_select));
        tvPresell.setBackground(view.getContext().getResources().getDrawable(R.drawable.bg_text_unselect));

        tvAll.setTextColor(view.getContext().getResources().getColor(R.color.order_data_select));
        tvSubmitted.setTextColor(view.getContext().getResources().getColor(R.color.order_data_select));
        tvShipped.setTextColor(view.getContext().getResources().getColor(R.color.order_data_select));
        tvCompleted.setTextColor(view.getContext().getResources().getColor(R.color.big_title_font_A));
        tvPresell.setTextColor(view.getContext().getResources().getColor(R.color.order_data_select));
    }

    /**
     * Selects presell (code 5).
     */
    private void setPresell(View view) {
        orderStatusType = 5;
        tvAll.setBackground(view.getContext().getResources().getDrawable(R.drawable.bg_text_unselect));
        tvSubmitted.setBackground(view.getContext().getResources().getDrawable(R.drawable.bg_text_unselect));
        tvShipped.setBackground(view.getContext().getResources().getDrawable(R.drawable.bg_text_unselect));
        tvCompleted.setBackground(view.getContext().getResources().getDrawable(R.drawable.bg_text_unselect));
        tvPresell.setBackground(view.getContext().getResources().getDrawable(R.drawable.bg_btn_select));

        tvAll.setTextColor(view.getContext().getResources().getColor(R.color.order_data_select));
        tvSubmitted.setTextColor(view.getContext().getResources().getColor(R.color.order_data_select));
        tvShipped.setTextColor(view.getContext().getResources().getColor(R.color.order_data_select));
        tvCompleted.setTextColor(view.getContext().getResources().getColor(R.color.order_data_select));
        tvPresell.setTextColor(view.getContext().getResources().getColor(R.color.big_title_font_A));

    }

    /**
     * Selects shipped (code 3).
     */
    private void setShipped(View view) {
        orderStatusType = 3;
        tvAll.setBackground(view.getContext().getResources().getDrawable(R.drawable.bg_text_unselect));
        tvSubmitted.setBackground(view.getContext().getResources().getDrawable(R.drawable.bg_text_unselect));
        tvShipped.setBackground(view.getContext().getResources().getDrawable(R.drawable.bg_btn_select));
        tvCompleted.setBackground(view.getContext().getResources().getDrawable(R.drawable.bg_text_unselect));
        tvPresell.setBackground(view.getContext().getResources().getDrawable(R.drawable.bg_text_unselect));

        tvAll.setTextColor(view.getContext().getResources().getColor(R.color.order_data_select));
        tvSubmitted.setTextColor(view.getContext().getResources().getColor(R.color.order_data_select));
        tvShipped.setTextColor(view.getContext().getResources().getColor(R.color.big_title_font_A));
        tvCompleted.setTextColor(view.getContext().getResources().getColor(R.color.order_data_select));
        tvPresell.setTextColor(view.getContext().getResources().getColor(R.color.order_data_select));
    }

    @OnClick({R.id.tv_all_order, R.id.tv_submitted, R.id.tv_start_time, R.id.tv_end_time,
            R.id.tv_sure, R.id.tv_resetting, R.id.tv_presell_order,R.id.tv_default_shop,
            R.id.tv_shipped, R.id.tv_completed})
    @Instrumented
    public void onClick(View view) {
        // Reports the click to VdsAgent before handling it.
        VdsAgent.onClick(this, view);
        switch (view.getId()) {
            case R.id.tv_submitted:
                setCommmited(getContentView());
                break;

            case R.id.tv_shipped:
                setShipped(getContentView());
                break;
            case R.id.tv_completed:
                setCompleted(getContentView());
                break;
            //预售
            case R.id.tv_presell_order:
                setPresell(getContentView());
                break;
            case R.id.tv_all_order:
                setAll(getContentView());
                break;
            case R.id.tv_start_time:
                showDatePicker(1);
                break;
            case R.id.tv_end_time:
                showDatePicker(2);
                break;
            case R.id.tv_sure:
                // Stores today's day of month under "day" next to the filter.
                calendar.setTimeInMillis(System.currentTimeMillis());
                int day = calendar.get(Calendar.DAY_OF_MONTH);
                SharedPreferences sharedPreferences =
                        getContentView().getContext().getSharedPreferences("order", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putInt("ordertype", orderStatusType);
                editor.putString("starttime", tvStartTime.getText().toString());
                editor.putString("endtime", tvEndTime.getText().toString());
                editor.putInt("day", day);
                // The filter is committed synchronously before the navigator is notified.
                editor.commit();
                // The label texts are sent as they are, so an unpicked date arrives as its
                // placeholder text.
                OrderNavigator.notifyOrderFilter(orderStatusType, tvStartTime.getText().toString(),
                        tvEndTime.getText().toString(), shopId);
                dismiss();
                break;
            case R.id.tv_resetting:
                resetFilters(view);
                break;
            case R.id.tv_default_shop:
                // Opens shop selection with the current shopId; the result comes back through
                // setSelectShopData.
                ShopNavigator.openShopSelect(getContentView().getContext(), shopId);
                break;
            default:
                break;
        }
    }

    /**
     * Only the event is null-checked. Its select-shop bean is used directly.
     */
    public void setSelectShopData(SelectShopEvent event) {
        if (event != null) {
            shopName = event.getSelectShopBean().getSelectShopName();
            tvDefaultShop.setText(shopName);
            shopId = event.getSelectShopBean().getSelectShopId();
        }
    }
}
