/*
 * Binds the list screen's recycler view, refresh layout and new-topic button into its fields,
 * failing at lookup if any is missing or of the wrong type. Button clicks are forwarded to click
 * with the tapped view through a debouncing listener. unbind clears the fields and the listener,
 * and a second call throws.
 */
package cn.velrelor.union.module.interactive.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.velrelor.sdk.widget.CustomSwipeToRefreshView;
import cn.velrelor.union.R;

public class InteractListActivity_ViewBinding implements Unbinder {
  private InteractListActivity target;

  /**
   * Kept so unbind can remove the click listener from the same view it was set on.
   */
  private View viewNewTopic;

  public InteractListActivity_ViewBinding(final InteractListActivity target, View source) {
    this.target = target;

    View view;
    target.rlvList = Utils.findRequiredViewAsType(source, R.id.rlv_list, "field 'rlvList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", CustomSwipeToRefreshView.class);
    view = Utils.findRequiredView(source, R.id.tv_new_topic, "field 'tvNewTopic' and method 'click'");
    target.tvNewTopic = Utils.castView(view, R.id.tv_new_topic, "field 'tvNewTopic'", TextView.class);
    viewNewTopic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
  }

  @Override
  public void unbind() {
    InteractListActivity target = this.target;
    // target is nulled before the fields are cleared, so any repeated unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlvList = null;
    target.refreshLayout = null;
    target.tvNewTopic = null;

    viewNewTopic.setOnClickListener(null);
    viewNewTopic = null;
  }
}
