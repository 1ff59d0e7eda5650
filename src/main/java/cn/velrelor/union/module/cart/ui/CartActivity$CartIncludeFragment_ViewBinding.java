/*
 * Extends the CartFragment binding for CartIncludeFragment. super binds all the shared cart views
 * and clicks first, and then this class adds iv_back. unbind clears iv_back and its own target
 * before delegating, so a second call throws here before super runs.
 */
package cn.velrelor.union.module.cart.ui;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import cn.velrelor.union.R;

public class CartActivity$CartIncludeFragment_ViewBinding extends CartFragment_ViewBinding {
  private CartActivity.CartIncludeFragment target;

  public CartActivity$CartIncludeFragment_ViewBinding(CartActivity.CartIncludeFragment target,
      View source) {
    super(target, source);

    this.target = target;

    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
  }

  @Override
  public void unbind() {
    CartActivity.CartIncludeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;

    super.unbind();
  }
}
