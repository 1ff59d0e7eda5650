/*
 * Binds one topic notification row showing a time, an image, a bold title and content text. A
 * content tap picks its action by notice type: 20 opens the topic home page with user and tracking
 * data, 21 opens the item's jump URL through WebManager with the tracking context, and 22 shows a
 * confirmation dialog. Any other type does nothing. The seven constructor strings are tracking
 * context, read only when type 20 or 21 is tapped.
 */
package cn.velrelor.union.module.message.adapter.Item;

import android.text.TextPaint;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.sdk.util.EmptyUtil;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.message.MsgListItemBean;
import cn.velrelor.union.config.AppConfig;
import cn.velrelor.union.helper.ImageLoader;
import cn.velrelor.union.helper.UserHelper;
import cn.velrelor.union.module.web.WebManager;
import cn.velrelor.union.util.DateUtil;
import cn.velrelor.union.util.TrackManager;
import cn.velrelor.union.widget.dialog.CommonDialog;
import cn.velrelor.union.widget.selectableRoundedImageView.SelectableRoundedImageView;

import java.util.HashMap;
import java.util.Map;

public class ItemTopticMsgDetail extends AdapterItem<MsgListItemBean> {
    @BindView(R.id.tv_msg_time)
    TextView tvMsgTime;
    @BindView(R.id.iv_msg_img)
    SelectableRoundedImageView ivMsgImsg;
    @BindView(R.id.tv_msg_main_title)
    TextView tvMsgMainTitle;
    @BindView(R.id.tv_msg_sub_title)
    TextView tvMsgSubTitle;
    @BindView(R.id.ll_msg_content)
    LinearLayout llMsgContent;

    private String enterSource = "未定义";
    private String enterSourcePageId = "未定义";
    private String enterSourceName = "未定义";
    private String enterSourceType = "未定义";
    private String referrerPage = "未定义";
    private String referrerPageName = "未定义";
    private String referrerPageType = "未定义";

    public ItemTopticMsgDetail(String enterSource, String enterSourcePageId, String enterSourceName, String enterSourceType, String referrerPage, String referrerPageName, String referrerPageType){
        this.enterSource = enterSource;
        this.enterSourcePageId = enterSourcePageId;
        this.enterSourceName = enterSourceName;
        this.enterSourceType = enterSourceType;
        this.referrerPage = referrerPage;
        this.referrerPageName = referrerPageName;
        this.referrerPageType = referrerPageType;
    }

    @Override
    public void bindData(MsgListItemBean bean, int position) {
        // bean must not be null, because this first call on it would throw.
        tvMsgTime.setText(bean.getTime());
        ImageLoader.loadImage(ivMsgImsg, bean.getImgUrl());
        // Fake bold draws the regular typeface with a heavier stroke, so the title looks bold
        // without a bold font. The flag stays on this view's paint for later binds.
        TextPaint tp = tvMsgMainTitle.getPaint();
        tp.setFakeBoldText(true);
        tvMsgMainTitle.setText(bean.getTitle());
        tvMsgSubTitle.setText(bean.getContent());
        // The listener captures this bean, so a recycled row acts on the item it currently shows.
        llMsgContent.setOnClickListener(v -> {
            if(bean.getNoticeType() == 20){
                UserHelper helper = new UserHelper(getContext());
                // Without stored user info, a type 20 tap does nothing.
                if (EmptyUtil.isNull(helper.getUserInfo()))
                    return;
                // A non-numeric store id throws. A null shop_selected counts as having no shop.
                boolean isShopKeeper = !EmptyUtil.isNull(helper.getUserInfo().getShop_selected()) && Integer.valueOf(helper.getUserInfo().getShop_selected().getStore_id()) >= 1;
                int userID = helper.getUserInfo().getId();
                Map map = new HashMap();
                map.put("topicId", bean.getId());
                map.put("hasShop", isShopKeeper);
                map.put("userID", userID);
                map.put("canShowNickTips", AppConfig.canShowNickTips);
                map.put("apiHost",AppConfig.apiHost);
                // Uses the same format as the list rows: "-" + id + "_" + store id, or "n" when
                // there is no shop, and "-n_n" for user types 10 and 0. For example, id 42 with no
                // shop gives "-42_n".
                if (!EmptyUtil.isNull(helper) && !EmptyUtil.isNull(helper.getUserInfo()) && helper.getUserInfo().getType() != 10 && helper.getUserInfo().getType() != 0) {
                    map.put("userInfo", "-" + helper.getUserInfo().getId() + "_" + (EmptyUtil.isNull(helper.getUserInfo().getShop_selected()) ? "n" : helper.getUserInfo().getShop_selected().getStore_id()));
                }else{
                    map.put("userInfo", "-n_n");
                }
                map.put("enterSource",enterSource);
                map.put("enterSourcePageId",enterSourcePageId);
                map.put("enterSourceName",enterSourceName);
                map.put("enterSourceType",enterSourceType);
                map.put("referrerpage",referrerPage);
                map.put("referrerpagename",referrerPageName);
                map.put("referrerpagetype",referrerPageType);
                map.put("clickstarttime", DateUtil.getCurrentDate());
                // Opens the page with the topic id, the user fields and the tracking context,
                // including the click time taken at the moment of the tap.
                TrackManager.getInstance().openPage(map, "LMTopicHomePage", 1);
            }else if(bean.getNoticeType() == 21){
                WebManager.openTopicH5(getContext(), bean.getJumpUrl(),
                        enterSource,
                        enterSourcePageId,
                        enterSourceName,
                        enterSourceType,
                        referrerPage,
                        referrerPageName,
                        referrerPageType
                );
            }else if(bean.getNoticeType() == 22){
                // The cast needs the item's context to be a FragmentActivity; any other context
                // throws ClassCastException. The dialog callback receives this item and the bean.
                CommonDialog.newInstanceWithoutDesc(new OpenWeChatCallback(this,bean), "取消", "打开微信", "“示例应用”想要打开“微信”")
                        .show(((FragmentActivity) getContext()).getSupportFragmentManager(), "common_dialog");
            }
        });
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_topic_msg_detail_list;
    }
}
