/*
 * Connects a VideoTagListItem to its inflated layout. The constructor looks up the four views by
 * id and stores them in the item's fields. It also routes clicks on the tag container, through a
 * debouncing listener, to the item's onClick. unbind reverses this exactly once by nulling the
 * fields and removing the listener, and a second call throws IllegalStateException.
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

public class VideoTagListItem_ViewBinding implements Unbinder {
  private VideoTagListItem target;

  private View viewClVideoTag;

  public VideoTagListItem_ViewBinding(final VideoTagListItem target, View source) {
    this.target = target;

    View view;
    target.tv_tag_name = Utils.findRequiredViewAsType(source, R.id.tv_tag_name, "field 'tv_tag_name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cl_video_tag, "field 'cl_video_tag' and method 'onClick'");
    target.cl_video_tag = Utils.castView(view, R.id.cl_video_tag, "field 'cl_video_tag'", ConstraintLayout.class);
    // Kept here so that unbind can still detach the click listener after the item's own field has
    // been nulled.
    viewClVideoTag = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.view_selected_label = Utils.findRequiredView(source, R.id.view_selected_label, "field 'view_selected_label'");
    target.iv_tag = Utils.findRequiredViewAsType(source, R.id.iv_tag, "field 'iv_tag'", ImageView.class);
  }

  @Override
  public void unbind() {
    VideoTagListItem target = this.target;
    // target is set to null right after this check, so the guard turns every later unbind call
    // into an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_tag_name = null;
    target.cl_video_tag = null;
    target.view_selected_label = null;
    target.iv_tag = null;

    viewClVideoTag.setOnClickListener(null);
    viewClVideoTag = null;
  }
}
