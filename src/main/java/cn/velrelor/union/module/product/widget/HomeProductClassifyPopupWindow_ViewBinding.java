/*
 * Binds the filter list and the confirm button of HomeProductClassifyPopupWindow. Clicks on both
 * the confirm and reset views are sent to its one onClick, which tells them apart by view id.
 * unbind nulls the fields, detaches both listeners, and throws if called again.
 */
package cn.velrelor.union.module.product.widget;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.velrelor.union.R;

public class HomeProductClassifyPopupWindow_ViewBinding implements Unbinder {
    private HomeProductClassifyPopupWindow target;

    private View viewSure;
    /**
     * The reset view has no field on the target, so this reference is the only way unbind can
     * reach it to remove its listener.
     */
    private View viewResetting;

    public HomeProductClassifyPopupWindow_ViewBinding(final HomeProductClassifyPopupWindow target, View source) {
        this.target = target;

        View view;
        target.rlvFilter = Utils.findRequiredViewAsType(source, R.id.rlv_filter, "field 'rlvFilter'", RecyclerView.class);
        // One lookup supplies both the tvSure field and the click source.
        view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onClick'");
        target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
        viewSure = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // The clicked view is passed on so onClick can switch on its id.
                target.onClick(clicked);
            }
        });
        // Only the click handler needs this view, so nothing is assigned to the target.
        view = Utils.findRequiredView(source, R.id.tv_resetting, "method 'onClick'");
        viewResetting = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        HomeProductClassifyPopupWindow target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.rlvFilter = null;
        target.tvSure = null;

        // Detaching both listeners ends their hold on the popup window.
        viewSure.setOnClickListener(null);
        viewSure = null;
        viewResetting.setOnClickListener(null);
        viewResetting = null;
    }
}
