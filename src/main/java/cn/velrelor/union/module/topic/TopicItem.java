/*
 * Renders one post of a topic in the post-collection layout. The topic name, fixed for the item at
 * construction, is passed to the detail screen's source arguments on tap.
 */
package cn.velrelor.union.module.topic;

import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.home.Post;
import cn.velrelor.union.helper.ImageLoader;
import cn.velrelor.union.module.post.PostNavigator;
import cn.velrelor.union.widget.selectableRoundedImageView.SelectableRoundedImageView;

/** A post of a topic: cover and title; a tap opens the post, with the topic as where it was found. */
public class TopicItem extends AdapterItem<Post> {
    private final String topicName;

    /**
     * These view fields are filled by TopicItem_ViewBinding and must be set before bindData runs.
     */
    @BindView(R.id.cover)
    SelectableRoundedImageView mImageView;
    @BindView(R.id.caption)
    TextView mCaptionView;
    @BindView(R.id.user_strategy_rl)
    RelativeLayout rlItem;

    public TopicItem(String topicName) {
        this.topicName = topicName;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_post_collection;
    }

    @Override
    public void bindData(Post post, int position) {
        // Loads the cover without a placeholder image.
        ImageLoader.loadImage(mImageView, post.getCover_image_url());
        mCaptionView.setText(post.getTitle());
        // The listener is replaced on every bind, so a reused row opens the post it currently
        // shows. The topic name and fixed label strings fill the remaining arguments.
        rlItem.setOnClickListener(view -> PostNavigator.openPostDetail(getContext(), post.getId(), "专题", topicName,
                "-", "-", "-", "专题", "-", topicName, "专题", "专题", topicName, "专题"));
    }
}
