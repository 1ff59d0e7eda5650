/*
 * Binds and releases the three views of a history row. The constructor finds the keyword text, the
 * swipe layout and the divider in the row's view and stores them on the row, and unbind clears
 * them once.
 */
package cn.velrelor.union.module.search.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.union.R;
import cn.velrelor.union.widget.SwipeDeleteLayout;

public class SearchHistoryKeywordAdapter$HistoryItem_ViewBinding implements Unbinder {
    private SearchHistoryKeywordAdapter.HistoryItem target;

    public SearchHistoryKeywordAdapter$HistoryItem_ViewBinding(SearchHistoryKeywordAdapter.HistoryItem target, View source) {
        this.target = target;

        // Each lookup is required, so a missing view or a view of the wrong type fails here rather
        // than at first use. The quoted text names the field in that error.
        target.tvWord = Utils.findRequiredViewAsType(source, R.id.tv_word, "field 'tvWord'", TextView.class);
        target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipeLayout'", SwipeDeleteLayout.class);
        target.line = Utils.findRequiredView(source, R.id.v_line, "field 'line'");
    }

    @Override
    public void unbind() {
        SearchHistoryKeywordAdapter.HistoryItem target = this.target;
        // Clearing target on the first call makes any second unbind throw instead of silently
        // doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvWord = null;
        target.swipeLayout = null;
        target.line = null;
    }
}
