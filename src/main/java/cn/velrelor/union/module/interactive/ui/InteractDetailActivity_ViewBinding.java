/*
 * Binds the detail screen's list, refresh layout and new-topic button into its fields, failing at
 * lookup if any is missing or of the wrong type. Button clicks reach clickNewTopic through a
 * debouncing listener. unbind clears all of it and may run only once.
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

public class InteractDetailActivity_ViewBinding implements Unbinder {
  private InteractDetailActivity target;

  /**
   * The button view is kept so unbind can detach its click listener after the target's fields have
   * been cleared.
   */
  private View viewNewTopic;

  public InteractDetailActivity_ViewBinding(final InteractDetailActivity target, View source) {
    this.target = target;

    View view;
    target.rlvList = Utils.findRequiredViewAsType(source, R.id.rlv_list, "field 'rlvList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", CustomSwipeToRefreshView.class);
    view = Utils.findRequiredView(source, R.id.tv_new_topic, "field 'tvNewTopic' and method 'clickNewTopic'");
    target.tvNewTopic = Utils.castView(view, R.id.tv_new_topic, "field 'tvNewTopic'", TextView.class);
    viewNewTopic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickNewTopic();
      }
    });
  }

  @Override
  public void unbind() {
    InteractDetailActivity target = this.target;
    // Clearing target first means a second unbind call reaches this check and throws instead of
    // nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlvList = null;
    target.refreshLayout = null;
    target.tvNewTopic = null;

    viewNewTopic.setOnClickListener(null);
    viewNewTopic = null;
  }
}
