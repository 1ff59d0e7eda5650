/*
 * Shows, read-only, the comment left on an order. afterPostCreate() asks the presenter for the
 * comment by the intent order's id and parses a JSON CommentDescription picked by order type; when
 * the presenter calls showComment(), the two rating labels, star rows, comment text and photo list
 * are filled. The parsed description lives in a field set in afterPostCreate(), so the rating
 * labels depend on that having run before the comment arrives.
 */
package cn.velrelor.union.module.order.ui;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.velrelor.sdk.base.ui.activity.BaseActivity;
import cn.velrelor.sdk.util.EmptyUtil;
import cn.velrelor.sdk.util.ScreenUtil;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.CommentDescription;
import cn.velrelor.union.bean.OrderBean;
import cn.velrelor.union.bean.order.OrderComment;
import cn.velrelor.union.helper.InjectHelper;
import cn.velrelor.union.helper.PageHelper;
import cn.velrelor.union.module.order.mvp.OrderCommentPresenter;
import cn.velrelor.union.module.order.mvp.contract.OrderLookCommentView;
import cn.velrelor.union.module.order.widget.OrderCommentImageRecyclerView;

import com.alibaba.fastjson.JSON;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class OrderLookCommentActivity extends BaseActivity implements OrderLookCommentView {
    @BindView(R.id.ll_spsiti_star) LinearLayout llSpsitiStar;
    @BindView(R.id.tv_spsiti) TextView tvSpsiti;
    @BindView(R.id.ll_speed_star) LinearLayout llSpeedStar;
    @BindView(R.id.tv_speed) TextView tvSpeed;
    @BindView(R.id.tv_comment) TextView tvComment;
    @BindView(R.id.rv_img) OrderCommentImageRecyclerView recyclerView;
    @BindView(R.id.tv_comment_desc) TextView tvCommentDesc;

    @Inject

    OrderCommentPresenter commentPresenter;
    @Inject
    PageHelper commentConfig;

    /**
     * Holds the text lists for each rating level; showComment() skips the rating labels while it
     * is null.
     */
    private CommentDescription commentDescription;

    @Override
    public int getLayout() {
        return R.layout.activity_look_order_comment;
    }

    @Override
    public void afterPostCreate(Bundle savedInstanceState) {
        InjectHelper.getComponent(this).inject(this);

        setupToolbar("我的评价");

        final OrderBean orderBean = ((OrderBean) getIntent().getParcelableExtra("cn.velrelor.union.module.order.order"));
        commentPresenter.loadComment(orderBean.getId());
        // Type 1 orders get one caption, every other type the other.
        tvCommentDesc.setText(orderBean.getOrder_type() == 1 ? "商品评价" : "订单满足率");
        recyclerView.setEditMode(false);
        // Type 1 parses the booking description, types 0 and 2 the normal one, and any other type
        // parses an empty string.
        commentDescription = JSON.parseObject(orderBean.getOrder_type() == 1 ? commentConfig.getBookingCommentDescription() :
                (orderBean.getOrder_type() == 0 || orderBean.getOrder_type() == 2) ? commentConfig.getNormalCommentDescription() : "", CommentDescription.class);
    }

    @Override
    public void showComment(OrderComment orderComment) {
        // 8dp right margin between stars, computed once per call and passed to each star.
        int margin = ScreenUtil.dp2px(this, 8);
        if (commentDescription != null) {
            try {
                // Ratings are 1-based: a rating of 3 picks index 2. A rating of 0 or one past the
                // list size throws, which is caught; if the first lookup throws, the second label
                // is not set either.
                tvSpsiti.setText(commentDescription.getFirst_line().get(orderComment.getOrder_meet_rate() - 1));
                tvSpeed.setText(commentDescription.getSecond_line().get(orderComment.getDelivery_meet_rate() - 1));
            } catch (IndexOutOfBoundsException e) {
                e.printStackTrace();
            }
        }
        // An empty comment hides the text view instead of showing an empty line.
        if (TextUtils.isEmpty(orderComment.getContent())) {
            tvComment.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(tvComment, View.GONE);
        } else {
            tvComment.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(tvComment, View.VISIBLE);
            tvComment.setText(orderComment.getContent());
        }

        int imageVisibility = EmptyUtil.isEmpty(orderComment.getOrder_photo()) ? View.GONE : View.VISIBLE;
        recyclerView.setVisibility(imageVisibility);
        VdsAgent.onSetViewVisibility(recyclerView, imageVisibility);
        // One star per rating point, appended after whatever views the row already holds.
        for (int i = 0; i < orderComment.getOrder_meet_rate(); i++) {
            llSpsitiStar.addView(createStarImage(margin));
        }
        for (int i = 0; i < orderComment.getDelivery_meet_rate(); i++) {
            llSpeedStar.addView(createStarImage(margin));
        }

        List<Uri> imgList = new ArrayList<>();
        // Each photo string is parsed into a Uri for the image list.
        for (String url : orderComment.getOrder_photo()) {
            imgList.add(Uri.parse(url));
        }
        recyclerView.setImageList(imgList);
    }

    /**
     * Builds one star icon, wrap-content sized, with space only on its right.
     */
    private ImageView createStarImage(int margin) {
        ImageView imageView = new ImageView(this);
        imageView.setImageResource(R.mipmap.icon_order_mycomment);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, 0, margin, 0);
        imageView.setLayoutParams(params);
        return imageView;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }
}
