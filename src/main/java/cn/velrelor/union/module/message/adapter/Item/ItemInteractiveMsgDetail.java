/*
 * Renders one row of the interactive-message list and wires its two tap targets. bindData fills
 * the replier's avatar, name, text and time and an action label picked by reply type. It also
 * builds the quoted original comment with styled names and appends a link icon to the post title.
 * A tap on the avatar opens either the current user's profile or a tracked profile page for
 * another user. A tap on the card opens a comment-details dialog unless the reply is flagged
 * deleted. The row count passed to the constructor only decides whether the divider is shown.
 */
package cn.velrelor.union.module.message.adapter.Item;

import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.TextAppearanceSpan;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.sdk.util.EmptyUtil;
import cn.velrelor.sdk.util.ScreenUtil;
import cn.velrelor.sdk.widget.CircleImageView;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.message.InteractiveMsgBean;
import cn.velrelor.union.helper.ImageLoader;
import cn.velrelor.union.helper.UserHelper;
import cn.velrelor.union.module.message.widget.CenteredImageSpan;
import cn.velrelor.union.module.post.weiget.PostCommentListDetailsView;
import cn.velrelor.union.module.setting.SettingNavigator;
import cn.velrelor.union.util.ToastUtil;
import cn.velrelor.union.util.TrackManager;

import java.util.HashMap;
import java.util.Map;

public class ItemInteractiveMsgDetail extends AdapterItem<InteractiveMsgBean.DataBean> {

    @BindView(R.id.interactive_msg_avatar)
    CircleImageView avatar;
    @BindView(R.id.interactive_msg_nickname_txt)
    TextView replyNickName;
    @BindView(R.id.interactive_msg_comment_content_txt)
    TextView replyContent;
    @BindView(R.id.interactive_msg_time)
    TextView replyTime;
    @BindView(R.id.interactive_msg_post)
    TextView post;
    @BindView(R.id.interactive_msg_shop_name)
    TextView interactiveMsgShopName;
    @BindView(R.id.rl_interactive_msg_card)
    RelativeLayout interactiveMsgCard;
    @BindView(R.id.rl_interactive_msg_post)
    RelativeLayout interactiveMsgPost;
    @BindView(R.id.view_bottom_line)
    View bottomLine;
    @BindView(R.id.tv_user_comments_type)
    TextView tvUserCommentsType;
    /**
     * Total number of rows, fixed at construction. It must match the list the adapter shows, or
     * the divider will be hidden on the wrong row.
     */
    private int itemCount;

    public ItemInteractiveMsgDetail(int itemCount){
        this.itemCount = itemCount;
    }

    @Override
    public void bindData(InteractiveMsgBean.DataBean bean, int position) {
        UserHelper userHelper = new UserHelper(this.getContext());
        // The divider is hidden only on the last row. For example, with itemCount 5 only position
        // 4 hides it, and positions 0 to 3 show it.
        bottomLine.setVisibility(position == itemCount-1 ? View.GONE : View.VISIBLE);
        // The avatar is loaded only when the reply object is present.
        if (!EmptyUtil.isNull(bean.getReply())){
            ImageLoader.loadImage(avatar, bean.getReply().getAvatarUrl(), R.mipmap.ig_profile_photo_default);
            // Type 0 clears the label and types 1 and 2 set the reply and like wording. Any other
            // value, or a missing reply, leaves the label text the row already had.
            if (bean.getReplyType() == 0){
                tvUserCommentsType.setText("");
            }else if (bean.getReplyType() == 1){
                tvUserCommentsType.setText("回复了");
            }else if (bean.getReplyType() == 2){
                tvUserCommentsType.setText("点赞了");
            }
        }
        // The listener is attached even when there is no reply and re-checks for one at tap time.
        // userHelper is read when the tap happens, so the comparison uses the user info current at
        // that moment.
        avatar.setOnClickListener(view -> {
            if (EmptyUtil.isNull(bean.getReply())) {
                return;
            }
            // Another user's id opens the profile page through TrackManager, with the id under
            // "userID". The current user's own id goes to SettingNavigator's profile screen
            // instead.
            if (bean.getReply().getUserId() != userHelper.getUserInfo().getId()) {
                Map<String,Object> map = new HashMap<>();
                map.put("userID", bean.getReply().getUserId());
                TrackManager.getInstance().openPage(map, "LMOtherProfilePage", 1);
            } else {
                SettingNavigator.startProfile(getContext());
            }
        });
        // 留言用户昵称内容
        if (!EmptyUtil.isNull(bean.getReply())) {
            replyNickName.setText(bean.getReply().getNickname());
            replyContent.setText(bean.getReply().getContent());
            replyTime.setText(bean.getReply().getCreatedAt());
        }
        // 消息内容名称
       String nickname =  bean.getComment().getNickname();
       String content = bean.getComment().getContent();
       if(bean.isCommentDel()){
           interactiveMsgShopName.setText(bean.getComment().getContent());

       }else if(EmptyUtil.isEmpty(bean.getComment().getReplyName()) && !EmptyUtil.isEmpty(bean.getComment().getNickname())){
            // With no reply target the text is "nickname: content", and only the nickname is
            // styled.
            SpannableString span = new SpannableString(nickname + ": " + content);
            TextAppearanceSpan textSpan = new TextAppearanceSpan(getContext(), R.style.RepliedNameText);
            span.setSpan(textSpan, 0, nickname.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            interactiveMsgShopName.setText(span);
        }else if(!EmptyUtil.isEmpty(bean.getComment().getNickname()) && !EmptyUtil.isEmpty(bean.getComment().getReplyName())){
            String replyName =  bean.getComment().getReplyName();
            SpannableString span = new SpannableString(nickname+"回复"+replyName+": "+content);
           TextAppearanceSpan textSpan = new TextAppearanceSpan(getContext(), R.style.RepliedNameText);
           span.setSpan(textSpan, 0, nickname.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            TextAppearanceSpan textSpanReplyName = new TextAppearanceSpan(getContext(), R.style.RepliedNameText);
            // The second span skips the two-character "回复" separator. For nickname "Amy" and
            // replyName "Bob", the text is "Amy回复Bob: hi", so spans cover 0 to 3 and 5 to 8.
            span.setSpan(textSpanReplyName, nickname.length()+2, nickname.length()+ replyName.length()+2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
          interactiveMsgShopName.setText(span);
        }

        // A deleted reply only shows a toast. Otherwise the link's comment id, post id and post
        // name are passed to the details dialog.
        interactiveMsgCard.setOnClickListener((v) -> {
            if(bean.isReplyDel()){
                ToastUtil.show("该评论已被删除");
            }else {
                PostCommentListDetailsView postCommentListDetailsView =  PostCommentListDetailsView.newInstance(true, bean.getLink().getCommentId(), String.valueOf(bean.getLink().getPostId()), bean.getLink().getPostName(), "-", "-");
                // The cast requires the item's context to be a FragmentActivity, because the
                // dialog is shown through its support FragmentManager.
                postCommentListDetailsView.show(((FragmentActivity)getContext()).getSupportFragmentManager(), "comment_list_details");
            }
        });
        if(bean.isPostDel()){
            post.setText(bean.getTitle());
        }else{
            try {
                // Two spaces are appended so that the image span can replace the last one and
                // leave the first as a gap. For title "Hi" the text is "Hi  " (length 4), and the
                // 14dp icon covers index 3.
                SpannableString spanString = new SpannableString(bean.getTitle() + "  ");
                Drawable d = getContext().getResources().getDrawable(R.drawable.icon_link);
                d.setBounds(0, 0, ScreenUtil.dp2px(getContext(),14), ScreenUtil.dp2px(getContext(),14));
                CenteredImageSpan span = new CenteredImageSpan(d);
                spanString.setSpan(span, spanString.length() - 1, spanString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                post.setText(spanString);
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_interactive_msg;
    }
}
