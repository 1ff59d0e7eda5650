/*
 * Connects a ChooseReportDialog to its inflated layout: it assigns rv_list and routes clicks on
 * ll_bg to clickBg. unbind drops these references and the click listener, and it may run only once
 * per binding.
 */
package cn.velrelor.union.module.indent.widget;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.velrelor.union.R;

public class ChooseReportDialog_ViewBinding implements Unbinder {

    private ChooseReportDialog target;
    private View bgView;

    public ChooseReportDialog_ViewBinding(final ChooseReportDialog target, View source) {
        this.target = target;

        target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
        // ButterKnife's debouncing listener drops a second click that arrives right after the
        // first, so clickBg does not run twice for a quick double tap.
        bgView = Utils.findRequiredView(source, R.id.ll_bg, "method 'clickBg'");
        bgView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.clickBg();
            }
        });
    }

    @Override
    public void unbind() {
        // A second unbind finds target already cleared and throws instead of clearing the fields
        // again.
        ChooseReportDialog target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.rv_list = null;
        bgView.setOnClickListener(null);
        bgView = null;
    }
}
