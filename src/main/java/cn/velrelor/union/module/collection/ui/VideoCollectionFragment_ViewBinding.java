/*
 * Binds the fragment's two views and three dimension fields from its root view, and clears the two
 * views again on unbind.
 */
package cn.velrelor.union.module.collection.ui;

import android.content.res.Resources;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.union.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class VideoCollectionFragment_ViewBinding implements Unbinder {

    private VideoCollectionFragment target;

    public VideoCollectionFragment_ViewBinding(VideoCollectionFragment target, View view) {
        this.target = target;

        // Each lookup fails with the quoted field name when the id is missing or has another type,
        // so the fragment layout must hold both views.
        target.rv_video_collection = Utils.findRequiredViewAsType(view, R.id.rv_video_collection, "field 'rv_video_collection'", RecyclerView.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(view, R.id.refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);

        // Dimension fields take the pixel size of the resource named in their @BindDimen; unbind
        // leaves them set.
        Resources res = view.getContext().getResources();
        target.padding_horizontal = res.getDimensionPixelSize(R.dimen.rv_padding_left_right);
        target.rcv_padding_bottom = res.getDimensionPixelSize(R.dimen.rv_padding_top);
        target.rcv_new_padding_top = res.getDimensionPixelSize(R.dimen.rv_padding_bottom);
    }

    @Override
    public void unbind() {
        VideoCollectionFragment target = this.target;
        // A second unbind throws, since the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv_video_collection = null;
        target.smartRefreshLayout = null;
    }
}
