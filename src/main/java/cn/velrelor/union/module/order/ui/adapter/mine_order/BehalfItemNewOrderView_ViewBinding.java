/*
 * Binds the two extra views of the behalf row. The parent binding fills all inherited fields from
 * the same root view before this constructor adds its own two. unbind clears this class's fields
 * and then hands over to the parent, and it can succeed only once.
 */
package cn.velrelor.union.module.order.ui.adapter.mine_order;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.velrelor.union.R;

public class BehalfItemNewOrderView_ViewBinding extends NormalItemNewOrderView_ViewBinding {
    private BehalfItemNewOrderView target;

    public BehalfItemNewOrderView_ViewBinding(BehalfItemNewOrderView target, View source) {
        super(target, source);

        this.target = target;

        // Both ids must exist in the inflated item_behalf layout, which must also hold every id
        // the parent binding looks up; a missing view makes the lookup fail and names the quoted
        // field.
        target.tvOrderType = Utils.findRequiredViewAsType(source, R.id.tv_order_type, "field 'tvOrderType'", TextView.class);
        target.rl_order_withdraw_item = Utils.findRequiredViewAsType(source, R.id.rl_order_withdraw_item, "field 'rl_order_withdraw_item'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        BehalfItemNewOrderView target = this.target;
        // A second call finds target already null and throws, so unbind may be called only once
        // per binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvOrderType = null;
        target.rl_order_withdraw_item = null;

        // The parent is cleared last; it keeps its own target reference and has the same one-time
        // rule.
        super.unbind();
    }
}
