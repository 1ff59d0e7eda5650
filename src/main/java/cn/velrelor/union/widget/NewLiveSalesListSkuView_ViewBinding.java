/*
 * Attaches the fields of NewLiveSalesListSkuView to views in its layout and hooks four clickable
 * views to its methods. The constructor resolves each id with Utils, which throws when a required
 * view is absent or of another type, and then installs debounced click listeners. unbind nulls
 * every bound field and detaches those listeners. The constructor and unbind must list the same
 * fields, because a field bound here but not cleared there keeps its view referenced after
 * unbinding.
 */
package cn.velrelor.union.widget;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.velrelor.union.R;

/**
 * 直播商品详情sku的View Botter
 */
public class NewLiveSalesListSkuView_ViewBinding implements Unbinder {

    /**
     * Cleared first in unbind, and a null value marks the bindings as already released.
     */
    private NewLiveSalesListSkuView target;
    /**
     * The four clickable views, kept only so unbind can remove their listeners.
     */
    private View viewDirectDelivery, viewCollection, viewCustomerService, viewCart;

    public NewLiveSalesListSkuView_ViewBinding(final NewLiveSalesListSkuView target, View source) {
        this.target = target;
        target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
        // tvCount is bound to the EditText edit_count, so the count is editable text and not a
        // plain TextView.
        target.tvCount = Utils.findRequiredViewAsType(source, R.id.edit_count, "field 'tvCount'", EditText.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvLimitedNums = Utils.findRequiredViewAsType(source, R.id.tv_limited_nums, "field 'tvLimitedNums'", TextView.class);
        target.tvSalesPrice = Utils.findRequiredViewAsType(source, R.id.tv_price_sales, "field 'tvSalesPrice'", TextView.class);
        target.img = Utils.findRequiredViewAsType(source, R.id.img_content, "field 'img'", ImageView.class);
        target.tvMinBuyNum = Utils.findRequiredViewAsType(source, R.id.tv_min_buy_num, "field 'tvMinBuyNum'", TextView.class);
        target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", TextView.class);
        target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
        target.tvAddCart = Utils.findRequiredViewAsType(source, R.id.tv_add_to_cart, "field 'tvAddCart'", TextView.class);
        target.rlFlashCart = Utils.findRequiredViewAsType(source, R.id.rl_flash_cart, "field 'rlFlashCart'", RelativeLayout.class);
        // spv is typed as SaleProgressView, which is resolved without an import, so it comes from
        // this package.
        target.spv = Utils.findRequiredViewAsType(source, R.id.spv, "field 'spv'", SaleProgressView.class);
        target.tvSaledSign = Utils.findRequiredViewAsType(source, R.id.tv_saled_sign, "field 'tvSaledSign'", TextView.class);
        // Looked up without a type check because the field is a plain View.
        target.v_offline_shadow = Utils.findRequiredView(source, R.id.v_offline_shadow, "field 'v_offline_shadow'");
        target.ivCollection = Utils.findRequiredViewAsType(source, R.id.iv_common_collection, "field 'ivCollection'", ImageView.class);
        target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
        target.tvSalesNums = Utils.findRequiredViewAsType(source, R.id.tv_sales_numbers, "field 'tvSalesNums'", TextView.class);
        target.tvProperty = Utils.findRequiredViewAsType(source, R.id.tv_property, "field 'tvProperty'", TextView.class);
        target.tvMdmCode = Utils.findRequiredViewAsType(source, R.id.tv_mdm_code, "field 'tvMdmCode'", TextView.class);
        target.tvDiscountPrice = Utils.findRequiredViewAsType(source, R.id.tv_discount_price, "field 'tvDiscountPrice'", TextView.class);
        target.tvOriginPrice = Utils.findRequiredViewAsType(source, R.id.tv_origin_price, "field 'tvOriginPrice'", TextView.class);
        target.tv_limit_purchase_cnt = Utils.findRequiredViewAsType(source, R.id.tv_limit_purchase_cnt, "field 'tv_limit_purchase_cnt'", TextView.class);
        target.tv_specification = Utils.findRequiredViewAsType(source, R.id.tv_specification, "field 'tv_specification'", TextView.class);
        target.tvMoq = Utils.findRequiredViewAsType(source, R.id.tv_moq, "field 'tvMoq'", TextView.class);
        target.tvTotalCnt = Utils.findRequiredViewAsType(source, R.id.tv_total_cnt, "field 'tvTotalCnt'", TextView.class);
        target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_totalPrice, "field 'tvTotalPrice'", TextView.class);
        target.cartCout = Utils.findRequiredViewAsType(source, R.id.tv_added_num, "field 'cartCout'", TextView.class);
        target.rlAirDropInfoDetail = Utils.findRequiredViewAsType(source, R.id.rl_air_drp_info_detail, "field 'rlAirDropInfoDetail'", RelativeLayout.class);
        target.constraintLayoutDirect = Utils.findRequiredViewAsType(source, R.id.constraintLayout_direct, "field 'constraintLayoutDirect'", ConstraintLayout.class);
        // 直接配送
        View ivDirectDeliveryView = Utils.findRequiredView(source, R.id.iv_direct_delivery, "field 'ivDirectDelivery' and method 'lookAirDropDetail'");
        // The single view found above serves both as the ivDirectDelivery field, cast to
        // ImageView, and as the click target for lookAirDropDetail, which takes no view argument.
        target.ivDirectDelivery = Utils.castView(ivDirectDeliveryView, R.id.iv_direct_delivery, "field 'ivDirectDelivery'", ImageView.class);
        viewDirectDelivery = ivDirectDeliveryView;
        ivDirectDeliveryView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.lookAirDropDetail();
            }
        });
        //收藏
        View collectionView = Utils.findRequiredView(source, R.id.ll_common_collection, "method 'onClick'");
        // The collection, customer service and cart views all call the same target.onClick with
        // the tapped view, so that method receives which of the three was pressed.
        viewCollection = collectionView;
        collectionView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        // Unlike the collection entry, the customer service view has no matching field on the
        // target and is bound only for its click.
        View customerServiceView = Utils.findRequiredView(source, R.id.ll_common_customer_service, "method 'onClick'");
        viewCustomerService = customerServiceView;
        customerServiceView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        View cartView = Utils.findRequiredView(source, R.id.ll_common_cart, "method 'onClick'");
        viewCart = cartView;
        cartView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }

        });
    }

  @Override
  public void unbind() {
    NewLiveSalesListSkuView target = this.target;
    // Calling unbind twice throws, since the first call clears target before anything else.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }

      this.target = null;

      // Clearing these fields lets the views be collected while the target object lives on.
      target.ivClose = null;
      target.tvCount = null;
      target.tvName = null;
      target.tvLimitedNums = null;
      target.tvSalesPrice = null;
      target.img = null;
      target.tvMinBuyNum = null;
      target.tvAdd = null;
      target.tvDelete = null;
      target.tvAddCart = null;
      target.rlFlashCart = null;
      target.spv = null;
      target.tvSaledSign = null;
      target.v_offline_shadow = null;
      target.ivCollection = null;
      target.tvDesc = null;
      target.tvSalesNums = null;
      target.tvProperty = null;
      target.tvMdmCode = null;
      target.tvDiscountPrice = null;
      target.tvOriginPrice = null;
      target.tv_limit_purchase_cnt = null;
      target.tv_specification = null;
      target.tvMoq = null;
      target.tvTotalCnt = null;
      target.tvTotalPrice = null;
      target.cartCout = null;
      target.rlAirDropInfoDetail = null;
      target.constraintLayoutDirect = null;
      target.ivDirectDelivery = null;

      // Each anonymous listener captures target, so removing the listeners breaks the views'
      // references back to it.
      viewDirectDelivery.setOnClickListener(null);
      viewDirectDelivery = null;
      viewCollection.setOnClickListener(null);
      viewCollection = null;
      viewCustomerService.setOnClickListener(null);
      viewCustomerService = null;
      viewCart.setOnClickListener(null);
      viewCart = null;
    }
}
