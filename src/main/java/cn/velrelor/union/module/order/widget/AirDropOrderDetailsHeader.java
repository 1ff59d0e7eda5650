/*
 * Renders the header of an order details screen as a LinearLayout: status icon and name, amount
 * fields, one card per shipped package, and two inflated sections holding delivery info and order
 * info. setHeaderData is the entry point: it stores the bean, fills fixed fields, then
 * setAirDropHeaderData splits the bean into two groups plus a list of type-1 logistics elements.
 * The inner NewDeliveryInfoViewHolder reads those outer fields while rendering rows. The
 * order-info section switches between a one-line summary and the full list through the shared
 * expanded flag, and the package cards fold through ExpandableLinearLayout.
 */
package cn.velrelor.union.module.order.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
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
import cn.velrelor.union.bean.order.AirDropOrderDetailBean;
import cn.velrelor.union.bean.order.DeliveryInfoDTO;
import cn.velrelor.union.bean.order.Elements;
import cn.velrelor.union.bean.order.ModuleDTOListItem;
import cn.velrelor.union.config.UrlConfig;
import cn.velrelor.union.helper.UserHelper;
import cn.velrelor.union.helper.ImageLoader;
import cn.velrelor.union.helper.InjectHelper;
import cn.velrelor.union.module.logistics.LogisticsNavigator;
import cn.velrelor.union.module.order.OrderStatus;
import cn.velrelor.union.module.web.WebManager;
import cn.velrelor.union.util.AppInstallUtil;
import cn.velrelor.union.util.ClipboardUtil;
import cn.velrelor.union.util.ToastUtil;
import cn.velrelor.union.util.ViewStyleUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class AirDropOrderDetailsHeader extends LinearLayout {

    /**
     * Kept so the order-info toggle can later re-read the information group's full module list.
     */
    private AirDropOrderDetailBean detailBean;

    @Inject

    UserHelper headerHelper;

    @BindView(R.id.iv_air_drop_status)
    ImageView ivAirDropStatus;

    @BindView(R.id.tv_air_drop_status)
    TextView tvAirDropStatus;

    @BindView(R.id.air_drop_address)
    AirDropAddressView airDropAddressView;

    @BindView(R.id.tv_air_drop_order_amount)
    TextView tvAirDropOrderAmount;

    @BindView(R.id.tv_air_drop_order_discount)
    TextView tvAirDropOrderDiscount; //优惠金额

    @BindView(R.id.tv_air_drop_pay_amount)
    TextView tvAirDropPayAmount;

    @BindView(R.id.tv_air_drop_order_create_time)
    TextView createTime;  // 创建时间

    @BindView(R.id.tv_air_drop_order_payment_time)
    TextView paymentTime; //付款时间

    @BindView(R.id.tv_air_drop_order_no)
    TextView airDropOrderNo;

    @BindView(R.id.tv_payment_amount)
    TextView paymentAmount;

    @BindView(R.id.tv_send_amount)
    TextView sendAmount;

    @BindView(R.id.tv_refund_amount)
    TextView refundAmount;

    @BindView(R.id.tv_air_drop_order_send_time)
    TextView sendTime;

    // 新订单页面

    @BindView(R.id.ll_new_order_info)
    LinearLayout llNewOrderInfo;


    @BindView(R.id.edLayout)
    ExpandableLinearLayout edLayout;

    @BindView(R.id.tv_spread)
    TextView tvSpread;

    @BindView(R.id.rl_customer_service)
    RelativeLayout rl_customer_service;

    @BindView(R.id.tv_customer_service_title)
    TextView tv_customer_service_title;

    /**
     * Both icons get explicit bounds in initView because setCompoundDrawables draws with the
     * bounds already set on the drawable.
     */
    private Drawable expandIcon;
    private Drawable moreIcon;

    /**
     * Tracks whether the order-info group is showing its full list; it is not reset when new data
     * arrives, so a rebind keeps the last toggle state.
     */
    private boolean expanded;
    /**
     * Type-1 elements gathered from every module of the delivery group, shown as tracking rows
     * under the last delivery module.
     */
    private List<Elements> logisticsElements;
    /**
     * Always two entries: index 0 is the delivery group, index 1 the information group.
     */
    private List<DeliveryInfoDTO> deliveryInfoGroups;

    @BindView(R.id.tv_origin_order_no)
    TextView originOrderNO;


    public AirDropOrderDetailsHeader(Context context) {
        super(context);
        // All views are inflated and bound here, so setHeaderData must only be called after
        // construction.
        initView();
    }

    private void initView() {
        // Injection runs before inflation, so injected fields exist by the time any bound view is
        // touched.
        InjectHelper.getComponent(this).inject(this);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.widget_air_drop_header_order_details, this, true);
        // Binding must follow inflation, since the ids are looked up in the inflated tree.
        ButterKnife.bind(this, view);

        expandIcon = getResources().getDrawable(R.drawable.icon_put_away);
        expandIcon.setBounds(0, 0, expandIcon.getMinimumWidth(), expandIcon.getMinimumHeight());

        moreIcon = getResources().getDrawable(R.drawable.icon_more);
        moreIcon.setBounds(0, 0, moreIcon.getMinimumWidth(), moreIcon.getMinimumHeight());

        // The package toggle starts in its collapsed look.
        tvSpread.setCompoundDrawables(null, null, moreIcon, null);

        paymentAmount.getPaint().setFakeBoldText(true);
        sendAmount.getPaint().setFakeBoldText(true);
        refundAmount.getPaint().setFakeBoldText(true);

        tv_customer_service_title.getPaint().setFakeBoldText(true);
    }

    private void setOrderStatus(int formState) {
        // Maps the numeric state to an OrderStatus that supplies both the icon resource and the
        // display name.
        OrderStatus status = OrderStatus.valueOf(formState);
        ivAirDropStatus.setImageResource(status.getIconResources());
        tvAirDropStatus.setText(status.getName());
    }

    /**
     * Replaces the container's content with one row per module; index is the group index, passed
     * through so only group 0 attaches tracking rows.
     */
    private void addDeliveryItems(LinearLayout ll_delivery_info, List<ModuleDTOListItem> moduleDTOList, int index) {
        ll_delivery_info.removeAllViews();
        for (int i = 0; i < moduleDTOList.size(); i++) {
            View view = View.inflate(getContext(), R.layout.view_order_delivery_info_item, null);
            View view_line = view.findViewById(R.id.view_line);
            ImageView iv_delivery_info_sign = view.findViewById(R.id.iv_delivery_info_item_sign);
            ImageLoader.loadImage(iv_delivery_info_sign, moduleDTOList.get(i).getIcon());
            // The divider under a row is hidden only for the last module; with three modules, rows
            // 0 and 1 keep it and row 2 drops it.
            int visible_line = i == moduleDTOList.size() - 1 ? View.GONE : View.VISIBLE;
            view_line.setVisibility(visible_line);
            NewDeliveryInfoViewHolder viewHolder = new NewDeliveryInfoViewHolder(view);
            List<Elements> elements = moduleDTOList.get(i).getElements();
            viewHolder.bindDeliveryItems(elements, i, index);
            ll_delivery_info.addView(view);
        }
    }

    private void bindDeliveryGroup(List<DeliveryInfoDTO> deliveryInfoGroups, LinearLayout ll_delivery_info, TextView tv_spand, int index) {
        // The delivery group is always fully expanded; only the order-info group can collapse.
        if (index == 0) { //配送信息组
            addDeliveryItems(ll_delivery_info, deliveryInfoGroups.get(index).getModuleDTOList(), index);
        } else {
            if (expanded) {
                tv_spand.setText("收起");
                tv_spand.setCompoundDrawables(null, null, expandIcon, null);
                // This is the same list as deliveryInfoGroups.get(1), read from the stored bean.
                addDeliveryItems(ll_delivery_info, detailBean.getInformationDTO().getModuleDTOList(), index);
            } else {
                tv_spand.setText("展开全部");
                tv_spand.setCompoundDrawables(null, null, moreIcon, null);
                fillPutAwayItem(ll_delivery_info, deliveryInfoGroups.get(index).getModuleDTOList());
            }
        }
        // The click re-renders from the current state and then flips expanded, so the label and
        // content always match the new state.
        tv_spand.setOnClickListener(v -> {
            if (expanded) {
                tv_spand.setText("展开全部");
                tv_spand.setCompoundDrawables(null, null, moreIcon, null);
                fillPutAwayItem(ll_delivery_info, deliveryInfoGroups.get(index).getModuleDTOList());

            } else {
                tv_spand.setText("收起");
                tv_spand.setCompoundDrawables(null, null, expandIcon, null);
                addDeliveryItems(ll_delivery_info, detailBean.getInformationDTO().getModuleDTOList(), index);
            }
            expanded = !expanded;
        });
    }

    /**
     * Clears and refills the tracking rows, hiding the whole container when there is nothing to
     * show.
     */
    private void fillLogisticsTrajectory(LinearLayout ll_logistics_trajectory, List<Elements> logisticsElements) {
        ll_logistics_trajectory.removeAllViews();
        int visible = EmptyUtil.isEmpty(logisticsElements) ? View.GONE : View.VISIBLE;
        ll_logistics_trajectory.setVisibility(visible);
        if (EmptyUtil.isEmpty(logisticsElements)) {
            return;
        }
        for (Elements logisticsElement : logisticsElements) {
            View view = View.inflate(getContext(), R.layout.view_logistics_trajectory, null);
            TextView tv_logistics_no = view.findViewById(R.id.tv_logistics_no);
            TextView tv_logistics_no_copy = view.findViewById(R.id.tv_logistics_no_copy);
            TextView tv_logistic_trajectory = view.findViewById(R.id.tv_logistic_trajectory);
            tv_logistic_trajectory.getPaint().setFakeBoldText(true);
            // The copy button is hidden when the tracking text is empty or a single space.
            int visible_c = EmptyUtil.isEmpty(logisticsElement.getLeftText()) || " ".equals(logisticsElement.getLeftText()) ? GONE : VISIBLE;
            tv_logistics_no_copy.setVisibility(visible_c);
            tv_logistics_no.setText(logisticsElement.getLeftText());
            tv_logistic_trajectory.setText(logisticsElement.getRightText());

            ll_logistics_trajectory.addView(view);

            RelativeLayout rl_logistic_trajectory = view.findViewById(R.id.rl_logistic_trajectory);
            // The cast only works while the row's parent is a LinearLayout; each row gets an 8dp
            // bottom gap.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rl_logistic_trajectory.getLayoutParams();
            layoutParams.bottomMargin = ScreenUtil.dp2px(getContext(), 8);
            rl_logistic_trajectory.setLayoutParams(layoutParams);
            tv_logistics_no_copy.setOnClickListener(v -> {
                // Checks both the displayed text and the element's own value before copying.
                if (EmptyUtil.isEmpty(tv_logistics_no.getText().toString()) || EmptyUtil.isEmpty(logisticsElement.getLeftText())) {
                    ToastUtil.show("物流单号为空！");
                    return;
                }
                ClipboardUtil.copyText(logisticsElement.getLeftText(), getContext());
                ToastUtil.show("复制成功");
            });

            tv_logistic_trajectory.setOnClickListener(v -> {
                // Sets the shared static page source before opening the tracking page, so the
                // target reads the value at open time.
                UrlConfig.pageSource = "总部直发订单页";
                LogisticsNavigator.openLogistics(getContext(), logisticsElement.getLeftText());
            });
        }
    }

    /**
     * Collapsed view: shows only the first element of the first module in a fixed 44dp row. An
     * empty module or element list would throw here.
     */
    private void fillPutAwayItem(LinearLayout ll_delivery_info, List<ModuleDTOListItem> moduleDTOList) {
        ll_delivery_info.removeAllViews();
        View view = View.inflate(getContext(), R.layout.view_order_info_put_away, null);
        LinearLayout ll_order_info_put_away = view.findViewById(R.id.ll_order_info_put_away);
        TextView tv_origin_no = view.findViewById(R.id.tv_order_info_origin_no);
        TextView tv_deliver_info_right_txt = view.findViewById(R.id.tv_deliver_info_right_txt);

        // Two spaces separate a non-empty left text from the right text; for example "A1" becomes
        // "A1  ", while an empty value adds nothing.
        tv_origin_no.setText(moduleDTOList.get(0).getElements().get(0).getLeftText()
                + (EmptyUtil.isEmpty(moduleDTOList.get(0).getElements().get(0).getLeftText()) ? "" : "  "));
        tv_deliver_info_right_txt.setText(moduleDTOList.get(0).getElements().get(0).getRightText());
        ll_delivery_info.addView(view);

        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) ll_order_info_put_away.getLayoutParams();
        params.height = ScreenUtil.dp2px(getContext(), 44);
        ll_order_info_put_away.setLayoutParams(params);
    }

    /**
     * Rebuilds both info sections from scratch, so calling it again does not duplicate views.
     */
    private void setAirDropHeaderData(AirDropOrderDetailBean detailBean) {
        if (EmptyUtil.isNull(detailBean)) {
            return;
        }
        llNewOrderInfo.removeAllViews();
        deliveryInfoGroups = new ArrayList<>();
        // Both groups are added even if null, keeping index 0 for delivery and index 1 for order
        // info.
        deliveryInfoGroups.add(detailBean.getDeliveryInfoDTO());
        deliveryInfoGroups.add(detailBean.getInformationDTO());

        logisticsElements = new ArrayList<>();
        if (!EmptyUtil.isNull(detailBean.getDeliveryInfoDTO()) && !EmptyUtil.isEmpty(detailBean.getDeliveryInfoDTO().getModuleDTOList())) {
            for (int i = 0; i < detailBean.getDeliveryInfoDTO().getModuleDTOList().size(); i++) {
                for (Elements element : detailBean.getDeliveryInfoDTO().getModuleDTOList().get(i).getElements()) {
                    // Only type 1 counts as tracking data; bindDeliveryItems hides these same
                    // elements in the normal rows so they are not shown twice.
                    if (element.getType() == 1) {
                        logisticsElements.add(element);
                    }
                }
            }
        }

        // 添加配送信息和订单信息
        for (int i = 0; i < deliveryInfoGroups.size(); i++) {
            View view = View.inflate(getContext(), R.layout.view_order_delivery_infomation, null);
            LinearLayout ll_delivery_info = view.findViewById(R.id.ll_delivery_info);
            LinearLayout ll_order_flexible_info = view.findViewById(R.id.ll_order_flexible_info);
            TextView tv_order_info_header_txt = view.findViewById(R.id.tv_order_info_header_txt);
            TextView tv_spand = view.findViewById(R.id.tv_spand);
            tv_order_info_header_txt.setText(i == 0 ? "配送信息" : "订单信息");
            // Only the order-info section (i == 1) shows the expand toggle.
            int visible = i == 1 ? View.VISIBLE : View.GONE;
            tv_spand.setVisibility(visible);
            // Bound before addView, so the section's content is in place when it is attached.
            bindDeliveryGroup(deliveryInfoGroups, ll_delivery_info, tv_spand, i);
            llNewOrderInfo.addView(view);

            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) ll_order_flexible_info.getLayoutParams();

            // Only the delivery section gets a 10dp bottom gap, separating it from the order-info
            // section below.
            params.bottomMargin = i == 0 ? ScreenUtil.dp2px(getContext(), 10) : 0;
            ll_order_flexible_info.setLayoutParams(params);
        }
    }

    /**
     * Builds one receiver card per package and wires the fold toggle; with no packages the
     * previous cards and listeners are left untouched.
     */
    private void setRecivierInfo(List<AirDropOrderDetailBean.ExpressBean> express) {
        if (EmptyUtil.isEmpty(express)) {
            return;
        }
        // The toggle only appears when there is more than one package, since a single card has
        // nothing to fold.
        tvSpread.setVisibility(express.size() > 1 ? View.VISIBLE : View.GONE);
        tvSpread.setCompoundDrawables(null, null, moreIcon, null);
        tvSpread.setText("查看全部包裹");

        edLayout.removeAllViews();
        for (int i = 0; i < express.size(); i++) {
            View itemAddress = View.inflate(getContext(), R.layout.view_air_drop_address, null);
            ViewHolder viewHolder = new ViewHolder(itemAddress, express.get(i));
            viewHolder.bindData();
            edLayout.addItem(itemAddress);
        }

        // The label and icon follow the layout's reported state instead of being flipped on click,
        // so they stay in sync with however the layout toggles.
        edLayout.setOnStateChangeListener(new ExpandableLinearLayout.OnStateChangeListener() {
            @Override
            public void onStateChanged(boolean isExpanded) {
                if (isExpanded) {
                    tvSpread.setText("收起");
                    tvSpread.setCompoundDrawables(null, null, expandIcon, null);
                } else {
                    tvSpread.setText("查看全部包裹");
                    tvSpread.setCompoundDrawables(null, null, moreIcon, null);
                }
            }
        });

        tvSpread.setOnClickListener(v -> {
            edLayout.toggle();
        });
    }

    /**
     * The bean is stored before the null check, so a null call also clears the stored bean.
     */
    public void setHeaderData(AirDropOrderDetailBean detailBean) {
        this.detailBean = detailBean;
        if (EmptyUtil.isNull(detailBean)) {
            return;
        }
        // Each amount falls back to "--" when its checked value is empty.
        paymentAmount.setText(EmptyUtil.isEmpty(detailBean.getPayAmount()) ? "--" : detailBean.getDistributePayAmount());
        sendAmount.setText(EmptyUtil.isEmpty(detailBean.getSendAmount()) ? "--" : detailBean.getSendAmount());
        refundAmount.setText(EmptyUtil.isEmpty(detailBean.getRefundAmount()) ? "--" : detailBean.getRefundAmount());

        setOrderStatus(detailBean.getFormState());
        setRecivierInfo(detailBean.getExpress());
        // If the app checked by isWeChatInstalled is present, the copy content is put on the
        // clipboard, clearing any existing clip first, and then the customer-service URL is
        // opened; otherwise a toast asks the user to install it.
        rl_customer_service.setOnClickListener(v -> {
            if (AppInstallUtil.isWeChatInstalled(getContext())) {
                if (ClipboardUtil.hasClip(getContext())) {
                    ClipboardUtil.clearClip(getContext());
                    ClipboardUtil.copyText(detailBean.getCopyContent(), getContext());
                } else {
                    ClipboardUtil.copyText(detailBean.getCopyContent(), getContext());
                }
                WebManager.openUrlOrBrowser(getContext(), detailBean.getCustomerServiceUrl());
            } else {
                ToastUtil.show("请先安装微信");
            }
        });
        // Runs last because its order-info toggle relies on the detailBean field set above.
        setAirDropHeaderData(detailBean);
    }


    /**
     * Inner, non-static holder for one delivery module; it reads the outer deliveryInfoGroups and
     * logisticsElements, so those must be filled before binding.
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
         * i is the module index within its group and groupIndex the group; tracking rows are
         * attached only to the last module of group 0. For example, with 3 delivery modules, only
         * the module at i = 2 gets them.
         */
        private void bindDeliveryItems(List<Elements> elements, int i, int groupIndex) {
            llDeliveryConcreteInfo.removeAllViews();
            if (i == deliveryInfoGroups.get(0).getModuleDTOList().size() - 1 && groupIndex == 0) {
                fillLogisticsTrajectory(llLogisticsTrajectory,logisticsElements);
            }
            for (int j = 0; j < elements.size(); j++) {
                View itemView = View.inflate(getContext(), R.layout.item_delivery_info, null);
                // Type-1 elements are inflated but hidden, since they already appear as tracking
                // rows.
                int visibility = elements.get(j).getType() == 1 ? View.GONE : View.VISIBLE;
                itemView.setVisibility(visibility);
                TextView tv_deliver_info_left_txt = itemView.findViewById(R.id.tv_deliver_info_left_txt);
                TextView tv_deliver_info_right_txt = itemView.findViewById(R.id.tv_deliver_info_right_txt);
                TextView tv_platform_discount_status = itemView.findViewById(R.id.tv_platform_discount_status);
                tv_deliver_info_left_txt.setText(elements.get(j).getLeftText());
                tv_deliver_info_right_txt.setText(elements.get(j).getRightText());
                tv_platform_discount_status.getPaint().setFakeBoldText(true);
                // Status 0 hides the badge; statuses 1 to 5 each get their own label, text color
                // and rounded background. Any other non-zero status shows the badge with the
                // layout's own styling.
                int visiblePDS = elements.get(j).getStatus() == 0 ? View.GONE : View.VISIBLE;
                tv_platform_discount_status.setVisibility(visiblePDS);
                if (elements.get(j).getStatus() == 1) {
                    ViewStyleUtil.setRoundBackground(tv_platform_discount_status, ScreenUtil.dp2px(getContext(), 4), "#1AF2A100", 0, "");
                    tv_platform_discount_status.setTextColor(Color.parseColor("#F2A100"));
                    tv_platform_discount_status.setText("未发放");
                } else if (elements.get(j).getStatus() == 2) {
                    ViewStyleUtil.setRoundBackground(tv_platform_discount_status, ScreenUtil.dp2px(getContext(), 4), "#1AFF0000", 0, "");
                    tv_platform_discount_status.setTextColor(Color.parseColor("#FF0000"));
                    tv_platform_discount_status.setText("未领取");
                } else if (elements.get(j).getStatus() == 3) {
                    ViewStyleUtil.setRoundBackground(tv_platform_discount_status, ScreenUtil.dp2px(getContext(), 4), "#E3F8E3", 0, "");
                    tv_platform_discount_status.setTextColor(Color.parseColor("#05C00A"));
                    tv_platform_discount_status.setText("已领取");
                } else if (elements.get(j).getStatus() == 4) {
                    ViewStyleUtil.setRoundBackground(tv_platform_discount_status, ScreenUtil.dp2px(getContext(), 4), "#1AFF0000", 0, "");
                    tv_platform_discount_status.setTextColor(Color.parseColor("#FF0000"));
                    tv_platform_discount_status.setText("超时未领");
                } else if (elements.get(j).getStatus() == 5) {
                    ViewStyleUtil.setRoundBackground(tv_platform_discount_status, ScreenUtil.dp2px(getContext(), 4), "#1AF2A100", 0, "");
                    tv_platform_discount_status.setTextColor(Color.parseColor("#F2A100"));
                    tv_platform_discount_status.setText("未达门槛");
                }

                LinearLayout ll_item_delivery_info = itemView.findViewById(R.id.ll_item_delivery_info);
                llDeliveryConcreteInfo.addView(itemView);
                // These margins apply to the shared container, not the row, so each pass
                // overwrites the last. The last element never sets them, meaning the final margins
                // come from the second-to-last element: 0dp bottom if it is type 1, otherwise 4dp.
                // With a single element, the layout's own margins stay.
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) llDeliveryConcreteInfo.getLayoutParams();
                if (j + 1 < elements.size()) {
                    params.setMargins(ScreenUtil.dp2px(getContext(), 10), ScreenUtil.dp2px(getContext(), 12), ScreenUtil.dp2px(getContext(), 15),
                            ScreenUtil.dp2px(getContext(), (elements.get(j).getType() == 1) ? 0 : 4));
                }
                llDeliveryConcreteInfo.setLayoutParams(params);

                LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) ll_item_delivery_info.getLayoutParams();
                // Every row gets an 8dp bottom gap regardless of type.
                params1.setMargins(0, 0, 0, ScreenUtil.dp2px(getContext(), 8));
                ll_item_delivery_info.setLayoutParams(params1);
            }
        }
    }

    /**
     * Holder for one package card, keeping its ExpressBean for the click handlers.
     */
    class ViewHolder {

        AirDropOrderDetailBean.ExpressBean expressBean;

        @BindView(R.id.tv_air_drop_receiver)
        TextView airDropReceiver;

        @BindView(R.id.tv_moblie)
        TextView mobile;

        @BindView(R.id.tv_air_drop_address)
        TextView airDropAddress;

        @BindView(R.id.tv_logistics_company)
        TextView logisticsCompany;

        @BindView(R.id.tv_logistics_no)
        TextView logisticsNo;

        @BindView(R.id.tv_logistics_no_copy)
        TextView copyNo;

        @BindView(R.id.tv_look_logistics)
        TextView lookLogistics;

        public ViewHolder(View view, AirDropOrderDetailBean.ExpressBean exPressBean) {
            ButterKnife.bind(this, view);
            this.expressBean = exPressBean;
        }

        public void bindData() {
            // Each empty field shows "-" instead.
            this.airDropReceiver.setText(EmptyUtil.isEmpty(expressBean.getReceiver()) ? "-" : expressBean.getReceiver());
            this.mobile.setText(EmptyUtil.isEmpty(expressBean.getReceiverMobile()) ? "-" : expressBean.getReceiverMobile());
            this.airDropAddress.setText(EmptyUtil.isEmpty(expressBean.getDeliveryAddress()) ? "-" : expressBean.getDeliveryAddress());
            this.logisticsCompany.setText(EmptyUtil.isEmpty(expressBean.getLogisticsCompany()) ? "-" : expressBean.getLogisticsCompany());
            // The carrier name is appended in parentheses; for example shipment "N1" with carrier
            // "C" gives "N1(C)". An empty shipment number shows "-" without the carrier.
            String vendor = EmptyUtil.isEmpty(expressBean.getLogisticsCompany()) ? "" : "(" + expressBean.getLogisticsCompany() + ")";
            this.logisticsNo.setText(ViewStyleUtil.formatText(EmptyUtil.isEmpty(expressBean.getShipmentNumber()) ? "-" : expressBean.getShipmentNumber() + vendor));

            // The copy and view-tracking buttons are hidden together when the shipment number is
            // empty or already the placeholder "-".
            int visible = EmptyUtil.isEmpty(expressBean.getShipmentNumber()) || expressBean.getShipmentNumber().equals("-") ? GONE : VISIBLE;
            this.copyNo.setVisibility(visible);
            this.lookLogistics.setVisibility(visible);

            copyNo.setOnClickListener(v -> {
                if (EmptyUtil.isEmpty(logisticsNo.getText().toString()) || EmptyUtil.isEmpty(expressBean.getShipmentNumber())) {
                    ToastUtil.show("物流单号为空！");
                    return;
                }
                ClipboardUtil.copyText(expressBean.getShipmentNumber(), getContext());
                ToastUtil.show("复制成功");
            });
            lookLogistics.setOnClickListener(v -> {
                // Sets the same shared page source as the tracking rows before opening the
                // tracking page.
                UrlConfig.pageSource = "总部直发订单页";

                LogisticsNavigator.openLogistics(getContext(), expressBean.getShipmentNumber());
            });
        }
    }
}
