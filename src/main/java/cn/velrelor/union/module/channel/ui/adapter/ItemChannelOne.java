/*
 * Renders one channel row as a cover image with a title, and opens the post's detail page on tap,
 * passing on the tracking values given at construction. ButterKnife fills the three view fields
 * from the layout named by getLayoutResId before bindData runs, and bindData reads the post from
 * the ChannelItem each time a row is bound.
 */
package cn.velrelor.union.module.channel.ui.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.channel.ChannelItem;
import cn.velrelor.union.module.post.PostNavigator;
import cn.velrelor.union.widget.selectableRoundedImageView.SelectableRoundedImageView;

import com.bumptech.glide.Glide;
import com.growingio.android.sdk.autoburry.VdsAgent;

public class ItemChannelOne extends AdapterItem<ChannelItem> {

    @BindView(R.id.iv_channel_1)
    SelectableRoundedImageView ivChannel;
    @BindView(R.id.tv_channel_1)
    TextView tvChannel;
    @BindView(R.id.ll_content)
    LinearLayout llContent;

    /**
     * Each tracking field starts with the same default string, but the only constructor overwrites
     * all seven, even with null.
     */
    private String enterSource = "未定义";
    private String enterSourcePageId = "未定义";
    private String enterSourceName = "未定义";
    private String enterSourceType = "未定义";
    private String referrerPage = "未定义";
    private String referrerPageName = "未定义";
    private String referrerPageType = "未定义";

    public ItemChannelOne(String enterSource, String enterSourcePageId, String enterSourceName, String enterSourceType, String referrerPage, String referrerPageName, String referrerPageType) {
        this.enterSource = enterSource;
        this.enterSourcePageId = enterSourcePageId;
        this.enterSourceName = enterSourceName;
        this.enterSourceType = enterSourceType;
        this.referrerPage = referrerPage;
        this.referrerPageName = referrerPageName;
        this.referrerPageType = referrerPageType;
    }

    @Override
    public void bindData(ChannelItem item, int position) {
      // Glide loads the post's cover into the rounded image, cropped to fill, and shows
      // img_loading both while loading and on failure; item.getPost() must not be null here or in
      // the listener below.
      Glide.with(getContext())
                .load(item.getPost().getCover_image_url())
                .placeholder(R.mipmap.img_loading)
                .error(R.mipmap.img_loading)
                .centerCrop()
                .into(ivChannel);
        tvChannel.setText(item.getPost().getTitle());

        // The listener captures the item bound at this moment, so a recycled row that is bound
        // again gets a listener for its new post.
        llContent.setOnClickListener(view -> {
            VdsAgent.lambdaOnClick(view);
            // The fixed literals come first, followed by the seven stored tracking values in
            // constructor order.
            PostNavigator.openPostDetail(getContext(), item.getPost().getId(),
                "首页","首页", "-","-","-",
                enterSource,enterSourcePageId,enterSourceName,enterSourceType,referrerPage,referrerPageName,referrerPageType);
        });
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_channel_one;
    }
}
