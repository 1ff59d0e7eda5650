/*
 * Builds LookAroundMatchGoodsItem rows for HomeProductBean entries, passing each new item the list
 * size, video id, type and name held at that moment. Values set later do not reach items already
 * created, since ints and Strings are passed by value.
 */
package cn.velrelor.union.module.lookAround.ui.adapter;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.sdk.base.ui.adapter.CommonRcvAdapter;
import cn.velrelor.union.bean.product.HomeProductBean;
import cn.velrelor.union.module.lookAround.ui.item.LookAroundMatchGoodsItem;

public class LookAroundMatchGoodsAdapter extends CommonRcvAdapter<HomeProductBean> {
    /**
     * listSize and videoId start at 0, and videoType and videoName at null, until their setters
     * run.
     */
    private int listSize = 0;
    private int videoId = 0;
    private String videoType;
    private String  videoName;



    /**
     * Ignores type; every row is a LookAroundMatchGoodsItem.
     */
    @Override
    public AdapterItem<HomeProductBean> createItem(Object type) {
        return new LookAroundMatchGoodsItem(listSize,videoId,videoType,videoName);
    }

    public int getListSize() {
        return listSize;
    }

    public int getVideoId() {
        return videoId;
    }

    public String getVideoName() {
        return videoName;
    }

    public String getVideoType() {
        return videoType;
    }

    public void setListSize(int listSize) {
        this.listSize = listSize;
    }

    public void setVideoId(int videoId) {
        this.videoId = videoId;
    }

    public void setVideoName(String videoName) {
        this.videoName = videoName;
    }

    public void setVideoType(String videoType) {
        this.videoType = videoType;
    }
}
