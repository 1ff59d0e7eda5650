/*
 * The constructor binds the views and makes the search text the one clickable view, which calls
 * search(); unbind clears the fields, detaches that listener and may run only once.
 */
package cn.velrelor.union.module.order.ui.item;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.velrelor.sdk.widget.ClearEditText;
import cn.velrelor.union.R;

/** In ButterKnife's generated form: binds SelectShopActivity's search box, title, empty view and list, and the search tap. */
public class SelectShopActivity_ViewBinding implements Unbinder {
    private SelectShopActivity target;
    /**
     * Kept beside target.tvSearch so unbind can still detach the listener after the field is
     * nulled.
     */
    private View searchView;

    public SelectShopActivity_ViewBinding(final SelectShopActivity target, View source) {
        this.target = target;
        target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'edtSearch'", ClearEditText.class);
        // Looked up first as a plain View and cast afterwards, because the same view serves both
        // the field and the click.
        View view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'search'");
        target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
        searchView = view;
        // Debounced: a tap that comes while an earlier one is still being handled is dropped.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.search();
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
        target.rlvList = Utils.findRequiredViewAsType(source, R.id.rlv_list, "field 'rlvList'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        SelectShopActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.edtSearch = null;
        target.tvSearch = null;
        target.tvTitle = null;
        target.rlEmpty = null;
        target.rlvList = null;
        // Works even though tvSearch was nulled above, because searchView holds its own reference.
        searchView.setOnClickListener(null);
        searchView = null;
    }
}
