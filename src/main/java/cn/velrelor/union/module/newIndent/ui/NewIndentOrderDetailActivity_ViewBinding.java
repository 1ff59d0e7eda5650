/*
 * Connects the order detail activity to its layout. The constructor looks up each required view by
 * id and stores it in the activity's field. It also gives the back icon a debounced click listener
 * that calls the activity's onClick. unbind reverses this: it nulls the fields, detaches that
 * listener, and refuses a second call.
 */
package cn.velrelor.union.module.newIndent.ui;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.velrelor.union.R;

import com.google.android.material.appbar.AppBarLayout;

public class NewIndentOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  private NewIndentOrderDetailActivity target;

  /**
   * Kept only so unbind can remove the listener it set.
   */
  private View viewIndentBack;

  @UiThread
  public NewIndentOrderDetailActivity_ViewBinding(final NewIndentOrderDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Butter Knife throws when the id is missing from the layout or the view has another type; the
    // quoted text names the field in that error.
    target.rlvList = Utils.findRequiredViewAsType(source, R.id.rlv_list, "field 'rlvList'", RecyclerView.class);
    target.tv_tips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tv_tips'", TextView.class);
    target.tv_appbar_title = Utils.findRequiredViewAsType(source, R.id.tv_appbar_title, "field 'tv_appbar_title'", TextView.class);
    target.rl_empty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rl_empty'", RelativeLayout.class);
    target.cl_app_bar = Utils.findRequiredViewAsType(source, R.id.cl_app_bar, "field 'cl_app_bar'", ConstraintLayout.class);
    target.app_bar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'app_bar'", AppBarLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_indent_back, "method 'onClick'");
    viewIndentBack = view;
    // The debounced listener drops rapid repeat taps, so the back action runs once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewIndentOrderDetailActivity target = this.target;
    // A second unbind fails at once instead of touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlvList = null;
    target.tv_tips = null;
    target.tv_appbar_title = null;
    target.rl_empty = null;
    target.cl_app_bar = null;
    target.app_bar = null;

    viewIndentBack.setOnClickListener(null);
    viewIndentBack = null;
  }
}
