/*
 * ButterKnife binding for VideoProductView: the constructor fills the four view fields from the
 * inflated root and routes clicks on the close icon to close(). unbind sets those fields to null
 * and detaches the click listener, and it may run only once.
 */
package cn.velrelor.union.module.lookAround.widget;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.velrelor.union.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class VideoProductView_ViewBinding implements Unbinder {
    private VideoProductView target;
    /**
     * Kept so that unbind can remove the click listener set on it.
     */
    private View closeView;

    public VideoProductView_ViewBinding(VideoProductView target, View source) {
        this.target = target;
        View view;
        // Each lookup throws if the id is absent or the view has another type.
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.llVideoSellingGoods = Utils.findRequiredViewAsType(source, R.id.ll_video_selling_goods, "field 'llVideoSellingGoods'", LinearLayout.class);
        target.tvVideoViewTitle = Utils.findRequiredViewAsType(source, R.id.tv_video_selling_goods_title, "field 'tvVideoViewTitle'", TextView.class);
        target.rlvVideoSellingGoods = Utils.findRequiredViewAsType(source, R.id.rlv_video_selling_goods, "field 'rlvVideoSellingGoods'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.iv_close_video_selling_good, "method 'close'");
        closeView = view;
        // The debouncing listener ignores further clicks until the main thread has handled the
        // first, so a quick double tap calls close only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.close();
            }
        });
    }

    @Override
    public void unbind() {
        VideoProductView target = this.target;
        // Clearing target first makes a second unbind throw instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.smartRefreshLayout = null;
        target.llVideoSellingGoods = null;
        target.tvVideoViewTitle = null;
        target.rlvVideoSellingGoods = null;

        // Removing the listener stops the close view from keeping the fragment reachable through
        // the anonymous listener.
        closeView.setOnClickListener(null);
        closeView = null;
    }
}
