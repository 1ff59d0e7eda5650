/*
 * Binds one Post to a collection-list row: the cover image and title fill the row, and a tap on
 * the row opens the post's detail page. Seven tracking strings given to the constructor are kept
 * in fields and passed unchanged to PostNavigator.openPostDetail on each click.
 */
package cn.velrelor.union.module.collection.adapter.item;

import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.home.Post;
import cn.velrelor.union.helper.ImageLoader;
import cn.velrelor.union.module.post.PostNavigator;
import cn.velrelor.union.widget.selectableRoundedImageView.SelectableRoundedImageView;

import java.util.HashMap;

public class PostCollectionItem extends AdapterItem<Post> {

    /**
     * The constructor assigns all seven fields, so these 未定义 initial values are replaced as soon
     * as the item is built, and a null argument is stored as null.
     */
    private String enterSource = "未定义";
    private String enterSourcePageId = "未定义";
    private String enterSourceName = "未定义";
    private String enterSourceType = "未定义";
    private String referrerPage = "未定义";
    private String referrerPageName = "未定义";
    private String referrerPageType = "未定义";

    public PostCollectionItem(String enterSource, String enterSourcePageId, String enterSourceName, String enterSourceType, String referrerPage, String referrerPageName, String referrerPageType) {
        this.enterSource = enterSource;
        this.enterSourcePageId = enterSourcePageId;
        this.enterSourceName = enterSourceName;
        this.enterSourceType = enterSourceType;
        this.referrerPage = referrerPage;
        this.referrerPageName = referrerPageName;
        this.referrerPageType = referrerPageType;
    }

    @BindView(R.id.cover)
    SelectableRoundedImageView mImageView;

    @BindView(R.id.caption)
    TextView mCaptionView;

    @BindView(R.id.user_strategy_rl)
    RelativeLayout rlItem;

    @Override
    public int getLayoutResId() {
        return R.layout.item_post_collection;
    }

    @Override
    public void bindData(Post post, int i) {
        ImageLoader.loadImage(mImageView, post.getCover_image_url());
        mCaptionView.setText(post.getTitle());
        // The listener captures this call's post, and binding again replaces it, so a tap on a
        // recycled row opens the post most recently bound to it.
        rlItem.setOnClickListener(view -> {
                HashMap<String, Object> strategyMap = new HashMap<>();
                strategyMap.put("文章ID", post.getId());
                strategyMap.put("文章名称", post.getTitle());
                // The first five tracking arguments are fixed literals, while the last seven are
                // the constructor's values in the order they were received.
                PostNavigator.openPostDetail(getContext(), post.getId(), "首页", "首页", "-", "-", "-", enterSource, enterSourcePageId, enterSourceName, enterSourceType, referrerPage, referrerPageName, referrerPageType);
        });
    }

}
