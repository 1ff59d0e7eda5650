/*
 * Row view for one comment notification: bindData copies the nickname, time, avatar, the comment
 * text and the replied-to comment text into views bound by NewsCentreCommentItem_ViewBinding, and
 * remembers the row position. Taps on the top or bottom area become a CommentActionEvent on the
 * default EventBus that carries that position, so listeners elsewhere can act on the right list
 * entry.
 */
package cn.velrelor.union.module.newsCentre.ui.item;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.sdk.widget.CircleImageView;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.NewsCentreCommentBean;
import cn.velrelor.union.bean.SimplifyCommentBean;
import cn.velrelor.union.event.CommentActionEvent;
import cn.velrelor.union.helper.ImageLoader;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import org.greenrobot.eventbus.EventBus;

public class NewsCentreCommentItem extends AdapterItem<NewsCentreCommentBean> {

    @BindView(R.id.news_centre_comment_top_rl)
    RelativeLayout topView;
    @BindView(R.id.news_centre_comment_bottom_rl)
    RelativeLayout bottomView;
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

    /**
     * Set on each bind so the click handler can report which row was tapped; before the first bind
     * it is 0.
     */
    int position;

    @Override
    public void bindData(NewsCentreCommentBean item, int position) {
        // A null item leaves the views and the stored position as they were.
        if (item == null) {
            return;
        }
        this.position = position;
        name_txt.setText(item.getNickname());
        creat_tiem_txt.setText(item.getCreated_at());
        ImageLoader.loadImage(avatar, item.getAvatar_url());
        SimplifyCommentBean comment = item.getComment();
        SimplifyCommentBean replied_comment = item.getReplied_comment();
        // When comment or replied_comment is null the matching text view is cleared, so a
        // recycled row does not keep the old text.
        if (comment != null) {
            content_txt.setText(comment.getContent());
        } else {
            content_txt.setText("");
        }
        if (replied_comment != null) {
            replay_content_txt.setText(replied_comment.getContent());
        } else {
            replay_content_txt.setText("");
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_news_centre_comment;
    }

    /**
     * Both areas share this handler, and the view id picks the event's second argument: 1 for the
     * top area and 0 for the bottom one. Any other id posts nothing.
     */
    @OnClick({R.id.news_centre_comment_top_rl, R.id.news_centre_comment_bottom_rl})
    @Instrumented
    void onClick(View view) {
        // The click is passed to VdsAgent before the event is posted.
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
