/*
 * Adds the view_line binding on top of the OrderConfirmHeader binding. The super constructor binds
 * the inherited fields before view_line is bound. unbind clears view_line first and then hands
 * over to the parent's unbind.
 */
package cn.velrelor.union.module.order.widget;

import android.view.View;

import butterknife.internal.Utils;

import cn.velrelor.union.R;

public class PreOrderConfirmHeader_ViewBinding extends OrderConfirmHeader_ViewBinding {

    private PreOrderConfirmHeader target;

    public PreOrderConfirmHeader_ViewBinding(PreOrderConfirmHeader target, View source) {
        super(target, source);

        this.target = target;
        target.view_line = Utils.findRequiredView(source, R.id.view_line, "field 'view_line'");
    }

    @Override
    public void unbind() {
        PreOrderConfirmHeader target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.view_line = null;

        // Runs after this class's own check and clearing, so the inherited fields are released
        // last.
        super.unbind();
    }
}
