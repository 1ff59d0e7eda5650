/*
 * Wires PostActivity's views from the source view. fl_container is looked up as a FrameLayout, and
 * iv_search gets a DebouncingOnClickListener that filters rapid repeat taps and calls clickSearch.
 * Unbind clears the field and removes the listener, and calling it twice throws
 * IllegalStateException.
 */
package cn.velrelor.union.module.post.ui;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.velrelor.union.R;

public class PostActivity_ViewBinding implements Unbinder {
  private PostActivity target;

  /**
   * Kept so unbind can remove the click listener, which would otherwise keep a reference to the
   * activity.
   */
  private View searchView;

  public PostActivity_ViewBinding(final PostActivity target, View source) {
    this.target = target;

    target.fl_container = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'fl_container'", FrameLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_search, "method 'clickSearch'");
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSearch();
      }
    });
  }

  @Override
  public void unbind() {
    PostActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fl_container = null;

    searchView.setOnClickListener(null);
    searchView = null;
  }
}
