/*
 * Ties the text, row container and side icon of an ItemSuggest to its fields by id, and nulls them
 * in unbind; a second unbind throws IllegalStateException.
 */
package cn.velrelor.union.module.search.ui.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.union.R;

public class ItemSuggest_ViewBinding implements Unbinder {
  private ItemSuggest target;

  public ItemSuggest_ViewBinding(ItemSuggest target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing from the inflated layout or the
    // view has a different type.
    target.tvSuggest = Utils.findRequiredViewAsType(source, R.id.tv_suggest, "field 'tvSuggest'", TextView.class);
    target.rlSuggest = Utils.findRequiredViewAsType(source, R.id.rl_suggest, "field 'rlSuggest'", RelativeLayout.class);
    target.ivSetWords = Utils.findRequiredViewAsType(source, R.id.iv_set_words, "field 'ivSetWords'", ImageView.class);
  }

  @Override
  public void unbind() {
    ItemSuggest target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a later unbind fails the null check above.
    this.target = null;

    target.tvSuggest = null;
    target.rlSuggest = null;
    target.ivSetWords = null;
  }
}
