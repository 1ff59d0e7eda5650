/*
 * Header shown above a post's comment list. The constructor inflates a single-text layout, binds
 * it and draws the text in fake bold; setData then writes the total comment count.
 */
package cn.velrelor.union.module.post.weiget;

import android.content.Context;
import android.text.TextPaint;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.velrelor.sdk.util.EmptyUtil;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.post.PostCommentListBean;

/**
 * Description : 评论列表头部的添加
 */
public class PostCommentListHeadView extends RelativeLayout {

  @BindView(R.id.tv_comment_list_header)
  TextView tv_comment_list_header;

  public PostCommentListHeadView(Context context) {
    super(context);
    initView();
  }

  private void initView(){
    // Passing true attaches the inflated layout to this view, so bind can search it through mView.
    View mView=LayoutInflater.from(getContext()).inflate(R.layout.view_post_comment_list_header,this,true);
    ButterKnife.bind(this,mView);
    TextPaint textPaint = tv_comment_list_header.getPaint();
    // Fake bold thickens the glyphs at draw time, which works for fonts that have no bold face.
    textPaint.setFakeBoldText(true);

  }
  public void setData(PostCommentListBean mPostCommentList) {
    // A null bean leaves the current text as it is.
    if (EmptyUtil.isNull(mPostCommentList)) return;
    // With a total of 12 the text becomes "共12条评论".
    tv_comment_list_header.setText("共"+mPostCommentList.getTotal()+"条评论");
  }



}
