/*
 * Stores TopicItem's cover, caption and row views found in the item's layout, and sets them back
 * to null on unbind.
 */
package cn.velrelor.union.module.topic;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.union.R;
import cn.velrelor.union.widget.selectableRoundedImageView.SelectableRoundedImageView;

/**
 * Wires the views of TopicItem; each lookup throws if the layout lacks that id or the
 * view has a different type.
 */
public class TopicItem_ViewBinding implements Unbinder {
  private TopicItem target;

  public TopicItem_ViewBinding(TopicItem target, View source) {
    // target is the only state this class holds, and it is kept so unbind can reach the item
    // later.
    this.target = target;

    // The last argument is the class checked at lookup, and the quoted field name appears in the
    // exception message if the lookup fails.
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.cover, "field 'mImageView'", SelectableRoundedImageView.class);
    target.mCaptionView = Utils.findRequiredViewAsType(source, R.id.caption, "field 'mCaptionView'", TextView.class);
    target.rlItem = Utils.findRequiredViewAsType(source, R.id.user_strategy_rl, "field 'rlItem'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // Reads the target into a local before clearing the field, so a second unbind fails at once
    // instead of clearing views twice.
    TopicItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the view references so the item no longer holds views after unbinding.
    target.mImageView = null;
    target.mCaptionView = null;
    target.rlItem = null;
  }
}
