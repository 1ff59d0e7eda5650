/*
 * Fills one item_mine row from a NewOrderListItemBean: the shop name, the times, the sale number,
 * the status text and colour, the product images, the item count, the price and the action
 * buttons. The mgliveFlg value "1" switches the presentation. It shows the sale number and order
 * time, uses SKU wording and the shipping-amount label, offers the download button instead of
 * add-to-cart and withdraw, and opens a different detail screen. Clicks leave the row through
 * OrderNavigator, through dialogs shown on the hosting FragmentActivity, or through EventBus
 * events. The seven tracking strings are used only for the mglive detail navigation.
 */
package cn.velrelor.union.module.order.ui.adapter.mine_order;

import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.sdk.util.EmptyUtil;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.order.NewOrderListItemBean;
import cn.velrelor.union.event.OrderIdEvent;
import cn.velrelor.union.event.ReAddToCartEvent;
import cn.velrelor.union.module.mine.widget.HorizontalOrderLayout;
import cn.velrelor.union.module.order.OrderNavigator;
import cn.velrelor.union.module.order.OrderStatus;
import cn.velrelor.union.module.order.widget.CanclePayView;
import cn.velrelor.union.widget.OrderWithdrawSkuView;

import org.greenrobot.eventbus.EventBus;

public class NormalItemNewOrderView extends AdapterItem<NewOrderListItemBean> {
    /**
     * These fields are filled by NormalItemNewOrderView_ViewBinding and set back to null by its
     * unbind.
     */
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_order_no)
    TextView tvOrderNo;
    @BindView(R.id.tv_life_order_time)
    TextView tvLifeOrderTime;
    @BindView(R.id.tv_order_time)
    TextView tvOrderTime;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.ho_layout)
    HorizontalOrderLayout hoLayout;
    @BindView(R.id.tv_count_arrow)
    TextView tvCountArrow;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_comment)
    TextView tvComment;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.tv)
    TextView tv;
    @BindView(R.id.tv_withdraw_order)
    TextView tvWithdrawOrder;
    @BindView(R.id.tv_add_cart_more)
    TextView tv_add_cart_more;
    @BindView(R.id.tv_download_excel)
    TextView tv_download_excel;
    @BindView(R.id.tv_cancle_pay)
    TextView tvCanclePay;

    /**
     * Placeholder values that stay in place when the one-argument constructor is used.
     */
    private String enterSource = "未定义";
    private String enterSourcePageId = "未定义";
    private String enterSourceName = "未定义";
    private String enterSourceType = "未定义";
    private String referrerPage = "未定义";
    private String referrerPageName = "未定义";
    private String referrerPageType = "未定义";

    /**
     * Neither constructor keeps the listener, and this one leaves every tracking field at its
     * placeholder.
     */
    public NormalItemNewOrderView(NewOrderListAdapter.NewItemOperateListener onItemOperateListener) {
    }

    public NormalItemNewOrderView(NewOrderListAdapter.NewItemOperateListener onItemOperateListener, String enterSource, String enterSourcePageId, String enterSourceName, String enterSourceType, String referrerPage, String referrerPageName, String referrerPageType) {
        this.enterSource = enterSource;
        this.enterSourcePageId = enterSourcePageId;
        this.enterSourceName = enterSourceName;
        this.enterSourceType = enterSourceType;
        this.referrerPage = referrerPage;
        this.referrerPageName = referrerPageName;
        this.referrerPageType = referrerPageType;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_mine;
    }

    @Override
    public void bindData(NewOrderListItemBean bean, int position) {
        tvTime.getPaint().setFakeBoldText(true);
        tvTime.setText(bean.getShopName());
        // With the flag "1" the sale number and order time show and the life order time hides;
        // otherwise the reverse. Both time views still get the same createdAt text.
        tvOrderTime.setVisibility("1".equals(bean.getMgliveFlg()) ? View.VISIBLE : View.GONE);
        tvLifeOrderTime.setVisibility("1".equals(bean.getMgliveFlg()) ? View.GONE : View.VISIBLE);
        tvOrderNo.setVisibility("1".equals(bean.getMgliveFlg()) ? View.VISIBLE : View.GONE);
        // String concatenation turns a null sale number into the text "null".
        tvOrderNo.setText("销货单号：" + bean.getPfSaleNo());
        tvOrderTime.setText(bean.getCreatedAt());
        tvLifeOrderTime.setText(bean.getCreatedAt());
        tvStatus.getPaint().setFakeBoldText(true);
        // The colour and text are reset here so that a status without a case below shows blank
        // blue text, or the type-9 label if the order type is 9.
        tvStatus.setTextColor(Color.parseColor("#1890FF"));
        tvStatus.setText("");
        tv.setText("1".equals(bean.getMgliveFlg()) ? "发货金额：" : "参考价格：");
        // This is set before the status switch, so a matching status case overwrites both the
        // type-9 text and its colour.
        if (bean.getOrderType() == 9) {
            tvStatus.setText("活动中");
            tvStatus.setTextColor(Color.parseColor("#f84141"));
        }
        switch (OrderStatus.valueOf(bean.getStatus())) {
            case NOR_COMMITED:
                tvStatus.setText("已提交");
                tvStatus.setTextColor(Color.parseColor("#f84141"));
                break;
            case NOR_SENDED:
                tvStatus.setText("已发货");
                tvStatus.setTextColor(Color.parseColor("#333333"));
                break;
            case NOR_COMPLETED:
                tvStatus.setText("已完成");
                tvStatus.setTextColor(Color.parseColor("#333333"));
                break;
            case NOR_REVIVED:
                tvStatus.setText("已受理");
                tvStatus.setTextColor(Color.parseColor("#333333"));
                break;
            case NOR_WITHDRAW:
                tvStatus.setText("已取消");
                tvStatus.setTextColor(Color.parseColor("#999999"));
                break;
            // Only the colour is always set in this case, so for example paymentType 3 keeps the
            // text from above but turns orange.
            case ORDER_PAY_TO_BE_CONFIRMED:
                // For any other payment type the status text is not set and keeps the value set
                // above.
                if (bean.getPaymentType() == -1 || bean.getPaymentType() == 0 || bean.getPaymentType() == 1) {
                    tvStatus.setText("付款中");
                } else if (bean.getPaymentType() == 2) {
                    tvStatus.setText("待司机确认");
                }
                tvStatus.setTextColor(Color.parseColor("#F2A100"));
                break;
            case ORDER_UNPAY:
                tvStatus.setText("待付款");
                tvStatus.setTextColor(Color.parseColor("#F84E4E"));
                break;
            case WITH_FINANCIAL_CONFIRMATION:
                tvStatus.setText("待财务记账");
                tvStatus.setTextColor(Color.parseColor("#1890FF"));
                break;
            case ORDER_PAY_TO_BE_ACCOUNT:
                tvStatus.setText("已入账");
                tvStatus.setTextColor(Color.parseColor("#333333"));
                break;
        }
        // An exception from loading the images is caught and printed, so the rest of the row is
        // still bound.
        try {
            hoLayout.setImageUrls(bean.getList());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The cancel-pay button shows only for status 19 with paymentType 0; for example, status
        // 19 with paymentType 1 hides it.
        tvCanclePay.setVisibility(bean.getStatus() == 19 && bean.getPaymentType() == 0 ? View.VISIBLE : View.GONE);

        // For example, goodsCnt 3 reads "共3个SKU" when the flag is "1" and "3个商品" otherwise.
        tvCountArrow.setText("1".equals(bean.getMgliveFlg()) ? "共" + bean.getGoodsCnt() + "个SKU" : bean.getGoodsCnt() + "个商品");
        tvPrice.getPaint().setFakeBoldText(true);
        tvPrice.setText("¥" + bean.getTotalPrice());
        tvComment.setVisibility(View.GONE);

        // This listener is attached on every bind even while the button is hidden. The cast
        // requires the row's context to be a FragmentActivity, or a ClassCastException is thrown
        // on click.
        tvCanclePay.setOnClickListener(view ->
                CanclePayView.newInstance(true, true, bean.getPfSaleNo(), false)
                        .show(((FragmentActivity) getContext()).getSupportFragmentManager(), "cancle_pay"));
        llContent.setOnClickListener(view -> {
            if ("1".equals(bean.getMgliveFlg())) {
                // The mglive detail gets the order type as a string and the tracking values. It
                // also gets orderNo twice, with an empty string in place of an empty orderNo.
                OrderNavigator.openMgliveOrderDetail(getContext(), bean.getId(), String.valueOf(bean.getOrderType()),enterSource,enterSourcePageId,enterSourceName,enterSourceType,referrerPage,referrerPageName,referrerPageType, EmptyUtil.isEmpty(bean.getOrderNo())?"":bean.getOrderNo(),EmptyUtil.isEmpty(bean.getOrderNo())?"":bean.getOrderNo());
            } else {
                // Other orders open the ordinary detail with the id, the crowd id and the log
                // number.
                OrderNavigator.openOrderDetail(getContext(), bean.getId(), bean.getCrowdId(), bean.getLogNo());
            }
        });
        // Mglive rows hide add-to-cart and withdraw, and their download button posts an
        // OrderIdEvent carrying the order id to whatever subscribes on the default EventBus.
        if ("1".equals(bean.getMgliveFlg())) {
            tv_add_cart_more.setVisibility(View.GONE);
            tvWithdrawOrder.setVisibility(View.GONE);
            tv_download_excel.setVisibility(View.VISIBLE);
            tv_download_excel.setOnClickListener(view -> {
                EventBus.getDefault().post(new OrderIdEvent(bean.getId()));
            });
        } else {
            tv_add_cart_more.setVisibility(View.VISIBLE);
            tv_download_excel.setVisibility(View.GONE);
            // With ifReveal 0 the button is hidden, with 1 it is active and opens the withdraw
            // dialog, and with 2 it is grey. Any other value leaves the button as an earlier bind
            // left it.
            switch (bean.getIfReveal()) {
                case 0:
                    tvWithdrawOrder.setVisibility(View.GONE);
                    break;
                case 1:
                    tvWithdrawOrder.setVisibility(View.VISIBLE);
                    tvWithdrawOrder.setTextColor(getContext().getResources().getColor(R.color.big_title_font_A));
                    tvWithdrawOrder.setOnClickListener(view -> {
                        OrderWithdrawSkuView.newInstance(true, bean.getOrderNo()).show(((FragmentActivity) getContext()).getSupportFragmentManager(), "withdraw_order_list");
                    });
                    tvWithdrawOrder.setBackground(getContext().getResources().getDrawable(R.drawable.bg_orderlist_cancel));
                    break;
                case 2:
                    tvWithdrawOrder.setVisibility(View.VISIBLE);
                    tvWithdrawOrder.setTextColor(getContext().getResources().getColor(R.color.product_list_stock));
                    // This clears a listener that a previous bind in case 1 may have attached, so
                    // the grey button does not open the dialog.
                    tvWithdrawOrder.setOnClickListener(null);
                    tvWithdrawOrder.setBackground(getContext().getResources().getDrawable(R.drawable.bg_orderlist_cancel_grey));
                    break;
            }
            // This posts a ReAddToCartEvent with the order number; the re-adding itself is handled
            // by the event's subscribers.
            tv_add_cart_more.setOnClickListener(view -> {
                EventBus.getDefault().post(new ReAddToCartEvent(bean.getOrderNo()));
            });
        }
    }
}
