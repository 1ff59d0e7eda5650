/*
 * Binds one entry of the signed-in user's comment list. The avatar always comes from the current
 * user's stored info rather than from the row, and the status icon maps 0, 1 and any other value
 * to checked, checking and failed. Tapping the content area routes the row's url through
 * UrlRouter.
 */
package cn.velrelor.union.module.comment.ui.item;

import android.net.Uri;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.sdk.widget.CircleImageView;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.CommentBean;
import cn.velrelor.union.helper.ImageLoader;
import cn.velrelor.union.helper.UrlRouter;
import cn.velrelor.union.helper.UserHelper;
import cn.velrelor.union.util.DateUtil;

import com.growingio.android.sdk.autoburry.VdsAgent;

public class MyCommentItem extends AdapterItem<CommentBean.CommentsBean> {
  @BindView(R.id.iv_status)
  ImageView ivStatus;
  @BindView(R.id.avatar)
  CircleImageView avatar;
  @BindView(R.id.tv_title)
  TextView tvTitle;
  @BindView(R.id.tv_time)
  TextView tvTime;
  @BindView(R.id.tv_content)
  TextView tvContent;
  @BindView(R.id.iv_comment)
  ImageView ivComment;
  @BindView(R.id.tv_info)
  TextView tvInfo;
  @BindView(R.id.ll_content)
  LinearLayout llContent;

  @Override
  public int getLayoutResId() {
    return R.layout.item_my_comment;
  }

  @Override
  public void bindData(CommentBean.CommentsBean data,int position) {
    ImageLoader.loadImage(avatar,new UserHelper(getContext()).getUserInfo().getAvatar_url());
    ivStatus.setImageResource(data.getStatus() == 0 ? R.drawable.icon_checked : data.getStatus() == 1 ? R.drawable.icon_checking : R.drawable.icon_check_failed);
    tvTitle.setText(data.getTitle());
    // created_at is taken as seconds and scaled to milliseconds before formatting.
    tvTime.setText(DateUtil.format(data.getCreated_at() * 1000L, "MM\u6708dd\u65e5 HH:mm"));
    tvContent.setText(data.getContent().trim());
    tvInfo.setText(data.getInfo().trim());
    // The listener is replaced on every bind, so a recycled row always routes to the url of the
    // data it currently shows.
    llContent.setOnClickListener(v -> {
      VdsAgent.lambdaOnClick(v);
      UrlRouter.getInstance().route(getContext(), Uri.parse(data.getUrl()));
    });
  }
}
