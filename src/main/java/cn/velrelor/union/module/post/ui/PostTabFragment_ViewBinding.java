/*
 * Binds a PostTabFragment's list, pull-to-refresh layout, app bar and top status container from a
 * root view, and connects the search icon to clickSearch through a debouncing click listener. The
 * search icon is kept only in this binding, so unbind can detach its listener after nulling the
 * four fragment fields. Unbind may run once per binding.
 */
package cn.velrelor.union.module.post.ui;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.velrelor.sdk.widget.CustomSwipeToRefreshView;
import cn.velrelor.union.R;

import com.google.android.material.appbar.AppBarLayout;

public class PostTabFragment_ViewBinding implements Unbinder {
    private PostTabFragment target;

    /**
     * The search icon has no field on the fragment; this is the only reference kept for unbind.
     */
    private View searchView;

    public PostTabFragment_ViewBinding(PostTabFragment target, View source) {
        this.target = target;

        target.rvList = Utils.findRequiredViewAsType(source, R.id.rlv_list, "field 'rvList'", RecyclerView.class);
        target.swipeToRefreshView = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'swipeToRefreshView'", CustomSwipeToRefreshView.class);
        target.post_bar = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'post_bar'", AppBarLayout.class);
        target.ll_top_staus = Utils.findRequiredViewAsType(source, R.id.ll_top_status, "field 'll_top_staus'", LinearLayout.class);
        View view;
        // A missing search icon makes the constructor fail with a message naming the clickSearch
        // handler.
        view = Utils.findRequiredView(source, R.id.iv_search, "method 'clickSearch'");
        searchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // Calls clickSearch with no arguments, so the fragment cannot see which view was
                // tapped.
                target.clickSearch();
            }
        });
    }

    @Override
    public void unbind() {
        PostTabFragment target = this.target;
        // Throws on a second unbind because target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvList = null;
        target.swipeToRefreshView = null;
        target.post_bar = null;
        target.ll_top_staus = null;

        // Detaching the listener drops the fragment reference captured by the anonymous listener,
        // so a later tap cannot reach an unbound fragment.
        searchView.setOnClickListener(null);
        searchView = null;
    }
}
