/*
 * Binds one topic to a collection-list card: title, up to three participant avatars with a more
 * marker, participant and view counts, and up to two flag labels. bindData first resets the views
 * it may hide. It then chooses label visibility and the title's maximum width from which of the
 * two flags are present, and sets the browse-count margin from whether there are participants.
 * flagNames and flagDrawableIds are parallel arrays, joined through findFlagIndex to turn a flag
 * string into a label image. A tap reads the signed-in user, builds a map of topic, user and
 * tracking values and hands it to TrackManager to open the topic home page.
 */
package cn.velrelor.union.module.collection.adapter.item;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.sdk.util.EmptyUtil;
import cn.velrelor.sdk.util.ScreenUtil;
import cn.velrelor.sdk.widget.CircleImageView;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.collection.TopicCollectionListBean;
import cn.velrelor.union.config.AppConfig;
import cn.velrelor.union.helper.ImageLoader;
import cn.velrelor.union.helper.UserHelper;
import cn.velrelor.union.util.DateUtil;
import cn.velrelor.union.util.SystemUtil;
import cn.velrelor.union.util.TrackManager;
import cn.velrelor.union.util.ViewStyleUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TopicCollectionItem extends AdapterItem<TopicCollectionListBean> {
    /**
     * These six values are filled by the constructor and read only by the click listener in
     * bindData.
     */
    private String enterSourcePageId = "未定义";
    private String enterSourceName = "未定义";
    private String enterSource = "未定义";
    private String referrerPage = "未定义";
    private String referrerPageName = "未定义";
    private String referrerPageType = "未定义";

    public TopicCollectionItem(String topicName, String enterSourcePageId, String enterSourceName, String enterSource, String referrerPage, String referrerPageName, String referrerPageType) {
        this.enterSourcePageId = enterSourcePageId;
        this.enterSourceName = enterSourceName;
        this.enterSource = enterSource;
        this.referrerPage = referrerPage;
        this.referrerPageName = referrerPageName;
        this.referrerPageType = referrerPageType;
    }

    /**
     * Index i of flagNames selects drawable i of flagDrawableIds, so a flag of "new" gives index 2
     * and the third label image; both arrays must keep the same length and order.
     */
    private String[] flagNames = new String[]{
            "hot",
            "reward",
            "new",
    };
    private int[] flagDrawableIds = new int[]{R.mipmap.img_topic_lable_one, R.mipmap.img_topic_lable_two, R.mipmap.img_topic_lable_three};
    @BindView(R.id.rl_topic_collection)
    RelativeLayout rlTopicCollection;

    @BindView(R.id.tv_topic_collection_title)
    TextView tvTopicCollectionTitle;

    @BindView(R.id.tv_go_to_look_topic)
    TextView tvGoToLookTopic;

    @BindView(R.id.iv_topic_participants_avar_more)
    CircleImageView iv_topic_participants_avar_more;

    @BindView(R.id.rl_topic_participants_avar)
    RelativeLayout rl_topic_participants_avar;

    @BindView(R.id.tv_topic_participants_amount)
    TextView tv_topic_participants_amount;

    @BindView(R.id.tv_topic_browse_amount)
    TextView tv_topic_browse_amount;

    @BindViews({R.id.iv_topic_participants_avar_one, R.id.iv_topic_participants_avar_two
            , R.id.iv_topic_participants_avar_three})
    List<CircleImageView> avars;

    @BindViews({R.id.iv_topic_lable_one, R.id.iv_topic_lable_two})
    List<ImageView> labels;

    @Override
    public int getLayoutResId() {
        return R.layout.item_topic_collection;
    }


    /**
     * 寻找标记在数组中的位置，找不到返回 -1
     */
    public int findFlagIndex(String[] strings, String string) {
        // The scan stops at the first match, so a duplicate name resolves to the lowest index;
        // string is the receiver of equals, so a null flag throws NullPointerException rather than
        // returning -1.
        int k = -1;
        for (int i = 0; i < strings.length; i++) {
            if (string.equals(strings[i])) {
                k = i;
                break;
            }
        }
        return k;
    }

    @Override
    public void bindData(TopicCollectionListBean topicCollectionListBean, int i) {
        // Labels start hidden on every bind so a recycled card drops the labels of its previous
        // topic; the flag branches below show the ones this topic needs.
        for (ImageView iv : labels
                ) {
            iv.setVisibility(View.GONE);
        }
        tvTopicCollectionTitle.getPaint().setFakeBoldText(true);
        tvGoToLookTopic.setVisibility(View.VISIBLE);
        tvGoToLookTopic.getPaint().setFakeBoldText(true);
        //设置圆角白色背景
        ViewStyleUtil.setRoundBackground(rlTopicCollection, ScreenUtil.dp2px(getContext(), 12), "#FFFFFF", 0, "");
        ViewStyleUtil.setGradientBackground(tvGoToLookTopic, ScreenUtil.dp2px(getContext(), 14), Color.parseColor("#FFE873"), Color.parseColor("#FDD23C"));
        tvTopicCollectionTitle.setText(topicCollectionListBean.getTopicName());
        // This params object is changed in the branches below and is handed back through
        // setLayoutParams further down, which is what applies the new margin.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) tv_topic_browse_amount.getLayoutParams();
        // With no participants the avatar group and count are hidden and the browse count moves to
        // the left edge; otherwise it sits 12dp to the right.
        if (EmptyUtil.isEmpty(topicCollectionListBean.getUserList())) {
            //隐藏头像控件
            rl_topic_participants_avar.setVisibility(View.GONE);
            tv_topic_participants_amount.setVisibility(View.GONE);
            layoutParams.leftMargin = 0;
        } else {
            //显示头像控件
            if (topicCollectionListBean.getUserList().size() > 3) {
                iv_topic_participants_avar_more.setVisibility(View.VISIBLE);
            } else {
                iv_topic_participants_avar_more.setVisibility(View.GONE);
            }
            // A list longer than three overruns avars and the loop stops with an exception,
            // leaving the first three avatars loaded. All avatar views are
            // hidden first, so shorter lists after recycling show only their own pictures.
            for (CircleImageView avar : avars) {
                avar.setVisibility(View.GONE);
            }
            try {
                for (int j = 0; j < topicCollectionListBean.getUserList().size(); j++) {
                    avars.get(j).setVisibility(View.VISIBLE);
                    //显示头像
                    ImageLoader.loadImage(avars.get(j), topicCollectionListBean.getUserList().get(j).getAvatarUrl());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            rl_topic_participants_avar.setVisibility(View.VISIBLE);
            tv_topic_participants_amount.setVisibility(View.VISIBLE);
            tv_topic_participants_amount.setText(topicCollectionListBean.getUserCountStr() + "人参与");
            layoutParams.leftMargin = ScreenUtil.dp2px(getContext(), 12);
        }
        // Three cases: both flags, neither, or exactly one. The title's maximum width is the
        // screen width minus 51dp, and minus a further 66dp plus the label space when any label
        // shows: at 1080px wide and density 3, two labels give 1080-153-120-198 = 609px, one label
        // 669px and none 927px.
        if (!EmptyUtil.isEmpty(topicCollectionListBean.getFlag1()) && !EmptyUtil.isEmpty(topicCollectionListBean.getFlag2())) {
            //有两个标签  设置标题最大宽度
            for (ImageView iv : labels
                    ) {
                iv.setVisibility(View.VISIBLE);
            }
            // Each flag must be one of the names in flagNames, because the index from
            // findFlagIndex goes straight into flagDrawableIds.
            labels.get(0).setImageDrawable(getContext().getDrawable(flagDrawableIds[findFlagIndex(flagNames, topicCollectionListBean.getFlag1())]));
            labels.get(1).setImageDrawable(getContext().getDrawable(flagDrawableIds[findFlagIndex(flagNames, topicCollectionListBean.getFlag2())]));
            int tvTopicCollectionTitleWidth = SystemUtil.getScreenWidth(getContext()) - ScreenUtil.dp2px(getContext(), 51) - ScreenUtil.dp2px(getContext(), 40) - ScreenUtil.dp2px(getContext(), 66);
            tvTopicCollectionTitle.setMaxWidth(tvTopicCollectionTitleWidth);
        } else if (EmptyUtil.isEmpty(topicCollectionListBean.getFlag1()) && EmptyUtil.isEmpty(topicCollectionListBean.getFlag2())) {
            for (ImageView iv : labels
                    ) {
                iv.setVisibility(View.GONE);
            }
            int tvTopicCollectionTitleWidth = SystemUtil.getScreenWidth(getContext()) - ScreenUtil.dp2px(getContext(), 51);
            tvTopicCollectionTitle.setMaxWidth(tvTopicCollectionTitleWidth);
        } else {
            // Only the first label view is used here; it shows whichever of the two flags is
            // non-empty.
            labels.get(0).setVisibility(View.VISIBLE);
            labels.get(1).setVisibility(View.GONE);
            labels.get(0).setImageDrawable(getContext().getDrawable(!EmptyUtil.isEmpty(topicCollectionListBean.getFlag1()) ? flagDrawableIds[findFlagIndex(flagNames, topicCollectionListBean.getFlag1())] : flagDrawableIds[findFlagIndex(flagNames, topicCollectionListBean.getFlag2())]));
            int tvTopicCollectionTitleWidth = SystemUtil.getScreenWidth(getContext()) - ScreenUtil.dp2px(getContext(), 51) - ScreenUtil.dp2px(getContext(), 20) - ScreenUtil.dp2px(getContext(), 66);
            tvTopicCollectionTitle.setMaxWidth(tvTopicCollectionTitleWidth);
        }

        tv_topic_browse_amount.setLayoutParams(layoutParams);

        // An empty view count hides the browse text; otherwise the string is shown followed by
        // 人浏览.
        if (EmptyUtil.isEmpty(topicCollectionListBean.getViewCountStr())) {
            tv_topic_browse_amount.setVisibility(View.GONE);
        } else {
            tv_topic_browse_amount.setVisibility(View.VISIBLE);
            tv_topic_browse_amount.setText(topicCollectionListBean.getViewCountStr() + "人浏览");
        }


        rlTopicCollection.setOnClickListener(view -> {
            // A new UserHelper is read on each tap, and with no user info the tap does nothing.
            UserHelper userHelper = new UserHelper(getContext());
            if (EmptyUtil.isNull(userHelper.getUserInfo())) {
                return;
            }
            // hasShop needs a selected shop whose store_id parses to an integer of at least 1; a
            // non-numeric store_id makes Integer.valueOf throw NumberFormatException inside the
            // listener.
            boolean hasShop = (null != userHelper.getUserInfo().getShop_selected() && Integer.valueOf(userHelper.getUserInfo().getShop_selected().getStore_id()) >= 1);
            int userID = userHelper.getUserInfo().getId();
            Map<String, Object> map = new HashMap<>();
            map.put("topicId", topicCollectionListBean.getTopicId());
            map.put("hasShop", hasShop);
            map.put("userID", userID);
            map.put("canShowNickTips", AppConfig.canShowNickTips);
            map.put("apiHost", AppConfig.apiHost);
            // User types 10 and 0 are reported as -n_n; any other user becomes -id_storeId, or
            // -id_n without a selected shop, so user 42 with store 7 gives -42_7.
            if (EmptyUtil.isNull(userHelper) || EmptyUtil.isNull(userHelper.getUserInfo()) || userHelper.getUserInfo().getType() == 10 || userHelper.getUserInfo().getType() == 0) {
                map.put("userInfo", "-n_n");
            } else {
                map.put("userInfo", "-" + userHelper.getUserInfo().getId() + "_" + (EmptyUtil.isNull(userHelper.getUserInfo().getShop_selected()) ? "n" : userHelper.getUserInfo().getShop_selected().getStore_id()));
            }
            map.put("enterSource", enterSource);
            map.put("enterSourcePageId", enterSourcePageId);
            map.put("enterSourceName", enterSourceName);
            map.put("enterSourceType", enterSource);
            map.put("referrerpage", referrerPage);
            map.put("referrerpagename", referrerPageName);
            map.put("referrerpagetype", referrerPageType);
            map.put("clickstarttime", DateUtil.getCurrentDate());
            TrackManager.getInstance().openPage(map, "LMTopicHomePage", 1);
        });
    }
}
