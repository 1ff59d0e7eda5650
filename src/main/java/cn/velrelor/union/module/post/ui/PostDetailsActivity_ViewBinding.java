/*
 * Binds the post details screen: it stores each view of a PostDetailsActivity into the activity's
 * fields, attaches click listeners that call back into the activity, and reads one string
 * resource. Every view that gets a listener is also kept in a field of this binding, because
 * unbind needs those views to detach the listeners. Two of them, the nick-name tips close icon and
 * the feedback icon, have no field on the activity. Their views live only here. The constructor
 * runs once, then unbind may run once; a second unbind throws.
 */
package cn.velrelor.union.module.post.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.velrelor.sdk.component.web.BaseWebView;
import cn.velrelor.union.R;
import cn.velrelor.union.module.product.widget.IdeaScrollView;

public class PostDetailsActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; the anonymous listeners capture the constructor parameter rather
     * than this field.
     */
    private PostDetailsActivity target;

    /**
     * This and the following eight fields keep the views that carry listeners so that unbind can
     * reach them after the activity's own fields are nulled.
     */
    private View backView;
    private View commentSendView;
    private View commentShadowView;
    private View postCollectionView;
    private View goToTopicView;
    private View topicShareView;
    private View editNickNameTipsView;
    private View closeEditNickNameTipsView;
    private View suggestFeedBackView;

    public PostDetailsActivity_ViewBinding(PostDetailsActivity target, View source) {
        this.target = target;

        target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", BaseWebView.class);
        // Reused for every view that gets a listener: each such view is first found untyped, then
        // cast into the activity field, and the same object is kept for unbind.
        View view;
        // The message names both the field and the handler, so a missing id reports everything
        // that depends on it.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        backView = view;
        // Each handler sits in a DebouncingOnClickListener, which drops taps that follow too
        // quickly, so a double tap triggers onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // Passes the tapped view on, so the single onClick handler can tell the buttons
                // apart by the view it receives.
                target.onClick(clickedView);
            }
        });
        target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", ImageView.class);
        target.toolbarRl = Utils.findRequiredViewAsType(source, R.id.toolbar_rl, "field 'toolbarRl'", RelativeLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivAddCart = Utils.findRequiredViewAsType(source, R.id.iv_add_cart, "field 'ivAddCart'", ImageView.class);
        target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
        // The layout id differs from the field name; both lookup and cast use the id, so an error
        // reports the id from the layout.
        view = Utils.findRequiredView(source, R.id.new_comment_list_editor_send_txt, "field 'tv_comment_send' and method 'onClick'");
        target.tv_comment_send = Utils.castView(view, R.id.new_comment_list_editor_send_txt, "field 'tv_comment_send'", TextView.class);
        commentSendView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.ed_comment = Utils.findRequiredViewAsType(source, R.id.new_comment_list_editor_edt, "field 'ed_comment'", EditText.class);
        target.iv_like_icon = Utils.findRequiredViewAsType(source, R.id.iv_like_icon, "field 'iv_like_icon'", ImageView.class);
        target.tv_like_count = Utils.findRequiredViewAsType(source, R.id.tv_like_count, "field 'tv_like_count'", TextView.class);
        target.tv_comment_count = Utils.findRequiredViewAsType(source, R.id.tv_comment_count, "field 'tv_comment_count'", TextView.class);
        target.rl_like_comment_count = Utils.findRequiredViewAsType(source, R.id.rl_like_comment_count, "field 'rl_like_comment_count'", RelativeLayout.class);
        target.rl_comment_list = Utils.findRequiredViewAsType(source, R.id.rl_comment_list, "field 'rl_comment_list'", RecyclerView.class);
        target.ll_post_comment_empty = Utils.findRequiredViewAsType(source, R.id.ll_post_comment_empty, "field 'll_post_comment_empty'", LinearLayout.class);
        // The shadow frame over the comment area is clickable too and goes through the same
        // onClick.
        view = Utils.findRequiredView(source, R.id.fl_post_comment_shadow, "field 'fl_post_comment_shadow' and method 'onClick'");
        target.fl_post_comment_shadow = Utils.castView(view, R.id.fl_post_comment_shadow, "field 'fl_post_comment_shadow'", FrameLayout.class);
        commentShadowView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.iv_edit_left_icon = Utils.findRequiredViewAsType(source, R.id.iv_edit_left_icon, "field 'iv_edit_left_icon'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_post_collection, "field 'rl_post_collection' and method 'onClick'");
        target.rl_post_collection = Utils.castView(view, R.id.rl_post_collection, "field 'rl_post_collection'", RelativeLayout.class);
        postCollectionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.rl_comment = Utils.findRequiredViewAsType(source, R.id.rl_comment, "field 'rl_comment'", RelativeLayout.class);
        target.ideaScrollView = Utils.findRequiredViewAsType(source, R.id.ideaScrollView, "field 'ideaScrollView'", IdeaScrollView.class);
        target.footer = Utils.findRequiredViewAsType(source, R.id.footer, "field 'footer'", ImageView.class);
        target.viewIntegralBrowse = Utils.findRequiredViewAsType(source, R.id.view_integral_browse, "field 'viewIntegralBrowse'", RelativeLayout.class);
        target.tvBrowseTime = Utils.findRequiredViewAsType(source, R.id.tv_browse_time, "field 'tvBrowseTime'", TextView.class);
        target.tvIntegralBrowseCnt = Utils.findRequiredViewAsType(source, R.id.tv_integral_browse_cnt, "field 'tvIntegralBrowseCnt'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_go_to_topic, "field 'iv_go_to_topic' and method 'onClick'");
        target.iv_go_to_topic = Utils.castView(view, R.id.iv_go_to_topic, "field 'iv_go_to_topic'", ImageView.class);
        goToTopicView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_topic_share, "field 'iv_topic_share' and method 'onClick'");
        target.iv_topic_share = Utils.castView(view, R.id.iv_topic_share, "field 'iv_topic_share'", ImageView.class);
        topicShareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_edit_nick_name_tips, "field 'rlEditNickNameTips' and method 'onClick'");
        target.rlEditNickNameTips = Utils.castView(view, R.id.rl_edit_nick_name_tips, "field 'rlEditNickNameTips'", RelativeLayout.class);
        editNickNameTipsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.tv_go_to_edit_name = Utils.findRequiredViewAsType(source, R.id.tv_go_to_edit_name, "field 'tv_go_to_edit_name'", TextView.class);
        // Found without a cast, so viewLine is held as a plain View.
        target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
        // Only a handler is bound here and the activity gets no field; closeEditNickNameTipsView
        // is the sole reference to this view.
        view = Utils.findRequiredView(source, R.id.iv_close_edit_nick_name_tips, "method 'onClick'");
        closeEditNickNameTipsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // Unlike the other listeners, this one calls feedback with no arguments, so the handler
        // never sees which view was tapped.
        view = Utils.findRequiredView(source, R.id.iv_suggest_feed_back, "method 'feedback'");
        suggestFeedBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.feedback();
            }
        });

        // Read once through the root view's context at bind time; it is a String, not a view, and
        // unbind leaves it in place.
        target.delectSuccesStr = source.getContext().getResources().getString(R.string.comment_list_delect_success);
    }

    @Override
    public void unbind() {
        PostDetailsActivity target = this.target;
        // Fails on a repeated unbind, since the first call has already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every view field that the constructor set, releasing the activity's hold on the
        // view tree.
        target.webView = null;
        target.ivBack = null;
        target.ivShare = null;
        target.toolbarRl = null;
        target.tvTitle = null;
        target.ivAddCart = null;
        target.ll_content = null;
        target.tv_comment_send = null;
        target.ed_comment = null;
        target.iv_like_icon = null;
        target.tv_like_count = null;
        target.tv_comment_count = null;
        target.rl_like_comment_count = null;
        target.rl_comment_list = null;
        target.ll_post_comment_empty = null;
        target.fl_post_comment_shadow = null;
        target.iv_edit_left_icon = null;
        target.rl_post_collection = null;
        target.rl_comment = null;
        target.ideaScrollView = null;
        target.footer = null;
        target.viewIntegralBrowse = null;
        target.tvBrowseTime = null;
        target.tvIntegralBrowseCnt = null;
        target.iv_go_to_topic = null;
        target.iv_topic_share = null;
        target.rlEditNickNameTips = null;
        target.tv_go_to_edit_name = null;
        target.viewLine = null;

        // Removing each listener breaks the link from the view to the anonymous listener that
        // captured the activity; without it a tap after unbind would still call onClick.
        backView.setOnClickListener(null);
        backView = null;
        commentSendView.setOnClickListener(null);
        commentSendView = null;
        commentShadowView.setOnClickListener(null);
        commentShadowView = null;
        postCollectionView.setOnClickListener(null);
        postCollectionView = null;
        goToTopicView.setOnClickListener(null);
        goToTopicView = null;
        topicShareView.setOnClickListener(null);
        topicShareView = null;
        editNickNameTipsView.setOnClickListener(null);
        editNickNameTipsView = null;
        // The close and feedback icons are reachable only through these fields, so this is the one
        // place their listeners can be removed.
        closeEditNickNameTipsView.setOnClickListener(null);
        closeEditNickNameTipsView = null;
        suggestFeedBackView.setOnClickListener(null);
        suggestFeedBackView = null;
    }
}
