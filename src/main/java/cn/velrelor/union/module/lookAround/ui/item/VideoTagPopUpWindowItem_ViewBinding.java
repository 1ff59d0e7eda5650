/*
 * Connects a VideoTagPopUpWindowItem to its inflated layout. The constructor resolves the name
 * text, the container and the image views by id into the item's fields. It also sends debounced
 * clicks on the container to the item's onClick. unbind may run only once: it nulls the fields and
 * clears the container's click listener, and any later call throws IllegalStateException.
 */
package cn.velrelor.union.module.lookAround.ui.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.velrelor.union.R;

public class VideoTagPopUpWindowItem_ViewBinding implements Unbinder {
  private VideoTagPopUpWindowItem target;

  private View viewClPopupVideoTag;

  public VideoTagPopUpWindowItem_ViewBinding(final VideoTagPopUpWindowItem target, View source) {
    this.target = target;

    View view;
    target.tv_popup_tag_name = Utils.findRequiredViewAsType(source, R.id.tv_popup_tag_name, "field 'tv_popup_tag_name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cl_popup_video_tag, "field 'cl_popup_video_tag' and method 'onClick'");
    target.cl_popup_video_tag = Utils.castView(view, R.id.cl_popup_video_tag, "field 'cl_popup_video_tag'", ConstraintLayout.class);
    // Held separately so that the click listener can still be removed in unbind after the item's
    // field is cleared.
    viewClPopupVideoTag = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.iv_popup_tag = Utils.findRequiredViewAsType(source, R.id.iv_popup_tag, "field 'iv_popup_tag'", ImageView.class);
  }

  @Override
  public void unbind() {
    VideoTagPopUpWindowItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are, so any later unbind call hits the guard above.
    this.target = null;

    target.tv_popup_tag_name = null;
    target.cl_popup_video_tag = null;
    target.iv_popup_tag = null;

    viewClPopupVideoTag.setOnClickListener(null);
    viewClPopupVideoTag = null;
  }
}
