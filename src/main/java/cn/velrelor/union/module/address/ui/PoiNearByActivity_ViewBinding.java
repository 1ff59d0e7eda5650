/*
 * Connects PoiNearByActivity's fields to the views in its root view, routes two clicks to it, and
 * later disconnects them. The constructor looks up each field by id and fails with the given
 * description if a view is missing. Taps on ll_select_city and rl_poi_clear go through debouncing
 * listeners to target.onClick. It also reads two dimensions as whole pixels. unbind nulls the
 * fields and detaches the listeners, and may be called only once.
 */
package cn.velrelor.union.module.address.ui;

import android.content.res.Resources;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.velrelor.union.R;

public class PoiNearByActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, which is how a second unbind is detected.
   */
  private PoiNearByActivity target;

  /**
   * Kept so that unbind can remove the click listeners it set.
   */
  private View selectCityView;
  private View clearView;

  public PoiNearByActivity_ViewBinding(PoiNearByActivity target, View view) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException if the id is absent or the view has
    // another type.
    target.rv_poi_nearby = Utils.findRequiredViewAsType(view, R.id.rv_poi_nearby, "field 'rv_poi_nearby'", RecyclerView.class);
    View view1 = Utils.findRequiredView(view, R.id.ll_select_city, "field 'll_select_city' and method 'onClick'");
    target.ll_select_city = Utils.castView(view1, R.id.ll_select_city, "field 'll_select_city'", LinearLayout.class);
    selectCityView = view1;
    // The debouncing listener drops a tap that arrives while an earlier one is still being
    // handled, so onClick does not run twice for one double tap.
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    View view2 = Utils.findRequiredView(view, R.id.rl_poi_clear, "field 'rl_poi_clear' and method 'onClick'");
    target.rl_poi_clear = Utils.castView(view2, R.id.rl_poi_clear, "field 'rl_poi_clear'", RelativeLayout.class);
    clearView = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });

    target.et_poi_input = Utils.findRequiredViewAsType(view, R.id.et_poi_input, "field 'et_poi_input'", EditText.class);
    target.ll_search_empty = Utils.findRequiredViewAsType(view, R.id.ll_search_empty, "field 'll_search_empty'", LinearLayout.class);
    target.tv_empty_reason = Utils.findRequiredViewAsType(view, R.id.tv_empty_reason, "field 'tv_empty_reason'", TextView.class);
    target.tv_current_city=Utils.findRequiredViewAsType(view,R.id.tv_current_city,"field 'tv_current_city'",TextView.class);

    Resources res = view.getContext().getResources();
    // getDimensionPixelSize rounds to whole pixels, and a nonzero size gives at least 1.
    target.rcv_divider_padding = res.getDimensionPixelSize(R.dimen.half_line_width);
    target.rcv_padding_left=res.getDimensionPixelSize(R.dimen.settting_action_margin_left);
  }

  @Override
  public void unbind() {
    PoiNearByActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared first, so any later unbind call throws.
    this.target = null;

    target.rv_poi_nearby = null;
    target.ll_select_city = null;
    target.rl_poi_clear=null;
    target.et_poi_input = null;
    target.ll_search_empty = null;
    target.tv_empty_reason = null;
    target.tv_current_city=null;
    // Detaching the listeners stops the views from keeping a reference to the activity.
    selectCityView.setOnClickListener(null);
    selectCityView = null;
    clearView.setOnClickListener(null);
    clearView=null;

  }

}
