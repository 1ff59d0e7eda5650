/*
 * Fills the header view's three bound fields from the given root view and clears them on unbind.
 */
package cn.velrelor.union.module.collection.widget;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.union.R;

public class VideoCollectionHeaderView_ViewBinding implements Unbinder {

    private VideoCollectionHeaderView target;

    public VideoCollectionHeaderView_ViewBinding(VideoCollectionHeaderView target, View view) {
        this.target = target;

        // Each lookup fails, naming the field, if its id is missing or has another type, so the
        // header layout must hold all three views.
        target.tv_recommend_video_title = Utils.findRequiredViewAsType(view, R.id.tv_recommend_video_title, "field 'tv_recommend_video_title'", TextView.class);
        target.ll_video_collection_header = Utils.findRequiredViewAsType(view, R.id.ll_video_collection_header, "field 'll_video_collection_header'", LinearLayout.class);
        target.tvEmptyDesc = Utils.findRequiredViewAsType(view, R.id.tv_empty_desc, "field 'tvEmptyDesc'", TextView.class);
    }

    @Override
    public void unbind() {
        VideoCollectionHeaderView target = this.target;
        // Unbinding twice throws, because the first call nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_recommend_video_title = null;
        target.ll_video_collection_header = null;
        target.tvEmptyDesc = null;
    }
}
