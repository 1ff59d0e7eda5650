/*
 * Binds the message fragment's refresh layout and list by id and its top padding in pixels; unbind
 * clears the two views, and a second unbind throws.
 */
package cn.velrelor.union.module.newsCentre.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.union.R;

public class NewsCentreMsgFragment_ViewBinding implements Unbinder {
    private NewsCentreMsgFragment target;

    public NewsCentreMsgFragment_ViewBinding(NewsCentreMsgFragment target, View source) {
        this.target = target;

        // Lookups throw with the quoted field name if a view is missing or has the wrong type.
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.news_centre_rv, "field 'mRecyclerView'", RecyclerView.class);

        // Only the padding is read from resources, because this page binds no strings.
        target.rcv_padding = source.getContext().getResources().getDimensionPixelSize(R.dimen.news_centre_recyclerView_padding);

    }

    @Override
    public void unbind() {
        NewsCentreMsgFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSwipeRefreshLayout = null;
        target.mRecyclerView = null;
    }
}
