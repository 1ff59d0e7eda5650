/*
 * Binds LoadingDialog's hint_txt to the dialog_loading_txt view on construction and clears it on
 * unbind. A second unbind throws, because the target has already been dropped.
 */
package cn.velrelor.union.widget.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.union.R;

public class LoadingDialog_ViewBinding implements Unbinder {
    private LoadingDialog target;

    public LoadingDialog_ViewBinding(LoadingDialog target, View source) {
        this.target = target;

        // This throws if the layout has no such id or the view is not a TextView.
        target.hint_txt = Utils.findRequiredViewAsType(source, R.id.dialog_loading_txt, "field 'hint_txt'", TextView.class);
    }

    @Override
    public void unbind() {
        LoadingDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target first makes any later unbind call fail the null check above.
        this.target = null;

        target.hint_txt = null;
    }
}
