/*
 * Fills a CartChangeActsView's image, name, close, list and confirm fields by looking up each id
 * in the inflated view, and sets them to null on unbind. No click handlers are set here, because
 * the fragment wires its own listeners in initViews.
 */
package cn.velrelor.union.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.union.R;

public class CartChangeActsView_ViewBinding implements Unbinder {
  private CartChangeActsView target;

  public CartChangeActsView_ViewBinding(CartChangeActsView target, View source) {
    this.target = target;

    // Each lookup throws, with the quoted field name, if the id is absent or the view has another
    // type.
    target.img = Utils.findRequiredViewAsType(source, R.id.img_content, "field 'img'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.rlvActs = Utils.findRequiredViewAsType(source, R.id.rlv_acts, "field 'rlvActs'", RecyclerView.class);
    target.tvSure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'tvSure'", TextView.class);
  }

  @Override
  public void unbind() {
    CartChangeActsView target = this.target;
    // Calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.tvName = null;
    target.ivClose = null;
    target.rlvActs = null;
    target.tvSure = null;
  }
}
