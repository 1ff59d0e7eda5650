/*
 * Draws one coupon row and routes taps on its action button. bindData first resets every view to
 * an available-looking baseline, then lets the coupon status and activity type override parts of
 * it, so a recycled row never keeps an earlier row's look. Several branches and the tap handler
 * also read the static ProdetailActsView.initState. With 0 a tap sends a CouponsUseEvent on the
 * default EventBus, and with 1 it calls the listener set through the adapter. Statuses 3, 5 and 6
 * are styled under only one of those modes.
 */
package cn.velrelor.union.module.coupons.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.coupons.CouponsListItemBean;
import cn.velrelor.union.event.CouponsUseEvent;
import cn.velrelor.union.module.product.widget.ProdetailActsView;

import com.growingio.android.sdk.autoburry.VdsAgent;

import org.greenrobot.eventbus.EventBus;

public class CouponsCenterListItem extends AdapterItem<CouponsListItemBean> {
    /**
     * Set by the adapter when the item is created; it may be null, so the tap handler checks it.
     */
    private CouponsCenterListAdapter.OnItemClickListener onItemClickListener;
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
    @BindView(R.id.rl_price)
    RelativeLayout rlPrice;
    @BindView(R.id.iv_not_start)
    ImageView ivNotStart;

    @Override
    public void bindData(final CouponsListItemBean model, final int position) {
        tvCouponsPrice.setText(model.getReduce_price());

        // activity type 98 shows a centred, smaller price without the threshold text
        if (model.getActivityType() == 98) {
            // Fresh params centre rlPrice in its parent, replacing the ones the layout declared.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            rlPrice.setLayoutParams(layoutParams);
            // Sizes are in sp: 20 for type 98 and 32 otherwise; both branches set a size so a
            // reused row drops the other one.
            tvCouponsPrice.setTextSize(20);
        } else {
            tvCouponsPrice.setTextSize(32);
        }

        tvDesc1.getPaint().setFakeBoldText(true);
        // Same type 98 test: the threshold line is hidden for that type and shown for every other
        // type.
        int desc1Visibility = model.getActivityType() == 98 ? View.GONE : View.VISIBLE;
        tvDesc1.setVisibility(desc1Visibility);
        VdsAgent.onSetViewVisibility(tvDesc1, desc1Visibility);
        tvDesc1.setText(model.getMeet_price());
        tvCanUseTime.setText(model.getCoupons_time());
        tvCanUseTime.getPaint().setFakeBoldText(true);
        tvNoUse.getPaint().setFakeBoldText(true);
        tvDesc2.getPaint().setFakeBoldText(true);
        tvUse.getPaint().setFakeBoldText(true);
        tvDesc2.setText(model.getDesc());

        // Baseline for every row: the tag and the button are shown, the not-started image, the
        // status image and the unavailable text are hidden, and all price texts take the normal
        // colour; the status branches below change only what differs.
        relativeLayout.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(relativeLayout, View.VISIBLE);
        tvUse.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(tvUse, View.VISIBLE);
        ivNotStart.setVisibility(View.GONE);
        ivCouponsStatus.setVisibility(View.GONE);
        tvNoUse.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(tvNoUse, View.GONE);
        tvPriceSign.setText(model.getUnit());
        tvPriceSign.setTextColor(getContext().getResources().getColor(R.color.big_title_font_A));
        tvCouponsPrice.setTextColor(getContext().getResources().getColor(R.color.big_title_font_A));
        tvDesc1.setTextColor(getContext().getResources().getColor(R.color.big_title_font_A));
        tvDesc2.setTextColor(getContext().getResources().getColor(R.color.big_title_font_A));
        tvUse.getPaint().setFakeBoldText(true);
        // Status 0 enables the button with the available background and the claim label.
        if (model.getStatus() == 0) {
            tvUse.setEnabled(true);
            tvUse.setBackground(getContext().getResources().getDrawable(R.drawable.bg_coupons));
            tvUse.setTextColor(getContext().getResources().getColor(R.color.big_title_font_A));
            rlLeft.setBackgroundResource(R.mipmap.coupon_available);
            tvUse.setText("立即领取");
        }
        // Status 1 keeps the button visible in the alternate style; under initState 0 it gets the
        // use label and stays enabled, and under 1 it gets the claimed label and is disabled.
        if (model.getStatus() == 1) {
            tvUse.setBackground(getContext().getResources().getDrawable(R.drawable.bg_new_coupons));
            tvUse.setTextColor(getContext().getResources().getColor(R.color.app_content11));
            rlLeft.setBackgroundResource(R.mipmap.bg_coupons);
            if (ProdetailActsView.initState == 0) {
                tvUse.setText("去使用");
                tvUse.setEnabled(true);
            } else if (ProdetailActsView.initState == 1) {
                tvUse.setText("已领取");
                tvUse.setEnabled(false);
            }
        }
        // Statuses 2, 3 and 4 share one unavailable look: the tag and the button are hidden, the
        // coupon time moves into tvNoUse, the prices are greyed, and the status icon differs per
        // status.
        if (model.getStatus() == 2) {
            rlLeft.setBackgroundResource(R.mipmap.coupon_unavailable);
            relativeLayout.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(relativeLayout, View.GONE);
            tvUse.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(tvUse, View.GONE);
            tvNoUse.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(tvNoUse, View.VISIBLE);
            tvNoUse.setText(model.getCoupons_time());
            ivCouponsStatus.setVisibility(View.VISIBLE);
            tvPriceSign.setTextColor(getContext().getResources().getColor(R.color.product_list_stock));
            tvCouponsPrice.setTextColor(getContext().getResources().getColor(R.color.product_list_stock));
            tvDesc1.setTextColor(getContext().getResources().getColor(R.color.product_list_stock));
            tvDesc2.setTextColor(getContext().getResources().getColor(R.color.product_list_stock));
            ivCouponsStatus.setImageResource(R.mipmap.icon_no_num);
        }
        // Status 3 is styled only when initState is 1; under initState 0 such a row keeps the
        // baseline, with its button shown.
        if (ProdetailActsView.initState == 1 && model.getStatus() == 3) {
            rlLeft.setBackgroundResource(R.mipmap.coupon_unavailable);
            relativeLayout.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(relativeLayout, View.GONE);
            tvUse.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(tvUse, View.GONE);
            tvNoUse.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(tvNoUse, View.VISIBLE);
            tvNoUse.setText(model.getCoupons_time());
            ivCouponsStatus.setVisibility(View.VISIBLE);
            tvPriceSign.setTextColor(getContext().getResources().getColor(R.color.product_list_stock));
            tvCouponsPrice.setTextColor(getContext().getResources().getColor(R.color.product_list_stock));
            tvDesc1.setTextColor(getContext().getResources().getColor(R.color.product_list_stock));
            tvDesc2.setTextColor(getContext().getResources().getColor(R.color.product_list_stock));
            ivCouponsStatus.setImageResource(R.mipmap.icon_already);
        }
        // Status 4 gets the same unavailable look as status 2, with its own icon.
        if (model.getStatus() == 4) {
            rlLeft.setBackgroundResource(R.mipmap.coupon_unavailable);
            relativeLayout.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(relativeLayout, View.GONE);
            tvUse.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(tvUse, View.GONE);
            tvNoUse.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(tvNoUse, View.VISIBLE);
            tvNoUse.setText(model.getCoupons_time());
            ivCouponsStatus.setVisibility(View.VISIBLE);
            tvPriceSign.setTextColor(getContext().getResources().getColor(R.color.product_list_stock));
            tvCouponsPrice.setTextColor(getContext().getResources().getColor(R.color.product_list_stock));
            tvDesc1.setTextColor(getContext().getResources().getColor(R.color.product_list_stock));
            tvDesc2.setTextColor(getContext().getResources().getColor(R.color.product_list_stock));
            ivCouponsStatus.setImageResource(R.mipmap.icon_failure);
        }

        // Statuses 5 and 6 are styled only under initState 0, and under 1 they keep the baseline.
        // For example, a status 2 row under initState 0 skips this block and keeps the look set
        // above.
        if (ProdetailActsView.initState == 0) {
            // Status 5 uses the alternate style with the button hidden, so only the not-started
            // image marks the row.
            if (model.getStatus() == 5) {
                tvUse.setBackground(getContext().getResources().getDrawable(R.drawable.bg_new_coupons));
                tvUse.setTextColor(getContext().getResources().getColor(R.color.app_content11));
                rlLeft.setBackgroundResource(R.mipmap.bg_coupons);
                tvUse.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(tvUse, View.GONE);
                // ivNotStart is hidden in the reset above and shown only for statuses 5 and 6.
                ivNotStart.setVisibility(View.VISIBLE);
            }
            // Status 6 uses the same style and label as status 0 and shows the not-started image
            // as well.
            if (model.getStatus() == 6) {
                tvUse.setBackground(getContext().getResources().getDrawable(R.drawable.bg_coupons));
                tvUse.setTextColor(getContext().getResources().getColor(R.color.big_title_font_A));
                rlLeft.setBackgroundResource(R.mipmap.coupon_available);
                ivNotStart.setVisibility(View.VISIBLE);
                tvUse.setText("立即领取");
            }
        }

        // initState is read when the button is tapped, not when the row was bound, so a mode
        // change in between changes where the tap goes.
        tvUse.setOnClickListener(v->{
            VdsAgent.lambdaOnClick(v);
            if (ProdetailActsView.initState == 0) {
                // The event carries the status along with the coupon and activity fields, so its
                // receiver can act on each status.
                EventBus.getDefault().post(new CouponsUseEvent(model.getStatus(), model.getCoupons_id(), model.getCoupons_desc(), model.getActivityType(), model.getActivityName(), model.getActivityTypeName(), model.getId()));
            } else if(ProdetailActsView.initState == 1){
                if (onItemClickListener != null) {
                    // Passes the activity type name as the title argument and the activity name as
                    // tagInfo; nothing happens if no listener was set.
                    onItemClickListener.onUseClick(position, model.getCoupons_id(), model.getActivityTypeName(), model.getActivityName());
                }
            }
        });
    }

    /**
     * item的点击事件
     */
    public void setOnItemOnclick(CouponsCenterListAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getLayoutResId() {
        // Layout inflated for each row; it must contain every id bound by the fields above.
        return R.layout.item_coupons_list;
    }
}
