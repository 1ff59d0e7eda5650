/*
 * Binds ColumnDetailsActivity's refresh layout, list, title, icons and toolbar views by id, and
 * wires the sort and back icons to the activity's sort and back methods; unbind reverses all of
 * it. The two clickable views are also kept in viewIvSort and viewIvBack so that unbind can remove
 * their listeners after the target's fields are cleared.
 */
package cn.velrelor.union.module.column.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import cn.velrelor.sdk.widget.CustomSwipeToRefreshView;
import cn.velrelor.union.R;

public class ColumnDetailsActivity_ViewBinding implements Unbinder {
  private ColumnDetailsActivity target;

  private View viewIvBack;

  private View viewIvSort;

  public ColumnDetailsActivity_ViewBinding(ColumnDetailsActivity target) {
    // Uses the window's decor view as the root, so the activity's content must be set before this
    // binding is made.
    this(target, target.getWindow().getDecorView());
  }

  public ColumnDetailsActivity_ViewBinding(final ColumnDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout or the view has a different type;
    // the quoted text names the field in that error message.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", CustomSwipeToRefreshView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_sort, "field 'ivSort' and method 'sort'");
    target.ivSort = Utils.castView(view, R.id.iv_sort, "field 'ivSort'", ImageView.class);
    viewIvSort = view;
    // A debouncing listener drops repeated taps that arrive almost at once, so a quick double tap
    // calls sort only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sort(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'back'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back(p0);
      }
    });
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", ImageView.class);
    target.toobar_rl = Utils.findRequiredViewAsType(source, R.id.toolbar_rl, "field 'toobar_rl'", RelativeLayout.class);
    // appBar is the Toolbar with id toolbar; toobar_rl is the RelativeLayout with id toolbar_rl.
    target.appBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'appBar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    ColumnDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.rvList = null;
    target.tvTitle = null;
    target.ivSort = null;
    target.ivBack = null;
    target.ivShare = null;
    target.toobar_rl = null;
    target.appBar = null;

    // Removing the listeners stops the sort and back icons from calling into the activity after
    // unbind.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewIvSort.setOnClickListener(null);
    viewIvSort = null;
  }
}
