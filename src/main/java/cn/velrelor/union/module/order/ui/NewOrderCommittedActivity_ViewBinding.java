/*
 * Connects NewOrderCommittedActivity's view fields to views in its inflated layout, routes five
 * clicks to its onCLick(View) method, and copies three padding dimensions into it. The constructor
 * finds each required id under source, casts it, and keeps each clickable view in a private field
 * for later listener removal. The back icon is bound only for its click and has no activity field.
 * After the views, it reads the padding values from the resources of source's context. unbind
 * clears the view fields and listeners once; the padding integers are left as set.
 */
package cn.velrelor.union.module.order.ui;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.velrelor.union.R;
import cn.velrelor.union.module.product.widget.IdeaScrollView;

import com.google.android.material.appbar.AppBarLayout;

public class NewOrderCommittedActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; a null here makes unbind throw.
     */
    private NewOrderCommittedActivity target;
    /**
     * These five fields hold the clicked views so unbind can detach listeners, including the back
     * icon, which has no activity field.
     */
    private View viewPunchEgg;
    private View viewBackHome;
    private View viewOrderDetail;
    private View viewGetIntegral;
    private View viewBack;

    public NewOrderCommittedActivity_ViewBinding(final NewOrderCommittedActivity target, View source) {
        this.target = target;
        // findRequiredView throws IllegalStateException quoting this description if the id is
        // missing, so the layout must include every id bound below.
        View view = Utils.findRequiredView(source, R.id.tv_get_integral, "field 'tv_get_integral' and method 'onCLick'");
        target.tv_get_integral = Utils.castView(view, R.id.tv_get_integral, "field 'tv_get_integral'", TextView.class);
        viewGetIntegral = view;
        // All five clickable views forward to the same onCLick, passing the clicked view, so the
        // activity picks the action by view id; the debouncing listener drops a repeat click
        // arriving before the next frame.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCLick(v);
            }
        });
        target.rl_available_integral_section = Utils.findRequiredViewAsType(source, R.id.rl_available_integral_section, "field 'rl_available_integral_section'", RelativeLayout.class);
        target.tv_do_tasks_to_get_integral = Utils.findRequiredViewAsType(source, R.id.tv_do_tasks_to_get_integral, "field 'tv_do_tasks_to_get_integral'", TextView.class);
        target.app_bar_layout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'app_bar_layout'", AppBarLayout.class);
        // The scroll view and app bar are bound like the other plain fields: found, cast to their
        // widget classes, and not given listeners.
        target.ideaScrollView = Utils.findRequiredViewAsType(source, R.id.ideaScrollView, "field 'ideaScrollView'", IdeaScrollView.class);
        target.ll_integral_task = Utils.findRequiredViewAsType(source, R.id.ll_integral_task, "field 'll_integral_task'", LinearLayout.class);
        target.ll_integral_task_list = Utils.findRequiredViewAsType(source, R.id.ll_integral_task_list, "field 'll_integral_task_list'", LinearLayout.class);
        target.rl_available_integral_layout = Utils.findRequiredViewAsType(source, R.id.rl_available_integral_layout, "field 'rl_available_integral_layout'", RelativeLayout.class);
        target.ll_available_integral_item_layout = Utils.findRequiredViewAsType(source, R.id.ll_available_integral_item_layout, "field 'll_available_integral_item_layout'", LinearLayout.class);
        target.tv_available_integral = Utils.findRequiredViewAsType(source, R.id.tv_available_integral, "field 'tv_available_integral'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_punch_egg, "field 'iv_punch_egg' and method 'onCLick'");
        target.iv_punch_egg = Utils.castView(view, R.id.iv_punch_egg, "field 'iv_punch_egg'", ImageView.class);
        viewPunchEgg = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCLick(v);
            }
        });
        target.tv_list_head = Utils.findRequiredViewAsType(source, R.id.tv_list_head, "field 'tv_list_head'", TextView.class);
        target.rl_app_bar = Utils.findRequiredViewAsType(source, R.id.rl_app_bar, "field 'rl_app_bar'", RelativeLayout.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_order_status = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tv_order_status'", TextView.class);
        target.tv_order_tips = Utils.findRequiredViewAsType(source, R.id.tv_order_tips, "field 'tv_order_tips'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_back_home, "field 'tv_back_home' and method 'onCLick'");
        target.tv_back_home = Utils.castView(view, R.id.tv_back_home, "field 'tv_back_home'", TextView.class);
        viewBackHome = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCLick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_view_order_detail, "field 'tv_view_order_detail' and method 'onCLick'");
        target.tv_view_order_detail = Utils.castView(view, R.id.tv_view_order_detail, "field 'tv_view_order_detail'", TextView.class);
        viewOrderDetail = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCLick(v);
            }
        });
        // The RecyclerView field is named mRecyclerView but bound to the rlv_list id, so renaming
        // either side alone breaks the lookup.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rlv_list, "field 'mRecyclerView'", RecyclerView.class);
        // Method-only binding: the back icon gets a click listener and is stored only in viewBack.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onCLick'");
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCLick(v);
            }
        });

        // The context of source supplies the resources, so the values follow that context's
        // configuration, such as screen density.
        Context context = source.getContext();
        Resources r = context.getResources();
        // getDimensionPixelSize rounds the dimension to whole pixels, and a non-zero dimension
        // never rounds to zero, so each padding is a usable integer pixel count.
        target.rcv_padding_top = r.getDimensionPixelSize(R.dimen.rv_padding_top);
        target.rcv_padding_left_right = r.getDimensionPixelSize(R.dimen.rv_padding_left_right);
        target.rcv_padding_bottom = r.getDimensionPixelSize(R.dimen.rv_padding_bottom);
    }

    @Override
    public void unbind() {
        NewOrderCommittedActivity target = this.target;
        // Guards against a second unbind; target is cleared first so the check holds even if the
        // steps below are interrupted.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only view fields are nulled; the three padding integers set at construction stay on the
        // activity.
        target.tv_get_integral = null;
        target.rl_available_integral_section = null;
        target.tv_do_tasks_to_get_integral = null;
        target.app_bar_layout = null;
        target.ideaScrollView = null;
        target.ll_integral_task = null;
        target.ll_integral_task_list = null;
        target.rl_available_integral_layout = null;
        target.ll_available_integral_item_layout = null;
        target.tv_available_integral = null;
        target.iv_punch_egg = null;
        target.tv_list_head = null;
        target.rl_app_bar = null;
        target.tv_title = null;
        target.tv_order_status = null;
        target.tv_order_tips = null;
        target.tv_back_home = null;
        target.tv_view_order_detail = null;
        target.mRecyclerView = null;

        // Each listener captures target, so removing it keeps the views from holding the activity
        // reachable after unbind.
        viewGetIntegral.setOnClickListener(null);
        viewGetIntegral = null;
        viewPunchEgg.setOnClickListener(null);
        viewPunchEgg = null;
        viewBackHome.setOnClickListener(null);
        viewBackHome = null;
        viewOrderDetail.setOnClickListener(null);
        viewOrderDetail = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
    }
}
