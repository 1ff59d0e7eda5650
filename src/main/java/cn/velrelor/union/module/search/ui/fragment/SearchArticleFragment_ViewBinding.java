/*
 * Binds the article fragment's views and padding sizes from its root view. The constructor finds
 * the container, recycler view and refresh layout by id and reads both paddings as pixels. unbind
 * clears the three view fields once.
 */
package cn.velrelor.union.module.search.ui.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.union.R;

public class SearchArticleFragment_ViewBinding implements Unbinder {

    private SearchArticleFragment target;

    public SearchArticleFragment_ViewBinding(SearchArticleFragment target, View source) {
        this.target = target;

        target.container = Utils.findRequiredViewAsType(source, R.id.container_ll, "field 'container'", LinearLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.search_sort_rv, "field 'mRecyclerView'", RecyclerView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);

        Context context = source.getContext();
        Resources res = context.getResources();
        // getDimensionPixelSize rounds each dimension to whole pixels, so initView's padding is an
        // integer pixel count.
        target.rcv_padding_top = res.getDimensionPixelSize(R.dimen.search_sort_rcv_padding_top);
        target.rcv_padding_bottom = res.getDimensionPixelSize(R.dimen.search_sort_rcv_padding_bottom);

    }

    @Override
    public void unbind() {
        SearchArticleFragment target = this.target;
        // A second unbind throws. Only the view fields are cleared, and the two padding ints keep
        // their values.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.container = null;
        target.mRecyclerView = null;
        target.swipeRefreshLayout = null;

    }
}
