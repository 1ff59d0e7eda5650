/*
 * Wires an IndentProductDetailHeaderView to the views of its inflated layout and later lets them
 * go. The constructor looks up each required view by id, casts it to the field's type and stores
 * it on the target. The rl_acts view also gets a click listener that forwards to the target's
 * clickActs. unbind undoes all of this and may run only once: it nulls every bound field and
 * detaches that listener, and a second call throws IllegalStateException because target is already
 * cleared.
 */
package cn.velrelor.union.module.indent.widget;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jzvd.JzvdStd;
import cn.velrelor.union.R;

public class IndentProductDetailHeaderView_ViewBinding implements Unbinder {
    /**
     * Holds the bound view until unbind and is null afterwards, which is how a repeated unbind is
     * detected.
     */
    private IndentProductDetailHeaderView target;

    /**
     * Kept apart from target.rlActs so unbind can still remove the click listener after the
     * target's fields have been nulled.
     */
    private View rlActsView;

    public IndentProductDetailHeaderView_ViewBinding(IndentProductDetailHeaderView target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from source or the view is not of the
        // given class; the quoted text names the field in that error.
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", MyRollPagerView.class);
        target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
        target.llModel = Utils.findRequiredViewAsType(source, R.id.ll_model, "field 'llModel'", LinearLayout.class);
        target.tvAct = Utils.findRequiredViewAsType(source, R.id.tv_act, "field 'tvAct'", TextView.class);
        target.ll_acts = Utils.findRequiredViewAsType(source, R.id.ll_acts, "field 'll_acts'", LinearLayout.class);
        target.tvActName = Utils.findRequiredViewAsType(source, R.id.tv_act_name, "field 'tvActName'", TextView.class);
        target.tvActName2 = Utils.findRequiredViewAsType(source, R.id.tv_act_name_2, "field 'tvActName2'", TextView.class);
        target.tvActName3 = Utils.findRequiredViewAsType(source, R.id.tv_act_name_3, "field 'tvActName3'", TextView.class);
        // Looked up as a plain View first because this one view backs both a field and a click
        // method, and the description string names both for the error message.
        View view = Utils.findRequiredView(source, R.id.rl_acts, "field 'rlActs' and method 'clickActs'");
        target.rlActs = Utils.castView(view, R.id.rl_acts, "field 'rlActs'", RelativeLayout.class);
        rlActsView = view;
        // The debouncing listener ignores a click that follows too closely on another, so a quick
        // double tap reaches clickActs once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickActs();
            }
        });
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
        target.tvPack = Utils.findRequiredViewAsType(source, R.id.tv_pack, "field 'tvPack'", TextView.class);
        target.tv_no = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'tv_no'", TextView.class);
        target.rlProp1 = Utils.findRequiredViewAsType(source, R.id.rl_prop_1, "field 'rlProp1'", RelativeLayout.class);
        target.rlProp2 = Utils.findRequiredViewAsType(source, R.id.rl_prop_2, "field 'rlProp2'", RelativeLayout.class);
        target.rlProp3 = Utils.findRequiredViewAsType(source, R.id.rl_prop_3, "field 'rlProp3'", RelativeLayout.class);
        target.rlProp4 = Utils.findRequiredViewAsType(source, R.id.rl_prop_4, "field 'rlProp4'", RelativeLayout.class);
        target.tvProp1 = Utils.findRequiredViewAsType(source, R.id.tv_prop_1, "field 'tvProp1'", TextView.class);
        target.tvProp2 = Utils.findRequiredViewAsType(source, R.id.tv_prop_2, "field 'tvProp2'", TextView.class);
        target.tvProp3 = Utils.findRequiredViewAsType(source, R.id.tv_prop_3, "field 'tvProp3'", TextView.class);
        target.tvProp4 = Utils.findRequiredViewAsType(source, R.id.tv_prop_4, "field 'tvProp4'", TextView.class);
        target.tvBeginOrder1 = Utils.findRequiredViewAsType(source, R.id.tv_begin_order_1, "field 'tvBeginOrder1'", TextView.class);
        target.tvBeginOrder2 = Utils.findRequiredViewAsType(source, R.id.tv_begin_order_2, "field 'tvBeginOrder2'", TextView.class);
        target.tvBeginOrder3 = Utils.findRequiredViewAsType(source, R.id.tv_begin_order_3, "field 'tvBeginOrder3'", TextView.class);
        target.tvBeginOrder4 = Utils.findRequiredViewAsType(source, R.id.tv_begin_order_4, "field 'tvBeginOrder4'", TextView.class);
        // The video player and its container are bound like the other views, so a layout without
        // these ids fails here at bind time.
        target.jz_video = Utils.findRequiredViewAsType(source, R.id.jz_video, "field 'jz_video'", JzvdStd.class);
        target.rl_video = Utils.findRequiredViewAsType(source, R.id.rl_video, "field 'rl_video'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        IndentProductDetailHeaderView target = this.target;
        // Copying target to a local before nulling the field marks the binding as cleared at once,
        // while the rest of the method still reaches the view's fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.banner = null;
        target.tvProductName = null;
        target.llModel = null;
        target.tvAct = null;
        target.ll_acts = null;
        target.tvActName = null;
        target.tvActName2 = null;
        target.tvActName3 = null;
        target.rlActs = null;
        target.tvPrice = null;
        target.tv_num = null;
        target.tvPack = null;
        target.tv_no = null;
        target.rlProp1 = null;
        target.rlProp2 = null;
        target.rlProp3 = null;
        target.rlProp4 = null;
        target.tvProp1 = null;
        target.tvProp2 = null;
        target.tvProp3 = null;
        target.tvProp4 = null;
        target.tvBeginOrder1 = null;
        target.tvBeginOrder2 = null;
        target.tvBeginOrder3 = null;
        target.tvBeginOrder4 = null;
        target.jz_video = null;
        target.rl_video = null;

        // Dropping the listener breaks the link from the view to the anonymous listener, which
        // captures target.
        rlActsView.setOnClickListener(null);
        rlActsView = null;
    }
}
