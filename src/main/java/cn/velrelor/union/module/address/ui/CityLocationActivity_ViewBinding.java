/*
 * Binds CityLocationActivity's view fields from the inflated layout and routes clicks on the
 * clear-search view to the activity's onClick. The constructor looks up each view by id, failing
 * if a view is missing or of the wrong type, and keeps the clear view so unbind can detach its
 * listener. unbind nulls every bound view field and may be called only once.
 */
package cn.velrelor.union.module.address.ui;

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
import cn.velrelor.union.widget.AZIndexView;

public class CityLocationActivity_ViewBinding implements Unbinder {
    private CityLocationActivity target;
    /**
     * Held only so that unbind can remove the click listener set on it.
     */
    private View searchClearView;

    public CityLocationActivity_ViewBinding(final CityLocationActivity target, View source) {
        this.target = target;
        View view;
        target.et_city_input = Utils.findRequiredViewAsType(source, R.id.et_city_input, "field 'et_city_input'", EditText.class);
        view =  Utils.findRequiredView(source, R.id.rl_search_clear, "field 'rl_search_clear' and method 'onClick'");
        target.rl_search_clear = Utils.castView(view, R.id.rl_search_clear, "field 'rl_search_clear'", RelativeLayout.class);
        searchClearView = view;
        // The debouncing listener drops rapid repeat clicks before it forwards a click to
        // target.onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.rv_total_city = Utils.findRequiredViewAsType(source, R.id.rv_total_city, "field 'rv_total_city'", RecyclerView.class);
        target.rv_search_city = Utils.findRequiredViewAsType(source, R.id.rv_search_city, "field 'rv_search_city'", RecyclerView.class);
        target.az_index = Utils.findRequiredViewAsType(source, R.id.az_index, "field 'az_index'", AZIndexView.class);
        target.ll_search_empty = Utils.findRequiredViewAsType(source, R.id.ll_search_empty, "field 'll_search_empty'", LinearLayout.class);
        target.tv_empty_reason = Utils.findRequiredViewAsType(source, R.id.tv_empty_reason, "field 'tv_empty_reason'", TextView.class);

        // The dimension is read as a whole pixel size from the resources, not from any view.
        target.rcv_divider_padding = source.getContext().getResources().getDimensionPixelSize(R.dimen.half_line_width);
    }

    @Override
    public void unbind() {
        CityLocationActivity target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.et_city_input = null;
        target.rl_search_clear = null;
        target.rv_total_city = null;
        target.rv_search_city = null;
        target.az_index = null;
        target.ll_search_empty = null;
        target.tv_empty_reason = null;

        searchClearView.setOnClickListener(null);
        searchClearView = null;
    }
}
