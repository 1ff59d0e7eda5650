/*
 * Binds CartCreditBadView's six view fields to views found by id in an inflated layout and clears
 * them again on unbind. The fragment reaches it through ButterKnife.bind in onCreateView.
 */
package cn.velrelor.union.widget;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.union.R;

public class CartCreditBadView_ViewBinding implements Unbinder {
    private CartCreditBadView target;

    /**
     * Each findRequiredViewAsType looks up the id in source and casts the view. A missing view or
     * wrong type throws, and the quoted field name goes into that error message.
     */
    public CartCreditBadView_ViewBinding(CartCreditBadView target, View source) {
        this.target = target;

        target.rlCreditBad = Utils.findRequiredViewAsType(source, R.id.rl_credit_bad, "field 'rlCreditBad'",
                RelativeLayout.class);
        target.tvCreditBadWaitLocal = Utils.findRequiredViewAsType(source, R.id.tv_credit_bad_wait_local, "field " +
                "'tvCreditBadWaitLocal'", TextView.class);
        target.tvCreditBadAirDrop = Utils.findRequiredViewAsType(source, R.id.tv_credit_bad_air_drop, "field " +
                "'tvCreditBadAirDrop'", TextView.class);
        target.llCreditBadContent = Utils.findRequiredViewAsType(source, R.id.ll_credit_bad_content, "field" +
                " 'llCreditBadContent'", LinearLayout.class);
        target.tvCreditBadTitle = Utils.findRequiredViewAsType(source, R.id.tv_credit_bad_title, "field " +
                "'tvCreditBadTitle'", TextView.class);
        target.tvBubble = Utils.findRequiredViewAsType(source, R.id.tv_bubble, "field 'tvBubble'", TextView.class);
    }

    @Override
    public void unbind() {
        CartCreditBadView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlCreditBad = null;
        target.tvCreditBadWaitLocal = null;
        target.tvCreditBadAirDrop = null;
        target.llCreditBadContent = null;
        target.tvCreditBadTitle = null;
        target.tvBubble = null;
    }
}
