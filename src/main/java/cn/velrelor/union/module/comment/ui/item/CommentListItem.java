/*
 * Binds one Comment row and reports taps as CommentMenuEvents on the default EventBus. setViews
 * caches the account helper that bindData and onLongClick compare against. bindData stores the
 * comment and its adapter position, which the click handlers later send as the event position. A
 * tap always posts type 2, while a long press posts 0 for the signed-in user's own comment and 1
 * for anyone else's.
 */
package cn.velrelor.union.module.comment.ui.item;

import android.content.Context;
import android.text.SpannableString;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnLongClick;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.sdk.widget.CircleImageView;
import cn.velrelor.union.R;
import cn.velrelor.union.UnionApplication;
import cn.velrelor.union.bean.Comment;
import cn.velrelor.union.bean.UserBean;
import cn.velrelor.union.event.CommentMenuEvent;
import cn.velrelor.union.helper.ImageLoader;
import cn.velrelor.union.helper.UserHelper;
import cn.velrelor.union.util.DateUtil;

import org.greenrobot.eventbus.EventBus;

public class CommentListItem extends AdapterItem<Comment> {

    @BindView(R.id.avatar)
    CircleImageView avatar;
    @BindView(R.id.nickname_txt)
    TextView name_txt;
    @BindView(R.id.created_time_txt)
    TextView creat_tiem_txt;
    @BindView(R.id.comment_content_txt)
    TextView content_txt;
    @BindView(R.id.iv_status)
    ImageView ivStatus;

    private Comment comment;
    private int position;

    private UserHelper accountManager;

    @Override
    public int getLayoutResId() {
        return R.layout.item_comment_list;
    }

    @Override
    public void setViews() {
        accountManager = UnionApplication.getInstance().getAccountManager();
    }

    @Override
    public void bindData(Comment data, int position) {
        // A null row returns before anything is stored, so the views and the saved comment and
        // position keep whatever the previous bind left.
        if (data == null) {
            return;
        }
        comment = data;
        this.position = position;

        name_txt.setText(data.getUser() != null ? data.getUser().getNickname() : "");
        // created_at is in seconds; multiplying by 1000L turns it into milliseconds in long
        // arithmetic before formatting.
        creat_tiem_txt.setText(DateUtil.format(data.getCreated_at() * 1000L, "MM\u6708dd\u65e5 HH:mm"));
        if (data.getUser() != null) {
            ImageLoader.loadImage(avatar, data.getUser().getAvatar_url());
        }
        // The status icon appears only on the signed-in user's own comments: status 0 shows the
        // checked icon, 1 the checking icon, and any other value the failed icon.
        if (comment.getUser() != null && accountManager.getUserInfo() != null && comment.getUser().getId() == accountManager.getUserInfo().getId()) {
            ivStatus.setVisibility(View.VISIBLE);
            ivStatus.setImageResource(
                    data.getStatus() == 0 ? R.drawable.icon_checked : data.getStatus() == 1 ? R.drawable.icon_checking : R.drawable.icon_check_failed
            );
        } else {
            ivStatus.setVisibility(View.GONE);
        }

        if (data.getReplied_user() != null) {
            // For a reply, the reply-to string built from the replied user's nickname is prefixed
            // directly to the content, with no separator added here.
            String replyedStr = getContext().getResources().getString(R.string.comment_list_reply_to, data.getReplied_user().getNickname());
            SpannableString str = new SpannableString(replyedStr + data.getContent());
            content_txt.setText(str);
        } else {
            content_txt.setText(data.getContent());
        }
    }

    @OnClick(R.id.comment_ll)
    void onClick() {
        EventBus.getDefault().post(new CommentMenuEvent(2, position));
    }

    @OnLongClick(R.id.comment_ll)
    boolean onLongClick() {
        // Returning false leaves the long press unconsumed when no menu event is posted.
        if (comment == null) {
            return false;
        }

        UserBean user = comment.getUser();
        UserBean accountUser = accountManager.getUserInfo();

        if (accountUser == null) {
            return false;
        }

        // A comment without a user posts nothing, even for a signed-in viewer.
        if (user != null) {
            if (user.getId() == accountUser.getId()) {
                EventBus.getDefault().post(new CommentMenuEvent(0, position));
            } else {
                EventBus.getDefault().post(new CommentMenuEvent(1, position));
            }
            return true;
        }

        return false;
    }

    public View createView(Context context) {
        return null;
    }
}
