/*
 * Builds the order confirm screen's header by inflating its layout into this vertical layout and
 * binding its views through ButterKnife. The bind methods show the product count, the total price,
 * and either an address card or an add-address prompt. A tap on the address card or prompt opens
 * the address list or the add-address screen. A tap on the date row posts a ConfirmEvent and opens
 * a date picker whose range comes from the server time the bind methods stored. The static
 * otherInfo keeps the name row's text across the trip to an address screen, and the static nameSav
 * points at the row that restoreOtherInfo writes it back into.
 */
package cn.velrelor.union.module.order.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.velrelor.sdk.util.EmptyUtil;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.Address;
import cn.velrelor.union.helper.UserHelper;
import cn.velrelor.union.module.address.AddressNavigator;
import cn.velrelor.union.widget.AddressView;
import cn.velrelor.union.widget.AttrValueView;
import cn.velrelor.union.widget.SettingActionView;
import cn.velrelor.union.widget.picker.DatePickerDialog;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import org.greenrobot.eventbus.EventBus;

import java.util.Calendar;

/**
 * 确认订单头部
 */
public class OrderConfirmHeader extends LinearLayout {

    /**
     * Event posted on the default EventBus by this header: type 1 when the date row is tapped,
     * type 2 when the name row's edit area is tapped.
     */
    public static class ConfirmEvent {
        private int type;
        public ConfirmEvent(  int type ) {
            this.type = type;
        }
        public int getType() {
            return type;
        }
    }

    /**
     * Filled by OrderConfirmHeader_ViewBinding when initView calls ButterKnife.bind; each id must
     * exist in the inflated layout or binding throws.
     */
    @BindView(R.id.address_view) AddressView address_view;
    @BindView(R.id.tv_null_address) TextView tvNullAddress;
    @BindView(R.id.area_sav) SettingActionView areaSav;
    @BindView(R.id.tv_can_use_num) TextView tvCanUseNum;
    @BindView(R.id.av_number) AttrValueView avNumber;
    @BindView(R.id.av_price) AttrValueView avPrice;
    @BindView(R.id.ll_detail_bar) LinearLayout ll_detail_bar;
    @BindView(R.id.rl_coupons) RelativeLayout rlCoupons;
    @BindView(R.id.tv_gift_desc) TextView tvGiftDesc;

    /**
     * Static, so it holds the name row of the most recently inflated or attached header while that
     * header is attached; restoreOtherInfo acts on that one view.
     */
    private static SettingActionView nameSav;
    /**
     * Name row text saved by onClick just before an address screen opens; being static, the value
     * is still there when restoreOtherInfo later runs on whichever header nameSav then holds.
     */
    public static String otherInfo;
    /**
     * Day picked in the date picker as epoch milliseconds, 0 until a date is picked on this
     * header; read through getWantTime.
     */
    private long wantTime;

    /**
     * Server time in milliseconds from the last bind call; 0 means none yet, and showDatePicker
     * then falls back to the device clock.
     */
    private long currentTime;

    public OrderConfirmHeader( Context context ) {
        super(context);
        initView();
    }

    public OrderConfirmHeader( Context context, AttributeSet attrs ) {
        super(context, attrs);
        initView();
    }

    /**
     * Does nothing when otherInfo is empty, or when no header is currently held in nameSav.
     */
    public static void restoreOtherInfo() {
        if (!EmptyUtil.isEmpty(otherInfo) && nameSav != null) {
            nameSav.setEditTxt(otherInfo);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Points the shared name row at this header again whenever it attaches, so
        // restoreOtherInfo targets the header now on screen.
        nameSav = findViewById(R.id.name_sav);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Clears the shared row only if it still belongs to this header, so a header detaching
        // late does not wipe the row of a newer one already attached.
        if (nameSav == findViewById(R.id.name_sav)) {
            nameSav = null;
        }
        super.onDetachedFromWindow();
    }

    private void initView() {
        // attachToRoot is true, so the layout's views become children of this LinearLayout and
        // findViewById on this finds them.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_order_confirm_header, this, true);

        // Must run before any @BindView field is used; it also wires the click handler onClick to
        // the five ids listed there.
        ButterKnife.bind(this, view);

        nameSav = findViewById(R.id.name_sav);
        if (EmptyUtil.isEmpty(otherInfo)) {
            nameSav.setEditTxt(otherInfo);
        }

        UserHelper userHelper = new UserHelper(getContext());

        // Tap on the name row's edit area, set through SettingActionView's own listener rather
        // than the plain click ButterKnife attaches to the whole row.
        nameSav.setOnEditClickListener(new OnClickListener() {
            @Override
            @Instrumented
            public void onClick( View v ) {
                VdsAgent.onClick(this, v);
                EventBus.getDefault().post(new ConfirmEvent(2));
            }
        });
    }

    /**
     * Receives taps routed by OrderConfirmHeader_ViewBinding; a tap on the name row matches no
     * case and does nothing here.
     */
    @OnClick({R.id.address_view, R.id.rl_address, R.id.tv_null_address, R.id.name_sav, R.id.area_sav}) @Instrumented void onClick( View view ) {
        VdsAgent.onClick(this, view);
        switch (view.getId()) {
            case R.id.address_view://收货地址
            case R.id.tv_null_address:
            case R.id.rl_address:
                // Saved before navigation so the text typed so far can be put back through
                // restoreOtherInfo when the user returns.
                otherInfo = ((SettingActionView) findViewById(R.id.name_sav)).getEditText();
                // No address, or receiver, mobile and address text all empty, means no address is
                // set up, so the add screen opens instead of the list.
                if (EmptyUtil.isNull(address_view.getAddress()) || EmptyUtil.isEmpty(address_view.getAddress().getReceiver()) && EmptyUtil.isEmpty(address_view.getAddress().getMobile())
                        && EmptyUtil.isEmpty(address_view.getAddress().getAddress())) {
                    AddressNavigator.openAddAddress((Activity) getContext());
                } else {
                    AddressNavigator.openAddressList((Activity) getContext(), EmptyUtil.isNull(address_view.getAddress()) ? -1 : address_view.getAddress().getId());
                }
                break;
            case R.id.area_sav://期望日期
                // The event is posted before the picker opens, so subscribers learn of the tap
                // even if the user then cancels.
                EventBus.getDefault().post(new ConfirmEvent(1));
                showDatePicker();
                break;
        }
    }



    //期望日期选择
    private void showDatePicker() {
        DatePickerDialog jogPicker = new DatePickerDialog((Activity) getContext(), 0);
        jogPicker.setCancelTextSize(14);
        jogPicker.setSubmitTextSize(14);

        Calendar nextDay = Calendar.getInstance();
        // Without a bind call currentTime is 0, so the device clock is used and stored; later
        // openings reuse that stored value instead of reading the clock again.
        if (this.currentTime == 0) {
            this.currentTime = nextDay.getTimeInMillis();
        }
        // The range starts one day after the reference time: 1000*60*60*24 = 86,400,000 ms, which
        // still fits an int. Calendar months are 0-based, so +1 turns index 2 into the picker's
        // month 3.
        nextDay.setTimeInMillis(this.currentTime + ( 1000 * 60 * 60 * 24 ));//加一天
        jogPicker.setRangeStart(nextDay.get(Calendar.YEAR), nextDay.get(Calendar.MONTH) + 1, nextDay.get(Calendar.DAY_OF_MONTH));


        Calendar aMonthAfterDay = Calendar.getInstance();
        // The range ends 60 days after its start; the long cast matters because 3,600,000*24*60 =
        // 5,184,000,000 ms exceeds Integer.MAX_VALUE (2,147,483,647) and would overflow in int
        // math.
        aMonthAfterDay.setTimeInMillis(nextDay.getTimeInMillis() + (long) ( 1000 * 60 * 60 ) * 24 * 60);
        jogPicker.setRangeEnd(aMonthAfterDay.get(Calendar.YEAR), aMonthAfterDay.get(Calendar.MONTH) + 1, aMonthAfterDay.get(Calendar.DAY_OF_MONTH));

        jogPicker.setOnDatePickListener(new DatePickerDialog.OnDatePickListener() {
            @Override
            public void onDatePicked( String year, String month, String day ) {
                Calendar datePick = Calendar.getInstance();
                // Reverses the +1 above, so picker month "3" becomes Calendar index 2; set(year,
                // month, day) leaves hour, minute and second at the current time of day, so
                // wantTime carries that time of day too.
                datePick.set(Integer.valueOf(year), Integer.valueOf(month) - 1, Integer.valueOf(day));
                wantTime = datePick.getTimeInMillis();
                areaSav.setTextTxt(year + "-" + month + "-" + day);
            }
        });
        jogPicker.show();
    }

    private void setCurrentTime( long currentTime ) {
        this.currentTime = currentTime;
    }

    private void setProductNumber( String productNumber ) {
        avNumber.setValueText(productNumber);
    }

    private void setProductTotalPrice( String productTotalPrice ) {
        avPrice.setValueText(productTotalPrice);
    }

    /**
     * 绑定商品数量、总价和地址
     *
     * @param number 商品数量
     * @param price 商品总价
     * @param second 当前时间（秒）
     * @param address 收货地址，可为空
     */
    public void bindData( int number, String price , long second , Address address ) {
        // The count shows as a plain number and the price gets a "￥" prefix, so "12.50" shows as
        // "￥12.50".
        setProductNumber(String.valueOf(number));
        setProductTotalPrice("￥" + price);
        // address_view stays clickable in both branches; with a null address the prompt replaces
        // the card, which becomes GONE.
        address_view.setClickable(true);
        if (address == null) {
            tvNullAddress.setClickable(true);
            tvNullAddress.setVisibility(VISIBLE);
            VdsAgent.onSetViewVisibility(tvNullAddress, VISIBLE);
            address_view.setVisibility(GONE);
            VdsAgent.onSetViewVisibility(address_view, GONE);
        } else {
            tvNullAddress.setClickable(false);
            tvNullAddress.setVisibility(GONE);
            VdsAgent.onSetViewVisibility(tvNullAddress, GONE);
            address_view.setVisibility(VISIBLE);
            VdsAgent.onSetViewVisibility(address_view, VISIBLE);
            address_view.refreshAddress(address);
        }
        // second * 1000L is long arithmetic, so large second counts do not overflow int; the
        // result is the reference time showDatePicker builds its range from.
        setCurrentTime(second * 1000L);
    }

    /**
     * 没有地址
     *
     * @param number 商品数量
     * @param price 商品总价
     * @param second 当前时间（秒）
     */
    public void bindDataWithoutAddress( int number, String price , long second) {
        setProductNumber(String.valueOf(number));
        setProductTotalPrice("￥" + price);
        address_view.setClickable(true);
        tvNullAddress.setClickable(true);
        tvNullAddress.setVisibility(VISIBLE);
        VdsAgent.onSetViewVisibility(tvNullAddress, VISIBLE);
        address_view.setVisibility(GONE);
        VdsAgent.onSetViewVisibility(address_view, GONE);
        setCurrentTime(second * 1000L);
    }

    /**
     * The cart confirm screen's header: the address and the server time (seconds) for the date picker.
     * That screen shows the count and the total at its foot, so the detail bar is hidden; the order type
     * and the entry's name are not shown here.
     */
    public void showAddress(int orderType, String sourceName, long second, Address address) {
        // Nothing in this class makes the detail bar visible again, so a header once shown through
        // here keeps it hidden.
        ll_detail_bar.setVisibility(GONE);
        // 0 and "" fill the hidden detail bar's count and price, giving "0" and "￥".
        bindData(0, "", second, address);
    }

    /** As {@link #showAddress}, for a buyer with no address: the add-address prompt shows. */
    public void showEmptyAddress(int orderType, String sourceName, long second) {
        ll_detail_bar.setVisibility(GONE);
        bindDataWithoutAddress(0, "", second);
    }

    public Address getAddressInfo() {
        return address_view.getAddress();
    }

    public String getOtherInfo() {
        // Reads this header's own row instead of nameSav, so it answers for this header even when
        // the static points at another one.
        return ((SettingActionView) findViewById(R.id.name_sav)).getEditText();
    }

    /**
     * Writes this header's row only; the static otherInfo is left as it is, so restoreOtherInfo
     * may later overwrite this text.
     */
    public void setOtherInfo( String otherInfo ) {
        ((SettingActionView) findViewById(R.id.name_sav)).setEditTxt(otherInfo);
    }

    /**
     * Epoch milliseconds of the picked day, or 0 if no date has been picked on this header.
     */
    public long getWantTime() {
        return wantTime;
    }





}
