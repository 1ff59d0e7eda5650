/*
 * Binds PerStoreActivity's list view and its three dimension fields from a root view. On unbind it
 * clears the view reference and refuses to be unbound a second time.
 */
package cn.velrelor.union.module.product.ui;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.union.R;

public class PerStoreActivity_ViewBinding implements Unbinder {
    private PerStoreActivity target;

    public PerStoreActivity_ViewBinding(PerStoreActivity target, View source) {
        this.target = target;

        // Throws if rl_List is absent or is not a RecyclerView, naming the field rlList in the
        // message.
        target.rlList = Utils.findRequiredViewAsType(source, R.id.rl_List, "field 'rlList'", RecyclerView.class);
        Context context = source.getContext();
        Resources res = context.getResources();
        // getDimensionPixelSize turns each dimension into whole pixels using the source view's
        // resources.
        target.rcv_padding_top = res.getDimensionPixelSize(R.dimen.rv_padding_top);
        target.rcv_padding_left_right = res.getDimensionPixelSize(R.dimen.rv_padding_lef_right);
        target.rcv_padding_bottom = res.getDimensionPixelSize(R.dimen.rv_padding_bottom);

    }

    @Override
    public void unbind() {
        PerStoreActivity target = this.target;
        // A binding can be unbound only once. target is set to null here, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only the view reference is cleared; the three int dimension fields keep their values on
        // the activity.
        target.rlList = null;
    }
}
