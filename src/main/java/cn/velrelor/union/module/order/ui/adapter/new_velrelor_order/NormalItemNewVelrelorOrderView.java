/*
 * Binds one order row in the order list. The row has two optional sections: a local section driven
 * by the item's ask sub-bean and an air-drop section driven by its distributes sub-bean, and each
 * is shown only when that sub-bean is non-null. For each section it fills the status, product
 * images, prices and a row of bottom buttons built at bind time, and it sets click listeners that
 * open the order detail through OrderNavigator or hand button taps to OrderButtonActions. The
 * seven tracking strings given at construction go along with every navigation. Binding changes the
 * item's own button lists and resets the static UrlConfig.orderDetailTag before each air-drop
 * navigation.
 */
package cn.velrelor.union.module.order.ui.adapter.new_velrelor_order;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.TextAppearanceSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.sdk.util.EmptyUtil;
import cn.velrelor.sdk.util.ScreenUtil;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.order.ButtonBean;
import cn.velrelor.union.bean.order.NewOrderListItemBean;
import cn.velrelor.union.config.UrlConfig;
import cn.velrelor.union.module.mine.widget.HorizontalOrderLayout;
import cn.velrelor.union.module.order.OrderNavigator;
import cn.velrelor.union.module.order.ui.adapter.mine_order.NewOrderListAdapter;
import cn.velrelor.union.module.order.utils.OrderButtonActions;
import cn.velrelor.union.util.ViewStyleUtil;

import java.util.Collections;
import java.util.List;

/**
 * Row item for the order list adapter: getLayoutResId supplies the layout, ButterKnife fills the
 * annotated view fields from it, and bindData repaints the whole row for each position it is bound
 * to.
 */
public class NormalItemNewVelrelorOrderView extends AdapterItem<NewOrderListItemBean> {
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_order_status)
    TextView tvOrderStatus;
    @BindView(R.id.tv_order_time)
    TextView tvOrderTime;
    @BindView(R.id.tv_time)
    TextView tvTime;


    @BindView(R.id.ll_order_container)
    LinearLayout llOrderContainer;


    @BindView(R.id.ho_layout)
    HorizontalOrderLayout hoLayout;

    @BindView(R.id.rl_order_product_imgs)
    RelativeLayout rlOrderProductImgs;


    @BindView(R.id.tv_count_arrow)
    TextView tvCountArrow;
    @BindView(R.id.tv_price)
    TextView tvPrice;


    @BindView(R.id.tv_send_goods_specific_price)
    TextView sendGoodsSpecificPrice;
    @BindView(R.id.tv_no_send_goods_specific_price)
    TextView tvnotSendAmountStr;
    @BindView(R.id.ll_local_order_bottom_button)
    LinearLayout llLocalOrderBottomButton;
    /**
     * Every view in this list is set to fake bold on each bind; some of these views are also bound
     * to their own fields below, so both references point at the same view.
     */
    @BindViews({R.id.tv_air_drop_order_type, R.id.tv_local_order_type, R.id.tv_air_drop_status, R.id.tv_air_drop_order_taking_specific_price, R.id.tv_send_goods_specific_price, R.id.tv_no_send_goods_specific_price, R.id.tv_air_drop_send_goods_time, R.id.tv_air_drop_logistics_no, R.id.tv_air_drop_order_type_two})
    List<TextView> tvs;
    @BindView(R.id.rl_local_order_bottom_button)
    RelativeLayout rlLocalOrderBottomButton;
    @BindView(R.id.rl_local_order_info)
    LinearLayout LocalOrder;
    @BindView(R.id.rl_air_drop_order_info)
    LinearLayout AirDrop;
    @BindView(R.id.ll_air_drop_info)
    LinearLayout llAirDropInfo;
    @BindView(R.id.ll_air_drop_two_style)
    LinearLayout LLAirDropTwoStyle;
    @BindView(R.id.tv_air_drop_count_arrow)
    TextView tvAirDropCountArrow;
    @BindView(R.id.tv_air_drop_price)
    TextView tvAirDropPrice;
    @BindView(R.id.air_drop_ho_layout)
    HorizontalOrderLayout airDropHoLayout;


    @BindView(R.id.view_split)
    View viewSplit;
    @BindView(R.id.tv_air_drop_status)
    TextView airDropStatus;
    @BindView(R.id.tv_air_drop_order_taking_specific_price)
    TextView airDropTakingPrice;
    @BindView(R.id.tv_air_drop_send_goods_time)
    TextView tvAirDropSendGoodsTime;
    @BindView(R.id.tv_air_drop_logistics_no)
    TextView tvAirDropLogisticsNo;
    @BindView(R.id.rl_air_drop_order_product_imgs)
    RelativeLayout rlAirDropOrderProductImgs;

    @BindView(R.id.rl_air_drop_order_bottom_button)
    RelativeLayout rlAirDropOrderBottomButton;
    @BindView(R.id.rl_logistics_information)
    RelativeLayout rlLogisticsInformation;
    @BindView(R.id.ll_local_order_content)
    LinearLayout llLocalOrderContent;
    @BindView(R.id.rl_air_drop_need_pay)
    RelativeLayout rlAirDropNeedPay;
    @BindView(R.id.tv_is_select_air_drop)
    TextView tvIsSelectAirDrop;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.tv_payable_amount)
    TextView tvPayAbleAmount;
    @BindView(R.id.ll_air_drop_order_bottom_button)
    LinearLayout llAirDropOrderBottomButton;
    /**
     * Tracking strings default to empty rather than null, so rows built with the one-argument
     * constructor pass empty strings to the navigator and the button handlers.
     */
    private String trackingSource = "";
    private String trackingChannel = "";
    private String trackingPage = "";
    private String trackingTab = "";
    private String trackingPosition = "";
    private String trackingExtra = "";
    private String trackingOrigin = "";

    /**
     * Leaves all seven tracking strings at their empty defaults.
     */
    public NormalItemNewVelrelorOrderView(NewOrderListAdapter.NewItemOperateListener onItemOperateListener) {
    }

    /**
     * Only the seven tracking strings are kept; the listener and the list argument are not stored
     * by this constructor.
     */
    public NormalItemNewVelrelorOrderView(NewOrderListAdapter.NewItemOperateListener onItemOperateListener, List<NewOrderListItemBean> datas1, String trackingSource, String trackingChannel, String trackingPage, String trackingTab, String trackingPosition, String trackingExtra, String trackingOrigin) {
        this.trackingSource = trackingSource;
        this.trackingChannel = trackingChannel;
        this.trackingPage = trackingPage;
        this.trackingTab = trackingTab;
        this.trackingPosition = trackingPosition;
        this.trackingExtra = trackingExtra;
        this.trackingOrigin = trackingOrigin;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_life_mine;
    }

    @Override
    public void bindData(final NewOrderListItemBean item, final int position) {
        // Each section's visibility follows only whether its sub-bean is null, so a row can show
        // the local section, the air-drop section, both, or neither.
        LocalOrder.setVisibility(EmptyUtil.isNull(item.getAsk()) ? View.GONE : View.VISIBLE);
        AirDrop.setVisibility(EmptyUtil.isNull(item.getDistributes()) ? View.GONE : View.VISIBLE);
        // The divider follows the local section here, but the null-distributes branch below hides
        // it again, so it stays visible only when both sections exist.
        viewSplit.setVisibility(EmptyUtil.isNull(item.getAsk()) ? View.GONE : View.VISIBLE);

        for (TextView tv : tvs
                ) {
            tv.getPaint().setFakeBoldText(true);

        }
        tvTime.getPaint().setFakeBoldText(true);
        // String concatenation turns a null part into the text "null"; for example code "A1" and
        // name "North" give "A1-North".
        tvTime.setText(item.getDeliverCode() + "-" + item.getDeliverName());


        // Appending "" converts the creation time to its string form whatever its type.
        tvOrderTime.setText(item.getCreatedAt() + "");
        if (EmptyUtil.isEmpty(item.getFontTxt())) {
            tvOrderStatus.setVisibility(View.GONE);
        } else {
            tvOrderStatus.setVisibility(View.VISIBLE);
            tvOrderStatus.getPaint().setFakeBoldText(true);
            tvOrderStatus.setText(item.getFontTxt());
            // Color.parseColor throws IllegalArgumentException unless the font colour is a valid
            // colour string such as "#FF6600", so non-empty text must come with a valid colour.
            tvOrderStatus.setTextColor(Color.parseColor(item.getFontColor()));
        }
        tvStatus.getPaint().setFakeBoldText(true);
        // This colour is only a starting value; when the ask sub-bean has status text, its own
        // colour replaces it below.
        tvStatus.setTextColor(ViewStyleUtil.parseColor(""));

        if (!EmptyUtil.isNull(item.getAsk())) {
            // The image strip is shown for every ask view type; only view type 1 also shows the
            // local content block.
            if (item.getAsk().getViewType() == 1) {
                rlOrderProductImgs.setVisibility(View.VISIBLE);
                llLocalOrderContent.setVisibility(View.VISIBLE);
            } else {
                rlOrderProductImgs.setVisibility(View.VISIBLE);
                llLocalOrderContent.setVisibility(View.GONE);
            }
            // An exception thrown while setting images, count or price is printed and swallowed,
            // so the rest of the row still binds, but the fields after the failing call keep their
            // earlier values.
            try {
                hoLayout.setImageUrls(item.getAsk().getList());
                tvCountArrow.setText(item.getAsk().getGoodsCnt() + "");
                tvPrice.getPaint().setFakeBoldText(true);
                tvPrice.setText(item.getAsk().getTotalPrice());
            } catch (Exception e) {
                e.printStackTrace();
            }


            // Tapping the local section opens the local order detail; a null or empty form number
            // or order number is replaced with "".
            LocalOrder.setOnClickListener(v -> {
                OrderNavigator.toLocalOrderDetail(getContext(), item.getId(), item.getCrowdId(), item.getLogNo(), item.getOrderType() + "", trackingSource, trackingChannel, trackingPage, trackingTab, trackingPosition, trackingExtra, trackingOrigin, EmptyUtil.isEmpty(item.getAsk().getFormNo()) ? "" : item.getAsk().getFormNo(), !EmptyUtil.isEmpty(item.getOrderNo()) ? item.getOrderNo() : "");
            });
            sendGoodsSpecificPrice.getPaint().setFakeBoldText(true);
            sendGoodsSpecificPrice.setText(item.getAsk().getSendAmount());
            tvnotSendAmountStr.setText(item.getAsk().getNotSendAmountStr());


            if (!EmptyUtil.isEmpty(item.getAsk().getFontTxt())) {
                tvStatus.setVisibility(View.VISIBLE);
                tvStatus.setText(item.getAsk().getFontTxt());
                tvStatus.setTextColor(Color.parseColor(item.getAsk().getFontColor()));
            } else {
                tvStatus.setVisibility(View.GONE);
            }
            // Row views are reused, so the buttons added for an earlier item are removed before
            // this item's buttons are added; otherwise they would pile up.
            llLocalOrderBottomButton.removeAllViews();

            if (!EmptyUtil.isEmpty(item.getAsk().getButtons())) {
                rlLocalOrderBottomButton.setVisibility(View.VISIBLE);
                // This is the bean's own list, not a copy, so reversing it changes the data held
                // by the adapter.
                List<ButtonBean> buttons = item.getAsk().getButtons();
                // reverse the server's button order only once per bean
                if (!item.getAsk().isReverse()) {
                    Collections.reverse(buttons);
                    // The flag is stored on the bean, so binding the same item again keeps the
                    // order. For example [Pay, Cancel, Track] becomes [Track, Cancel, Pay] on the
                    // first bind and stays that way on every later bind instead of flipping back.
                    item.getAsk().setReverse(true);
                }


                for (ButtonBean button : buttons) {
                    // The view is inflated with no parent, so it gets no layout params from a
                    // container; the fixed size is set just before it is added.
                    View inflate = View.inflate(getContext(), R.layout.item_order_bottom_button, null);
                    TextView tv = inflate.findViewById(R.id.tv_order_list_bottom_button);
                    TextView tvBubble = inflate.findViewById(R.id.tv_order_list_bottom_button_bubble);
                    tv.getPaint().setFakeBoldText(true);
                    // A button shows a bubble badge only when its bubble text is non-empty; the
                    // badge gets a rounded background and bold text.
                    if (EmptyUtil.isEmpty(button.getBubble())) {
                        tvBubble.setVisibility(View.GONE);
                    } else {
                        tvBubble.getPaint().setFakeBoldText(true);
                        ViewStyleUtil.setRoundBackground(getContext(), tvBubble, ScreenUtil.dp2px(getContext(), 100), ScreenUtil.dp2px(getContext(), 100), "", ScreenUtil.dp2px(getContext(), 1), "");
                        tvBubble.setText(button.getBubble());
                        tvBubble.setVisibility(View.VISIBLE);
                    }

                    // The style sets the text colour first, and the button's own text colour set a
                    // few lines below replaces it, so the server colour is the one shown.
                    applyButtonStyle(tv, button.getBackgroundColorType());
                    tv.setOnClickListener(v -> {
                        // Buttons of style type 3 are drawn but do nothing when tapped; every
                        // other type is passed to the ask button handler with the tracking
                        // strings.
                        if (button.getBackgroundColorType() != 3) {
                            OrderButtonActions.handleAskButton(getContext(), item.getAsk(), button.getType(), button.getLinkUrl(), trackingSource, trackingChannel, trackingPage, trackingTab, trackingPosition, trackingExtra, trackingOrigin);
                        }
                    });

                    tv.setText(button.getText());
                    tv.setTextColor(Color.parseColor(button.getTextColor()));
                    // Each button is 86 by 40 dp whatever its text length.
                    inflate.setLayoutParams(new LinearLayout.LayoutParams(ScreenUtil.dp2px(getContext(), 86), ScreenUtil.dp2px(getContext(), 40)));
                    llLocalOrderBottomButton.addView(inflate);
                }
            } else {
                // An ask sub-bean with no buttons hides the whole local button bar.
                rlLocalOrderBottomButton.setVisibility(View.GONE);
            }
        } else {
            // With no ask sub-bean the local button bar is hidden too, and the local button
            // container is not cleared.
            rlLocalOrderBottomButton.setVisibility(View.GONE);
        }

        // Air-drop section: it is filled only when distributes is non-null; otherwise the else
        // branch at the end hides its dependent parts.
        if (!EmptyUtil.isNull(item.getDistributes())) {

            // Cleared for the same reuse reason as the local button container.
            llAirDropOrderBottomButton.removeAllViews();
            // The two-style prompt row is shown only for view type 3, and the need-pay row only
            // when the V2 payable amount string is non-empty.
            LLAirDropTwoStyle.setVisibility(item.getDistributes().getViewType() == 3 ? View.VISIBLE : View.GONE);
            rlAirDropNeedPay.setVisibility(EmptyUtil.isEmpty(item.getDistributes().getPayableAmountStrV2()) ? View.GONE : View.VISIBLE);
            // View type 1 shows only the info block, type 3 hides both images and info in favour
            // of the prompt row, and type 4 shows both.
            if (item.getDistributes().getViewType() == 1) {

                rlAirDropOrderProductImgs.setVisibility(View.GONE);
                llAirDropInfo.setVisibility(View.VISIBLE);
            } else if (item.getDistributes().getViewType() == 3) {
                String params = item.getDistributes().getPayableAmountStrV2() + "\u672c\u5730\u7f3a\u8d27\uff0c\u662f\u5426\u9009\u62e9\u603b\u90e8?";
                SpannableString spannableString = new SpannableString(params);
                spannableString.setSpan(new TextAppearanceSpan(getContext(), R.style.product_price_style_one), 2, 2 + item.getDistributes().getPayableAmountStrV2().length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                tvIsSelectAirDrop.setText(spannableString);
                rlAirDropOrderProductImgs.setVisibility(View.GONE);
                llAirDropInfo.setVisibility(View.GONE);
                // The prompt row opens the same air-drop detail as a tap on the whole section
                // below.
                LLAirDropTwoStyle.setOnClickListener(v -> {
                    // The static detail tag is cleared on every path that opens the air-drop
                    // detail: the prompt row, the section, and the row container.
                    UrlConfig.orderDetailTag = "";

                    OrderNavigator.toAirDropOrderDetail(getContext(), item.getDistributes().getFormNo(), item.getOrderType() + "", trackingSource, trackingChannel, trackingPage, trackingTab, trackingPosition, trackingExtra, trackingOrigin, EmptyUtil.isEmpty(item.getDistributes().getFormNo()) ? "" : item.getDistributes().getFormNo(), EmptyUtil.isEmpty(item.getOrderNo()) ? "" : item.getOrderNo());
                });


            } else if (item.getDistributes().getViewType() == 4) {
                rlAirDropOrderProductImgs.setVisibility(View.VISIBLE);

                llAirDropInfo.setVisibility(View.VISIBLE);
                // Same swallow-and-continue handling as the local image block.
                try {
                    airDropHoLayout.setImageUrls(item.getDistributes().getList());
                    tvAirDropCountArrow.setText(item.getDistributes().getGoodsCnt() + "");
                    tvAirDropPrice.getPaint().setFakeBoldText(true);
                    tvAirDropPrice.setText(item.getDistributes().getTotalPrice());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            AirDrop.setOnClickListener(v -> {
                UrlConfig.orderDetailTag = "";

                OrderNavigator.toAirDropOrderDetail(getContext(), item.getDistributes().getFormNo(), item.getOrderType() + "", trackingSource, trackingChannel, trackingPage, trackingTab, trackingPosition, trackingExtra, trackingOrigin, EmptyUtil.isEmpty(item.getDistributes().getFormNo()) ? "" : item.getDistributes().getFormNo(), EmptyUtil.isEmpty(item.getOrderNo()) ? "" : item.getOrderNo());
            });
            if (!EmptyUtil.isEmpty(item.getDistributes().getFontTxt())) {
                airDropStatus.setVisibility(View.VISIBLE);
                airDropStatus.setText(item.getDistributes().getFontTxt());
                airDropStatus.setTextColor(Color.parseColor(item.getDistributes().getFontColor()));
            } else {
                airDropStatus.setVisibility(View.GONE);
            }
            item.getDistributes().getButtonStatus();
            // The plain payable string goes to the order-taking price, while the V2 string goes to
            // the payable amount text and also decides whether the need-pay row is shown.
            airDropTakingPrice.setText(item.getDistributes().getPayableAmountStr());

            tvPayAbleAmount.getPaint().setFakeBoldText(true);
            tvPayAbleAmount.setText(item.getDistributes().getPayableAmountStrV2());

            tvAirDropSendGoodsTime.setText(item.getDistributes().getLogisticsExpectation());
            // The logistics row appears only when an express number is present.
            if (!EmptyUtil.isEmpty(item.getDistributes().getExpressNum())) {
                tvAirDropLogisticsNo.setText(item.getDistributes().getExpressNum());
                rlLogisticsInformation.setVisibility(View.VISIBLE);
            } else {
                rlLogisticsInformation.setVisibility(View.GONE);
            }
            if (!EmptyUtil.isEmpty(item.getDistributes().getButtons())) {
                rlAirDropOrderBottomButton.setVisibility(View.VISIBLE);

                List<ButtonBean> buttons = item.getDistributes().getButtons();
                // reverse the server's button order only once per bean
                if (!item.getDistributes().isReverse()) {
                    Collections.reverse(buttons);
                    // Same once-only reversal as for the ask buttons, using the distributes bean's
                    // own flag.
                    item.getDistributes().setReverse(true);
                }
                for (ButtonBean button : buttons) {
                    View inflate = View.inflate(getContext(), R.layout.item_order_bottom_button, null);
                    TextView tv = inflate.findViewById(R.id.tv_order_list_bottom_button);
                    TextView tvBubble = inflate.findViewById(R.id.tv_order_list_bottom_button_bubble);
                    tv.getPaint().setFakeBoldText(true);
                    if (EmptyUtil.isEmpty(button.getBubble())) {
                        tvBubble.setVisibility(View.GONE);
                    } else {
                        tvBubble.getPaint().setFakeBoldText(true);
                        ViewStyleUtil.setRoundBackground(getContext(), tvBubble, ScreenUtil.dp2px(getContext(), 100), ScreenUtil.dp2px(getContext(), 100), "", ScreenUtil.dp2px(getContext(), 1), "");
                        tvBubble.setText(button.getBubble());
                        tvBubble.setVisibility(View.VISIBLE);
                    }

                    applyButtonStyle(tv, button.getBackgroundColorType());
                    tv.setOnClickListener(v -> {
                        if (button.getBackgroundColorType() != 3) {
                            // Unlike the ask handler, the distribute handler also receives the
                            // whole order item, not just the sub-bean.
                            OrderButtonActions.handleDistributeButton(getContext(), item, item.getDistributes(), button.getType(), button.getLinkUrl(), trackingSource, trackingChannel, trackingPage, trackingTab, trackingPosition, trackingExtra, trackingOrigin);
                        }
                    });

                    tv.setText(button.getText());
                    tv.setTextColor(Color.parseColor(button.getTextColor()));
                    inflate.setLayoutParams(new LinearLayout.LayoutParams(ScreenUtil.dp2px(getContext(), 86), ScreenUtil.dp2px(getContext(), 40)));
                    llAirDropOrderBottomButton.addView(inflate);
                }


            } else {
                // The cast requires the need-pay row to sit in a LinearLayout. When there are no
                // buttons it gets 18 dp top and 16 dp bottom margins instead.
                LinearLayout.LayoutParams layoutPrams = (LinearLayout.LayoutParams) rlAirDropNeedPay.getLayoutParams();
                layoutPrams.setMargins(0, ScreenUtil.dp2px(getContext(), 18), 0, ScreenUtil.dp2px(getContext(), 16));
                rlAirDropNeedPay.setLayoutParams(layoutPrams);
                rlAirDropOrderBottomButton.setVisibility(View.GONE);

            }


        } else {
            // With no distributes sub-bean, the divider, need-pay row and air-drop button bar are
            // all hidden.
            viewSplit.setVisibility(View.GONE);
            rlAirDropNeedPay.setVisibility(View.GONE);
            rlAirDropOrderBottomButton.setVisibility(View.GONE);
        }


        // Tapping the row container chooses a destination: live detail when the live flag is "1",
        // otherwise air-drop detail when there is no ask sub-bean, otherwise local detail.
        llOrderContainer.setOnClickListener(v -> {
            // Calling equals on the literal keeps a null flag from throwing; a null flag just
            // falls through to the other branches.
            if ("1".equals(item.getMgliveFlg())) {
                OrderNavigator.toLiveOrderDetail(getContext(), item.getId(), item.getOrderType() + "", trackingSource, trackingChannel, trackingPage, trackingTab, trackingPosition, trackingExtra, trackingOrigin, EmptyUtil.isEmpty(item.getOrderNo()) ? "" : item.getOrderNo(), !EmptyUtil.isEmpty(item.getOrderNo()) ? item.getOrderNo() : "");
            } else {
                // This branch reads getDistributes() without a check, so an item with neither
                // sub-bean relies on the flag branch being taken.
                if (EmptyUtil.isNull(item.getAsk())) {
                    UrlConfig.orderDetailTag = "";

                    OrderNavigator.toAirDropOrderDetail(getContext(), item.getDistributes().getFormNo(), item.getOrderType() + "", trackingSource, trackingChannel, trackingPage, trackingTab, trackingPosition, trackingExtra, trackingOrigin, EmptyUtil.isEmpty(item.getDistributes().getFormNo()) ? "" : item.getDistributes().getFormNo(), !EmptyUtil.isEmpty(item.getOrderNo()) ? item.getOrderNo() : "");
                } else {


                    OrderNavigator.toLocalOrderDetail(getContext(), item.getId(), item.getCrowdId(), item.getLogNo(), item.getOrderType() + "", trackingSource, trackingChannel, trackingPage, trackingTab, trackingPosition, trackingExtra, trackingOrigin, EmptyUtil.isEmpty(item.getAsk().getFormNo()) ? "" : item.getAsk().getFormNo(), !EmptyUtil.isEmpty(item.getOrderNo()) ? item.getOrderNo() : "");
                }
            }
        });


    }


    /**
     * Applies text colour and background for style types 1, 2 and 3. Types 1 and 3 get a rounded
     * outline with an 18 dp radius and a 0.5 dp stroke, type 2 gets a gradient. Any other value
     * leaves the freshly inflated button as styled by its layout.
     */
    private void applyButtonStyle(TextView tv, int backgroundColorType) {
        switch (backgroundColorType) {
            case 1:
                tv.setTextColor(getContext().getResources().getColor(R.color.look_around_tab_selected_color));
                ViewStyleUtil.setRoundBackground(tv, ScreenUtil.dp2px(getContext(), 18F), "", ScreenUtil.dp2px(getContext(), 0.5F), "");
                break;
            case 2:
                tv.setTextColor(getContext().getResources().getColor(R.color.look_around_tab_selected_color));
                ViewStyleUtil.setGradientBackground(tv, ScreenUtil.dp2px(getContext(), 18F), ViewStyleUtil.parseColor(""), ViewStyleUtil.parseColor(""));
                break;
            case 3:
                tv.setTextColor(getContext().getResources().getColor(R.color.product_list_stock));
                ViewStyleUtil.setRoundBackground(tv, ScreenUtil.dp2px(getContext(), 18F), "", ScreenUtil.dp2px(getContext(), 0.5F), "");
                break;
        }

    }

    /**
     * Gives a text view a fixed 28 dp height and 72 dp width; it expects the view to already have
     * layout params, because it changes the existing object.
     */
    private void setFourWordsTextHeightAndWidth(TextView tv) {
        ViewGroup.LayoutParams layoutParams = tv.getLayoutParams();
        layoutParams.height = ScreenUtil.dp2px(getContext(), 28F);
        layoutParams.width = ScreenUtil.dp2px(getContext(), 72F);
        tv.setLayoutParams(layoutParams);
    }


}
