/*
 * Connects SelectNoPayOrderActivity's annotated fields to the views in its layout and later undoes
 * that link. The constructor looks up each required view by id and type and routes clicks on the
 * pay view through a debouncing listener to target.onClick. It also reads the divider padding from
 * resources in pixels. unbind nulls those fields and detaches the click listener, and may run only
 * once per binding.
 */
package cn.velrelor.union.module.pay.ui;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.velrelor.union.R;

public class SelectNoPayOrderActivity_ViewBinding implements Unbinder {
    private SelectNoPayOrderActivity target;

    /**
     * Kept so unbind can remove the click listener after the target's own field has been nulled.
     */
    private View payView;

    public SelectNoPayOrderActivity_ViewBinding(final SelectNoPayOrderActivity target, View source) {
        this.target = target;

        View view;
        target.rv_unpaid_list = Utils.findRequiredViewAsType(source, R.id.rv_unpaid_list, "field 'rv_unpaid_list'", RecyclerView.class);
        // The pay view is looked up once as a plain View so the same reference serves both the
        // typed field and the click listener.
        view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tv_pay' and method 'onClick'");
        target.tv_pay = Utils.castView(view, R.id.tv_pay, "field 'tv_pay'", TextView.class);
        payView = view;
        // DebouncingOnClickListener collapses rapid repeat clicks into one, so a quick double tap
        // does not open the payment sheet twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.tv_total_price = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tv_total_price'", TextView.class);
        target.tv_order_amount = Utils.findRequiredViewAsType(source, R.id.tv_order_amount, "field 'tv_order_amount'", TextView.class);
        target.OrderEmpty = Utils.findRequiredViewAsType(source, R.id.order_empty, "field 'OrderEmpty'", LinearLayout.class);
        target.emptyDesc = Utils.findRequiredViewAsType(source, R.id.tv_empty_desc, "field 'emptyDesc'", TextView.class);
        target.rl_bottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rl_bottom'", LinearLayout.class);
        target.cb_all_select = Utils.findRequiredViewAsType(source, R.id.cb_all_select, "field 'cb_all_select'", CheckBox.class);

        Context context = source.getContext();
        Resources res = context.getResources();

        // getDimensionPixelSize gives whole pixels, the unit that initView hands to
        // LinearLayoutColorDivider.
        target.rcv_divider_padding = res.getDimensionPixelSize(R.dimen.news_centre_recyclerView_padding);

    }

    @Override
    public void unbind() {
        SelectNoPayOrderActivity target = this.target;
        // A null target marks the bindings as already cleared, so a second unbind fails at once
        // instead of touching nulled fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first so the binding keeps no reference to the activity afterwards.
        this.target = null;

        target.rv_unpaid_list = null;
        target.tv_pay = null;
        target.tv_total_price = null;
        target.tv_order_amount = null;
        target.OrderEmpty = null;
        target.emptyDesc = null;
        target.rl_bottom = null;
        target.cb_all_select = null;

        payView.setOnClickListener(null);
        payView = null;
    }
}
