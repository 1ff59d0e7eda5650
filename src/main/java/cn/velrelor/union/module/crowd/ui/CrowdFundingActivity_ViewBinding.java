/*
 * Fills CrowdFundingActivity's list and badge fields and sends clicks on the search, scan and cart
 * icons to its onClick through DebouncingOnClickListener. That listener ignores further clicks
 * until the main thread has handled the current one. The three clickable views are kept in fields
 * so that unbind can detach their listeners.
 */
package cn.velrelor.union.module.crowd.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.velrelor.union.R;

public class CrowdFundingActivity_ViewBinding implements Unbinder {
  private CrowdFundingActivity target;

  private View viewListCart;

  private View viewSearch;

  private View viewScan;

  public CrowdFundingActivity_ViewBinding(final CrowdFundingActivity target, View source) {
    this.target = target;

    // One local variable is reused for each of the three clickable views; each view is also saved
    // to its own field before its listener is set.
    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rlv_crowd, "field 'mRecyclerView'", RecyclerView.class);
    target.cartCnt = Utils.findRequiredViewAsType(source, R.id.cart_count, "field 'cartCnt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_search, "method 'onClick'");
    viewSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_scan, "method 'onClick'");
    viewScan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_list_cart, "method 'onClick'");
    viewListCart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    CrowdFundingActivity target = this.target;
    // Unbinding is allowed once. A second call throws IllegalStateException, because target is
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.cartCnt = null;

    // Each listener is removed before the reference is dropped, so a view that outlives the
    // binding no longer calls back into the activity.
    viewSearch.setOnClickListener(null);
    viewSearch = null;
    viewScan.setOnClickListener(null);
    viewScan = null;
    viewListCart.setOnClickListener(null);
    viewListCart = null;
  }
}
