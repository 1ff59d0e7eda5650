/*
 * Looks up MyOrdeListTypePopupWindow's views in a source view and wires ten of them to the popup's
 * single onClick method. The constructor first assigns nine typed fields, then fetches ten
 * clickable views again as plain Views, keeps each one and gives it a debouncing listener. unbind,
 * which can run only once, clears the popup's fields and removes every listener, so neither the
 * popup nor this binding stays reachable from the views.
 */
package cn.velrelor.union.module.order.widget;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.velrelor.union.R;

/**
 * Binds MyOrdeListTypePopupWindow's views from the given source, in the form ButterKnife's processor gives: each lookup throws
 * if the id is missing from the layout or the view has another type; the clicks go to its @OnClick methods.
 */
public class MyOrdeListTypePopupWindow_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind; null here is how a second unbind is detected.
     */
    private MyOrdeListTypePopupWindow target;
    /**
     * Each viewtv field keeps a clicked view only so unbind can remove its listener; tv_sure and
     * tv_resetting exist only in these fields, not as fields of the popup.
     */
    private View viewtvallorder;
    private View viewtvsubmitted;
    private View viewtvstarttime;
    private View viewtvendtime;
    private View viewtvsure;
    private View viewtvresetting;
    private View viewtvpresellorder;
    private View viewtvdefaultshop;
    private View viewtvshipped;
    private View viewtvcompleted;

    /**
     * All lookups go through source, so source must be the root containing every id used below; a
     * missing id or wrong type throws partway, leaving the fields assigned before it in place.
     */
    public MyOrdeListTypePopupWindow_ViewBinding(final MyOrdeListTypePopupWindow target, View source) {
        this.target = target;

        View view;
        // The field rl_sort is filled from the id ll_sort, and that view has to be a
        // RelativeLayout; it gets no click listener.
        target.rl_sort = Utils.findRequiredViewAsType(source, R.id.ll_sort, "field 'rl_sort'", RelativeLayout.class);
        target.tvAll = Utils.findRequiredViewAsType(source, R.id.tv_all_order, "field 'tvAll'", TextView.class);
        target.tvSubmitted = Utils.findRequiredViewAsType(source, R.id.tv_submitted, "field 'tvSubmitted'", TextView.class);
        target.tvShipped = Utils.findRequiredViewAsType(source, R.id.tv_shipped, "field 'tvShipped'", TextView.class);
        target.tvCompleted = Utils.findRequiredViewAsType(source, R.id.tv_completed, "field 'tvCompleted'", TextView.class);
        target.tvPresell = Utils.findRequiredViewAsType(source, R.id.tv_presell_order, "field 'tvPresell'", TextView.class);
        target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
        target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
        target.tvDefaultShop = Utils.findRequiredViewAsType(source, R.id.tv_default_shop, "field 'tvDefaultShop'", TextView.class);
        // Same id as tvAll, fetched again as a plain View because the listener needs no cast; the
        // text in quotes only appears in the exception message.
        view = Utils.findRequiredView(source, R.id.tv_all_order, "method 'onClick'");
        viewtvallorder = view;
        // ButterKnife's DebouncingOnClickListener drops a click that comes before the reset it
        // posted after the previous one has run, so a quick double tap calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All ten listeners call the same onClick with the tapped view, so that method has
                // to tell them apart, for example by p0.getId().
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_submitted, "method 'onClick'");
        viewtvsubmitted = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_start_time, "method 'onClick'");
        viewtvstarttime = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_end_time, "method 'onClick'");
        viewtvendtime = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // tv_sure and tv_resetting are bound only for clicks; the popup holds no field for either.
        view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onClick'");
        viewtvsure = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_resetting, "method 'onClick'");
        viewtvresetting = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_presell_order, "method 'onClick'");
        viewtvpresellorder = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_default_shop, "method 'onClick'");
        viewtvdefaultshop = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_shipped, "method 'onClick'");
        viewtvshipped = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_completed, "method 'onClick'");
        viewtvcompleted = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Clears the popup's view fields and detaches the listeners, which capture target; without
     * this, views that outlive the popup keep it reachable.
     */
    @Override
    public void unbind() {
        MyOrdeListTypePopupWindow target = this.target;
        // Taking target first and nulling this.target before any other work makes a second call
        // throw at once instead of dereferencing the already nulled view fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rl_sort = null;
        target.tvAll = null;
        target.tvSubmitted = null;
        target.tvShipped = null;
        target.tvCompleted = null;
        target.tvPresell = null;
        target.tvStartTime = null;
        target.tvEndTime = null;
        target.tvDefaultShop = null;

        // Safe only after a constructor that finished: if it threw, these fields may be null, but
        // no binding object exists then to unbind.
        viewtvallorder.setOnClickListener(null);
        viewtvallorder = null;

        viewtvsubmitted.setOnClickListener(null);
        viewtvsubmitted = null;

        viewtvstarttime.setOnClickListener(null);
        viewtvstarttime = null;

        viewtvendtime.setOnClickListener(null);
        viewtvendtime = null;

        viewtvsure.setOnClickListener(null);
        viewtvsure = null;

        viewtvresetting.setOnClickListener(null);
        viewtvresetting = null;

        viewtvpresellorder.setOnClickListener(null);
        viewtvpresellorder = null;

        viewtvdefaultshop.setOnClickListener(null);
        viewtvdefaultshop = null;

        viewtvshipped.setOnClickListener(null);
        viewtvshipped = null;

        viewtvcompleted.setOnClickListener(null);
        viewtvcompleted = null;
    }
}
