/*
 * Fills a FavItemView's product list view and its name and count texts from the layout by id.
 * Unbind sets them back to null and can be called only once per binding.
 */
package cn.velrelor.union.module.common;

import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import cn.velrelor.union.R;

public class FavItemView_ViewBinding implements Unbinder {
  private FavItemView target;

  public FavItemView_ViewBinding(final FavItemView target, View source) {
    this.target = target;

    // favList is a FavItemProductView, so the view under fav_list must be of that type or the
    // typed lookup fails.
    target.favList = Utils.findRequiredViewAsType(source, R.id.fav_list, "field 'favList'", FavItemProductView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
  }

  @Override
  public void unbind() {
    FavItemView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.favList = null;
    target.tvName = null;
    target.tvCount = null;
  }
}
