/*
 * Connects the three view fields of ItemVideoSuggest to a row view, and clears them again on
 * unbind.
 */
package cn.velrelor.union.module.lookAround.ui.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.union.R;

public class ItemVideoSuggest_ViewBinding implements Unbinder {
  private ItemVideoSuggest target;

  /**
   * Looks up each id in source; findRequiredViewAsType throws if a view is missing or of another
   * type, naming the field in its message.
   */
  public ItemVideoSuggest_ViewBinding(ItemVideoSuggest target, View source) {
    this.target = target;

    target.tvSuggest = Utils.findRequiredViewAsType(source, R.id.tv_suggest, "field 'tvSuggest'", TextView.class);
    target.rlSuggest = Utils.findRequiredViewAsType(source, R.id.rl_suggest, "field 'rlSuggest'", RelativeLayout.class);
    target.ivSetWords = Utils.findRequiredViewAsType(source, R.id.iv_set_words, "field 'ivSetWords'", ImageView.class);
  }

  /**
   * Drops the target first, so a second unbind throws IllegalStateException, then nulls the three
   * view fields.
   */
  @Override
  public void unbind() {
    ItemVideoSuggest target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSuggest = null;
    target.rlSuggest = null;
    target.ivSetWords = null;
  }
}
