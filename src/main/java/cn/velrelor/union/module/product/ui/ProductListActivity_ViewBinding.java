/*
 * Binds ProductListActivity's annotated fields. The constructor finds each required view by id in
 * the source view, casts it to the field type and assigns it. It also attaches debounced click
 * listeners that call toTop and shadowClick, and reads three dimensions as pixel sizes. unbind
 * reverses this by nulling every view field and detaching both listeners, and it may run only
 * once.
 */
package cn.velrelor.union.module.product.ui;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.velrelor.union.R;
import cn.velrelor.union.module.product.widget.ProductListMenuView;
import cn.velrelor.union.module.product.widget.ShadowView;

import com.google.android.material.appbar.AppBarLayout;

public class ProductListActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which is how a repeated unbind is detected.
   */
  private ProductListActivity target;

  /**
   * Kept only so that unbind can remove this view's click listener; shadowView serves the same
   * purpose.
   */
  private View backTopView;

  private View shadowView;

  public ProductListActivity_ViewBinding(final ProductListActivity target, View source) {
    this.target = target;

    View view;
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBarLayout'", AppBarLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rlv_list, "field 'mRecyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.sortImg = Utils.findRequiredViewAsType(source, R.id.toolbar_iv_menu, "field 'sortImg'", ImageView.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    // findRequiredView throws if the id is missing from the layout; the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.iv_back_top, "field 'ivBacktop' and method 'toTop'");
    target.ivBacktop = Utils.castView(view, R.id.iv_back_top, "field 'ivBacktop'", ImageView.class);
    backTopView = view;
    // The debouncing listener drops rapid repeated taps, so a burst of taps calls toTop once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toTop();
      }
    });
    target.sortProductView = Utils.findRequiredViewAsType(source, R.id.sort_view, "field 'sortProductView'", ProductListMenuView.class);
    view = Utils.findRequiredView(source, R.id.v_shadow, "field 'vShadow' and method 'shadowClick'");
    target.vShadow = Utils.castView(view, R.id.v_shadow, "field 'vShadow'", ShadowView.class);
    shadowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.shadowClick();
      }
    });

    Context context = source.getContext();
    Resources res = context.getResources();
    // Each dimension is converted to whole pixels, rounded, and a nonzero size never becomes 0.
    target.rcv_padding_top = res.getDimensionPixelSize(R.dimen.rv_padding_top);
    target.rcv_padding_left_right = res.getDimensionPixelSize(R.dimen.rv_padding_lef_right);
    target.rcv_padding_bottom = res.getDimensionPixelSize(R.dimen.rv_padding_bottom);
  }

  @Override
  public void unbind() {
    ProductListActivity target = this.target;
    // A second call throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appBarLayout = null;
    target.mRecyclerView = null;
    target.swipeRefreshLayout = null;
    target.sortImg = null;
    target.ivSearch = null;
    target.ivBacktop = null;
    target.sortProductView = null;
    target.vShadow = null;

    // Clearing the listeners drops the anonymous classes' references to the activity.
    backTopView.setOnClickListener(null);
    backTopView = null;
    shadowView.setOnClickListener(null);
    shadowView = null;
  }
}
