/*
 * Binds one topic card. Horizontal margins come from the position and the itemCount given at
 * construction. The hot-comment block shows only when the topic has a latest comment, and the
 * description's maximum width shrinks to make room for it. Both click targets record a tracking
 * event first. "Look more" opens the topic page at the item's link URL, while the card itself
 * delegates to HomeJumpHelper with the topic detail and a UserHelper.
 */
package cn.velrelor.union.module.home.adapter.item;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.sdk.util.EmptyUtil;
import cn.velrelor.sdk.util.ScreenUtil;
import cn.velrelor.sdk.widget.CircleImageView;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.home.HomeDataItemBean;
import cn.velrelor.union.config.AppConfig;
import cn.velrelor.union.helper.ImageLoader;
import cn.velrelor.union.helper.UserHelper;
import cn.velrelor.union.module.home.HomeJumpHelper;
import cn.velrelor.union.module.web.WebManager;
import cn.velrelor.union.util.TrackUtil;
import cn.velrelor.union.util.ViewStyleUtil;

import java.util.HashMap;
import java.util.Map;

public class ItemHomeChildTopic extends AdapterItem<HomeDataItemBean> {

    @BindView(R.id.ll_topic)
    LinearLayout llTopic;
    @BindView(R.id.tv_topic_title)
    TextView tvTopicTitle;
    @BindView(R.id.view_point)
    View viewPoint;
    @BindView(R.id.tv_joined)
    TextView tvJoined;
    @BindView(R.id.rl_hot_comment)
    RelativeLayout rlHotComment;
    @BindView(R.id.tv_topic_desc)
    TextView tvTopicDesc;
    @BindView(R.id.tv_joined_people_number)
    TextView tvJoinedPeopleNumber;
    @BindView(R.id.iv_hot_comment_user_avatar)
    CircleImageView hotComentUserAvatar;
    @BindView(R.id.tv_hot_comment_user_name)
    TextView hotCommentUserName;
    @BindView(R.id.tv_hot_comment)
    TextView tvHotComment;
    @BindView(R.id.tv_look_more_topic)
    TextView tvLookMoreTopic;
    /**
     * Recreated on every bind; the card's click listener reads this field, so it uses the helper
     * from the latest bind.
     */
    private UserHelper helper;
    /**
     * Total number of cards in the list, used only to find the last position for the trailing
     * margin.
     */
    private int itemCount = 0;

    public ItemHomeChildTopic(int itemCount) {
        this.itemCount = itemCount;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_home_child_topic;
    }

    @Override
    public void bindData(HomeDataItemBean data, int position) {
        helper = new UserHelper(getContext());

        LinearLayout.LayoutParams layoutParams = ((LinearLayout.LayoutParams) llTopic.getLayoutParams());
        // With itemCount 3: position 0 gets 12dp left and 0 right, position 1 gets 10dp left and 0
        // right, position 2 gets 10dp left and 12dp right. With itemCount 1, the only card gets
        // 12dp on both sides.
        layoutParams.setMargins(position == 0 ? ScreenUtil.dp2px(getContext(), 12.0F) : ScreenUtil.dp2px(getContext(), 10.0F), 0,
                (position == itemCount - 1) ? ScreenUtil.dp2px(getContext(), 12.0F) : 0, 0);
        llTopic.setLayoutParams(layoutParams);


        tvTopicTitle.getPaint().setFakeBoldText(true);
        tvJoined.getPaint().setFakeBoldText(true);

        // The orange dot shows only when the partake title is non-empty; the same text fills
        // tvJoinedPeopleNumber further down.
        viewPoint.setVisibility(EmptyUtil.isEmpty(data.getDetail().getPartakeTitle()) ? View.GONE : View.VISIBLE);
        ViewStyleUtil.setRoundBackground(llTopic, ScreenUtil.dp2px(getContext(), 8.0F), "#F8F8F8", 0, "#F8F8F8");
        ViewStyleUtil.setOvalBackground(viewPoint, "#FE8014", 0, "#FE8014");
        ViewStyleUtil.setGradientBackground(tvJoined, ScreenUtil.dp2px(getContext(), 12.0F), 0xFFFFE873, 0xFFFDD23C);

        tvTopicTitle.setText(data.getDetail().getName());
        tvTopicDesc.setText(data.getDetail().getTitle());
        // Without a latest comment the block is hidden and the description may use up to 220dp.
        // With one, the description is capped at 118dp so it fits beside the comment block.
        if (EmptyUtil.isEmpty(data.getDetail().getLatestComment())) {
            rlHotComment.setVisibility(View.GONE);
            tvTopicDesc.setMaxWidth(ScreenUtil.dp2px(getContext(), 220.0F));
        } else {
            tvTopicDesc.setMaxWidth(ScreenUtil.dp2px(getContext(), 118.0F));
            rlHotComment.setVisibility(View.VISIBLE);
            ViewStyleUtil.setRoundBackground(rlHotComment, ScreenUtil.dp2px(getContext(), 8.0F), "#F1F1F1", 0, "#F1F1F1");
            ImageLoader.loadImage(hotComentUserAvatar, data.getDetail().getLatestCommentImg());
            hotCommentUserName.setText(data.getDetail().getLatestCommentName());
            tvHotComment.setText(data.getDetail().getLatestComment());
        }
        tvJoinedPeopleNumber.setText(data.getDetail().getPartakeTitle());
        // Listeners are replaced on each bind and capture this bind's item, so taps act on the
        // item bound most recently.
        tvLookMoreTopic.setOnClickListener(v -> {
            Map<String, String> params = new HashMap<>();
            params.put("topicid_var_n", String.valueOf(data.getDetail().getTargetId()));
            params.put("topicname_var_n", data.getDetail().getName());
            // The jump id is always sent as "-" for this click, whatever the item holds.
            params.put("jumptype_var_n", HomeJumpHelper.getJumpTypeName(data.getLinkType()));
            params.put("jumpid_var_n", "-");
            TrackUtil.trackEvent(getContext(), "hometopicMoreClick", params);
            WebManager.openTopicH5(getContext(), data.getLinkUrl(), "首页-栏目", "首页", "首页", "首页", "首页", "首页", "首页");
        });

        // The card click sends the detail's own tracking fields and hands navigation to
        // HomeJumpHelper with the current helper.
        llTopic.setOnClickListener(v -> {
            Map<String, String> params = new HashMap<>();
            params.put("modelName_var_n", data.getDetail().getModelName());
            params.put("linestyle_var_n", "话题（新）");
            params.put("floor_var", data.getDetail().getFloor());
            params.put("positionID_var", data.getDetail().getPositionId());
            params.put("positionName_var", data.getDetail().getPositionName());
            params.put("jumptype_var_n", data.getDetail().getJumptype());
            params.put("jumpid_var_n", data.getDetail().getJumpid());
            params.put("topicid_var_n", String.valueOf(data.getDetail().getTargetId()));
            params.put("topicname_var_n", data.getDetail().getContentTitle());
            params.put("firstEnter_var_n", AppConfig.firstEnter);
            TrackUtil.trackEvent(getContext(), "hometopicClick_n", params);
            HomeJumpHelper.jump(getContext(), "首页-栏目", data.getDetail(), helper);
        });
    }
}
