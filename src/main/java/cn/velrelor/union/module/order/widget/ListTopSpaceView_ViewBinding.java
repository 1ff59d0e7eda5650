/*
 * Binds ListTopSpaceView's six view fields and wires its two clickable rows to getRedPackget and
 * lookServiceExplain. The two clickable views are also kept in fields of their own, because unbind
 * must detach their listeners as well as null the target's fields.
 */
package cn.velrelor.union.module.order.widget;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.velrelor.union.R;

public class ListTopSpaceView_ViewBinding implements Unbinder {
    private ListTopSpaceView target;

    private View getRedPackgetView;

    private View serviceExplainView;

    /**
     * target is final so the anonymous listeners below can capture it.
     */
    public ListTopSpaceView_ViewBinding(final ListTopSpaceView target, View source) {
        this.target = target;

        View view;
        target.rl_quick_get_red_packget = Utils.findRequiredViewAsType(source, R.id.rl_quick_get_red_packget, "field 'rl_quick_get_red_packget'", RelativeLayout.class);
        target.tv_quick_get_red_packget = Utils.findRequiredViewAsType(source, R.id.tv_quick_get_red_packget, "field 'tv_quick_get_red_packget'", TextView.class);
        target.tv_red_packget_cnt = Utils.findRequiredViewAsType(source, R.id.tv_red_packget_cnt, "field 'tv_red_packget_cnt'", TextView.class);
        // findRequiredView is followed by castView because this view serves both a field and a
        // click method. The description names both so a failure message identifies either use.
        view = Utils.findRequiredView(source, R.id.ll_get_red_packget, "field 'll_get_red_packget' and method 'getRedPackget'");
        target.ll_get_red_packget = Utils.castView(view, R.id.ll_get_red_packget, "field 'll_get_red_packget'", LinearLayout.class);
        getRedPackgetView = view;
        // DebouncingOnClickListener ignores repeated clicks that arrive before it re-enables
        // itself, so a fast double tap runs getRedPackget once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.getRedPackget();
            }
        });
        // No type check here, since view_space is declared as a plain View.
        target.view_space = Utils.findRequiredView(source, R.id.view_space, "field 'view_space'");
        view = Utils.findRequiredView(source, R.id.rl_air_drop_service_explain, "field 'rlAirDropServiceExplain' and method 'lookServiceExplain'");
        target.rlAirDropServiceExplain = Utils.castView(view, R.id.rl_air_drop_service_explain, "field 'rlAirDropServiceExplain'", RelativeLayout.class);
        serviceExplainView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.lookServiceExplain();
            }
        });
    }

    @Override
    public void unbind() {
        ListTopSpaceView target = this.target;
        // A second unbind throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rl_quick_get_red_packget = null;
        target.tv_quick_get_red_packget = null;
        target.tv_red_packget_cnt = null;
        target.ll_get_red_packget = null;
        target.view_space = null;
        target.rlAirDropServiceExplain = null;

        // Removing the listeners also drops their captured reference to the header.
        getRedPackgetView.setOnClickListener(null);
        getRedPackgetView = null;
        serviceExplainView.setOnClickListener(null);
        serviceExplainView = null;
    }
}
