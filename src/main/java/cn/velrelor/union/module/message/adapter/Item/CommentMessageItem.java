/*
 * Shows one comment notification: the sender's avatar, nickname and time, the comment text and the
 * replied-to text. Taps on the top or bottom area are posted on the default EventBus as a
 * CommentActionEvent that carries the row position and an action code. bindData must run before a
 * tap, because the click handler uses the position it stores.
 */
package cn.velrelor.union.module.message.adapter.Item;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.sdk.widget.CircleImageView;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.CommentMessage;
import cn.velrelor.union.event.CommentActionEvent;
import cn.velrelor.union.helper.ImageLoader;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import org.greenrobot.eventbus.EventBus;

public class CommentMessageItem extends AdapterItem<CommentMessage.NotificationsEntity> {
    @BindView(R.id.news_centre_comment_avatar)
    CircleImageView avatar;
    @BindView(R.id.news_centre_comment_nickname_txt)
    TextView name_txt;
    @BindView(R.id.news_centre_comment_created_time_txt)
    TextView creat_tiem_txt;
    @BindView(R.id.news_centre_comment_repylay_me_comment_txt)
    TextView content_txt;
    @BindView(R.id.news_centre_comment_me_comment_txt)
    TextView replay_content_txt;
    @BindView(R.id.news_centre_comment_top_rl)
    RelativeLayout topView;
    @BindView(R.id.news_centre_comment_bottom_rl)
    RelativeLayout bottomView;
    /**
     * Position from the latest bindData. It is read by onClick so the posted event names the row
     * the user tapped.
     */
    int position;

    @Override
    public void bindData(CommentMessage.NotificationsEntity item, int position) {
        // A null entry leaves the row showing whatever the previous bind put there.
        if (item == null) return;
        this.position = position;
        name_txt.setText(item.getNickname());
        creat_tiem_txt.setText(item.getCreated_at());
        ImageLoader.loadImage(avatar, item.getAvatar_url());
        CommentMessage.NotificationsEntity.CommentEntity commentEntity = item.getComment();
        CommentMessage.NotificationsEntity.RepliedCommentEntity repliedCommentEntity = item.getReplied_comment();
        // The comment and replied-comment texts are set only when their entity exists. Otherwise
        // the views keep their earlier text.
        if (commentEntity != null) {
            content_txt.setText(commentEntity.getContent());
        }
        if (repliedCommentEntity != null) {
            // Leading and trailing whitespace is trimmed from the replied-to text before it is
            // shown.
            replay_content_txt.setText(repliedCommentEntity.getContent().trim());
        }

    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_news_centre_comment;
    }


    /**
     * The top area posts action code 1 and the bottom area posts 0. Subscribers tell the two apart
     * only by this code together with the stored position.
     */
    @OnClick({R.id.news_centre_comment_top_rl, R.id.news_centre_comment_bottom_rl})
    @Instrumented
    void onClick(View view) {
        VdsAgent.onClick(this, view);
        switch (view.getId()) {
            case R.id.news_centre_comment_top_rl:
                EventBus.getDefault().post(new CommentActionEvent(position, 1));
                break;
            case R.id.news_centre_comment_bottom_rl:
                EventBus.getDefault().post(new CommentActionEvent(position, 0));
                break;
        }
    }
}
