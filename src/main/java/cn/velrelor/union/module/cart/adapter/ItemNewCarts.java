/*
 * Binds one cart row from a Cart object into a list item that shows an optional group header,
 * product details, stock counts, a price line and quantity controls. bindData first sets every
 * view's text, visibility and enabled state from the Cart. It then installs click listeners that
 * change that same Cart object and report each change to a CartActionListener. Item selection and
 * the selectable state of rows that cannot be bought also depend on two static members of
 * NewCartFragment: selectedItemIds and editMode. Every quantity change recomputes the row total
 * here before the listener is called.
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
import cn.velrelor.union.util.SystemUtil;
import cn.velrelor.union.util.ToastUtil;
import cn.velrelor.union.util.TrackUtil;
import cn.velrelor.union.widget.CartChangeActsView;
import cn.velrelor.union.widget.SwipeDeleteLayout;
import cn.velrelor.union.widget.dialog.EditCountDialog;

import java.text.DecimalFormat;

public class ItemNewCarts extends AdapterItem<Cart> {
    @BindView(R.id.iv_select)
    ImageView ivSelect;
    @BindView(R.id.iv_content)
    ImageView ivContent;
    @BindView(R.id.edit_count)
    TextView tvCount;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.rl_count)
    RelativeLayout rlCount;
    @BindView(R.id.swipe_layout)
    SwipeDeleteLayout swipeDeleteLayout;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_params)
    TextView tvParams;
    @BindView(R.id.rl_content)
    RelativeLayout rlContent;
    @BindView(R.id.tv_cannot_add_order)
    TextView tvCannotAddOrder;
    //闪购部分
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
    @BindView(R.id.view)
    View view;
    @BindView(R.id.iv_flash_header_select)
    ImageView ivFlashSelect;
    @BindView(R.id.rl_flash_header)
    RelativeLayout rlFlashHeader;
    @BindView(R.id.tv_flash_desc)
    TextView tvFlashDesc;
    @BindView(R.id.iv_coupons_header_select)
    ImageView ivCouponsSelect;
    @BindView(R.id.rl_coupons_header)
    RelativeLayout rlCouponsHeader;
    @BindView(R.id.tv_coupons_desc)
    TextView tvCouponsDesc;
    @BindView(R.id.iv_gift_header_select)
    ImageView ivGiftSelect;
    @BindView(R.id.rl_gift_header)
    RelativeLayout rlGiftHeader;
    @BindView(R.id.tv_gift_desc)
    TextView tvGiftDesc;
    @BindView(R.id.rl_normal_header)
    RelativeLayout rlNormalHeader;
    @BindView(R.id.iv_normal_header_select)
    ImageView ivNormal;
    @BindView(R.id.tv_warning_tips)
    TextView tvWarningTips;
    @BindView(R.id.view_flash)
    View view_flash;
    @BindView(R.id.tv_flash_status)
    TextView tvFlashStatus;
    @BindView(R.id.tv_cart_coupons_title)
    TextView tvCartCouponsTitle;
    @BindView(R.id.tv_cart_normal_title)
    TextView tvNormalHeader;
    @BindView(R.id.tv_cart_flash_title)
    TextView tvFlashTitle;
    @BindView(R.id.tv_cart_gift_title)
    TextView tvGiftTitle;
    @BindView(R.id.tv_gift_status)
    TextView tvGiftStatus;
    @BindView(R.id.tv_make_up)
    TextView tvMakeUp;
    @BindView(R.id.tv_gift_make_up)
    TextView tvGiftMakeUp;

    /**
     * Receives selection, header-toggle, delete and quantity events. The item itself only updates
     * its own views and the Cart it was bound with.
     */
    private CartActionListener callback;

    public ItemNewCarts(CartActionListener callback) {
        this.callback = callback;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_cart_coupons;
    }

    /**
     * Display state is set first, then selectable and enabled states, then listeners. Each
     * listener captures this call's data and position, and later binds replace it.
     */
    @Override
    public void bindData(Cart data, final int position) {
        new UserHelper(getContext());
        tvTitle.setText(data.getItem_name());
        ImageLoader.loadImage(ivContent, data.getCover_image_url(), R.mipmap.img_loading);
        //加大点击区域
        SystemUtil.expandClickArea(ivChangeAcs, 300, 0, 300, 100);
        if (data.isShowView()) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
        rlFlashHeader.setVisibility(data.isShowFlash() ? View.VISIBLE : View.GONE);
        tvFlashDesc.setText(data.getActivityStr());
        tvFlashTitle.setText(data.getTitle());
        rlNormalHeader.setVisibility(data.isShowNormalHeader() ? View.VISIBLE : View.GONE);
        tvNormalHeader.setText(data.getTitle());
        rlCouponsHeader.setVisibility(data.isShowCoupons() ? View.VISIBLE : View.GONE);
        rlGiftHeader.setVisibility(data.isShowGift() ? View.VISIBLE : View.GONE);
        // INVISIBLE rather than GONE keeps the stock block's space when the activity type is not
        // 300, so the rows around it do not shift.
        rlLimited.setVisibility(data.getActivityType() == 300 ? View.VISIBLE : View.INVISIBLE);
        tvLimitedCnt.setText("库存剩余" + data.getTotalRemCnt());
        tvSurplusCnt.setText("个人剩余" + data.getRem_cnt());
        // The switch-activity icon appears only when is_can_buy is 1 and the Cart allows
        // switching; for an item that cannot be bought it stays hidden even if switching is
        // allowed.
        if (data.getIs_can_buy() != 1) {
            ivChangeAcs.setVisibility(View.GONE);
        } else {
            ivChangeAcs.setVisibility(data.getIsCanSwitchActivity() ?
                    View.VISIBLE : View.GONE);
        }
        // Sets the sold-out badge background to alpha 72 on the 0–255 drawable scale on every
        // bind, whether or not the badge is visible.
        tvSaledSign.getBackground().setAlpha(72);
        tvSaledSign.setVisibility(data.isNo_goods() ? View.VISIBLE : View.GONE);
        tvCouponsDesc.setText(data.getActivityStr());
        tvGiftDesc.setText(data.getActivityStr());
        tvCartCouponsTitle.setText(data.getTitle());
        tvGiftTitle.setText(data.getTitle());
        // Both status labels are shown only when the status description is non-empty, and both get
        // the same text.
        tvGiftStatus.setVisibility(EmptyUtil.isEmpty(data.getActivityStatusDesc())?View.GONE:View.VISIBLE);
        tvFlashStatus.setVisibility(EmptyUtil.isEmpty(data.getActivityStatusDesc())?View.GONE:View.VISIBLE);
        tvFlashStatus.setText(data.getActivityStatusDesc());
        tvGiftStatus.setText(data.getActivityStatusDesc());
        if (!EmptyUtil.isEmpty(data.getWarningTxt())) {
            tvWarningTips.setVisibility(View.VISIBLE);
            tvWarningTips.setText(data.getWarningTxt());
        } else {
            tvWarningTips.setVisibility(View.GONE);
        }
        // The click casts getContext() to FragmentActivity to reach its fragment manager, so the
        // host must be a FragmentActivity or the tap throws ClassCastException.
        ivChangeAcs.setOnClickListener(v -> CartChangeActsView.newInstance(data, true)
                .show(((FragmentActivity)getContext()).getSupportFragmentManager(), "cart_change_acts"));
        // Builds the attribute text from up to two name/value pairs, skipping a pair whose name is
        // empty. For example, prop1 Color/Red with an empty prop2 gives "Color：Red  ". With both
        // names empty, tvType is set to an empty string.
        String childName = "";
        if (!TextUtils.isEmpty(data.getProp1_name())) {
            childName += data.getProp1_name() + "：" + data.getProp1_value() + "  ";//主属性
        }
        if (!TextUtils.isEmpty(data.getProp2_name())) {
            childName += data.getProp2_name() + "：" + data.getProp2_value() + "  ";//辅助属性
        }
        tvType.setText(childName);
        // The unit-price line uses one of two labels, chosen by whether the activity type is 300.
        // A price of 9.5 formats with "0.00" as 9.50. Any show_text is appended after an extra
        // space.
        StringBuffer staements = new StringBuffer();
        if (data.getActivityType() == 300) {
            staements.append("抢购价: ￥"+new DecimalFormat("0.00").format(data.getPrice()) + "  ");
        }else {
            staements.append("批发价: ￥"+new DecimalFormat("0.00").format(data.getPrice()) + "  ");
        }

        if (!TextUtils.isEmpty(data.getShow_text())) {
            staements.append(" "+data.getShow_text());
        }
        tvParams.setText(staements);
        tvCount.setText(String.valueOf(data.getCnt()));
        // The row total is unit price times count. For example, 12.5 × 3 gives ￥37.50.
        // DecimalFormat rounds half-even by default.
        tvPrice.setText("￥" + new DecimalFormat("0.00").format(data.getPrice() * data.getCnt()));
        // A row that cannot be bought hides the quantity controls, shows the cannot-order label,
        // tints the image with a translucent black filter and uses a different background. Its
        // checkbox stays visible only while NewCartFragment.editMode is true and is INVISIBLE
        // otherwise, so the layout keeps its space.
        if (data.getIs_can_buy() == 1) {//可下单
            rlCount.setVisibility(View.VISIBLE);
            tvCannotAddOrder.setVisibility(View.GONE);
            ivSelect.setVisibility(View.VISIBLE);
            ivContent.clearColorFilter();
            rlContent.setBackgroundColor(getContext().getResources().getColor(R.color.white));
        } else {
            rlCount.setVisibility(View.GONE);
            tvCannotAddOrder.setVisibility(View.VISIBLE);
            if (NewCartFragment.editMode){
                ivSelect.setVisibility(View.VISIBLE);
            }else {
                ivSelect.setVisibility(View.INVISIBLE);
            }
            ivContent.setColorFilter(Color.argb(16, 0, 0, 0));
            rlContent.setBackgroundColor(getContext().getResources().getColor(R.color.cart_can_not_add_order));
        }
        // With activityStatus 0, the checkbox shows the disabled icon and ignores clicks, even if
        // the Cart's isSelected flag is true.
        if (data.getActivityStatus() == 0) {//活动已经结束是否选中
            ivSelect.setEnabled(false);
            ivSelect.setImageResource(R.mipmap.icon_disable);
        } else {
            ivSelect.setEnabled(true);
            ivSelect.setImageResource(data.getIsSelected() ? R.drawable.icon_cart_select : R.drawable.icon_cart_unselect);
        }
        // With activityTimeStatus 0, all four header checkboxes and both make-up labels are
        // disabled. In the other branch, each header checkbox icon reflects its own select-all
        // flag.
        if (data.getActivityTimeStatus() == 0) {//活动结束
            tvGiftMakeUp.setVisibility(View.GONE);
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
            // Both make-up labels are visible only when activitySwitch is 0.
            tvMakeUp.setVisibility(data.getActivitySwitch() == 0 ? View.VISIBLE : View.GONE);
            tvGiftMakeUp.setVisibility(data.getActivitySwitch() == 0 ? View.VISIBLE : View.GONE);
            tvMakeUp.setTextColor(getContext().getResources().getColor(R.color.big_title_font_B));
            ivFlashSelect.setEnabled(true);
            ivCouponsSelect.setEnabled(true);
            ivGiftSelect.setEnabled(true);
            ivNormal.setEnabled(true);
            tvMakeUp.setEnabled(true);
            tvGiftMakeUp.setEnabled(true);
            tvGiftMakeUp.setTextColor(data.getActivitySwitch() == 0?
                    getContext().getResources().getColor(R.color.big_title_font_B):
                    getContext().getResources().getColor(R.color.product_color));
            ivFlashSelect.setImageResource(data.isSelectAllFlash() ? R.drawable.icon_cart_select : R.drawable.icon_cart_unselect);
            ivGiftSelect.setImageResource(data.isSelectAllGift() ? R.drawable.icon_cart_select : R.drawable.icon_cart_unselect);
            ivCouponsSelect.setImageResource(data.isSelectAllCoupons() ? R.drawable.icon_cart_select : R.drawable.icon_cart_unselect);
            ivNormal.setImageResource(data.isSelectAllNormal() ? R.drawable.icon_cart_select : R.drawable.icon_cart_unselect);
        }

        // The id is added to or removed from the shared selectedItemIds set before the flag is
        // flipped, so the set follows the new state. Selecting twice toggles back and removes the
        // id. The listener receives the new value.
        ivSelect.setOnClickListener(v -> {
            if (!data.getIsSelected()) {
                NewCartFragment.selectedItemIds.add(data.getId());
            } else {
                NewCartFragment.selectedItemIds.remove(data.getId());
            }
            data.setIsSelected(!data.getIsSelected());
            ivSelect.setImageResource(data.getIsSelected() ? R.drawable.icon_cart_select : R.drawable.icon_cart_unselect);
            callback.onItemSelected(data, position, data.getIsSelected());
        });

        // Each header toggle flips only this Cart's group flag, updates the icon and passes the
        // new state with the bound position. Changing other rows is left to the listener.
        ivFlashSelect.setOnClickListener(v -> {
            data.setSelectAllFlash(!data.isSelectAllFlash());
            ivFlashSelect.setImageResource(data.isSelectAllFlash() ? R.drawable.icon_cart_select : R.drawable.icon_cart_unselect);
            this.callback.onFlashSelected(data.isSelectAllFlash(),position);
        });
        ivGiftSelect.setOnClickListener(v -> {
            data.setSelectAllGift(!data.isSelectAllGift());
            ivGiftSelect.setImageResource(data.isSelectAllGift() ? R.drawable.icon_cart_select : R.drawable.icon_cart_unselect);
            this.callback.onGiftSelected(data.isSelectAllGift(),position);
        });
        ivCouponsSelect.setOnClickListener(v -> {
            data.setSelectAllCoupons(!data.isSelectAllCoupons());
            ivCouponsSelect.setImageResource(data.isSelectAllCoupons() ? R.drawable.icon_cart_select : R.drawable.icon_cart_unselect);
            this.callback.onCouponSelected(data.isSelectAllCoupons(),position);
        });
        ivNormal.setOnClickListener(v -> {
            data.setSelectAllNormal(!data.isSelectAllNormal());
            ivNormal.setImageResource(data.isSelectAllNormal() ? R.drawable.icon_cart_select : R.drawable.icon_cart_unselect);
            this.callback.onNormalSelected(data.isSelectAllNormal(),position);
        });
        // Tapping the swipe menu reports a delete with the bound position and Cart and does not
        // change any view here.
        swipeDeleteLayout.setOnMenuClickListener(v -> callback.onDelete(position, data));
        // A content tap on a buyable item records tracking calls, then opens a detail screen.
        // Activity type 300 goes to openFlashSaleDetail with the activity id and MDM code; every
        // other type goes to openProductDetail. An item that cannot be bought only shows a toast.
        swipeDeleteLayout.setOnContentClickListener(v -> {
            if (data.getIs_can_buy() == 1) {
                TrackUtil.trackProductClick(getContext(), "购物车页", "购物车页", data.getItem_id(), data.getItem_name(), data.getBrand(), data.getSeries(), data.getGoodsType(),
                        data.getIfNew(), data.getFirstCate(), data.getSecondCate(), data.getThirdCate(), data.getFourthCate());
                TrackUtil.trackEntryType("购物车页", "-");
                if (data.getActivityType() == 300) {
                    ProductNavigator.openFlashSaleDetail(getContext(),  data.getActivityId(), data.getItem_id(), data.getMDM_code(), "", "购物车", "", "", "", "","","","","","");

                }else {
                    ProductNavigator.openProductDetail(getContext(), data.getItem_id(), "购物车", "", "", "购物车", "", "", "", "","","","");
                }
            } else {
                ToastUtil.show(getContext(), "该商品已下架了哦");
            }
        });
        // Decrease steps down by MOQ, but never below MOQ. With MOQ 6: a count of 14 becomes
        // max(8, 6) = 8, 10 becomes max(4, 6) = 6, and 6 or any lower count shows the
        // minimum-order toast and is set to 6. Each path updates the Cart, the count, the total
        // and the listener.
        tvDelete.setOnClickListener(v -> {
            try {
                // The count is parsed from the displayed text, not taken from the Cart. If the
                // text is not a number, the catch restores the text from data.getCnt() and the
                // Cart is left unchanged.
                int count = Integer.parseInt(tvCount.getText().toString().trim());
                if (count <= data.getMOQ()) {
                    ToastUtil.show("该包装商品" + data.getMOQ() + "个起订");
                    data.setCnt(data.getMOQ());
                    tvCount.setText(data.getCnt() + "");
                    tvPrice.setText("￥" + new DecimalFormat("0.00").format(data.getPrice() * data.getCnt()));
                    callback.onCountChanged(data, position);
                } else {
                    count = Math.max(count - data.getMOQ(), data.getMOQ());
                    data.setCnt(count);
                    tvCount.setText(data.getCnt() + "");
                    tvPrice.setText("￥" + new DecimalFormat("0.00").format(data.getPrice() * data.getCnt()));
                    callback.onCountChanged(data, position);
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
                tvCount.setText(String.valueOf(data.getCnt()));
            }
        });
        // Increase adds one MOQ to the displayed count. For example, with MOQ 6, a count of 12
        // becomes 18. It then updates the Cart, the total and the listener.
        tvAdd.setOnClickListener(v -> {
            try {
                int count = Integer.parseInt(tvCount.getText().toString().trim());
                count = count + data.getMOQ();
                data.setCnt(count);
                tvCount.setText(data.getCnt() + "");
                tvPrice.setText("￥" + new DecimalFormat("0.00").format(data.getPrice() * data.getCnt()));
                callback.onCountChanged(data, position);
            } catch (NumberFormatException e) {
                e.printStackTrace();
                tvCount.setText(String.valueOf(data.getCnt()));
            }
        });
        // The edit dialog opens with the current text and rejects only a value of zero or below
        // with a toast. Any positive whole number is stored as is, without the MOQ steps used by
        // the add and decrease buttons. Input that is not a number restores the shown count from
        // the Cart.
        tvCount.setOnClickListener(v -> EditCountDialog.newInstance(tvCount.getText().toString(), count -> {
            try {
                int cnt = Integer.parseInt(count);
                if (cnt <= 0) {
                    ToastUtil.show("请输入正确的数量");
                } else {
                    data.setCnt(cnt);
                    tvCount.setText(data.getCnt() + "");
                    tvPrice.setText("￥" + new DecimalFormat("0.00").format(data.getPrice() * data.getCnt()));
                    callback.onCountChanged(data, position);
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
                tvCount.setText(String.valueOf(data.getCnt()));
            }
        }).show(((FragmentActivity) getContext()).getSupportFragmentManager(), "edit"));
    }
}
