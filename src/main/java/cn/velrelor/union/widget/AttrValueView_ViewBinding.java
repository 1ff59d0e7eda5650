/*
 * Looks up the title and value TextViews by id and stores them in an AttrValueView's fields,
 * failing if either is missing or has another type, and clears them on unbind, which may run only
 * once.
 */
package cn.velrelor.union.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.union.R;

public class AttrValueView_ViewBinding implements Unbinder {
  private AttrValueView target;

  public AttrValueView_ViewBinding(AttrValueView target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.attr_txt, "field 'tvTitle'", TextView.class);
    target.tvValue = Utils.findRequiredViewAsType(source, R.id.value_txt, "field 'tvValue'", TextView.class);
  }

  @Override
  public void unbind() {
    AttrValueView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvValue = null;
  }
}
