/*
 * Builds LookAroundItem rows for a list of LookAroundListBean.VideoListBean entries. The adapter
 * holds a like listener, a from flag and seven tracking strings, and createItem hands their
 * current values to each new item, which copies them into its own fields. Setters therefore need
 * to run before rows are created; items made earlier keep the values they were built with.
 */
package cn.velrelor.union.module.lookAround.ui.adapter;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.sdk.base.ui.adapter.CommonRcvAdapter;
import cn.velrelor.union.bean.video.LookAroundListBean;
import cn.velrelor.union.module.lookAround.ui.item.LookAroundItem;

public class LookAroundAdapter extends CommonRcvAdapter<LookAroundListBean.VideoListBean> {

    /**
     * Read by LookAroundItem on a card tap: 1 selects the path tracked as
     * MyVideoCollectionClick_n, and any other value, including the default 0, takes the
     * contentType branch.
     */
    private int from;
    private OnLikeClickListener listener;
    /**
     * Each of these seven strings keeps its fixed default until its setter runs, and goes into the
     * tracking and page-open parameters of every item created afterwards.
     */
    private String enterSource = "未定义";
    private String enterSourcePageId = "未定义";
    private String enterSourceName = "未定义";
    private String enterSourceType = "未定义";
    private String referrerPage = "未定义";
    private String referrerPageName = "未定义";
    private String referrerPageType = "未定义";


    public LookAroundAdapter(OnLikeClickListener listener) {
        this.listener = listener;
    }

    /**
     * The type argument is not read, so every row gets a LookAroundItem whatever view type is
     * asked for.
     */
    @Override
    public AdapterItem<LookAroundListBean.VideoListBean> createItem(Object type) {
        return new LookAroundItem(from, listener, enterSource,enterSourcePageId,enterSourceName,enterSourceType,referrerPage,referrerPageName,referrerPageType);
    }

    /**
     * Called by LookAroundItem when its like area is tapped, with the position from its last bind
     * and the video id.
     */
    public interface OnLikeClickListener {
        void onLikeClick(int position, int id);
    }

    public String getEnterSource() {
        return enterSource;
    }

    public String getEnterSourceName() {
        return enterSourceName;
    }

    public String getEnterSourcePageId() {
        return enterSourcePageId;
    }

    public String getEnterSourceType() {
        return enterSourceType;
    }

    public String getReferrerPage() {
        return referrerPage;
    }

    public String getReferrerPageName() {
        return referrerPageName;
    }

    public String getReferrerPageType() {
        return referrerPageType;
    }

    public void setEnterSource(String enterSource) {
        this.enterSource = enterSource;
    }

    public void setEnterSourceName(String enterSourceName) {
        this.enterSourceName = enterSourceName;
    }

    public void setEnterSourcePageId(String enterSourcePageId) {
        this.enterSourcePageId = enterSourcePageId;
    }

    public void setEnterSourceType(String enterSourceType) {
        this.enterSourceType = enterSourceType;
    }

    public void setFrom(int from) {
        this.from = from;
    }

    public void setReferrerPage(String referrerPage) {
        this.referrerPage = referrerPage;
    }

    public void setReferrerPageName(String referrerPageName) {
        this.referrerPageName = referrerPageName;
    }

    public void setReferrerPageType(String referrerPageType) {
        this.referrerPageType = referrerPageType;
    }
}
