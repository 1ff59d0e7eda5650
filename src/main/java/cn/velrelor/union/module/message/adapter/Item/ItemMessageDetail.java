/*
 * Renders one row of a message-detail list whose behaviour depends on a message type fixed at
 * construction. bindData sizes and loads the image, fills time, title and text, and marks expired
 * messages. It then attaches a click handler that routes to pick details, order or logistics
 * pages, a delivery order, an H5 topic or the coupon list. Only the order, delivery and H5 routes
 * receive the source-tracking strings passed to the constructor.
 */
package cn.velrelor.union.module.message.adapter.Item;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.sdk.util.ScreenUtil;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.message.MsgListItemBean;
import cn.velrelor.union.config.AppConfig;
import cn.velrelor.union.config.UrlConfig;
import cn.velrelor.union.module.coupons.CouponNavigator;
import cn.velrelor.union.module.logistics.LogisticsNavigator;
import cn.velrelor.union.module.order.OrderNavigator;
import cn.velrelor.union.module.pick.PickNavigator;
import cn.velrelor.union.module.web.WebManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

public class ItemMessageDetail extends AdapterItem<MsgListItemBean> {
    @BindView(R.id.tv_msg_time)
    TextView tvMsgTime;
    @BindView(R.id.tv_msg_title)
    TextView tvMsgTitle;
    @BindView(R.id.iv_msg_img)
    ImageView ivMsg;
    @BindView(R.id.tv_msg_detail)
    TextView tvMsgDeail;
    @BindView(R.id.iv_expired)
    ImageView ivExpired;
    @BindView(R.id.ll_msg_content)
    LinearLayout llMsgContent;

    /**
     * Every one of these fields is assigned by the constructor, even when the argument is null, so
     * the "未定义" initial values never remain after construction.
     */
    private String msgType;
    private String sourcePage = "未定义";
    private String sourceModule = "未定义";
    private String sourceId = "未定义";
    private String sourceName = "未定义";
    private String sourceType = "未定义";
    private String sourceExtra = "未定义";
    private String sourceTag = "未定义";

    public ItemMessageDetail(String msgType, String sourcePage, String sourceModule, String sourceId, String sourceName, String sourceType, String sourceExtra, String sourceTag) {
        this.msgType = msgType;
        this.sourcePage = sourcePage;
        this.sourceModule = sourceModule;
        this.sourceId = sourceId;
        this.sourceName = sourceName;
        this.sourceType = sourceType;
        this.sourceExtra = sourceExtra;
        this.sourceTag = sourceTag;
    }

    @Override
    public void bindData(MsgListItemBean bean, int position) {
        if (bean==null)return;
        // Arrival messages get a square 56x56 dp image, and every other type gets a wider 86x56 dp
        // image. The existing RelativeLayout params are changed and reapplied.
        if ("msg_arrival".equals(msgType)) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ivMsg.getLayoutParams();
            layoutParams.width = ScreenUtil.dp2px(getContext(), 56);
            layoutParams.height = ScreenUtil.dp2px(getContext(), 56);
            ivMsg.setLayoutParams(layoutParams);
        } else {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ivMsg.getLayoutParams();
            layoutParams.width = ScreenUtil.dp2px(getContext(), 86);
            layoutParams.height = ScreenUtil.dp2px(getContext(), 56);
            ivMsg.setLayoutParams(layoutParams);
        }
        // The same loading image serves as both placeholder and error image, and centerCrop fills
        // the resized view.
        RequestBuilder<Drawable> req = Glide.with(getContext()).load(bean.getImgUrl()).placeholder(R.mipmap.img_loading).error(R.mipmap.img_loading);
        req = req.centerCrop();
        req.into(ivMsg);
        tvMsgTime.setText(bean.getTime());
        tvMsgTitle.setText(bean.getTitle());
        tvMsgDeail.setText(bean.getContent());
        ivExpired.setVisibility(bean.isExpiration() ? View.VISIBLE : View.GONE);
        // An expired message shows the expired badge and disables the content container, so taps
        // on it are not delivered to the click listener set below.
        llMsgContent.setEnabled(!bean.isExpiration());

        llMsgContent.setOnClickListener(view -> {
            if ("msg_arrival".equals(msgType)) {
                // The message id is parsed as an int, so for arrival messages it must be numeric,
                // or parseInt throws.
                PickNavigator.startPickDetail(getContext(), Integer.parseInt(bean.getId()), "");
            } else if ("msg_air_drop".equals(msgType)) {
                // These static page-name fields are set before navigating, so the order or
                // logistics page opened next reads this page as its source.
                UrlConfig.pageName="总部直投消息页";
                AppConfig.sourceActivity = "MessageDetailActivity";
                AppConfig.sourcePageName = "总部直投消息页";
                AppConfig.sourcePageTitle = "总部直投消息页";
                // getNoticeType() is unboxed, so it must be non-null for these types. Notice types
                // 11 and 13 open order details, 12 opens logistics, and any other value does
                // nothing.
                if (bean.getNoticeType().intValue() == 11 || bean.getNoticeType().intValue() == 13) {
                    OrderNavigator.openOrderDetail(getContext(), bean.getRelationCode(), "", sourcePage, sourceModule, sourceId, sourceName, sourceType, sourceExtra, sourceTag, "", "");
                } else if (bean.getNoticeType().intValue() == 12) {
                    LogisticsNavigator.openLogistics(getContext(), bean.getRelationCode());
                }
            } else if ("msg_delivery_notice".equals(msgType)) {
                // Only notice types 14 and 15 navigate. They need getExtendParams() to be present
                // for the order, crowd, log and order-type values.
                if (bean.getNoticeType().intValue() == 14 || bean.getNoticeType().intValue() == 15) {
                    OrderNavigator.startDeliveryOrderDetail(getContext(), bean.getExtendParams().getOrderId(), bean.getExtendParams().getCrowdId(), bean.getExtendParams().getLogNo(), bean.getExtendParams().getOrderType(), sourcePage, sourceModule, sourceId, sourceName, sourceType, sourceExtra, sourceTag, "", "");
                }
            } else if ("msg_accout".equals(msgType)) {
                // Only notice type 17 opens the jump URL as an H5 topic. Other account notices do
                // nothing.
                if (bean.getNoticeType().intValue() == 17) {
                    WebManager.openTopicH5(getContext(), bean.getJumpUrl(), sourcePage, sourceModule, sourceId, sourceName, sourceType, sourceExtra, sourceTag);
                    return;
                }
            } else {
                // Any type not matched above, including a null msgType, opens the coupon list.
                CouponNavigator.openMyCoupons(getContext());
            }
        });

    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_msg_detail_list;
    }

}
