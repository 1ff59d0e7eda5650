/*
 * Header of the filter list showing an activity description, an ordered count and an ordered
 * price. Construction inflates the layout into this view, binds the fields and styles them once.
 * updateHeader(...) then fills in the values, and it must only be called after construction has
 * bound the views.
 */
package cn.velrelor.union.module.newIndent.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.velrelor.sdk.util.ScreenUtil;
import cn.velrelor.sdk.util.DensityUtil;
import cn.velrelor.union.R;
import cn.velrelor.union.module.message.widget.CenteredImageSpan;
import cn.velrelor.union.util.ViewStyleUtil;

/**
 * 筛选列表头部控件：活动说明、已订数量与金额
 */

public class NewIndentFilterRvListHeadView extends FrameLayout {

    public NewIndentFilterRvListHeadView(Context context) {
        super(context);
        initView(context);
    }

    private void initView(Context context) {
        // The layout is attached to this FrameLayout (attachToRoot true), and binding must come
        // before the styling lines below, which dereference the bound fields.
        ButterKnife.bind(this, LayoutInflater.from(getContext()).inflate(R.layout.view_new_indent_filter_rvlist_head, this, true));
        tv_order_amount.getPaint().setFakeBoldText(true);
        tv_ordered_price.getPaint().setFakeBoldText(true);
        ViewStyleUtil.setRoundBackground(rl_order_info, DensityUtil.dp2px(getContext(), 8), "#0DFF5A32", 0, "");
        ViewStyleUtil.setRoundBackground(clFilterRvListHeadView, DensityUtil.dp2px(getContext(), 8), "#FFFFFF", 0, "");
    }

    @BindView(R.id.tv_activity_desc)
    TextView tvActivityDesc;
    @BindView(R.id.rl_order_info)
    LinearLayout rl_order_info;
    @BindView(R.id.tv_ordered_price)
    TextView tv_ordered_price;
    @BindView(R.id.tv_order_amount)
    TextView tv_order_amount;
    @BindView(R.id.cl_filter_rvList_headView)
    ConstraintLayout clFilterRvListHeadView;

    public void updateHeader(String price, int totalBuyAmount, String orderBuyDesc) {
        SpannableStringBuilder sb = new SpannableStringBuilder();
        // The two leading spaces give the image span a slot: the span replaces only index 0, which
        // leaves one space between the image and the description text.
        sb.append("  " + orderBuyDesc);
        Drawable d = getContext().getResources().getDrawable(R.mipmap.img_span_new_indent_filter_rvlist_head);

        // The bounds must be set before the drawable is drawn inside a span; here they are 56dp
        // wide by 16dp high, converted to pixels.
        d.setBounds(0, 0, ScreenUtil.dp2px(getContext(), 56), ScreenUtil.dp2px(getContext(), 16));
        CenteredImageSpan span = new CenteredImageSpan(d);
        sb.setSpan(span, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvActivityDesc.setText(sb);

        // price must be non-null with at least one character, because its first character is
        // dropped; for example "A12.5" is passed on as "12.5".
        ViewStyleUtil.setPartialTextSize(price.substring(1), price.substring(1).length(), price.substring(1).length(), tv_ordered_price, 10);
        tv_order_amount.setText(totalBuyAmount + "");

    }

}
