/*
 * Binds one Cart entry to a row of the cart list and wires every control on that row. bindData
 * fills the item body and section headers, such as flash, normal, coupons and gift, whose
 * visibility is set by flags on the Cart. User actions change the Cart object in place, refresh
 * the affected views at once, and then report to the CartActionListener along with the row
 * position. The row also reads NewCartFragment's static editMode and updates its static
 * selectedItemIds, so that state is shared with the fragment. Quantity buttons step by the item's
 * MOQ.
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
import cn.velrelor.union.helper.ImageLoader;
import cn.velrelor.union.helper.UserHelper;
import cn.velrelor.union.module.cart.ui.NewCartFragment;
import cn.velrelor.union.module.product.ProductNavigator;
import cn.velrelor.union.util.ToastUtil;
import cn.velrelor.union.widget.CartChangeActsView;
import cn.velrelor.union.widget.SwipeDeleteLayout;
import cn.velrelor.union.widget.dialog.EditCountDialog;

import java.text.DecimalFormat;

public class ItemNewCart extends AdapterItem<Cart> {

    /**
     * ButterKnife binds these views from the layout returned by getLayoutResId. That one layout
     * holds every section header as well as the item body, and bindData shows or hides each part
     * per Cart.
     */
    @BindView(R.id.swipe_layout)
    SwipeDeleteLayout swipeDeleteLayout;
    @BindView(R.id.iv_select)
    ImageView ivSelect;
    @BindView(R.id.iv_content)
    ImageView ivContent;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_params)
    TextView tvParams;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.edit_count)
    TextView tvCount;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.tv_cannot_add_order)
    TextView tvCannotAddOrder;
    @BindView(R.id.rl_count)
    RelativeLayout rlCount;
    @BindView(R.id.rl_content)
    RelativeLayout rlContent;
    @BindView(R.id.tv_cart_flash_title)
    TextView tvFlashTitle;
    @BindView(R.id.rl_flash_header)
    RelativeLayout rlFlashHeader;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.rl_normal_header)
    RelativeLayout rlNormalHeader;
    @BindView(R.id.tv_cart_normal_title)
    TextView tvNormalHeader;
    @BindView(R.id.rl_coupons_header)
    RelativeLayout rlCouponsHeader;
    @BindView(R.id.tv_cart_coupons_title)
    TextView tvCartCouponsTitle;
    @BindView(R.id.rl_gift_header)
    RelativeLayout rlGiftHeader;
    @BindView(R.id.tv_cart_gift_title)
    TextView tvGiftTitle;
    @BindView(R.id.view_flash)
    View view_flash;
    @BindView(R.id.iv_flash_header_select)
    ImageView ivFlashSelect;
    @BindView(R.id.iv_gift_header_select)
    ImageView ivGiftSelect;
    @BindView(R.id.iv_coupons_header_select)
    ImageView ivCouponsSelect;
    @BindView(R.id.iv_normal_header_select)
    ImageView ivNormal;
    @BindView(R.id.tv_flash_desc)
    TextView tvFlashDesc;
    @BindView(R.id.tv_coupons_desc)
    TextView tvCouponsDesc;
    @BindView(R.id.tv_gift_desc)
    TextView tvGiftDesc;
    @BindView(R.id.tv_flash_status)
    TextView tvFlashStatus;
    @BindView(R.id.tv_gift_status)
    TextView tvGiftStatus;
    @BindView(R.id.tv_make_up)
    TextView tvMakeUp;
    @BindView(R.id.tv_gift_make_up)
    TextView tvGiftMakeUp;
    @BindView(R.id.rl_limited)
    RelativeLayout rlLimited;
    @BindView(R.id.tv_limited_cnt)
    TextView tvLimitedCnt;
    @BindView(R.id.tv_surplus_cnt)
    TextView tvSurplusCnt;
    @BindView(R.id.iv_change_acts)
    ImageView ivChangeAcs;
    @BindView(R.id.tv_saled_sign)
    TextView tvSaledSign;
    @BindView(R.id.tv_warning_tips)
    TextView tvWarningTips;

    /**
     * Receives every selection, delete and count change from this row. The adapter item keeps this
     * one instance for all rows it binds.
     */
    private CartActionListener helper;

    public ItemNewCart(CartActionListener helper) {
        this.helper = helper;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_cart_coupons;
    }

    @Override
    public void bindData(Cart cart, int i) {
        // The created instance is not kept.
        new UserHelper(getContext());
        tvTitle.setText(cart.getItem_name());
        ImageLoader.loadImage(ivContent, cart.getCover_image_url(), R.mipmap.img_loading);
        // Every header view is set on each bind, both visible and hidden ones. Rows are recycled,
        // so a header left visible by a previous Cart must be hidden again here.
        view.setVisibility(cart.isShowView() ? View.VISIBLE : View.GONE);
        rlFlashHeader.setVisibility(cart.isShowFlash() ? View.VISIBLE : View.GONE);
        tvFlashDesc.setText(cart.getActivityStr());
        tvFlashTitle.setText(cart.getTitle());
        rlNormalHeader.setVisibility(cart.isShowNormalHeader() ? View.VISIBLE : View.GONE);
        tvNormalHeader.setText(cart.getTitle());
        rlCouponsHeader.setVisibility(cart.isShowCoupons() ? View.VISIBLE : View.GONE);
        rlGiftHeader.setVisibility(cart.isShowGift() ? View.VISIBLE : View.GONE);
        // activity type 300 is a flash-sale item with limited stock
        rlLimited.setVisibility(cart.getActivityType() == 300 ? View.VISIBLE : View.INVISIBLE);
        tvLimitedCnt.setText("库存剩余" + cart.getTotalRemCnt());
        tvSurplusCnt.setText("个人剩余" + cart.getRem_cnt());
        ivChangeAcs.setVisibility(cart.getIs_can_buy() == 1 ? View.VISIBLE : View.GONE);
        // Alpha ranges from 0 to 255, so 72 makes the sold-out sign's background roughly 28%
        // opaque.
        tvSaledSign.getBackground().setAlpha(72);
        tvSaledSign.setVisibility(cart.isNo_goods() ? View.VISIBLE : View.GONE);
        tvCouponsDesc.setText(cart.getActivityStr());
        tvGiftDesc.setText(cart.getActivityStr());
        tvCartCouponsTitle.setText(cart.getTitle());
        tvGiftTitle.setText(cart.getTitle());
        tvFlashStatus.setText(cart.getActivityStatusDesc());
        tvGiftStatus.setText(cart.getActivityStatusDesc());
        tvGiftMakeUp.setOnClickListener(v -> {
        });
        // The warning line is shown only when the Cart has non-empty warning text. Otherwise it is
        // hidden, so a recycled row does not keep an old warning.
        if(!EmptyUtil.isEmpty(cart.getWarningTxt())){
            tvWarningTips.setVisibility(View.VISIBLE);
            tvWarningTips.setText(cart.getWarningTxt());
        }else{
            tvWarningTips.setVisibility(View.GONE);
        }
        // Casting the context to FragmentActivity requires the row to be hosted in a
        // FragmentActivity. Any other context throws ClassCastException when this is clicked.
        ivChangeAcs.setOnClickListener(view -> {
            CartChangeActsView changeActsView = CartChangeActsView.newInstance(cart, true);
            changeActsView.show(((FragmentActivity) getContext()).getSupportFragmentManager(), "cart_change_acts");
        });
        // Builds the spec line from up to two property name/value pairs, each followed by a
        // full-width colon and two spaces. If both names are empty, the line is blank. If only the
        // second name is set, only the second pair appears.
        String desc = "";
        if (!TextUtils.isEmpty(cart.getProp1_name())) {
            desc += cart.getProp1_name() + "：" + cart.getProp1_value() + "  ";
        }
        if (!TextUtils.isEmpty(cart.getProp2_name())) {
            desc += cart.getProp2_name() + "：" + cart.getProp2_value() + "  ";
        }
        tvType.setText(desc);
        // The price label prefix depends on whether activity type is 300. The price is formatted
        // with two decimals, and the optional show text is appended after a space.
        StringBuffer stringBuffer = new StringBuffer();
        if(cart.getActivityType() == 300){
            stringBuffer.append("抢购价: ￥" + new DecimalFormat("0.00").format(cart.getPrice()) + "  ");
        }else{
            stringBuffer.append("批发价: ￥" + new DecimalFormat("0.00").format(cart.getPrice()) + "  ");
        }
        if (!TextUtils.isEmpty(cart.getShow_text())) {
            stringBuffer.append(" " + cart.getShow_text());
        }
        tvParams.setText(stringBuffer);
        tvCount.setText(String.valueOf(cart.getCnt()));
        // The line total is unit price times count, formatted "0.00". For example, a price of 2.5
        // and a count of 3 show ￥7.50. The same formula is repeated in every count handler below.
        tvPrice.setText("￥" + new DecimalFormat("0.00").format(cart.getPrice() * cart.getCnt()));
        // For a row that can be bought, count controls and the select box are shown and the image
        // is undimmed. Otherwise the image gets a faint black filter (alpha 16), a different
        // background and a label. The select box then stays visible only in edit mode; INVISIBLE
        // keeps its space outside edit mode.
        if (cart.getIs_can_buy() == 1) {
            rlCount.setVisibility(View.VISIBLE);
            tvCannotAddOrder.setVisibility(View.GONE);
            ivSelect.setVisibility(View.VISIBLE);
            ivContent.clearColorFilter();
            rlContent.setBackgroundColor(getContext().getResources().getColor(R.color.white));
        } else {
            rlCount.setVisibility(View.GONE);
            tvCannotAddOrder.setVisibility(View.VISIBLE);
            ivSelect.setVisibility(NewCartFragment.editMode ? View.VISIBLE : View.INVISIBLE);
            ivContent.setColorFilter(Color.argb(16, 0, 0, 0));
            rlContent.setBackgroundColor(getContext().getResources().getColor(R.color.cart_can_not_add_order));
        }
        // An activity status of 0 disables the item's select box and shows the disabled icon,
        // whatever its selected flag says.
        if (cart.getActivityStatus() == 0) {
            ivSelect.setEnabled(false);
            ivSelect.setImageResource(R.mipmap.icon_disable);
        } else {
            ivSelect.setEnabled(true);
            ivSelect.setImageResource(cart.getIsSelected() ? R.drawable.icon_cart_select : R.drawable.icon_cart_unselect);
        }
        // An activity time status of 0 disables all four section-header select boxes and both
        // make-up buttons. In any other state they are enabled, and their icons follow the Cart's
        // select-all flags.
        if (cart.getActivityTimeStatus() == 0) {
            tvFlashStatus.setVisibility(View.VISIBLE);
            tvGiftMakeUp.setVisibility(View.GONE);
            tvGiftStatus.setVisibility(View.VISIBLE);
            ivFlashSelect.setEnabled(false);
            ivFlashSelect.setImageResource(R.mipmap.icon_disable);
            ivCouponsSelect.setEnabled(false);
            ivCouponsSelect.setImageResource(R.mipmap.icon_disable);
            ivGiftSelect.setEnabled(false);
            ivGiftSelect.setImageResource(R.mipmap.icon_disable);
            ivNormal.setEnabled(false);
            ivNormal.setImageResource(R.mipmap.icon_disable);
            tvMakeUp.setEnabled(false);
            tvGiftMakeUp.setEnabled(false);
        } else {
            tvFlashStatus.setVisibility(NewCartFragment.editMode ? View.VISIBLE : View.GONE);
            tvGiftStatus.setVisibility(NewCartFragment.editMode ? View.VISIBLE : View.GONE);
            // Both make-up buttons appear only when the activity switch is 0. The gift button's
            // text colour also switches on that same value.
            tvMakeUp.setVisibility(cart.getActivitySwitch() == 0 ? View.VISIBLE : View.GONE);
            tvGiftMakeUp.setVisibility(cart.getActivitySwitch() == 0 ? View.VISIBLE : View.GONE);
            tvMakeUp.setTextColor(getContext().getResources().getColor(R.color.big_title_font_B));
            ivFlashSelect.setEnabled(true);
            ivCouponsSelect.setEnabled(true);
            ivGiftSelect.setEnabled(true);
            ivNormal.setEnabled(true);
            tvMakeUp.setEnabled(true);
            tvGiftMakeUp.setEnabled(true);
            tvGiftMakeUp.setTextColor(getContext().getResources().getColor(cart.getActivitySwitch() == 0 ? R.color.big_title_font_B : R.color.product_color));
            ivFlashSelect.setImageResource(cart.isSelectAllFlash() ? R.drawable.icon_cart_select : R.drawable.icon_cart_unselect);
            ivGiftSelect.setImageResource(cart.isSelectAllGift() ? R.drawable.icon_cart_select : R.drawable.icon_cart_unselect);
            ivCouponsSelect.setImageResource(cart.isSelectAllCoupons() ? R.drawable.icon_cart_select : R.drawable.icon_cart_unselect);
            ivNormal.setImageResource(cart.isSelectAllNormal() ? R.drawable.icon_cart_select : R.drawable.icon_cart_unselect);
        }
        // Listeners capture this bind's cart and position i. Setting a listener replaces the one
        // from an earlier bind, so a recycled row never acts on a stale Cart.
        ivSelect.setOnClickListener(view -> {
            // The shared id collection is updated before the flag is flipped, because this branch
            // reads the old flag. Selecting adds the id and deselecting removes it, so the
            // collection tracks the flag.
            if (!cart.getIsSelected()) {
                NewCartFragment.selectedItemIds.add(cart.getId());
            } else {
                NewCartFragment.selectedItemIds.remove(cart.getId());
            }
            cart.setIsSelected(!cart.getIsSelected());
            ivSelect.setImageResource(cart.getIsSelected() ? R.drawable.icon_cart_select : R.drawable.icon_cart_unselect);
            helper.onItemSelected(cart, i, cart.getIsSelected());
        });

        // The four header select boxes share one pattern. Each flips its select-all flag on the
        // Cart, redraws its icon from the new flag, and passes the new value with the position to
        // the matching listener method.
        ivFlashSelect.setOnClickListener(view -> {
            cart.setSelectAllFlash(!cart.isSelectAllFlash());
            ivFlashSelect.setImageResource(cart.isSelectAllFlash() ? R.drawable.icon_cart_select : R.drawable.icon_cart_unselect);
            helper.onFlashSelected(cart.isSelectAllFlash(), i);
        });
        ivGiftSelect.setOnClickListener(view -> {
            cart.setSelectAllGift(!cart.isSelectAllGift());
            ivGiftSelect.setImageResource(cart.isSelectAllGift() ? R.drawable.icon_cart_select : R.drawable.icon_cart_unselect);
            helper.onGiftSelected(cart.isSelectAllGift(), i);
        });
        ivCouponsSelect.setOnClickListener(view -> {
            cart.setSelectAllCoupons(!cart.isSelectAllCoupons());
            ivCouponsSelect.setImageResource(cart.isSelectAllCoupons() ? R.drawable.icon_cart_select : R.drawable.icon_cart_unselect);
            helper.onCouponSelected(cart.isSelectAllCoupons(), i);
        });
        ivNormal.setOnClickListener(view -> {
            cart.setSelectAllNormal(!cart.isSelectAllNormal());
            ivNormal.setImageResource(cart.isSelectAllNormal() ? R.drawable.icon_cart_select : R.drawable.icon_cart_unselect);
            helper.onNormalSelected(cart.isSelectAllNormal(), i);
        });
        // The swipe menu only reports the delete request. Removing the row is left to the
        // listener.
        swipeDeleteLayout.setOnMenuClickListener(v -> {
            helper.onDelete(i, cart);
        });
        swipeDeleteLayout.setOnContentClickListener(v -> {
            // The trailing else with the toast belongs to this is_can_buy check, because the inner
            // if/else is already complete. So only rows that cannot be bought show the toast, and
            // buyable rows open either the flash-sale detail or the product detail.
            if (cart.getIs_can_buy() == 1)
                if (cart.getActivityType() == 300) {
                    ProductNavigator.openFlashSaleDetail(getContext(),
                            cart.getActivityId(),
                            cart.getItem_id(),
                            cart.getMDM_code(),
                            "",
                            "购物车",
                            "",
                            "",
                            "",
                            "",
                            "",
                            "",
                            "",
                            "",
                            "");
                } else {
                    ProductNavigator.openProductDetail(getContext(),
                            cart.getItem_id(),
                            "购物车",
                            "",
                            "",
                            "购物车",
                            "",
                            "",
                            "",
                            "",
                            "",
                            "",
                            ""
                    );
                }
            else
                ToastUtil.show(getContext(), "该商品已下架了哦");
        });
        // Decreases by the MOQ, using a step of at least 1, and never goes below the MOQ. With MOQ
        // 6: a count of 14 gives 14-6=8, and 9 gives max(3,6)=6. A count of 6 or less is reset to
        // 6 with a toast. With MOQ 0, 3 becomes 2.
        tvDelete.setOnClickListener(view -> {
            try {
                // The count is parsed from the displayed text rather than read from cart.getCnt().
                int count = Integer.parseInt(tvCount.getText().toString().trim());
                if (count <= cart.getMOQ()) {
                    ToastUtil.show("该包装商品" + cart.getMOQ() + "个起订");
                    cart.setCnt(cart.getMOQ());
                    tvCount.setText(cart.getCnt() + "");
                    tvPrice.setText("￥" + new DecimalFormat("0.00").format(cart.getPrice() * cart.getCnt()));
                    helper.onCountChanged(cart, i);
                    return;
                }
                cart.setCnt(Math.max(count - Math.max(cart.getMOQ(), 1), cart.getMOQ()));
                tvCount.setText(cart.getCnt() + "");
                tvPrice.setText("￥" + new DecimalFormat("0.00").format(cart.getPrice() * cart.getCnt()));
                helper.onCountChanged(cart, i);
            } catch (NumberFormatException e) {
                e.printStackTrace();
                tvCount.setText(String.valueOf(cart.getCnt()));
            }
        });
        // Increases by the MOQ, or by 1 when MOQ is 0 or below. For example, MOQ 6 turns 8 into
        // 14.
        tvAdd.setOnClickListener(view -> {
            try {
                cart.setCnt(Integer.parseInt(tvCount.getText().toString().trim()) + Math.max(cart.getMOQ(), 1));
                tvCount.setText(cart.getCnt() + "");
                tvPrice.setText("￥" + new DecimalFormat("0.00").format(cart.getPrice() * cart.getCnt()));
                helper.onCountChanged(cart, i);
            } catch (NumberFormatException e) {
                e.printStackTrace();
                tvCount.setText(String.valueOf(cart.getCnt()));
            }
        });
        // Opens a dialog prefilled with the shown count. Only a parsed value above zero is stored
        // and reported; zero or a negative value shows a toast and leaves the count unchanged.
        // Unparseable text restores the stored count.
        tvCount.setOnClickListener(view -> {
            EditCountDialog.newInstance(tvCount.getText().toString(), editCount -> {
                try {
                    int count = Integer.parseInt(editCount);
                    if (count <= 0) {
                        ToastUtil.show("请输入正确的数量");
                        return;
                    }
                    cart.setCnt(count);
                    tvCount.setText(cart.getCnt() + "");
                    tvPrice.setText("￥" + new DecimalFormat("0.00").format(cart.getPrice() * cart.getCnt()));
                    helper.onCountChanged(cart, i);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    tvCount.setText(String.valueOf(cart.getCnt()));
                }
            }).show(((FragmentActivity) getContext()).getSupportFragmentManager(), "edit");
        });
    }
}
