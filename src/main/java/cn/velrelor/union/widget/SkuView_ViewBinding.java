/*
 * Binds the children of a SkuView for ButterKnife and wires its clicks: most ids only fill fields,
 * while three image views send clicks to the view's onClick through debouncing listeners. Of those
 * three, only the collection image is also kept as a field. The other two are held only in this
 * object so that unbind can detach their listeners. unbind nulls the fields and listeners, and a
 * second call throws.
 */
package cn.velrelor.union.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.velrelor.union.R;

public class SkuView_ViewBinding implements Unbinder {
  private SkuView target;

  /**
   * References kept so unbind can remove the click listeners; the view fields of the target are
   * nulled separately.
   */
  private View viewIvCollection;

  private View viewIvCustomService;

  private View viewIvShopCart;

  public SkuView_ViewBinding(final SkuView target, View source) {
    this.target = target;

    // Reused for each clickable view, so one lookup serves as field value, saved reference and
    // listener owner.
    View view;
    target.imgContent = Utils.findRequiredViewAsType(source, R.id.img_content, "field 'imgContent'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.rlProp1 = Utils.findRequiredViewAsType(source, R.id.rl_prop_1, "field 'rlProp1'", RelativeLayout.class);
    target.rlProp2 = Utils.findRequiredViewAsType(source, R.id.rl_prop_2, "field 'rlProp2'", RelativeLayout.class);
    target.rlProp3 = Utils.findRequiredViewAsType(source, R.id.rl_prop_3, "field 'rlProp3'", RelativeLayout.class);
    target.tvProp1 = Utils.findRequiredViewAsType(source, R.id.tv_prop_1, "field 'tvProp1'", TextView.class);
    target.tvProp2 = Utils.findRequiredViewAsType(source, R.id.tv_prop_2, "field 'tvProp2'", TextView.class);
    target.tvProp3 = Utils.findRequiredViewAsType(source, R.id.tv_prop_3, "field 'tvProp3'", TextView.class);
    target.tvBeginOrder1 = Utils.findRequiredViewAsType(source, R.id.tv_begin_order_1, "field 'tvBeginOrder1'", TextView.class);
    target.tvBeginOrder2 = Utils.findRequiredViewAsType(source, R.id.tv_begin_order_2, "field 'tvBeginOrder2'", TextView.class);
    target.tvBeginOrder3 = Utils.findRequiredViewAsType(source, R.id.tv_begin_order_3, "field 'tvBeginOrder3'", TextView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.tvAddCart = Utils.findRequiredViewAsType(source, R.id.tv_add_cart, "field 'tvAddCart'", TextView.class);
    target.rlView = Utils.findRequiredViewAsType(source, R.id.rl_view, "field 'rlView'", RelativeLayout.class);
    target.rlCartCount = Utils.findRequiredViewAsType(source, R.id.rl_cart_count, "field 'rlCartCount'", RelativeLayout.class);
    target.cartCout = Utils.findRequiredViewAsType(source, R.id.cart_count, "field 'cartCout'", TextView.class);
    // Found untyped first so the listener can go on the plain view, then cast into the typed
    // field. The description names both the field and the method, so an error for a missing id
    // mentions both uses.
    view = Utils.findRequiredView(source, R.id.iv_collection, "field 'ivCollection' and method 'onClick'");
    target.ivCollection = Utils.castView(view, R.id.iv_collection, "field 'ivCollection'", ImageView.class);
    viewIvCollection = view;
    // DebouncingOnClickListener ignores further clicks until it is re-enabled on the next
    // main-thread pass, so a fast double tap calls onClick once. All three clickable views forward
    // the clicked view itself, so onClick must tell them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.viewCover = Utils.findRequiredView(source, R.id.view_cover, "field 'viewCover'");
    // Only a click target: no field of the target receives this view.
    view = Utils.findRequiredView(source, R.id.iv_custom_service, "method 'onClick'");
    viewIvCustomService = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_shop_cart, "method 'onClick'");
    viewIvShopCart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    SkuView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgContent = null;
    target.tvName = null;
    target.ivClose = null;
    target.rlProp1 = null;
    target.rlProp2 = null;
    target.rlProp3 = null;
    target.tvProp1 = null;
    target.tvProp2 = null;
    target.tvProp3 = null;
    target.tvBeginOrder1 = null;
    target.tvBeginOrder2 = null;
    target.tvBeginOrder3 = null;
    target.rvList = null;
    target.tvAddCart = null;
    target.rlView = null;
    target.rlCartCount = null;
    target.cartCout = null;
    target.ivCollection = null;
    target.tvDesc = null;
    target.viewCover = null;

    // Listeners are removed through the saved references after the fields are cleared, so later
    // clicks cannot reach the released target.
    viewIvCollection.setOnClickListener(null);
    viewIvCollection = null;
    viewIvCustomService.setOnClickListener(null);
    viewIvCustomService = null;
    viewIvShopCart.setOnClickListener(null);
    viewIvShopCart = null;
  }
}
