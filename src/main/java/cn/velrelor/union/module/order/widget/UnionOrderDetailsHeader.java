/*
 * Renders the header of an order-details screen: a status icon and name, three bold totals, an
 * optional audit/withdraw status row, and two stacked sections built from the bean's delivery DTO
 * and information DTO. setHeaderData is the entry point. It stores the bean and the H5 listener,
 * then runs setOrderStatus and setUnionHeaderData. Each section becomes rows through
 * fillDeliveryItems, which hands every module's elements to a throwaway NewDeliveryInfoViewHolder.
 * The second section starts collapsed to one line, and its toggle flips the shared expanded flag
 * between that line and the full module list.
 */
package cn.velrelor.union.module.order.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.velrelor.sdk.util.EmptyUtil;
import cn.velrelor.sdk.util.ScreenUtil;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.order.DeliveryInfoDTO;
import cn.velrelor.union.bean.order.Elements;
import cn.velrelor.union.bean.order.ModuleDTOListItem;
import cn.velrelor.union.bean.order.NewOrderDetailBean;
import cn.velrelor.union.helper.ImageLoader;
import cn.velrelor.union.helper.InjectHelper;
import cn.velrelor.union.helper.UserHelper;
import cn.velrelor.union.module.order.OrderNavigator;
import cn.velrelor.union.module.order.OrderStatus;
import cn.velrelor.union.util.ViewStyleUtil;

import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class UnionOrderDetailsHeader extends LinearLayout {
    @BindView(R.id.iv_status)
    ImageView ivStatus;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_order_cancel_status)
    TextView tv_order_cancel_status;
    @BindView(R.id.gap_order_withdraw_status)
    View gap_order_withdraw_status;
    @BindView(R.id.order_withdraw_status)
    RelativeLayout order_withdraw_status;

    @BindView(R.id.ll_union_order_info)
    LinearLayout llUnionOrderInfo;
    @BindView(R.id.tv_reference_total_price)
    TextView tvReferenceTotalPrice;
    @BindView(R.id.tv_issued_amount)
    TextView tvIssuedAmount;
    @BindView(R.id.tv_ordered_goods_amount)
    TextView tvOrderedGoodsAmount;



    /**
     * Read and flipped only by the toggle click listener. False means the information section is
     * currently showing its collapsed single line.
     */
    private boolean expanded;

    /**
     * initViews gives both icons bounds because setCompoundDrawables draws nothing for a drawable
     * without bounds.
     */
    private Drawable putAwayIcon;
    private Drawable moreIcon;

    /**
     * Kept so the toggle listener can rebuild the full information section when expanding.
     */
    private NewOrderDetailBean headerData;

    /**
     * Filled by the inject call at the start of initViews.
     */
    @Inject

    UserHelper unionHelper;
    /**
     * Receives the right-hand text of a type-1 element when its look link is tapped. It is read
     * only at click time, so it must be set by then.
     */
    private OnH5ClickListener listener;

    public UnionOrderDetailsHeader(Context context) {
        super(context);
        // The whole view tree is built here, so the bound fields exist before setHeaderData runs.
        initViews();
    }


    /**
     * Order matters here. The layout is inflated with attachToRoot true, so its views become
     * children of this header. ButterKnife.bind must follow the inflate, because it looks the
     * fields up in that tree.
     */
    private void initViews() {
        InjectHelper.getComponent(this).inject(this);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.widget_union_header_order_details, this , true);
        ButterKnife.bind(this ,view );
        tvReferenceTotalPrice.getPaint().setFakeBoldText(true);
        tvIssuedAmount.getPaint().setFakeBoldText(true);
        tvOrderedGoodsAmount.getPaint().setFakeBoldText(true);
        putAwayIcon = getResources().getDrawable(R.drawable.icon_put_away);
        // Bounds are set to the drawable's minimum size, which is the size the toggle text shows
        // it at.
        putAwayIcon.setBounds(0, 0, putAwayIcon.getMinimumWidth(), putAwayIcon.getMinimumHeight());

        moreIcon = getResources().getDrawable(R.drawable.icon_more);
        moreIcon.setBounds(0, 0, moreIcon.getMinimumWidth(), moreIcon.getMinimumHeight());

    }


    /**
     * Maps the raw status code through OrderStatus.valueOf and shows that entry's icon and name.
     */
    private void setOrderStatus(int status) {
        OrderStatus orderStatus = OrderStatus.valueOf(status);
        ivStatus.setImageResource(orderStatus.getIconResources());
        tvStatus.setText(orderStatus.getName());
    }


    /**
     * Clears the container, then inflates one row per module, with the module icon and its
     * elements. An empty list just leaves the container empty.
     */
    private void fillDeliveryItems(LinearLayout llDeliveryInfo, List<ModuleDTOListItem> data) {
        llDeliveryInfo.removeAllViews();
        for (int i = 0; i < data.size(); i++) {
            View view = inflate(getContext(), R.layout.view_order_delivery_info_item, null);
            View viewLine = view.findViewById(R.id.view_line);
            ImageView ivDeliver = view.findViewById(R.id.iv_delivery_info_item_sign);
            ImageLoader.loadImage(ivDeliver, data.get(i).getIcon());
            // The divider is hidden only under the last row. With three modules, rows 0 and 1 show
            // it and row 2 does not.
            int lineVisibility = i == data.size() - 1 ? GONE : VISIBLE;
            viewLine.setVisibility(lineVisibility);
            // Every setVisibility in this class is paired with this call so the GrowingIO agent
            // sees the change.
            VdsAgent.onSetViewVisibility(viewLine, lineVisibility);
            // The holder is not kept. It only lives long enough to bind and fill this row's
            // element list.
            new NewDeliveryInfoViewHolder(view).bindDeliveryInfo(data.get(i).getElements());
            llDeliveryInfo.addView(view);
        }
    }

    /**
     * Section 0 (delivery) is always filled in full. Section 1 (information) starts in collapsed
     * form. A listener is attached for both, but only section 1's toggle is visible.
     */
    private void setupToggleSection(List<DeliveryInfoDTO> listOrderInfo, LinearLayout llDeliveryInfo, TextView tvToggle, int i) {
        if (i == 0) {
            fillDeliveryItems(llDeliveryInfo, listOrderInfo.get(i).getModuleDTOList());
        } else {
            showPutAwaySection(llDeliveryInfo,listOrderInfo.get(i).getModuleDTOList());
        }
        // switches between the collapsed first line and the full order information
        tvToggle.setOnClickListener((p) -> {
            VdsAgent.lambdaOnClick(p);
            // When expanded, collapse back to the single line. Otherwise show every module. The
            // expand branch reads headerData's information DTO, which is the same object as
            // listOrderInfo.get(1).
            if (expanded) {
                tvToggle.setText("展开全部");
                tvToggle.setCompoundDrawables(null, null, moreIcon, null);
                showPutAwaySection(llDeliveryInfo,listOrderInfo.get(i).getModuleDTOList());
            } else {
                tvToggle.setText("收起");
                tvToggle.setCompoundDrawables(null, null, putAwayIcon, null);
                fillDeliveryItems(llDeliveryInfo, headerData.getInformationDTO().getModuleDTOList());
            }
            // The flag flips only after the views are rebuilt, so the next click takes the
            // opposite branch.
            expanded = !expanded;
        });
    }


    // collapsed form: only the first element of the first module is shown
    private void showPutAwaySection(LinearLayout llDeliveryInfo,List<ModuleDTOListItem> moduleDTOList) {
        // Requires at least one module whose element list is not empty, because get(0) is called
        // on both lists.
        llDeliveryInfo.removeAllViews();
        View put_away = inflate(getContext(), R.layout.view_order_info_put_away, null);
        LinearLayout llOrderInfoPutAway = put_away.findViewById(R.id.ll_order_info_put_away);
        TextView tvOrderInfoOriginNo = put_away.findViewById(R.id.tv_order_info_origin_no);
        TextView tvDeliverInfoRightTxt = put_away.findViewById(R.id.tv_deliver_info_right_txt);
        // Two spaces are appended to the left text only when it is not empty. That keeps a gap
        // before the right text without leaving a stray gap when there is no left text.
        tvOrderInfoOriginNo.setText(moduleDTOList.get(0).getElements().get(0).getLeftText() + (EmptyUtil.isEmpty(moduleDTOList.get(0).getElements().get(0).getLeftText()) ? "" : "  "));
        tvDeliverInfoRightTxt.setText(moduleDTOList.get(0).getElements().get(0).getRightText());
        llDeliveryInfo.addView(put_away);
        // The cast assumes the row's parent inside the put-away layout is a LinearLayout. The row
        // is then fixed at 44dp high.
        LinearLayout.LayoutParams layoutParams = (LayoutParams) llOrderInfoPutAway.getLayoutParams();
        layoutParams.height = ScreenUtil.dp2px(getContext(), 44);
        llOrderInfoPutAway.setLayoutParams(layoutParams);
    }

    /**
     * Returns without touching any view when the bean is null.
     */
    private void setUnionHeaderData(NewOrderDetailBean orderHeaderData) {
        if (EmptyUtil.isNull(orderHeaderData)) {
            return;
        }

        tvReferenceTotalPrice.setText(orderHeaderData.getHeaderDTO().getTotalPrice());
        tvIssuedAmount.setText(orderHeaderData.getHeaderDTO().getSendPrice());
        // The count goes through String.valueOf because setText(int) would treat the number as a
        // string resource id.
        tvOrderedGoodsAmount.setText(String.valueOf(orderHeaderData.getHeaderDTO().getTotalCountCnt()));
        // The audit row and its gap appear only when there is status text. Tapping the row opens
        // the withdraw-status screen with the order number and status.
        if (EmptyUtil.isEmpty(orderHeaderData.getAuditStatusContent())) {
            gap_order_withdraw_status.setVisibility(GONE);
            VdsAgent.onSetViewVisibility(gap_order_withdraw_status, GONE);
            order_withdraw_status.setVisibility(GONE);
            VdsAgent.onSetViewVisibility(order_withdraw_status, GONE);
        } else {
            gap_order_withdraw_status.setVisibility(VISIBLE);
            VdsAgent.onSetViewVisibility(gap_order_withdraw_status, VISIBLE);
            order_withdraw_status.setVisibility(VISIBLE);
            VdsAgent.onSetViewVisibility(order_withdraw_status, VISIBLE);
            tv_order_cancel_status.setText(orderHeaderData.getAuditStatusContent());
            order_withdraw_status.setOnClickListener((p)->{
                VdsAgent.lambdaOnClick(p);
                OrderNavigator.openWithdrawStatus(getContext(), orderHeaderData.getOrderNo(),orderHeaderData.getStatus());
            });
        }


        // Clearing first means a repeated setHeaderData replaces the sections instead of stacking
        // new ones under the old ones.
        llUnionOrderInfo.removeAllViews();
        // The list always holds exactly two entries: index 0 is delivery and index 1 is
        // information. The index alone picks each section's title, toggle visibility, initial fill
        // and bottom margin.
        List<DeliveryInfoDTO> listOrderInfo = new ArrayList<>();
        listOrderInfo.add(orderHeaderData.getDeliveryInfoDTO());
        listOrderInfo.add(orderHeaderData.getInformationDTO());
        for (int i = 0; i < listOrderInfo.size(); i++) {
            View union_header_order_info = inflate(getContext(), R.layout.view_order_delivery_infomation, null);
            LinearLayout llDeliveryInfo = union_header_order_info.findViewById(R.id.ll_delivery_info);
            LinearLayout llOrderFlexibleInfo = union_header_order_info.findViewById(R.id.ll_order_flexible_info);
            TextView tvOrderInfoHeaderTxt = union_header_order_info.findViewById(R.id.tv_order_info_header_txt);
            TextView tvToggle = union_header_order_info.findViewById(R.id.tv_spand);
            tvOrderInfoHeaderTxt.setText(i == 0 ? "配送信息" : "订单信息");
            // Only the information section (i == 1) gets a visible expand/collapse toggle.
            int toggleVisibility = i == 1 ? VISIBLE : GONE;
            tvToggle.setVisibility(toggleVisibility);
            VdsAgent.onSetViewVisibility(tvToggle, toggleVisibility);
            setupToggleSection(listOrderInfo, llDeliveryInfo, tvToggle, i);
            llUnionOrderInfo.addView(union_header_order_info);
            LinearLayout.LayoutParams layoutParams = (LayoutParams) llOrderFlexibleInfo.getLayoutParams();
            // A 10dp gap goes under the delivery section only. The information section gets 0.
            layoutParams.bottomMargin =  + (i == 0 ? ScreenUtil.dp2px(getContext(),10) : 0);
            llOrderFlexibleInfo.setLayoutParams(layoutParams);
        }
    }

    public NewOrderDetailBean getHeaderData() {
        return headerData;
    }

    /**
     * Requires a non-null bean, because getStatus is called on it before setUnionHeaderData's null
     * check runs.
     */
    public void setHeaderData(NewOrderDetailBean headerData , OnH5ClickListener listener) {
        this.headerData = headerData;
        this.listener = listener;
        setOrderStatus(headerData.getStatus());
        setUnionHeaderData(headerData);
    }


    /**
     * Non-static so it can use the outer view's inflate, getContext and listener.
     */
    class NewDeliveryInfoViewHolder {
        @BindView(R.id.ll_delivery_concrete_info)
        LinearLayout llDeliveryConcreteInfo;
        @BindView(R.id.ll_logistics_trajectory)
        LinearLayout llLogisticsTrajectory;

        public NewDeliveryInfoViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

        /**
         * Clears the row's element container, then adds one item per element.
         */
        private void bindDeliveryInfo(List<Elements> list) {
            llDeliveryConcreteInfo.removeAllViews();
            for (int i = 0; i < list.size(); i++) {
                View itemView = inflate(getContext(), R.layout.item_delivery_info, null);
                TextView tvLeftTxt = itemView.findViewById(R.id.tv_deliver_info_left_txt);
                TextView tvRightTxt = itemView.findViewById(R.id.tv_deliver_info_right_txt);

                TextView tv_platform_discount_status = itemView.findViewById(R.id.tv_platform_discount_status);

                // Type 1 elements have their right text cut to one line at most 165dp wide, ending
                // with an ellipsis.
                if(list.get(i).getType() == 1){
                    tvRightTxt.setMaxWidth(ScreenUtil.dp2px(getContext(),165));
                    tvRightTxt.setMaxLines(1);
                    tvRightTxt.setEllipsize(TextUtils.TruncateAt.END);
                }

                TextView tv_look_delivery_info = itemView.findViewById(R.id.tv_look_delivery_info);
                // The look link appears only for type 1 with non-empty right text. That text is
                // what gets passed to listener.H5.
                int lookVisibility = list.get(i).getType() == 1 && !EmptyUtil.isEmpty(list.get(i).getRightText()) ? VISIBLE : GONE;
                tv_look_delivery_info.setVisibility(lookVisibility);
                VdsAgent.onSetViewVisibility(tv_look_delivery_info, lookVisibility);
                // Copied into a final local so the lambda captures this iteration's index.
                int index = i;
                tv_look_delivery_info.setOnClickListener((p)-> {
                    VdsAgent.lambdaOnClick(p);
                    listener.H5(list.get(index).getRightText());
                });
                tvLeftTxt.setText(list.get(i).getLeftText());
                tvRightTxt.setText(list.get(i).getRightText());
                tv_platform_discount_status.getPaint().setFakeBoldText(true);

                // Status 0 hides the badge. Statuses 1 to 5 each get their own text, text colour
                // and 4dp rounded tint. Any other non-zero value stays visible but is not styled
                // here.
                int statusVisibility = list.get(i).getStatus() == 0 ? View.GONE : View.VISIBLE;
                tv_platform_discount_status.setVisibility(statusVisibility);
                VdsAgent.onSetViewVisibility(tv_platform_discount_status, statusVisibility);
                if (list.get(i).getStatus() == 1) {
                    // The background colour is the text colour with a 0x1A alpha prefix, giving a
                    // faint tint of the same hue.
                    ViewStyleUtil.setRoundBackground(tv_platform_discount_status, ScreenUtil.dp2px(getContext(), 4), "#1AF2A100", 0, "");
                    tv_platform_discount_status.setTextColor(Color.parseColor("#F2A100"));
                    tv_platform_discount_status.setText("未发放");
                } else if (list.get(i).getStatus() == 2) {
                    ViewStyleUtil.setRoundBackground(tv_platform_discount_status, ScreenUtil.dp2px(getContext(), 4), "#1AFF0000", 0, "");
                    tv_platform_discount_status.setTextColor(Color.parseColor("#FF0000"));
                    tv_platform_discount_status.setText("未领取");
                } else if (list.get(i).getStatus() == 3) {
                    ViewStyleUtil.setRoundBackground(tv_platform_discount_status, ScreenUtil.dp2px(getContext(), 4), "#E3F8E3", 0, "");
                    tv_platform_discount_status.setTextColor(Color.parseColor("#05C00A"));
                    tv_platform_discount_status.setText("已领取");
                } else if (list.get(i).getStatus() == 4) {
                    ViewStyleUtil.setRoundBackground(tv_platform_discount_status, ScreenUtil.dp2px(getContext(), 4), "#1AFF0000", 0, "");
                    tv_platform_discount_status.setTextColor(Color.parseColor("#FF0000"));
                    tv_platform_discount_status.setText("超时未领");
                } else if (list.get(i).getStatus() == 5) {
                    ViewStyleUtil.setRoundBackground(tv_platform_discount_status, ScreenUtil.dp2px(getContext(), 4), "#1AF2A100", 0, "");
                    tv_platform_discount_status.setTextColor(Color.parseColor("#F2A100"));
                    tv_platform_discount_status.setText("未达门槛");
                }

                LinearLayout ll_item_delivery_info = itemView.findViewById(R.id.ll_item_delivery_info);
                llDeliveryConcreteInfo.addView(itemView);
                LinearLayout.LayoutParams layoutParams = (LayoutParams) ll_item_delivery_info.getLayoutParams();
                // Items get an 8dp bottom margin except the last, which gets 0. With three
                // elements the margins are 8, 8 and 0.
                layoutParams.setMargins(0, 0, 0, ScreenUtil.dp2px(getContext(), i == list.size() - 1 ? 0 : 8));
                ll_item_delivery_info.setLayoutParams(layoutParams);
            }
        }
    }


    /**
     * Implemented by the screen hosting the header, which decides how to open the passed text.
     */
    public interface OnH5ClickListener {
        void H5(String url);
    }
}
