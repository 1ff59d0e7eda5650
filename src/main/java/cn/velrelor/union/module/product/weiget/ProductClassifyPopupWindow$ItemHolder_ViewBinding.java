/*
 * Binds the tv_desc view of a classify list row to ItemHolder.textView and clears it again in
 * unbind, which throws IllegalStateException if the binding was already cleared.
 */
package cn.velrelor.union.module.product.weiget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.union.R;

public class ProductClassifyPopupWindow$ItemHolder_ViewBinding<T extends ProductClassifyPopupWindow.ItemHolder> implements Unbinder {
    protected T target;

    @UiThread
    public ProductClassifyPopupWindow$ItemHolder_ViewBinding(T target, View source) {
        this.target = target;

        // Fails if the row layout lacks tv_desc or if that view is not a TextView.
        target.textView = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'textView'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.textView = null;

        this.target = null;
    }
}
