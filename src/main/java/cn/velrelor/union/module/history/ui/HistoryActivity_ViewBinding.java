/*
 * ButterKnife binding for HistoryActivity. It looks up six views into the activity's fields and
 * routes clicks on the back button to onClick through a debouncing listener. unbind() clears the
 * fields, detaches that listener and drops its view reference.
 */
package cn.velrelor.union.module.history.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.velrelor.union.R;

import com.google.android.material.tabs.TabLayout;

public class HistoryActivity_ViewBinding implements Unbinder {
  private HistoryActivity target;

  private View backButton;

  public HistoryActivity_ViewBinding(HistoryActivity target, View source) {
    this.target = target;

    // Each findRequiredViewAsType call throws if act_history lacks the id or the view has a
    // different type. Every field is therefore set once the constructor returns.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.vPager = Utils.findRequiredViewAsType(source, R.id.v_pager, "field 'vPager'", ViewPager.class);
    target.ivAddCart = Utils.findRequiredViewAsType(source, R.id.iv_add_cart, "field 'ivAddCart'", ImageView.class);
    target.sortImg = Utils.findRequiredViewAsType(source, R.id.toolbar_iv_menu, "field 'sortImg'", ImageView.class);
    target.rl_app_bar = Utils.findRequiredViewAsType(source, R.id.rl_app_bar, "field 'rl_app_bar'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    // The back button is kept only so that unbind can remove its listener. It is not stored on the
    // activity.
    backButton = view;
    // DebouncingOnClickListener ignores clicks that follow too closely after one it has just
    // handled, so a double tap on back calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HistoryActivity target = this.target;
    // Calling unbind a second time throws, because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.vPager = null;
    target.ivAddCart = null;
    target.sortImg = null;
    target.rl_app_bar = null;
    target.tvTitle = null;

    // The listener is removed so the view no longer holds the anonymous listener, which captures
    // the activity through target.
    backButton.setOnClickListener(null);
    backButton = null;
  }
}
