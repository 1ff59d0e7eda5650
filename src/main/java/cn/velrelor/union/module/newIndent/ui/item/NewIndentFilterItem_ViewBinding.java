/*
 * Connects a filter block row to its layout. The constructor stores the required title text view
 * and the nested list, found by id, and throws if either is absent; unbind nulls both.
 */
package cn.velrelor.union.module.newIndent.ui.item;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.union.R;

public class NewIndentFilterItem_ViewBinding implements Unbinder {
  private NewIndentFilterItem target;

  public NewIndentFilterItem_ViewBinding(NewIndentFilterItem target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    NewIndentFilterItem target = this.target;
    // Calling unbind again throws, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rvList = null;
  }
}
