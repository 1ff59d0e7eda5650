/*
 * Builds VideoTagPopUpWindowItem rows for the same VideoTagListBean.ListBean data as
 * VideoTagListAdapter, but with a VideoTagListener declared by LookAroundVideoTagPopupWindow.
 */
package cn.velrelor.union.module.lookAround.ui.adapter;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.sdk.base.ui.adapter.CommonRcvAdapter;
import cn.velrelor.union.bean.video.VideoTagListBean;
import cn.velrelor.union.module.lookAround.ui.item.VideoTagPopUpWindowItem;
import cn.velrelor.union.module.lookAround.widget.LookAroundVideoTagPopupWindow;

public class VideoTagPopUpWindowAdapter extends CommonRcvAdapter<VideoTagListBean.ListBean> {

    private LookAroundVideoTagPopupWindow.VideoTagListener listener;

    public VideoTagPopUpWindowAdapter(LookAroundVideoTagPopupWindow.VideoTagListener listener) {
        this.listener = listener;
    }

    /**
     * Ignores type; every item shares the single listener given to the constructor.
     */
    @Override
    public AdapterItem<VideoTagListBean.ListBean> createItem(Object type) {
        return new VideoTagPopUpWindowItem(listener);
    }
}
