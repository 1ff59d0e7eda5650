/*
 * Header shown above the collection grid, with an empty-state block and a message picked by page
 * type. Its layout is inflated into the view itself in the constructor, so updateHeader can be
 * called as soon as the view is built.
 */
package cn.velrelor.union.module.collection.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.velrelor.union.R;

import com.growingio.android.sdk.autoburry.VdsAgent;

public class VideoCollectionHeaderView extends LinearLayout {
    @BindView(R.id.ll_video_collection_header)
    LinearLayout ll_video_collection_header;

    @BindView(R.id.tv_empty_desc)
    TextView tvEmptyDesc;

    @BindView(R.id.tv_recommend_video_title)
    TextView tv_recommend_video_title;

    public VideoCollectionHeaderView(Context context) {
        super(context);
        bindViews();
    }

    private void bindViews() {
        // Passing true attaches the inflated layout as this view's child, so binding against it
        // finds the header's views.
        View parentView = LayoutInflater.from(getContext()).inflate(R.layout.view_video_collection_header, this, true);
        ButterKnife.bind(this, parentView);
        tv_recommend_video_title.getPaint().setFakeBoldText(true);
    }

    public void updateHeader(boolean hasHistory, String pageType) {
        // Only "我的收藏" gives the no-collection text; any other value, null included, gives the
        // no-browse-history text.
        tvEmptyDesc.setText("我的收藏".equals(pageType) ? "暂无收藏" : "暂无浏览记录");
        // The empty-state block shows only when the loaded page carries no history flag.
        int visibility = hasHistory ? GONE : VISIBLE;
        ll_video_collection_header.setVisibility(visibility);
        // Reports the same visibility change to the GrowingIO agent.
        VdsAgent.onSetViewVisibility(ll_video_collection_header, visibility);
    }
}
