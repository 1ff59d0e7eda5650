/*
 * Connects a DocumentNumberItem to its inflated row view. The constructor finds the number
 * TextView by id and stores it on the item, and unbind releases that reference exactly once.
 */
package cn.velrelor.union.module.order.ui.item;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.union.R;

public class DocumentNumberItem_ViewBinding implements Unbinder {
    private DocumentNumberItem target;

    public DocumentNumberItem_ViewBinding(DocumentNumberItem target, View source) {
        this.target = target;

        // The lookup throws if the view is missing or is not a TextView.
        target.documentNumber = Utils.findRequiredViewAsType(source, R.id.tv_document_number, "field 'documentNumber'", TextView.class);
    }

    @Override
    public void unbind() {
        DocumentNumberItem target = this.target;
        // The target is cleared before its fields, so a second unbind call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.documentNumber = null;
    }
}
