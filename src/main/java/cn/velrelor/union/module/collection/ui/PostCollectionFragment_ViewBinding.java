/*
 * Looks up PostCollectionFragment's list view and refresh layout under a source view, failing if
 * either id is missing or has the wrong type, and nulls both fields in unbind.
 */
package cn.velrelor.union.module.collection.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.union.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PostCollectionFragment_ViewBinding implements Unbinder {
    private PostCollectionFragment target;

    public PostCollectionFragment_ViewBinding(PostCollectionFragment target, View source) {
        this.target = target;

        target.rlv_list = Utils.findRequiredViewAsType(source, R.id.rlv_list, "field 'rlv_list'", RecyclerView.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        PostCollectionFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared first, so a second unbind call throws IllegalStateException
        // instead of nulling the fields again.
        this.target = null;

        target.rlv_list = null;
        target.smartRefreshLayout = null;
    }
}
