/*
 * Binds the three child views of a service detail list item into the item's fields when the
 * binding is constructed, and clears them again on unbind. Each lookup is required, so a layout
 * missing one of these ids fails at construction instead of leaving a null field behind.
 */
package cn.velrelor.union.module.product.ui.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.union.R;

public class ServiceDetailListItem_ViewBinding implements Unbinder {
    /**
     * Held only until unbind; null afterwards marks the binding as cleared.
     */
    private ServiceDetailListItem target;

    public ServiceDetailListItem_ViewBinding(ServiceDetailListItem target, View source) {
        this.target = target;

        target.ivServiceDetailIcon = Utils.findRequiredViewAsType(source, R.id.iv_service_detail_icon, "field 'ivServiceDetailIcon'", ImageView.class);
        target.tvServiceDetailSecondTitle = Utils.findRequiredViewAsType(source, R.id.tv_service_detail_second_title, "field 'tvServiceDetailSecondTitle'", TextView.class);
        target.llFlexibleLayout = Utils.findRequiredViewAsType(source, R.id.ll_flexible_layout, "field 'llFlexibleLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ServiceDetailListItem target = this.target;
        // A second unbind lands here and throws, so clearing happens exactly once per binding.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.ivServiceDetailIcon = null;
        target.tvServiceDetailSecondTitle = null;
        target.llFlexibleLayout = null;
    }
}
