/*
 * Binds the compose screen's edit field, character counter and image grid into its fields, failing
 * at lookup if any is missing or of the wrong type. No click listeners are attached, so unbind
 * only nulls the fields, and a second call throws.
 */
package cn.velrelor.union.module.interactive.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.union.R;
import cn.velrelor.union.module.interactive.widget.GridImageRecyclerView;

public class InteractionCNActivity_ViewBinding implements Unbinder {
  private InteractionCNActivity target;

  public InteractionCNActivity_ViewBinding(InteractionCNActivity target, View source) {
    this.target = target;

    target.edit = Utils.findRequiredViewAsType(source, R.id.edit, "field 'edit'", EditText.class);
    target.tvTextCount = Utils.findRequiredViewAsType(source, R.id.tv_text_count, "field 'tvTextCount'", TextView.class);
    target.rvImg = Utils.findRequiredViewAsType(source, R.id.rv_img, "field 'rvImg'", GridImageRecyclerView.class);
  }

  @Override
  public void unbind() {
    InteractionCNActivity target = this.target;
    // target is cleared before the fields, so a repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edit = null;
    target.tvTextCount = null;
    target.rvImg = null;
  }
}
