/*
 * Butter Knife binding for VenueActivitty. The constructor stores ten views in the activity's
 * fields and wires six debounced click listeners. Five of them call onCLick and the one on the
 * feedback icon calls feedback. Each clickable view is kept in a field of this class so that
 * unbind can detach its listener. unbind clears the fields and listeners, and it can run only
 * once.
 */
package cn.velrelor.union.module.venue.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.velrelor.union.R;
import cn.velrelor.union.widget.HorizontalInterceptRecyclerView;

public class VenueActivitty_ViewBinding implements Unbinder {

    private VenueActivitty target;
    /**
     * These six views hold listeners that capture target, and unbind needs them to remove those
     * listeners.
     */
    private View closeView;
    private View shareView;
    private View searchView;
    private View scanView;
    private View backView;
    private View feedbackView;

    public VenueActivitty_ViewBinding(VenueActivitty target, View view) {
        this.target = target;
        target.fl_venue_page = Utils.findRequiredViewAsType(view, R.id.fl_venue_page, "field 'fl_venue_page'", FrameLayout.class);
        target.rlv_list = Utils.findRequiredViewAsType(view, R.id.rlv_list, "field 'rlv_list'", HorizontalInterceptRecyclerView.class);
        // Found as a plain View first, because the same reference is both cast for the field and
        // given the listener.
        View view1 = Utils.findRequiredView(view, R.id.iv_close_btn, "field 'iv_close_btn' and method 'onCLick'");
        target.iv_close_btn = Utils.castView(view1, R.id.iv_close_btn, "field 'iv_close_btn'", ImageView.class);
        closeView = view1;
        // The debouncing listener drops a repeat click that arrives before the previous one has
        // been handled. The listener passes the clicked view on, so onCLick tells the sources
        // apart by the view it receives.
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onCLick(view);
            }
        });
        view1 = Utils.findRequiredView(view, R.id.tv_share, "field 'tv_share' and method 'onCLick'");
        target.tv_share = Utils.castView(view1, R.id.tv_share, "field 'tv_share'", TextView.class);
        shareView = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onCLick(view);
            }
        });
        target.rlEmty = Utils.findRequiredViewAsType(view, R.id.rl_emty, "field 'rlEmty'", RelativeLayout.class);
        target.rl_product_pager_header = Utils.findRequiredViewAsType(view, R.id.rl_product_pager_header, "field 'rl_product_pager_header'", RelativeLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvBrowseTime = Utils.findRequiredViewAsType(view, R.id.tv_browse_time, "field 'tvBrowseTime'", TextView.class);
        target.viewIntegralBrowse = Utils.findRequiredViewAsType(view, R.id.view_integral_browse, "field 'viewIntegralBrowse'", RelativeLayout.class);
        target.tvIntegralBrowseCnt = Utils.findRequiredViewAsType(view, R.id.tv_integral_browse_cnt, "field 'tvIntegralBrowseCnt'", TextView.class);
        // Search, scan and back are bound only for clicks. The activity has no fields for them, so
        // only this class holds them.
        view1 = Utils.findRequiredView(view, R.id.iv_search, "method 'onCLick'");
        searchView = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onCLick(view);
            }
        });
        view1 = Utils.findRequiredView(view, R.id.iv_scan, "method 'onCLick'");
        scanView = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onCLick(view);
            }
        });
        view1 = Utils.findRequiredView(view, R.id.iv_back, "method 'onCLick'");
        backView = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onCLick(view);
            }
        });
        // Feedback goes to a method without arguments instead of the shared onCLick handler.
        view1 = Utils.findRequiredView(view, R.id.iv_suggest_feed_back, "method 'feedback'");
        feedbackView = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.feedback();
            }
        });
    }

    @Override
    public void unbind() {
        VenueActivitty target = this.target;
        // target is nulled right after this check, so a second unbind throws IllegalStateException
        // instead of clearing fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.fl_venue_page = null;
        target.rlv_list = null;
        target.iv_close_btn = null;
        target.tv_share = null;
        target.rlEmty = null;
        target.rl_product_pager_header = null;
        target.tvTitle = null;
        target.tvBrowseTime = null;
        target.viewIntegralBrowse = null;
        target.tvIntegralBrowseCnt = null;

        // Listeners are removed before the references are dropped, so the views no longer hold
        // callbacks into the activity after unbind.
        closeView.setOnClickListener(null);
        closeView = null;
        shareView.setOnClickListener(null);
        shareView = null;
        searchView.setOnClickListener(null);
        searchView = null;
        scanView.setOnClickListener(null);
        scanView = null;
        backView.setOnClickListener(null);
        backView = null;
        feedbackView.setOnClickListener(null);
        feedbackView = null;
    }
}
