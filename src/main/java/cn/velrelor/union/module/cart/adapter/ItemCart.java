/*
 * Binds one cart entry to a row of the shopping cart list. bindData sets the row's header,
 * divider, price and quantity views from the Cart fields, then attaches click handlers that change
 * the model. Each handler also updates the static selection state held by CartFragment and reports
 * to the CartActionListener given at construction. Most handlers also post a CartActivityEvent on
 * the default EventBus so that other parts of the cart can react. Quantity changes move in steps
 * of the item's MOQ, and the count shown on screen is parsed back before every step.
 */
package cn.velrelor.union.module.cart.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.sdk.util.EmptyUtil;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.cart.Cart;
import cn.velrelor.union.event.CartActivityEvent;
import cn.velrelor.union.helper.ImageLoader;
import cn.velrelor.union.helper.UserHelper;
import cn.velrelor.union.module.cart.ui.CartFragment;
import cn.velrelor.union.module.product.ProductNavigator;
import cn.velrelor.union.util.ProductNameHelper;
import cn.velrelor.union.util.SystemUtil;
import cn.velrelor.union.util.ToastUtil;
import cn.velrelor.union.util.TrackUtil;
import cn.velrelor.union.util.ViewStyleUtil;
import cn.velrelor.union.widget.CartChangeActsView;
import cn.velrelor.union.widget.SwipeDeleteLayout;
import cn.velrelor.union.widget.dialog.EditCountDialog;

import org.greenrobot.eventbus.EventBus;

import java.text.DecimalFormat;

/**
 * Row item for the cart adapter; a single layout holds all four group header variants plus the
 * product body, and bindData decides which parts are visible for the given model.
 */
public class ItemCart extends AdapterItem<Cart> {
    @BindView(R.id.iv_content)
    ImageView ivContent;
    @BindView(R.id.tv_surplus_cnt)
    TextView tvSurplusCnt;
    @BindView(R.id.tv_limited_cnt)
    TextView tvLimitedCnt;
    @BindView(R.id.edit_count)
    TextView tvCount;
    @BindView(R.id.rl_limited)
    RelativeLayout rlLimited;
    @BindView(R.id.iv_select)
    ImageView ivSelect;
    @BindView(R.id.swipe_layout)
    SwipeDeleteLayout swipeDeleteLayout;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.rl_content)
    RelativeLayout rlContent;
    @BindView(R.id.tv_params)
    TextView tvParams;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.iv_change_acts)
    ImageView ivChangeAcs;
    @BindView(R.id.v_cart_item_divider)
    View v_cart_item_divider;
    @BindView(R.id.v_radius_bottom)
    View v_radius_bottom;
    @BindView(R.id.v_margin_bottom)
    View v_margin_bottom;
    @BindView(R.id.rl_offline_shadow)
    RelativeLayout rl_offline_shadow;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.rl_coupons_header)
    RelativeLayout rlCouponsHeader;
    @BindView(R.id.rl_gift_header)
    RelativeLayout rlGiftHeader;
    @BindView(R.id.rl_flash_header)
    RelativeLayout rlFlashHeader;
    @BindView(R.id.rl_make_up)
    RelativeLayout rl_make_up;
    @BindView(R.id.rl_normal_header)
    RelativeLayout rlNormalHeader;
    @BindView(R.id.tv_flash_desc)
    TextView tvFlashDesc;
    @BindView(R.id.tv_flash_status)
    TextView tvFlashStatus;
    @BindView(R.id.tv_gift_status)
    TextView tvGiftStatus;
    @BindView(R.id.tv_coupons_desc)
    TextView tvCouponsDesc;
    @BindView(R.id.tv_gift_desc)
    TextView tvGiftDesc;
    @BindView(R.id.tv_cart_flash_title)
    TextView tvFlashTitle;
    @BindView(R.id.tv_cart_coupons_title)
    TextView tvCartCouponsTitle;
    @BindView(R.id.tv_cart_normal_title)
    TextView tvNormalHeader;
    @BindView(R.id.rl_gift_make_up)
    RelativeLayout rl_gift_make_up;
    @BindView(R.id.tv_gift_make_up)
    TextView tvGiftMakeUp;
    @BindView(R.id.tv_cart_gift_title)
    TextView tvGiftTitle;
    @BindView(R.id.iv_coupons_header_select)
    ImageView ivCouponsSelect;
    @BindView(R.id.iv_gift_header_select)
    ImageView ivGiftSelect;
    @BindView(R.id.iv_flash_header_select)
    ImageView ivFlashSelect;
    @BindView(R.id.iv_normal_header_select)
    ImageView ivNormal;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.tv_warning_tips)
    TextView tvWarningTips;
    @BindView(R.id.tv_make_up)
    TextView tvMakeUp;
    @BindView(R.id.tv_saled_sign)
    TextView tvSaledSign;
    @BindView(R.id.rl_count)
    RelativeLayout rlCount;
    @BindView(R.id.rl_cart_cannot_buy_top_radius)
    RelativeLayout rl_cart_cannot_buy_top_radius;

    /**
     * Receives selection, quantity and delete callbacks from the click handlers; it is called
     * without a null check, so it must be non-null before the first click.
     */
    private CartActionListener listener;

    public ItemCart(CartActionListener listener) {
        this.listener = listener;
    }


    /**
     * Every row, header or not, inflates this one layout; the header rows inside it are shown or
     * hidden per model instead of using separate view types.
     */
    @Override
    public int getLayoutResId() {
        return R.layout.item_cart_coupons;
    }

    /**
     * Chooses the rounded bottom, the bottom margin, the divider and the unbuyable top cap from
     * the header flags, the buyable flag and the position. For example, a header model at position
     * 3 shows the divider plus the radius drawable and margin, while at position 0 both of those
     * are hidden.
     */
    private void updateDividers(Cart model, int position) {
        if (model.isShowFlash() || model.isShowNormalHeader() || model.isShowCoupons() || model.isShowGift()) {
            v_cart_item_divider.setVisibility(View.VISIBLE);
            rl_cart_cannot_buy_top_radius.setVisibility(View.GONE);
            // Position 0 has no row above it, so there is no previous group to close with a
            // rounded bottom and margin.
            if (position == 0) {
                v_radius_bottom.setVisibility(View.GONE);
                v_margin_bottom.setVisibility(View.GONE);
            } else {
                v_radius_bottom.setVisibility(View.VISIBLE);
                v_radius_bottom.setBackground(getContext().getResources().getDrawable(R.drawable.bg_cart_item_bottom_radius));
                v_margin_bottom.setVisibility(View.VISIBLE);
            }
        } else {
            // A buyable row without a header only continues its group, so it gets a plain white
            // bottom with no margin, divider or top cap.
            if (model.getIs_can_buy() == 1) {
                v_radius_bottom.setVisibility(View.VISIBLE);
                v_radius_bottom.setBackgroundColor(getContext().getResources().getColor(R.color.white));
                v_margin_bottom.setVisibility(View.GONE);
                v_cart_item_divider.setVisibility(View.GONE);
                rl_cart_cannot_buy_top_radius.setVisibility(View.GONE);
            } else {  //暂时下架处理
                // The first unbuyable row opens a separate block, so it shows the top radius cap
                // and a margin, and it closes the previous group with the radius drawable unless
                // it is at position 0.
                if (model.getIsCanBuyFirstItem()) {
                    if (position == 0) {
                        v_radius_bottom.setVisibility(View.GONE);
                    } else {
                        v_radius_bottom.setVisibility(View.VISIBLE);
                        v_radius_bottom.setBackground(getContext().getResources().getDrawable(R.drawable.bg_cart_item_bottom_radius));
                    }
                    v_margin_bottom.setVisibility(View.VISIBLE);
                    rl_cart_cannot_buy_top_radius.setVisibility(View.VISIBLE);
                } else{
                    v_radius_bottom.setVisibility(View.VISIBLE);
                    v_radius_bottom.setBackgroundColor(getContext().getResources().getColor(R.color.white));
                    v_margin_bottom.setVisibility(View.GONE);
                    rl_cart_cannot_buy_top_radius.setVisibility(View.GONE);
                }

                // The divider is hidden for every unbuyable row without a header, whether or not
                // it opens the block.
                v_cart_item_divider.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void bindData(final Cart model, final int position) {
        new UserHelper(getContext());
        // The bold flag is set again on every bind, because it is applied to the paint of each
        // text view.
        boldTitles();
        updateDividers(model, position);
        tvTitle.setText(model.getItem_name());

        // Runs after the plain item name is set, so any text this helper writes to the title
        // replaces that name.
        ProductNameHelper.getInstance().setProductName(getContext(), tvTitle, model);
        ImageLoader.loadImage(ivContent, model.getCover_image_url(), R.mipmap.img_loading);
        SystemUtil.expandClickArea(ivChangeAcs, 300, 0, 300, 100);
        // Each of the four header rows follows only its own flag, and the shared title and
        // activity text are written to all of them whatever their visibility.
        rlFlashHeader.setVisibility(model.isShowFlash() ? View.VISIBLE : View.GONE);
        tvFlashDesc.setText(model.getActivityStr());
        tvFlashTitle.setText(model.getTitle());
        rlNormalHeader.setVisibility(model.isShowNormalHeader() ? View.VISIBLE : View.GONE);
        tvNormalHeader.setText(model.getTitle());
        rlCouponsHeader.setVisibility(model.isShowCoupons() ? View.VISIBLE : View.GONE);
        rlGiftHeader.setVisibility(model.isShowGift() ? View.VISIBLE : View.GONE);
        // The limited-stock row appears only for activity type 300, but both remaining counts are
        // written on every bind so the text is never stale when it does show.
        rlLimited.setVisibility(model.getActivityType() == 300 ? View.VISIBLE : View.GONE);
        tvLimitedCnt.setText("库存剩余"+ model.getTotalRemCnt());
        tvSurplusCnt.setText("个人剩余"+model.getRem_cnt());
        // The switch-activity icon needs both a buyable item and getIsCanSwitchActivity; an
        // unbuyable item hides it even if switching is allowed.
        if(model.getIs_can_buy() != 1) {
            ivChangeAcs.setVisibility(View.GONE);
        } else {
            if (model.getIsCanSwitchActivity()) {
                ivChangeAcs.setVisibility(View.VISIBLE);
            } else {
                ivChangeAcs.setVisibility(View.GONE);
            }
        }
        // Sets the alpha of the sold-out badge's background before its visibility is toggled by
        // isNo_goods.
        tvSaledSign.getBackground().setAlpha(0x48);
        tvSaledSign.setVisibility(model.isNo_goods() ? View.VISIBLE : View.GONE);
        tvCouponsDesc.setText(model.getActivityStr());
        tvGiftDesc.setText(model.getActivityStr());
        // Highlighting is applied only when light indexes exist; otherwise the plain activity text
        // set just above remains.
        if (!EmptyUtil.isEmpty(model.getLightIndex())) {
            ViewStyleUtil.highlightText(model.getActivityStr(), tvGiftDesc, getContext().getResources().getColor(R.color.app_content9), model.getLightIndex());
        }
        if (!EmptyUtil.isEmpty(model.getLightIndex())) {
            ViewStyleUtil.highlightText(model.getActivityStr(), tvCouponsDesc, getContext().getResources().getColor(R.color.app_content9), model.getLightIndex());
        }
        tvCartCouponsTitle.setText(model.getTitle());
        tvGiftTitle.setText(model.getTitle());
        // A status label is hidden when its description is empty, so a header never shows a blank
        // badge.
        tvGiftStatus.setVisibility(EmptyUtil.isEmpty(model.getActivityStatusDesc()) ? View.GONE : View.VISIBLE);
        tvFlashStatus.setVisibility(EmptyUtil.isEmpty(model.getActivityStatusDesc()) ? View.GONE : View.VISIBLE);
        tvFlashStatus.setText(model.getActivityStatusDesc());
        tvGiftStatus.setText(model.getActivityStatusDesc());
        // Both make-up rows open the product list for this model's activity id with the same
        // cart-page tracking labels.
        rl_gift_make_up.setOnClickListener(view -> {
            ProductNavigator.openProductList(getContext(), "2", "", String.valueOf(model.getActivityId()), "", "-", "-",
                    "-", "-", "-", "-", "-", "-",
                    "购物车列表", "购物车列表", "购物车列表", "购物车列表", "购物车", "购物车", "购物车");
        });
        rl_make_up.setOnClickListener(view -> {
            ProductNavigator.openProductList(getContext(), "2", "", String.valueOf(model.getActivityId()), "", "-", "-",
                    "-", "-", "-", "-", "-", "-",
                    "购物车列表", "购物车列表", "购物车列表", "购物车列表", "购物车", "购物车", "购物车");
        });

        // The warning line is shown only for non-empty text and is hidden otherwise.
        if (!EmptyUtil.isEmpty(model.getWarningTxt())) {
            tvWarningTips.setVisibility(View.VISIBLE);
            tvWarningTips.setText(model.getWarningTxt());
        } else {
            tvWarningTips.setVisibility(View.GONE);
        }

        // Opens the activity switch sheet for this model; the cast requires the row's context to
        // be a FragmentActivity, otherwise the click throws ClassCastException.
        ivChangeAcs.setOnClickListener(view -> {
            CartChangeActsView.newInstance(model, true).show(((FragmentActivity) getContext()).getSupportFragmentManager(), "cart_change_acts");
        });

        // Builds the spec line from up to two name/value pairs, each followed by two spaces. For
        // example, a colour of black plus a model of X gives both pairs, only the second pair if
        // the first name is empty, and an empty string if both are empty.
        String prop = "";
        if (!TextUtils.isEmpty(model.getProp1_name()))
            prop = model.getProp1_name() + "：" + model.getProp1_value() + "  ";

        if (!TextUtils.isEmpty(model.getProp2_name()))
            prop += model.getProp2_name() + "：" + model.getProp2_value() + "  ";

        tvType.setText(prop);

        // The params line starts with the flash price label for activity type 300 and the
        // wholesale label otherwise. The unit price uses two decimals, so 12.5 becomes 12.50.
        StringBuffer sb = new StringBuffer();
        //（例；   型号:   x    颜色:  xx    批发价: ￥ xxxx   二手手机  可拆修）
        if (model.getActivityType() == 300) {
            sb.append("抢购价: ￥" + new DecimalFormat("0.00").format(model.getPrice()) + "  ");
        } else {
            sb.append("批发价: ￥" + new DecimalFormat("0.00").format(model.getPrice()) + "  ");
        }

        // Any extra show text is appended after one more space than the two that follow the price.
        if (!TextUtils.isEmpty(model.getShow_text())){
            sb.append(" " + model.getShow_text());
        }

        tvParams.setText(sb);



        tvCount.setText(String.valueOf(model.getCnt()));

        // The line total is unit price times count; 12.5 × 3 gives "37.50", and the span from the
        // decimal point to the end, ".50", is drawn at text size 12.
        String price = new DecimalFormat("0.00").format(model.getPrice() * model.getCnt());
        ViewStyleUtil.setPartialTextSize(price, price.indexOf("."), price.length(), tvPrice, 12);

        // A buyable row shows the count controls and the select icon and clears any tint. An
        // unbuyable row hides the count controls, shows the shadow and tints the image with a
        // faint black.
        if (model.getIs_can_buy() == 1) {//暂时下架处理
            rlCount.setVisibility(View.VISIBLE);
            rl_offline_shadow.setVisibility(View.GONE);
            ivSelect.setVisibility(View.VISIBLE);
            ivContent.clearColorFilter();
        } else {
            rlCount.setVisibility(View.GONE);
            rl_offline_shadow.setVisibility(View.VISIBLE);
            // CartFragment.isEditMode is read only at bind time; INVISIBLE keeps the icon's space
            // so the row layout does not shift between modes.
            ivSelect.setVisibility(CartFragment.isEditMode ? View.VISIBLE : View.INVISIBLE);
            ivContent.setColorFilter(Color.argb(16, 0, 0, 0));
        }

        // When activity status is 0 the item select icon is disabled, so its click handler below
        // cannot fire; otherwise the icon mirrors getIsSelected.
        if(model.getActivityStatus() == 0) {
            ivSelect.setEnabled(false);
            ivSelect.setImageResource(R.mipmap.icon_disable);
        } else {
            ivSelect.setEnabled(true);
            ivSelect.setImageResource(model.getIsSelected() ? R.mipmap.img_cart_selected : R.drawable.icon_cart_unselect);
        }

        // When activity time status is 0, all four header select icons and both make-up rows are
        // disabled and shown with the disable icon, and the gift make-up row is hidden.
        if(model.getActivityTimeStatus() == 0) {
            rl_gift_make_up.setVisibility(View.GONE);
            ivFlashSelect.setEnabled(false);
            ivFlashSelect.setImageResource(R.mipmap.icon_disable);
            ivCouponsSelect.setEnabled(false);
            ivCouponsSelect.setImageResource(R.mipmap.icon_disable);
            ivGiftSelect.setEnabled(false);
            ivGiftSelect.setImageResource(R.mipmap.icon_disable);
            ivNormal.setEnabled(false);
            ivNormal.setImageResource(R.mipmap.icon_disable);
            rl_make_up.setEnabled(false);
            rl_gift_make_up.setEnabled(false);
        }else {
            // Otherwise the make-up rows appear only when getActivitySwitch is 0, and each header
            // icon mirrors its select-all flag.
            tvMakeUp.setText(model.getActivityLevelStr());
            rl_make_up.setVisibility(model.getActivitySwitch() == 0 ? View.VISIBLE : View.GONE);
            tvGiftMakeUp.setText(model.getActivityLevelStr());
            rl_gift_make_up.setVisibility(model.getActivitySwitch() == 0 ? View.VISIBLE : View.GONE);
            ivFlashSelect.setEnabled(true);
            ivCouponsSelect.setEnabled(true);
            ivGiftSelect.setEnabled(true);
            ivNormal.setEnabled(true);
            rl_make_up.setEnabled(true);
            rl_gift_make_up.setEnabled(true);

            ivFlashSelect.setImageResource(model.isSelectAllFlash() ? R.mipmap.img_cart_selected : R.drawable.icon_cart_unselect);
            ivGiftSelect.setImageResource(model.isSelectAllGift() ? R.mipmap.img_cart_selected : R.drawable.icon_cart_unselect);
            ivCouponsSelect.setImageResource(model.isSelectAllCoupons() ? R.mipmap.img_cart_selected : R.drawable.icon_cart_unselect);
            ivNormal.setImageResource(model.isSelectAllNormal() ? R.mipmap.img_cart_selected : R.drawable.icon_cart_unselect);
        }

        // Toggles the item's selection. The static id set is changed based on the state before the
        // flip, adding the id when the item was unselected and removing it when selected. The
        // listener then receives the new state and the event is posted.
        ivSelect.setOnClickListener(view -> {
            if (!model.getIsSelected()) {
                CartFragment.addSelectedId(model.getId());
            } else {
                CartFragment.selectedIds.remove(model.getId());
            }
            model.setIsSelected(!model.getIsSelected());
            ivSelect.setImageResource(model.getIsSelected() ? R.mipmap.img_cart_selected : R.drawable.icon_cart_unselect);

            listener.onItemSelected(model, position, model.getIsSelected());
            EventBus.getDefault().post(new CartActivityEvent(position, model.getActivityType(), model.getActivityId()));
        });

        // Each header toggle flips its select-all flag, redraws its icon, and passes the new value
        // and this position to the matching listener method before posting the activity event.
        ivFlashSelect.setOnClickListener(view -> {
            model.setSelectAllFlash(!model.isSelectAllFlash());
            ivFlashSelect.setImageResource(model.isSelectAllFlash() ? R.mipmap.img_cart_selected : R.drawable.icon_cart_unselect);
            listener.onFlashSelected(model.isSelectAllFlash(), position);
            EventBus.getDefault().post(new CartActivityEvent(position, model.getActivityType(), model.getActivityId()));
        });

        ivGiftSelect.setOnClickListener(view -> {
            model.setSelectAllGift(!model.isSelectAllGift());
            ivGiftSelect.setImageResource(model.isSelectAllGift() ? R.mipmap.img_cart_selected : R.drawable.icon_cart_unselect);
            listener.onGiftSelected(model.isSelectAllGift(), position);
            EventBus.getDefault().post(new CartActivityEvent(position, model.getActivityType(), model.getActivityId()));
        });

        ivCouponsSelect.setOnClickListener(view -> {
            model.setSelectAllCoupons(!model.isSelectAllCoupons());
            ivCouponsSelect.setImageResource(model.isSelectAllCoupons() ? R.mipmap.img_cart_selected : R.drawable.icon_cart_unselect);
            listener.onCouponSelected(model.isSelectAllCoupons(), position);
            EventBus.getDefault().post(new CartActivityEvent(position, model.getActivityType(), model.getActivityId()));
        });

        ivNormal.setOnClickListener(view -> {
            model.setSelectAllNormal(!model.isSelectAllNormal());
            ivNormal.setImageResource(model.isSelectAllNormal() ? R.mipmap.img_cart_selected : R.drawable.icon_cart_unselect);
            listener.onNormalSelected(model.isSelectAllNormal(), position);
            EventBus.getDefault().post(new CartActivityEvent(position, model.getActivityType(), model.getActivityId()));
        });

        // The swipe menu removes the row only through the listener; this class does not change the
        // model or the selected ids here.
        swipeDeleteLayout.setOnMenuClickListener(view -> {
            listener.onDelete(position, model);
        });

        // Both branches record the same tracking calls and open the same detail pages; they differ
        // only in whether the switch icon stays clickable.
        swipeDeleteLayout.setOnContentClickListener(view -> {
            if (model.getIs_can_buy() == 1) {//暂时下架处理
                ivChangeAcs.setClickable(true);
                TrackUtil.trackProductClick(getContext(), "购物车页", "购物车页", model.getItem_id(), model.getItem_name(), model.getBrand(), model.getSeries(), model.getGoodsType(), model.getIfNew(), model.getFirstCate(), model.getSecondCate(), model.getThirdCate(), model.getFourthCate());
                TrackUtil.trackEntryType("购物车页", "-");
                // Activity type 300 opens the flash sale detail, which takes the activity id and
                // MDM code; other types open the normal product detail by item id.
                if (model.getActivityType() == 300) {
                    ProductNavigator.openFlashSaleDetail(getContext(), model.getActivityId(), model.getItem_id(), model.getMDM_code(), "", "购物车", "", "",
                            "购物车列表", "购物车列表", "购物车列表", "购物车列表", "购物车", "购物车", "购物车");
                } else {
                    ProductNavigator.openProductDetail(getContext(), model.getItem_id(), "购物车", "", "", "购物车", "购物车列表", "购物车列表", "购物车列表", "购物车列表", "购物车", "购物车", "购物车");
                }
            } else {
                ivChangeAcs.setClickable(false);
                TrackUtil.trackProductClick(getContext(), "购物车页", "购物车页", model.getItem_id(), model.getItem_name(), model.getBrand(), model.getSeries(), model.getGoodsType(), model.getIfNew(), model.getFirstCate(), model.getSecondCate(), model.getThirdCate(), model.getFourthCate());
                TrackUtil.trackEntryType("购物车页", "-");
                if (model.getActivityType() == 300) {
                    ProductNavigator.openFlashSaleDetail(getContext(), model.getActivityId(), model.getItem_id(), model.getMDM_code(), "", "购物车", "", "",
                            "购物车列表", "购物车列表", "购物车列表", "购物车列表", "购物车", "购物车", "购物车");
                } else {
                    ProductNavigator.openProductDetail(getContext(), model.getItem_id(), "购物车", "", "", "购物车", "购物车列表", "购物车列表", "购物车列表", "购物车列表", "购物车", "购物车", "购物车");
                }
            }
        });
        // Steps the count down by one MOQ. The starting value is parsed from the displayed text,
        // not read from the model.
        tvDelete.setOnClickListener(view -> {
            try {
                int num = Integer.parseInt(tvCount.getText().toString().trim());
                // A count that one MOQ step would take below the MOQ is reset to the MOQ rather
                // than lowered, so the count never drops below the minimum order. With MOQ 6, a
                // count of 6, 4 or 10 becomes 6 and a count of 14 becomes 8.
                if (num - model.getMOQ() < model.getMOQ()) {
                    ToastUtil.show("该包装商品"+model.getMOQ()+"个起订");
                    model.setCnt(model.getMOQ());
                    tvCount.setText("" + model.getCnt());
                    listener.onCountChanged(model, position);
                    return;
                }
                // The normal step down; with MOQ 6, a displayed count of 20 becomes 14 and the
                // listener is told of the new count.
                model.setCnt(num - model.getMOQ());
                tvCount.setText("" + model.getCnt());
                listener.onCountChanged(model, position);
            } catch (NumberFormatException e) {
                e.printStackTrace();
                tvCount.setText(String.valueOf(model.getCnt()));
            }
        });
        // Steps the count up by one MOQ with no upper limit in this code; with MOQ 6, a count of 6
        // becomes 12.
        tvAdd.setOnClickListener(view -> {
            try {
                int num = Integer.parseInt(tvCount.getText().toString().trim());
                model.setCnt(num + model.getMOQ());
                tvCount.setText("" + model.getCnt());
                listener.onCountChanged(model, position);
            } catch (NumberFormatException e) {
                e.printStackTrace();
                tvCount.setText(String.valueOf(model.getCnt()));
            }
        });
        // Opens an edit dialog seeded with the current text. Any positive integer entered is
        // stored exactly as typed, so 7 is kept even with MOQ 6. Zero or a negative value shows a
        // toast and keeps the old count, and non-numeric input restores the displayed count from
        // the model.
        tvCount.setOnClickListener(view -> {
            EditCountDialog.newInstance(tvCount.getText().toString(), s -> {
                try {
                    int num = Integer.parseInt(s);
                    if (num <= 0) {
                        ToastUtil.show("请输入正确的数量");
                        return;
                    }
                    model.setCnt(num);
                    tvCount.setText("" + model.getCnt());
                    listener.onCountChanged(model, position);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    tvCount.setText(String.valueOf(model.getCnt()));
                }
            }).show(((FragmentActivity) getContext()).getSupportFragmentManager(), "edit");
        });
    }

    /**
     * Sets fake bold on the paint of the titles, status labels, make-up text and price instead of
     * using a bold typeface.
     */
    private void boldTitles() {
        tvNormalHeader.getPaint().setFakeBoldText(true);
        tvFlashTitle.getPaint().setFakeBoldText(true);
        tvGiftTitle.getPaint().setFakeBoldText(true);
        tvCartCouponsTitle.getPaint().setFakeBoldText(true);
        tvFlashStatus.getPaint().setFakeBoldText(true);
        tvGiftStatus.getPaint().setFakeBoldText(true);
        tvTitle.getPaint().setFakeBoldText(true);
        tvGiftMakeUp.getPaint().setFakeBoldText(true);
        tvPrice.getPaint().setFakeBoldText(true);
    }
}
