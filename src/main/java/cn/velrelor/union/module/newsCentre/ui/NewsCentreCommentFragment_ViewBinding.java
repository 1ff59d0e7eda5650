/*
 * Binds the comment fragment's refresh layout and list by id, reads the list padding in pixels and
 * the two reply toast strings, and clears only the two view fields on unbind.
 */
package cn.velrelor.union.module.newsCentre.ui;

import android.content.res.Resources;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.union.R;

public class NewsCentreCommentFragment_ViewBinding implements Unbinder {
    private NewsCentreCommentFragment target;

    public NewsCentreCommentFragment_ViewBinding(NewsCentreCommentFragment target, View source) {
        this.target = target;

        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.news_centre_rv, "field 'mRecyclerView'", RecyclerView.class);

        Resources res = source.getContext().getResources();
        // getDimensionPixelSize gives a whole pixel count, which is what setPadding in
        // initRecyclerView takes.
        target.rcv_padding = res.getDimensionPixelSize(R.dimen.news_centre_recyclerView_padding);
        target.replaySuccess = res.getString(R.string.comment_list_replay_success);
        target.replayFailue = res.getString(R.string.comment_list_replay_failue);

    }

    @Override
    public void unbind() {
        NewsCentreCommentFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a repeated unbind throw IllegalStateException; the padding
        // and strings are left as they are.
        this.target = null;

        target.mSwipeRefreshLayout = null;
        target.mRecyclerView = null;
    }
}
