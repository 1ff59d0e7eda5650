/*
 * Connects CategoryFragment's annotated fields and its search click handler to views in the
 * inflated layout via Butter Knife, and undoes this in unbind. The constructor looks up each view
 * by id and fails if a required view is missing or has the wrong type. It keeps the clickable
 * container in a field so unbind can detach its listener. unbind may run once; a second call
 * throws IllegalStateException.
 */
package cn.velrelor.union.module.category.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.velrelor.sdk.widget.CustomSwipeToRefreshView;
import cn.velrelor.union.R;

public class CategoryFragment_ViewBinding implements Unbinder {
  private CategoryFragment target;

  private View searchHintContainer;

  public CategoryFragment_ViewBinding(final CategoryFragment target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.category_rv, "field 'mRecyclerView'", RecyclerView.class);
    target.tvHotWord = Utils.findRequiredViewAsType(source, R.id.search_hint, "field 'tvHotWord'", TextView.class);
    target.refreshView = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshView'", CustomSwipeToRefreshView.class);
    view = Utils.findRequiredView(source, R.id.search_hint_container, "method 'onClick'");
    searchHintContainer = view;
    // The debouncing listener suppresses clicks that arrive in quick succession before forwarding
    // one to the fragment's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    CategoryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.tvHotWord = null;
    target.refreshView = null;

    // Detaching the listener drops the listener's reference to the fragment along with the view
    // reference.
    searchHintContainer.setOnClickListener(null);
    searchHintContainer = null;
  }
}
