/*
 * Renders one channel row as a cover image only, loaded through ImageLoader, and opens the post's
 * detail page on tap with the tracking values given at construction. The binder sets ivChannelTwo
 * and llContent before bindData runs.
 */
package cn.velrelor.union.module.channel.ui.adapter;

import android.widget.LinearLayout;

import butterknife.BindView;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.channel.ChannelItem;
import cn.velrelor.union.helper.ImageLoader;
import cn.velrelor.union.module.post.PostNavigator;
import cn.velrelor.union.widget.selectableRoundedImageView.SelectableRoundedImageView;

import com.growingio.android.sdk.autoburry.VdsAgent;

public class ItemChannelTwo extends AdapterItem<ChannelItem> {

    @BindView(R.id.iv_channel_two)
    SelectableRoundedImageView ivChannelTwo;
    @BindView(R.id.ll_content)
    LinearLayout llContent;

    /**
     * All seven tracking fields share one default string, which the constructor always replaces.
     */
    private String enterSource = "未定义";
    private String enterSourcePageId = "未定义";
    private String enterSourceName = "未定义";
    private String enterSourceType = "未定义";
    private String referrerPage = "未定义";
    private String referrerPageName = "未定义";
    private String referrerPageType = "未定义";

    public ItemChannelTwo(String enterSource, String enterSourcePageId, String enterSourceName, String enterSourceType, String referrerPage, String referrerPageName, String referrerPageType) {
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
      // img_loading is passed as the fallback image; unlike ItemChannelOne, no title is bound
      // here, and getPost() must not be null.
      ImageLoader.loadImage(ivChannelTwo,item.getPost().getCover_image_url(), R.mipmap.img_loading);
        // This is the same navigation call as in ItemChannelOne: the literal arguments first, then
        // the seven stored tracking values in constructor order.
        llContent.setOnClickListener(view -> {
            VdsAgent.lambdaOnClick(view);
            PostNavigator.openPostDetail(getContext(), item.getPost().getId(),
                "首页","首页", "-","-","-",
                enterSource,enterSourcePageId,enterSourceName,enterSourceType,referrerPage,referrerPageName,referrerPageType);
        });
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_channel_two;
    }
}
