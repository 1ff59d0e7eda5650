/*
 * Binds one message-category row: an icon, an unread badge, a name, a brief and a time, plus a
 * spacer whose height depends on the row position. The ten constructor strings are tracking
 * context that a content tap copies into an analytics event and into the navigation call. A
 * content tap records the click, posts a MessageTypeEvent for the type, maps the type string to a
 * flag, and then maps the flag to a destination page. A tap on the swipe menu only forwards the
 * position and id to the listener set through setOnItemOnclick, so that listener must be set
 * before such a tap.
 */
package cn.velrelor.union.module.message.adapter.Item;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.sdk.util.EmptyUtil;
import cn.velrelor.sdk.util.ScreenUtil;
import cn.velrelor.sdk.widget.CircleImageView;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.message.MsgTypeListItemBean;
import cn.velrelor.union.config.AppConfig;
import cn.velrelor.union.event.MessageTypeEvent;
import cn.velrelor.union.helper.UserHelper;
import cn.velrelor.union.module.message.MessageNavigator;
import cn.velrelor.union.module.message.adapter.NewMessageAdapter;
import cn.velrelor.union.util.DateUtil;
import cn.velrelor.union.util.TrackManager;
import cn.velrelor.union.util.TrackUtil;
import cn.velrelor.union.widget.SwipeDeleteLayout;

import com.bumptech.glide.Glide;

import java.util.HashMap;
import java.util.Map;

public class ItemNewMessage extends AdapterItem<MsgTypeListItemBean> {

    @BindView(R.id.rl_msg)
    SwipeDeleteLayout swipeDeleteLayoutMsg;

    @BindView(R.id.iv_msg_type)
    CircleImageView ivMsg;

    @BindView(R.id.tv_msg_num)
    TextView tvMsgNum;

    @BindView(R.id.tv_msg_type)
    TextView tvMsgType;

    @BindView(R.id.tv_msg_desc)
    TextView tvMsgDesc;

    @BindView(R.id.tv_msg_time)
    TextView tvMsgTime;

    @BindView(R.id.view_space)
    View view_space;

    /**
     * Tracking context, each holding the same placeholder text until the constructor replaces it.
     * enterSource is also rewritten on every content tap, so the value a tap sends depends on the
     * message type.
     */
    private String enterSource = "未定义";
    private String enterSourcePageId = "未定义";
    private String enterSourceName = "未定义";
    private String enterSourceType = "未定义";
    private String enterSourceGroup = "未定义";
    private String enterSourceTag = "未定义";
    private String enterSourceExtra = "未定义";
    private String referrerPage = "未定义";
    private String referrerPageName = "未定义";
    private String referrerPageType = "未定义";

    /**
     * Stores each value as given, so a null argument replaces the placeholder default with null.
     */
    public ItemNewMessage(String enterSource, String enterSourcePageId, String enterSourceName,
                          String enterSourceType, String enterSourceGroup, String enterSourceTag, String enterSourceExtra,
                          String referrerPage, String referrerPageName, String referrerPageType){
        this.enterSource = enterSource;
        this.enterSourcePageId = enterSourcePageId;
        this.enterSourceName = enterSourceName;
        this.enterSourceType = enterSourceType;
        this.enterSourceGroup = enterSourceGroup;
        this.enterSourceTag = enterSourceTag;
        this.enterSourceExtra = enterSourceExtra;
        this.referrerPage = referrerPage;
        this.referrerPageName = referrerPageName;
        this.referrerPageType = referrerPageType;
    }

    @Override
    public void bindData(MsgTypeListItemBean bean, int position) {
        // A null bean returns before anything is set, so the recycled row keeps the content it
        // showed before.
        if (bean == null) return;

        // The cast needs the spacer's parent to be a RelativeLayout; any other parent makes it
        // throw ClassCastException.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) view_space.getLayoutParams();
        // Position 1 gets a 10 dp gap and every other position a 0.6 dp line, each converted to
        // pixels before it is stored.
        if(position == 1){
            params.height = ScreenUtil.dp2px(getContext(),10);
        }else{
            params.height = ScreenUtil.dp2px(getContext(),0.6f);
        }
        // Setting the params back makes the view lay out again at the new height; changing the
        // height field alone does not request that.
        view_space.setLayoutParams(params);

        // Glide shows the loading image while it fetches and again if the load fails, and it crops
        // the picture to fill the circle.
        Glide.with(getContext()).load(bean.getIconUrl())
                .placeholder(R.mipmap.img_loading)
                .error(R.mipmap.img_loading)
                .centerCrop()
                .into(ivMsg);
        // An empty count hides the badge, so a recycled row never keeps the previous row's number.
        if (EmptyUtil.isEmpty(bean.getUnreadCnt())) {
            tvMsgNum.setVisibility(View.GONE);
        } else {
            tvMsgNum.setVisibility(View.VISIBLE);
            tvMsgNum.setText(bean.getUnreadCnt());
        }
        tvMsgType.setText(bean.getName());
        tvMsgDesc.setText(bean.getBrief());
        tvMsgTime.setText(bean.getTime());
        // The listener captures this bean and position. itemClickListener must already be set, or
        // a menu tap throws NullPointerException.
        swipeDeleteLayoutMsg.setOnMenuClickListener(v -> {
            itemClickListener.onItemClick(position, bean.getId());
        });
        // Builds the shared user data first, then records the click, posts the type event, and
        // opens a page chosen by type.
        swipeDeleteLayoutMsg.setOnContentClickListener(v -> {
            /**
             * 公共数据
             */
            UserHelper helper1 = new UserHelper(getContext());
            Map data = new HashMap();
            // With no stored user info, data stays empty, and the reply and like pages below still
            // receive that empty map.
            if (!EmptyUtil.isNull(helper1.getUserInfo())) {
                // Integer.valueOf throws if the store id is not numeric. A missing selected shop
                // counts as not being a shopkeeper.
                boolean isShopKeeper = !EmptyUtil.isNull(helper1.getUserInfo().getShop_selected()) && Integer.valueOf(helper1.getUserInfo().getShop_selected().getStore_id()) >= 1;
                int userID = helper1.getUserInfo().getId();
                data.put("hasShop", isShopKeeper);
                data.put("userID", userID);
                data.put("canShowNickTips", AppConfig.canShowNickTips);
                data.put("apiHost",AppConfig.apiHost);
                // userInfo is "-" + id + "_" + store id, with "n" for a missing shop. For example,
                // id 42 with store "7" gives "-42_7", and id 42 with no shop gives "-42_n". Users
                // of type 10 or 0 get "-n_n".
                if (!EmptyUtil.isNull(helper1) && !EmptyUtil.isNull(helper1.getUserInfo()) && helper1.getUserInfo().getType() != 10 && helper1.getUserInfo().getType() != 0) {
                    data.put("userInfo", "-" + helper1.getUserInfo().getId() + "_" + (EmptyUtil.isNull(helper1.getUserInfo().getShop_selected()) ? "n" : helper1.getUserInfo().getShop_selected().getStore_id()));
                }else{
                    data.put("userInfo", "-n_n");
                }
            }

            String type = bean.getType();
            Map gioMap = new HashMap();
            // Putting the literal first in equals keeps a null type from throwing here. Any type
            // other than these two records the general message source, and the chosen value stays
            // in the field for the navigation calls below.
            if ("product_notice".equals(type)) {
                enterSource = "到货提醒";
                gioMap.put("enterSource_var_n",enterSource);
            } else if ("accout_notice".equals(type)) {
                enterSource = "优惠券";
                gioMap.put("enterSource_var_n",enterSource);
            } else {
                enterSource = "消息";
                gioMap.put("enterSource_var_n",enterSource);
            }
            gioMap.put("enterSourcePageId_var_n",enterSourcePageId);
            gioMap.put("enterSourceName_var_n",enterSourceName);
            gioMap.put("enterSourceType_var_n",enterSourceType);
            gioMap.put("referrerpage_var_n",referrerPage);
            gioMap.put("referrerpagename_var_n",referrerPageName);
            gioMap.put("referrerpagetype_var_n",referrerPageType);
            gioMap.put("clickstarttime_var_n", DateUtil.getCurrentDate());
            gioMap.put("messagetype_var_n",bean.getName());

            // The click is recorded before any navigation, so it is sent even when no page opens.
            TrackUtil.trackEvent(getContext(),"myinfoclick_n",gioMap);


            // The event is posted on every tap, before the type is mapped, so subscribers receive
            // it whatever page follows.
            org.greenrobot.eventbus.EventBus.getDefault().post(new MessageTypeEvent(type));
            // flag stays -1 for any type not listed below, and a null type makes the string switch
            // throw NullPointerException.
            int flag = -1;
            switch (type) {
                case "order_notice":
                    flag = 1;
                    break;
                case "accout_notice":
                    flag = 0;
                    break;
                case "product_notice":
                    flag = 3;
                    break;
                case "activity_notice":
                    flag = 2;
                    break;
                case "business_notice":
                    flag = 4;
                    break;
                case "advise_notice":
                    flag = 5;
                    break;
                case "interaction_notice":
                    flag = 6;
                    break;
                case "customer_notice":
                    flag = 7;
                    break;
                case "distribute_notice":
                    flag = 8;
                    break;
                case "delivery_notice":
                    flag = 9;
                    break;
                case "reply_notice":
                    flag = 10;
                    break;
                case "comment_like_notice":
                    flag = 11;
                    break;
                case "topic_notice":
                    flag = 12;
                    break;
                case "reward_notice":
                    flag = 13;
                    break;
            }
            // Flags 0, 3, 8 and 9 open the message list in mode 1 with a non-empty tag. Flags 2
            // and 4 use mode 2, and flags 12 and 13 use mode 3, both with an empty tag. A flag
            // with no case here, including -1, opens nothing.
            switch (flag) {
                case 0://优惠券
                    MessageNavigator.toMessageList(getContext(), bean.getName(), bean.getId(), "msg_accout",
                        1,enterSource,enterSourcePageId,enterSourceName,enterSourceType,enterSourceGroup,enterSourceTag,enterSourceExtra);
                    break;
                case 2://活动消息
                    MessageNavigator.toMessageList(getContext(), bean.getName(), bean.getId(), "", 2,enterSource,enterSourcePageId,enterSourceName,enterSourceType,enterSourceGroup,enterSourceTag,enterSourceExtra);
                    break;
                case 3://到货通知
                    MessageNavigator.toMessageList(getContext(), bean.getName(), bean.getId(), "msg_arrival",
                        1,enterSource,enterSourcePageId,enterSourceName,enterSourceType,enterSourceGroup,enterSourceTag,enterSourceExtra);
                    break;
                case 4://商业消息
                    MessageNavigator.toMessageList(getContext(), bean.getName(), bean.getId(), "", 2,enterSource,enterSourcePageId,enterSourceName,enterSourceType,enterSourceGroup,enterSourceTag,enterSourceExtra);
                    break;
                case 5://投诉建议
                    // This page gets only a fixed source value, not the user data map.
                    HashMap dataMap = new HashMap();
                    dataMap.put("source","0");
                    TrackManager.getInstance().openPage(dataMap, "LMComplaintAdvicePage", 1);
                    break;
                case 6://互动消息
                    MessageNavigator.toInteractionMessage(getContext());
                    break;
                case 8://平台减负公告
                    MessageNavigator.toMessageList(getContext(), bean.getName(), bean.getId(), "msg_air_drop",
                        1,enterSource,enterSourcePageId,enterSourceName,enterSourceType,enterSourceGroup,enterSourceTag,enterSourceExtra);
                    break;
                case 9://配送通知
                    MessageNavigator.toMessageList(getContext(), bean.getName(), bean.getId(), "msg_delivery_notice",
                        1,enterSource,enterSourcePageId,enterSourceName,enterSourceType,enterSourceGroup,enterSourceTag,enterSourceExtra);
                    break;
                case 10://回复信息
                    // The reply page here and the like page below both receive the user data map
                    // built above, which may be empty.
                    TrackManager.getInstance().openPage(data, "LMReplyListPage", 1);
                    break;
                case 11://点赞信息
                    TrackManager.getInstance().openPage(data, "LMThumbsUpListPage", 1);
                    break;
                case 12://话题信息
                    MessageNavigator.toMessageList(getContext(), bean.getName(), bean.getId(), "", 3,enterSource,enterSourcePageId,enterSourceName,enterSourceType,enterSourceGroup,enterSourceTag,enterSourceExtra);
                    break;
                case 13://奖励消息
                    MessageNavigator.toMessageList(getContext(), bean.getName(), bean.getId(), "", 3,enterSource,enterSourcePageId,enterSourceName,enterSourceType,enterSourceGroup,enterSourceTag,enterSourceExtra);
                    break;
            }
        });
    }

    /**
     * Set through setOnItemOnclick and read only when the swipe menu is tapped.
     */
    private NewMessageAdapter.OnItemClickListener itemClickListener;

    public void setOnItemOnclick(NewMessageAdapter.OnItemClickListener listener){
        this.itemClickListener = listener;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_msg_list;
    }
}
