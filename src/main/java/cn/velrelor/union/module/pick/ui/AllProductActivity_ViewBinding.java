/*
 * Connects an AllProductActivity to its layout. Three container and list fields are filled from
 * the source view, and the search icon is wired to the activity's clickSearch method. The icon is
 * kept in searchView so unbind can remove its listener, after which the fields, the icon reference
 * and the target are cleared. Calling unbind a second time throws IllegalStateException.
 */
package cn.velrelor.union.module.pick.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.velrelor.union.R;

public class AllProductActivity_ViewBinding<T extends AllProductActivity> implements Unbinder {
    protected T target;

    /**
     * Kept only so unbind can detach the click listener installed below.
     */
    private View searchView;

    @UiThread
    public AllProductActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.rv_container = Utils.findRequiredViewAsType(source, R.id.rv_container, "field 'rv_container'", RelativeLayout.class);
        target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
        target.fl_container = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'fl_container'", FrameLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_search, "method 'clickSearch'");
        searchView = view;
        // ButterKnife's debouncing listener drops taps that arrive in quick succession, so one
        // double tap does not run clickSearch twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickSearch();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


        target.rv_container = null;
        target.rv_list = null;
        target.fl_container = null;

        // Removing the listener drops the anonymous class's captured reference to target, so the
        // icon no longer keeps the activity reachable.
        searchView.setOnClickListener(null);
        searchView = null;


        this.target = null;
    }
}
