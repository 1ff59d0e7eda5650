/*
 * Binds the dialog's label list and sends background taps to clickBg through a debouncing
 * listener. unbind nulls the list field, detaches that listener and throws if it runs a second
 * time.
 */
package cn.velrelor.union.module.pick.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.velrelor.union.R;

public class PickSelectDialog_ViewBinding implements Unbinder {
    private PickSelectDialog target;
    private View llBgView;

    public PickSelectDialog_ViewBinding(PickSelectDialog target, View source) {
        this.target = target;

        target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
        View view = Utils.findRequiredView(source, R.id.ll_bg, "method 'clickBg'");
        // Kept so that unbind can remove the listener.
        llBgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickBg();
            }
        });
    }

    @Override
    public void unbind() {
        PickSelectDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first is what makes a repeated unbind throw.
        this.target = null;

        target.rv_list = null;

        llBgView.setOnClickListener(null);
        llBgView = null;
    }
}
