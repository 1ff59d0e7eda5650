/*
 * Builds a VideoTagListItem for each VideoTagListBean.ListBean row, and every item shares the one
 * tag listener given to the constructor.
 */
package cn.velrelor.union.module.lookAround.ui.adapter;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.sdk.base.ui.adapter.CommonRcvAdapter;
import cn.velrelor.union.bean.video.VideoTagListBean;
import cn.velrelor.union.module.lookAround.ui.item.VideoTagListItem;

public class VideoTagListAdapter extends CommonRcvAdapter<VideoTagListBean.ListBean> {


    private OnTagClickListener listener;

    public VideoTagListAdapter(OnTagClickListener listener) {
        this.listener = listener;
    }

    @Override
    public AdapterItem<VideoTagListBean.ListBean> createItem(Object type) {
        return new VideoTagListItem(listener);
    }

    /**
     * Carries only the row position, not the tag bean, so a handler needs the adapter's data to
     * know which tag it was.
     */
    public interface OnTagClickListener {
        void onTagClick(int position);
    }
}
