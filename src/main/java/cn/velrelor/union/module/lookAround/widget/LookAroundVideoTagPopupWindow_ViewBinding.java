/*
 * Fills the popup's two annotated view fields from the inflated content view when ButterKnife.bind
 * runs, and sets them back to null in unbind.
 */
package cn.velrelor.union.module.lookAround.widget;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.union.R;

public class LookAroundVideoTagPopupWindow_ViewBinding implements Unbinder {
    private LookAroundVideoTagPopupWindow target;

    public LookAroundVideoTagPopupWindow_ViewBinding(LookAroundVideoTagPopupWindow target, View source) {
        this.target = target;

        // Throws if the id is missing from the layout or the view has another type; the string
        // names the field in that error.
        target.rv_video_tag = Utils.findRequiredViewAsType(source, R.id.rv_video_tag, "field 'rv_video_tag'", RecyclerView.class);
        target.cl_video_tag_popup_window = Utils.findRequiredViewAsType(source, R.id.cl_video_tag_popup_window, "field 'cl_video_tag_popup_window'", ConstraintLayout.class);
    }

    @Override
    public void unbind() {
        LookAroundVideoTagPopupWindow target = this.target;
        // A second unbind on the same binding throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv_video_tag = null;
        target.cl_video_tag_popup_window = null;
    }
}
