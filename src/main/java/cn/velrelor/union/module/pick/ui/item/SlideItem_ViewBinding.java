/*
 * Fills a SlideItem's selected label, selected and unselected views, outer container and selection
 * mark from a root view, and clears them in unbind. Each lookup takes its id from the app's R
 * class, so a layout that lacks any of them fails in the constructor rather than later.
 */
package cn.velrelor.union.module.pick.ui.item;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.union.R;

public class SlideItem_ViewBinding implements Unbinder {
    /**
     * Non-null only between construction and the first unbind.
     */
    private SlideItem target;

    public SlideItem_ViewBinding(SlideItem target, View source) {
        this.target = target;

        target.tvSelect = Utils.findRequiredViewAsType(source, R.id.tv_select, "field 'tvSelect'", TextView.class);
        target.viewSelect = Utils.findRequiredViewAsType(source, R.id.view_select, "field 'viewSelect'", RelativeLayout.class);
        target.viewUnselect = Utils.findRequiredViewAsType(source, R.id.view_unselect, "field 'viewUnselect'", TextView.class);
        target.rlContainer = Utils.findRequiredViewAsType(source, R.id.rl_container, "field 'rlContainer'", RelativeLayout.class);
        // Uses the untyped lookup with no cast, so this field accepts the view as a plain View
        // whatever its concrete class.
        target.view_select_sign = Utils.findRequiredView(source, R.id.view_select_sign, "field 'view_select_sign'");
    }

    @Override
    public void unbind() {
        SlideItem target = this.target;
        // The first unbind has already nulled target, so a repeat call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvSelect = null;
        target.viewSelect = null;
        target.viewUnselect = null;
        target.rlContainer = null;
        target.view_select_sign = null;
    }
}
