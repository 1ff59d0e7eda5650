/*
 * Assigns every view of a NormalItemNewVelrelorOrderView row to its fields by id, and clears them
 * again on unbind. The constructor looks up each id inside the source view, so the inflated layout
 * must contain all of them with compatible types. A missing or mismatched id fails construction
 * with an exception that names the field. Several text views are reached twice: once through a
 * named field and once as an element of the tvs list. Subclass binders such as the Behalf one call
 * this constructor first and this unbind last.
 */
package cn.velrelor.union.module.order.ui.adapter.new_velrelor_order;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.union.R;
import cn.velrelor.union.module.mine.widget.HorizontalOrderLayout;

/**
 * ButterKnife binder that assigns the row's views to fields on NormalItemNewVelrelorOrderView.
 * unbind releases them again.
 */
public class NormalItemNewVelrelorOrderView_ViewBinding implements Unbinder {
  /**
   * Kept only so unbind can reach the fields. Setting it to null on the first unbind is how a
   * repeated call is detected.
   */
  private NormalItemNewVelrelorOrderView target;

  /**
   * Runs once per bound row view. Assignments happen in the order written, so an exception on a
   * later id leaves the earlier fields already set.
   */
  public NormalItemNewVelrelorOrderView_ViewBinding(NormalItemNewVelrelorOrderView target,
      View source) {
    this.target = target;

    // findRequiredViewAsType finds the id under source and casts the result to the given class.
    // The quoted text is used only in its error message.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.hoLayout = Utils.findRequiredViewAsType(source, R.id.ho_layout, "field 'hoLayout'", HorizontalOrderLayout.class);
    target.tvCountArrow = Utils.findRequiredViewAsType(source, R.id.tv_count_arrow, "field 'tvCountArrow'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    // AirDrop and LocalOrder are cast to LinearLayout even though their ids begin with rl_. The
    // layout must therefore declare them as LinearLayout or a subclass of it.
    target.AirDrop = Utils.findRequiredViewAsType(source, R.id.rl_air_drop_order_info,
        "field 'AirDrop'", LinearLayout.class);
    target.LocalOrder = Utils.findRequiredViewAsType(source, R.id.rl_local_order_info,
        "field 'LocalOrder'", LinearLayout.class);
    // The text views bound from here through the logistics number are also collected into tvs
    // below. They are: send price, air-drop status, taking price, no-send price, send time and
    // logistics number.
    target.sendGoodsSpecificPrice = Utils.findRequiredViewAsType(source, R.id.tv_send_goods_specific_price,"field 'sendGoodsSpecificPrice'",TextView.class);
    target.airDropStatus = Utils.findRequiredViewAsType(source, R.id.tv_air_drop_status, "field 'airDropStatus'", TextView.class);
    target.airDropTakingPrice = Utils.findRequiredViewAsType(source, R.id.tv_air_drop_order_taking_specific_price, "field 'airDropTakingPrice'", TextView.class);
    target.tvPayAbleAmount = Utils.findRequiredViewAsType(source, R.id.tv_payable_amount, "field 'tvPayAbleAmount'",TextView.class);
    target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tvOrderStatus'",TextView.class);
    target.llLocalOrderBottomButton = Utils.findRequiredViewAsType(source, R.id.ll_local_order_bottom_button, "field 'llLocalOrderBottomButton'",LinearLayout.class);
    target.tvnotSendAmountStr = Utils.findRequiredViewAsType(source, R.id.tv_no_send_goods_specific_price, "field 'tvnotSendAmountStr'",TextView.class);
    // viewSplit is looked up without a cast, so any View type satisfies it.
    target.viewSplit = Utils.findRequiredView(source,R.id.view_split,"field 'viewSplit'");
    target.tvAirDropSendGoodsTime = Utils.findRequiredViewAsType(source, R.id.tv_air_drop_send_goods_time,"field 'tvAirDropSendGoodsTime'",TextView.class);
    target.rlLogisticsInformation = Utils.findRequiredViewAsType(source, R.id.rl_logistics_information, "field 'rlLogisticsInformation'",RelativeLayout.class);
    target.tvAirDropLogisticsNo = Utils.findRequiredViewAsType(source, R.id.tv_air_drop_logistics_no,"field 'tvAirDropLogisticsNo'",TextView.class);
    target.rlOrderProductImgs = Utils.findRequiredViewAsType(source, R.id.rl_order_product_imgs, "field 'rlOrderProductImgs'",RelativeLayout.class);
    target.rlAirDropOrderProductImgs = Utils.findRequiredViewAsType(source, R.id.rl_air_drop_order_product_imgs, "field 'rlAirDropOrderProductImgs'", RelativeLayout.class);
    target.airDropHoLayout = Utils.findRequiredViewAsType(source, R.id.air_drop_ho_layout,"field 'airDropHoLayout'",HorizontalOrderLayout.class);
    target.tvAirDropPrice = Utils.findRequiredViewAsType(source, R.id.tv_air_drop_price, "field 'tvAirDropPrice'",TextView.class);
    target.tvAirDropCountArrow  = Utils.findRequiredViewAsType(source, R.id.tv_air_drop_count_arrow,"field 'tvAirDropCountArrow'",TextView.class);
    target.llAirDropOrderBottomButton = Utils.findRequiredViewAsType(source, R.id.ll_air_drop_order_bottom_button,"field 'llAirDropOrderBottomButton'",LinearLayout.class);
    // The bottom-button areas are bound in two forms, an ll_ LinearLayout and an rl_
    // RelativeLayout, each to its own field.
    target.rlLocalOrderBottomButton = Utils.findRequiredViewAsType(source, R.id.rl_local_order_bottom_button,"field 'rlLocalOrderBottomButton'",RelativeLayout.class);
    target.rlAirDropOrderBottomButton = Utils.findRequiredViewAsType(source, R.id.rl_air_drop_order_bottom_button,"field 'rlAirDropOrderBottomButton'",RelativeLayout.class);
    target.LLAirDropTwoStyle = Utils.findRequiredViewAsType(source, R.id.ll_air_drop_two_style,"field 'LLAirDropTwoStyle'", LinearLayout.class);
    target.tvIsSelectAirDrop = Utils.findRequiredViewAsType(source, R.id.tv_is_select_air_drop, "field 'tvIsSelectAirDrop'",TextView.class);
    target.llLocalOrderContent = Utils.findRequiredViewAsType(source, R.id.ll_local_order_content, "field 'llLocalOrderContent'", LinearLayout.class);
    target.rlAirDropNeedPay = Utils.findRequiredViewAsType(source, R.id.rl_air_drop_need_pay,"field 'rlAirDropNeedPay'", RelativeLayout.class);
    target.llAirDropInfo = Utils.findRequiredViewAsType(source, R.id.ll_air_drop_info , "field 'llAirDropInfo'",LinearLayout.class);
    target.llOrderContainer = Utils.findRequiredViewAsType(source, R.id.ll_order_container, "field 'llOrderContainer'",LinearLayout.class);

    // listFilteringNull drops null entries. Each required lookup either returns a view or throws,
    // so tvs always holds nine views, in this order: air-drop type, local type, air-drop status,
    // taking price, send price, no-send price, send time, logistics number, air-drop type two.
    // Index positions in tvs follow that order.
    target.tvs = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.tv_air_drop_order_type, "field 'tvs'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.tv_local_order_type, "field 'tvs'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.tv_air_drop_status, "field 'tvs'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.tv_air_drop_order_taking_specific_price, "field 'tvs'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.tv_send_goods_specific_price, "field 'tvs'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.tv_no_send_goods_specific_price, "field 'tvs'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.tv_air_drop_send_goods_time, "field 'tvs'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.tv_air_drop_logistics_no, "field 'tvs'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.tv_air_drop_order_type_two, "field 'tvs'", TextView.class)
    );

  }

  /**
   * Clears every field the constructor set, including tvs, so the row object no longer holds any
   * views afterward. The views themselves are not changed.
   */
  @Override
  public void unbind() {
    NormalItemNewVelrelorOrderView target = this.target;
    // Throws IllegalStateException on a second call, since the first one has already set target to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
    target.tvOrderTime = null;
    target.tvStatus = null;
    target.hoLayout = null;
    target.tvCountArrow = null;
    target.tvPrice = null;
    target.llContent = null;
    target.AirDrop = null;
    target.LocalOrder = null;
    target.sendGoodsSpecificPrice = null;
    target.airDropStatus = null;
    target.airDropTakingPrice = null;
    target.tvPayAbleAmount = null;
    target.tvOrderStatus = null;
    target.llLocalOrderBottomButton = null;
    target.tvnotSendAmountStr = null;
    target.viewSplit = null;
    target.tvAirDropSendGoodsTime = null;
    target.rlLogisticsInformation = null;
    target.tvAirDropLogisticsNo = null;
    target.rlOrderProductImgs = null;
    target.rlAirDropOrderProductImgs = null;
    target.airDropHoLayout = null;
    target.tvAirDropPrice = null;
    target.tvAirDropCountArrow = null;
    target.llAirDropOrderBottomButton = null;
    target.rlLocalOrderBottomButton = null;
    target.rlAirDropOrderBottomButton = null;
    target.LLAirDropTwoStyle = null;
    target.tvIsSelectAirDrop = null;
    target.llLocalOrderContent = null;
    target.rlAirDropNeedPay = null;
    target.llAirDropInfo = null;
    target.llOrderContainer = null;


    target.tvs = null;
  }
}
