/*
 * Connects CommentActivity to its layout and resources. The constructor looks up the refresh
 * layout, the list and the editor by id; Utils.findRequiredViewAsType throws if a view is missing
 * or has the wrong type. It also routes clicks on the send view to onClick and copies four string
 * resources into the activity's fields. unbind clears the view fields and the click listener but
 * leaves the strings.
 */
package cn.velrelor.union.module.comment.ui;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.velrelor.union.R;

public class CommentActivity_ViewBinding implements Unbinder {
    private CommentActivity target;

    private View sendView;

    public CommentActivity_ViewBinding(final CommentActivity target, View source) {
        this.target = target;

        View view;
        // The quoted descriptions only appear in the error that is thrown when a required view is
        // missing.
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.comment_list_rv, "field 'mRecyclerView'", RecyclerView.class);
        target.editor = Utils.findRequiredViewAsType(source, R.id.comment_list_editor_edt, "field 'editor'", EditText.class);
        view = Utils.findRequiredView(source, R.id.comment_list_editor_send_txt, "method 'onClick'");
        sendView = view;
        // DebouncingOnClickListener drops a click that comes right after another, so a double tap
        // does not send twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick();
            }
        });
        // The strings are read from the source view's context.
        target.title = source.getContext().getResources().getString(R.string.comment_list_title);
        target.loading_hint = source.getContext().getResources().getString(R.string.comment_list_loading_dialog_hint);
        target.delectSuccesStr = source.getContext().getResources().getString(R.string.comment_list_delect_success);
        target.commentFailue = source.getContext().getResources().getString(R.string.comment_list_comment_failue);
    }

    @Override
    public void unbind() {
        CommentActivity target = this.target;
        // A second unbind throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSwipeRefreshLayout = null;
        target.mRecyclerView = null;
        target.editor = null;

        // The send view is kept in a field only so that its listener can be removed here.
        sendView.setOnClickListener(null);
        sendView = null;


    }
}
