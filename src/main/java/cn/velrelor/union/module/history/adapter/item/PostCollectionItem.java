/*
 * Row view for one post in the history list. It shows the cover image and title, and opens the
 * post detail page when tapped. Its three view fields are filled by PostCollectionItem_ViewBinding
 * before bindData runs.
 */
package cn.velrelor.union.module.history.adapter.item;

import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.home.Post;
import cn.velrelor.union.helper.ImageLoader;
import cn.velrelor.union.module.post.PostNavigator;
import cn.velrelor.union.widget.selectableRoundedImageView.SelectableRoundedImageView;

import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.HashMap;
import java.util.Map;

public class PostCollectionItem extends AdapterItem<Post> {

    @BindView(R.id.cover)
    SelectableRoundedImageView mImageView;
    @BindView(R.id.caption)

    TextView mCaptionView;
    @Override
    public int getLayoutResId() {
        return R.layout.item_post_collection;
    }
    @BindView(R.id.user_strategy_rl)//等同于文章
    RelativeLayout rlItem;

    @Override
    public void bindData(Post data, int position) {
        // Each call resets the image, the caption and the click listener, so a recycled row never
        // keeps the previous post's data.
        ImageLoader.loadImage(mImageView, data.getCover_image_url());
        mCaptionView.setText(data.getTitle());
        // The VdsAgent hook runs first. The post is then opened by its id with fixed source
        // labels, whatever page the history list sits in.
        rlItem.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            Map<String,String> map = new HashMap<>();
            map.put("文章ID", data.getId());
            map.put("文章名称", data.getTitle());

            PostNavigator.openPostDetail(getContext(), data.getId(), "首页", "首页", "-", "-", "-", "", "", "", "", "", "", "");

        });
    }
}
