/*
 * Builds VideoProductItem rows for NewHomeProductBean entries. The adapter holds a Context, a
 * product id and name, a video id and name, and seven tracking strings. createItem passes all
 * twelve current values to each new item in a fixed order, so the setters have to run before rows
 * are created to affect them.
 */
package cn.velrelor.union.module.lookAround.ui.adapter;

import android.content.Context;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.sdk.base.ui.adapter.CommonRcvAdapter;
import cn.velrelor.union.bean.product.NewHomeProductBean;
import cn.velrelor.union.module.lookAround.ui.item.VideoProductItem;

public class VideoProductListAdapter extends CommonRcvAdapter<NewHomeProductBean> {
    /**
     * Null until setContext runs; createItem passes it on as is, so an item created before then
     * receives null.
     */
    private Context context;
    /**
     * The seven tracking strings start at the fixed default and are passed by position after the
     * video name; since all eleven string arguments are Strings, a swapped pair would still
     * compile.
     */
    private String enterSource = "未定义";
    private String enterSourcePageId = "未定义";
    private String enterSourceName = "未定义";
    private String enterSourceType = "未定义";
    private String referrerPage = "未定义";
    private String referrerPageName = "未定义";
    private String referrerPageType = "未定义";
    /**
     * The product and video fields default to "-" rather than the tracking default; videoId is a
     * String here, unlike the int videoId in LookAroundMatchGoodsAdapter.
     */
    private String detailItemId = "-";
    private String detailItemName = "-";
    private String videoId = "-";
    private String videoName = "-";

    /**
     * Ignores type and passes context first, then detailItemId, detailItemName, videoId,
     * videoName, then the seven tracking strings from enterSource to referrerPageType.
     */
    @Override
    public AdapterItem<NewHomeProductBean> createItem(Object type) {
        return new VideoProductItem(context, detailItemId, detailItemName, videoId, videoName, enterSource, enterSourcePageId, enterSourceName, enterSourceType, referrerPage, referrerPageName, referrerPageType);
    }

    public Context getContext() {
        return context;
    }

    public String getDetailItemId() {
        return detailItemId;
    }

    public String getDetailItemName() {
        return detailItemName;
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

    public String getVideoId() {
        return videoId;
    }

    public String getVideoName() {
        return videoName;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void setDetailItemId(String detailItemId) {
        this.detailItemId = detailItemId;
    }

    public void setDetailItemName(String detailItemName) {
        this.detailItemName = detailItemName;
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

    public void setReferrerPage(String referrerPage) {
        this.referrerPage = referrerPage;
    }

    public void setReferrerPageName(String referrerPageName) {
        this.referrerPageName = referrerPageName;
    }

    public void setReferrerPageType(String referrerPageType) {
        this.referrerPageType = referrerPageType;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public void setVideoName(String videoName) {
        this.videoName = videoName;
    }
}
