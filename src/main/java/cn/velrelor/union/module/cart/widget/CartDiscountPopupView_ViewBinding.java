/*
 * Injects CartDiscountPopupView's title and list fields and routes clicks on rl_close to closeView
 * through a debounced listener; unbind reverses this once.
 */
package cn.velrelor.union.module.cart.widget;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.velrelor.union.R;

public class CartDiscountPopupView_ViewBinding implements Unbinder {
    private CartDiscountPopupView target;
    private View viewClose;

    public CartDiscountPopupView_ViewBinding(CartDiscountPopupView target, View source) {
        this.target = target;

        target.tv_discount_title = Utils.findRequiredViewAsType(source, R.id.tv_discount_title, "field 'tv_discount_title'", TextView.class);
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_discount_detail_content, "field 'rvList'", RecyclerView.class);
        // rl_close has no field in the popup, so the view is kept in viewClose solely so that
        // unbind can detach its listener.
        View view = Utils.findRequiredView(source, R.id.rl_close, "method 'closeView'");
        viewClose = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.closeView();
            }
        });
    }

    @Override
    public void unbind() {
        CartDiscountPopupView target = this.target;
        // The target is nulled before its fields are cleared, so a second unbind throws rather
        // than clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_discount_title = null;
        target.rvList = null;

        // Detaching the listener drops the reference to the popup that the anonymous listener
        // captured.
        viewClose.setOnClickListener(null);
        viewClose = null;
    }
}
