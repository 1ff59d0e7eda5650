/*
 * Binds ShopActivity's five views from source and wires the tv_search view to the activity's
 * search method. tv_search is the only view that gets a listener, so it is the only view the
 * binding keeps its own reference to, which unbind uses to detach the listener. unbind clears the
 * fields and that listener, and only once.
 */
package cn.velrelor.union.module.shop.ui;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.velrelor.sdk.widget.ClearEditText;
import cn.velrelor.union.R;

public class ShopActivity_ViewBinding implements Unbinder {
    private ShopActivity target;
    private View viewTvSearch;

    public ShopActivity_ViewBinding(final ShopActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.rlvList = Utils.findRequiredViewAsType(source, R.id.rlv_list, "field 'rlvList'", RecyclerView.class);
        // edtSearch is bound as a field only. No text watcher is attached here, so typing alone
        // never calls search.
        target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'edtSearch'", ClearEditText.class);
        view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'search'");
        target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
        viewTvSearch = view;
        // The listener ignores v and calls search() with no arguments, so everything search needs
        // must come from the activity's own state.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.search();
            }
        });
        target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        ShopActivity target = this.target;
        // Guards against a second unbind, which would otherwise dereference the views again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.rlvList = null;
        target.edtSearch = null;
        target.tvSearch = null;
        target.rlEmpty = null;

        // This uses the binding's own reference because target.tvSearch was just nulled.
        viewTvSearch.setOnClickListener(null);
        viewTvSearch = null;
    }
}
