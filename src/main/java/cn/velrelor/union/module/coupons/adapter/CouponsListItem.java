/*
 * Binds one coupon record into a reusable list row: it fills the price, count badge, verification
 * block and description texts, then styles the row by the tab held in
 * MyCouponsListActivity.tabType. Tab 2 greys the texts, swaps the action button for a time label
 * and shows a status icon. Tab 1 uses the normal colours and shows an action button whose look
 * depends on coupon status; tapping it posts a MyCouponsUseEvent on the default EventBus. The view
 * fields must be bound by CouponsListItem_ViewBinding before bindData runs. Views are set again on
 * each bind because a reused row still carries the previous coupon's state.
 */
package cn.velrelor.union.module.coupons.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.sdk.util.ScreenUtil;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.coupons.CouponsListItemBean;
import cn.velrelor.union.event.MyCouponsUseEvent;
import cn.velrelor.union.module.coupons.ui.MyCouponsListActivity;
import cn.velrelor.union.util.ViewStyleUtil;

import com.growingio.android.sdk.autoburry.VdsAgent;

import org.greenrobot.eventbus.EventBus;

/**
 * The views are injected by CouponsListItem_ViewBinding, which assigns these fields directly, so
 * they must stay package-visible and non-final.
 */
public class CouponsListItem extends AdapterItem<CouponsListItemBean> {
    @BindView(R.id.ll_tag)
    RelativeLayout relativeLayout;
    @BindView(R.id.rl_left)
    RelativeLayout rlLeft;
    @BindView(R.id.tv_nouse_time)
    TextView tvNoUse;
    @BindView(R.id.iv_coupons_status)
    ImageView ivCouponsStatus;
    @BindView(R.id.tv_price_sign)
    TextView tvPriceSign;
    @BindView(R.id.tv_coupons_price)
    TextView tvCouponsPrice;
    @BindView(R.id.tv_desc_1)
    TextView tvDesc1;
    @BindView(R.id.tv_desc_2)
    TextView tvDesc2;
    @BindView(R.id.tv_use_time)
    TextView tvCanUseTime;
    @BindView(R.id.tv_use)
    TextView tvUse;
    @BindView(R.id.iv_not_start)
    ImageView ivNotStart;
    @BindView(R.id.rl_price)
    RelativeLayout rlPrice;
    @BindView(R.id.rl_verification)
    RelativeLayout rlVerification;
    @BindView(R.id.tv_verification_name)
    TextView tvVerificationName;
    @BindView(R.id.tv_verification_code)
    TextView tvVerificationCode;
    @BindView(R.id.tv_verification_time)
    TextView tvVerificationTime;
    @BindView(R.id.tv_coupons_cnt)
    TextView tvCouponsCnt;

    /**
     * Tab selector for the switch in bindData. The value passed to the constructor lasts only
     * until the first bind, which overwrites it from the static MyCouponsListActivity.tabType.
     */
    private int listType;
    /**
     * The layout params rlPrice had when it was inflated. They are captured on the first bind so
     * that a later coupon of another type can undo the centred params that a type-98 coupon
     * installs.
     */
    private ViewGroup.LayoutParams defaultPriceLp;

    public CouponsListItem(int listType) {
        this.listType = listType;
    }

    @Override
    public void bindData(final CouponsListItemBean bean, int position) {
        // This is a static read, so every row follows the activity's current tab, whatever
        // listType was given to the constructor.
        listType = MyCouponsListActivity.tabType;

        tvCouponsPrice.setText(bean.getReduce_price());

        // A negative count hides the badge. Zero or more shows it; for example, a count of 3 reads
        // "3张".
        if (bean.getCount() < 0) {
            tvCouponsCnt.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(tvCouponsCnt, View.GONE);
        } else {
            tvCouponsCnt.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(tvCouponsCnt, View.VISIBLE);
            tvCouponsCnt.getPaint().setFakeBoldText(true);
            tvCouponsCnt.setText(bean.getCount() + "张");
            // The corner radius is 3dp, converted to pixels for the current screen.
            ViewStyleUtil.setRoundBackground(getContext(), tvCouponsCnt, ScreenUtil.dp2px(getContext(), 3), "#FFD43D");
        }


        // Activity type 98 centres the price block and shrinks the price to 20 (sp units). Other
        // types use 32 and get the price block's original layout params back.
        if (defaultPriceLp == null) {
            // The params are captured only while the field is still null, which is before this
            // bind's type-98 branch can replace them, so the saved object is the layout's own.
            defaultPriceLp = rlPrice.getLayoutParams();
        }
        if (bean.getActivityType() == 98) {
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            lp.addRule(RelativeLayout.CENTER_IN_PARENT);
            rlPrice.setLayoutParams(lp);
            tvCouponsPrice.setTextSize(20);
        } else {
            rlPrice.setLayoutParams(defaultPriceLp);
            tvCouponsPrice.setTextSize(32);
        }

        // 核销信息
        int verificationVisibility = bean.getMapstatus() == 1 ? View.VISIBLE : View.GONE;
        rlVerification.setVisibility(verificationVisibility);
        VdsAgent.onSetViewVisibility(rlVerification, verificationVisibility);
        if (bean.getMapstatus() == 1) {
            tvVerificationName.setText("核销人：" + bean.getVerification());
            tvVerificationCode.setText("核销码：" + bean.getVerificationCode());
            tvVerificationTime.setText("核销时间：" + bean.getUpdateTime());
        }

        // Type-98 coupons hide tvDesc1, but its text and bold style are still set, so a later
        // rebind to another type only has to make it visible.
        int desc1Visibility = bean.getActivityType() == 98 ? View.GONE : View.VISIBLE;
        tvDesc1.setVisibility(desc1Visibility);
        VdsAgent.onSetViewVisibility(tvDesc1, desc1Visibility);
        tvDesc1.setText(bean.getMeet_price());
        tvDesc1.getPaint().setFakeBoldText(true);
        tvDesc2.getPaint().setFakeBoldText(true);
        tvCanUseTime.getPaint().setFakeBoldText(true);
        tvNoUse.getPaint().setFakeBoldText(true);
        tvUse.getPaint().setFakeBoldText(true);
        tvCanUseTime.setText(bean.getCoupons_time());
        tvDesc2.setText(bean.getDesc());
        tvPriceSign.setText(bean.getUnit());
        // This reset means only a status-5 coupon on tab 1 shows the not-started image; tab 2 and
        // every other status leave it hidden.
        ivNotStart.setVisibility(View.GONE);

        // Only tabs 1 and 2 are styled. For any other value the switch does nothing, so the tag,
        // button, status icon and text colours keep the previous bind's settings.
        switch (listType) {
            case 2:
                // Tab 2 greys the price sign, price and both descriptions with product_list_stock.
                // It replaces the action button with tvNoUse, which shows the coupon time.
                rlLeft.setBackgroundResource(R.mipmap.coupon_unavailable);
                relativeLayout.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(relativeLayout, View.GONE);
                tvUse.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(tvUse, View.GONE);
                tvNoUse.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(tvNoUse, View.VISIBLE);
                ivCouponsStatus.setVisibility(View.VISIBLE);

                tvPriceSign.setTextColor(getContext().getResources().getColor(R.color.product_list_stock));
                tvCouponsPrice.setTextColor(getContext().getResources().getColor(R.color.product_list_stock));
                tvDesc1.setTextColor(getContext().getResources().getColor(R.color.product_list_stock));
                tvDesc2.setTextColor(getContext().getResources().getColor(R.color.product_list_stock));

                // The status picks the stamp icon, and statuses 0, 2, 3 and 4 each have one. Any
                // other status keeps the image left by the previous bind.
                if (bean.getStatus() == 0) {
                    ivCouponsStatus.setImageResource(R.mipmap.icon_expired);
                } else if (bean.getStatus() == 2) {
                    ivCouponsStatus.setImageResource(R.mipmap.icon_already);
                } else if (bean.getStatus() == 3) {
                    ivCouponsStatus.setImageResource(R.mipmap.icon_out);
                } else if (bean.getStatus() == 4) {
                    ivCouponsStatus.setImageResource(R.mipmap.icon_failure);
                }
                tvNoUse.setText(bean.getCoupons_time());

                break;
            case 1:
                // Tab 1 undoes tab 2's changes: the tag and button become visible, tvNoUse and the
                // status icon are hidden, and the texts go back to big_title_font_A.
                relativeLayout.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(relativeLayout, View.VISIBLE);
                tvUse.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(tvUse, View.VISIBLE);
                tvNoUse.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(tvNoUse, View.GONE);
                ivCouponsStatus.setVisibility(View.GONE);

                tvPriceSign.setTextColor(getContext().getResources().getColor(R.color.big_title_font_A));
                tvCouponsPrice.setTextColor(getContext().getResources().getColor(R.color.big_title_font_A));
                tvDesc1.setTextColor(getContext().getResources().getColor(R.color.big_title_font_A));
                tvDesc2.setTextColor(getContext().getResources().getColor(R.color.big_title_font_A));
                // Status 0 gets the bg_coupons button labelled "立即领取", and status 1 gets the
                // bg_new_coupons button labelled "去使用". Status 5 hides the button and shows
                // ivNotStart instead. Other statuses keep the previous button look and label, but
                // the click listener below is still replaced.
                if (bean.getStatus() == 0) {
                    tvUse.setBackground(getContext().getResources().getDrawable(R.drawable.bg_coupons));
                    tvUse.setTextColor(getContext().getResources().getColor(R.color.big_title_font_A));
                    rlLeft.setBackgroundResource(R.mipmap.coupon_available);
                    tvUse.setText("立即领取");

                    tvUse.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(tvUse, View.VISIBLE);
                } else if (bean.getStatus() == 1) {
                    tvUse.setBackground(getContext().getResources().getDrawable(R.drawable.bg_new_coupons));
                    tvUse.setTextColor(getContext().getResources().getColor(R.color.app_content11));
                    rlLeft.setBackgroundResource(R.mipmap.bg_coupons);
                    tvUse.setText("去使用");

                    tvUse.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(tvUse, View.VISIBLE);
                } else if (bean.getStatus() == 5) {
                    tvUse.setBackground(getContext().getResources().getDrawable(R.drawable.bg_new_coupons));
                    tvUse.setTextColor(getContext().getResources().getColor(R.color.app_content11));
                    rlLeft.setBackgroundResource(R.mipmap.bg_coupons);
                    tvUse.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(tvUse, View.GONE);
                    ivNotStart.setVisibility(View.VISIBLE);
                }
                // A click is turned into a MyCouponsUseEvent; the handler decides by status. The bean
                // is captured here, so each rebind replaces the listener with one for the current
                // coupon.
                tvUse.setOnClickListener(v -> {
                    VdsAgent.lambdaOnClick(v);
                    EventBus.getDefault().post(new MyCouponsUseEvent(bean.getStatus(), bean.getCoupons_id(), bean.getCoupons_desc(), bean.getActivityType(), bean.getActivityName(), bean.getActivityTypeName(), bean.getId()));
                });
                break;
        }
    }

    /**
     * This layout is inflated for each row and must contain every id that
     * CouponsListItem_ViewBinding looks up.
     */
    @Override
    public int getLayoutResId() {
        return R.layout.item_coupons_list;
    }
}
