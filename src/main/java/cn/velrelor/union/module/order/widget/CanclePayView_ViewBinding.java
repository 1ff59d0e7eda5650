/*
 * Binds CanclePayView's record list, two value labels and six-label list to views under a root,
 * and routes clicks on the cancel and confirm views to the fragment's click method. Those two
 * views are kept in fields only so that unbind can detach their listeners. unbind clears the
 * fragment's fields, removes both listeners and can run only once.
 */
package cn.velrelor.union.module.order.widget;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.velrelor.union.R;

public class CanclePayView_ViewBinding implements Unbinder {
    private CanclePayView target;

    private View cancelView;
    private View sureView;

    @UiThread
    public CanclePayView_ViewBinding(final CanclePayView target, View source) {
        this.target = target;

        View view;
        target.rlvDocumnetNumber = Utils.findRequiredViewAsType(source, R.id.rlv_document_number, "field 'rlvDocumnetNumber'", RecyclerView.class);
        target.moneyTotal = Utils.findRequiredViewAsType(source, R.id.tv_document_money_total_value, "field 'moneyTotal'", TextView.class);
        target.documentTotal = Utils.findRequiredViewAsType(source, R.id.tv_document_total_value, "field 'documentTotal'", TextView.class);
        // Click views are found without a type check, since they only need setOnClickListener.
        view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'click'");
        cancelView = view;
        // DebouncingOnClickListener drops a click that follows another too quickly. Both listeners
        // forward to click, which tells the views apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.click(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_sure, "method 'click'");
        sureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.click(clickedView);
            }
        });
        // tv_cancel, tv_sure and the two value labels are looked up again here, so each also
        // appears in textViews besides its own field or listener.
        target.textViews = Utils.listFilteringNull(
                Utils.findRequiredViewAsType(source, R.id.tv_cancle_pay_title, "field 'textViews'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.tv_pay_running_document, "field 'textViews'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.tv_document_total_value, "field 'textViews'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.tv_document_money_total_value, "field 'textViews'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'textViews'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'textViews'", TextView.class));
    }

    @Override
    @CallSuper
    public void unbind() {
        CanclePayView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.rlvDocumnetNumber = null;
        target.moneyTotal = null;
        target.documentTotal = null;
        target.textViews = null;

        // The listeners are removed so these views no longer hold the fragment through the
        // anonymous listener classes, which capture target.
        cancelView.setOnClickListener(null);
        cancelView = null;
        sureView.setOnClickListener(null);
        sureView = null;
    }
}
