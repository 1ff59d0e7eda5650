/*
 * ButterKnife binding for MyUnionFooterView, created when that view calls ButterKnife.bind. The
 * constructor assigns the four annotated view fields and routes clicks from seven tiles to the
 * view's single onClick method. It keeps each clicked view so unbind can detach its listener and
 * clear the references. unbind may run only once, because a second call finds the target cleared
 * and throws.
 */
package cn.velrelor.union.module.mine.widget;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.velrelor.union.R;

public class MyUnionFooterView_ViewBinding implements Unbinder {
    private MyUnionFooterView target;
    /**
     * Kept only so unbind can remove the listener attached in the constructor.
     */
    private View reportView;
    private View commentView;
    private View rewardView;
    private View storeTypeView;
    private View productSearchView;
    private View chatView;
    private View exchangeRecordsView;

    public MyUnionFooterView_ViewBinding(final MyUnionFooterView target, View source) {
        this.target = target;
        // Each lookup throws if the id is missing from source or the view has another type, and
        // the quoted field name goes into the error message.
        target.rl_my_union_promotion_task = Utils.findRequiredViewAsType(source, R.id.rl_my_union_promotion_task, "field 'rl_my_union_promotion_task'", RelativeLayout.class);
        target.ll_my_union_second_line = Utils.findRequiredViewAsType(source, R.id.ll_my_union_second_line, "field 'll_my_union_second_line'", LinearLayout.class);
        target.tv_gift_reminder = Utils.findRequiredViewAsType(source, R.id.tv_gift_reminder, "field 'tv_gift_reminder'", TextView.class);
        target.tvStoreType = Utils.findRequiredViewAsType(source, R.id.tv_store_type, "field 'tvStoreType'", TextView.class);
        // findRequiredView fails here if the layout lacks the tile, so every id in the onClick
        // annotation must exist in view_my_union_footer.
        View view = Utils.findRequiredView(source, R.id.rl_my_report, "method 'onClick'");
        this.reportView = view;
        // ButterKnife's debouncing listener drops rapid repeat clicks, so a double tap opens a
        // page only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every tile goes to the same method, which branches on v.getId().
                target.onClick(v);
            }
        });
        View view2 = Utils.findRequiredView(source, R.id.rl_my_union_comment, "method 'onClick'");
        this.commentView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View view3 = Utils.findRequiredView(source, R.id.rl_my_union_reward, "method 'onClick'");
        this.rewardView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View view4 = Utils.findRequiredView(source, R.id.rl_my_union_store_type, "method 'onClick'");
        this.storeTypeView = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Wired the same way as the other tiles, even though onClick has no case for this id.
        View view5 = Utils.findRequiredView(source, R.id.rl_my_union_product_search, "method 'onClick'");
        this.productSearchView = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View view6 = Utils.findRequiredView(source, R.id.rl_my_union_chat, "method 'onClick'");
        this.chatView = view6;
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View view7 = Utils.findRequiredView(source, R.id.rl_my_union_exchange_records, "method 'onClick'");
        this.exchangeRecordsView = view7;
        view7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Read into a local first so the null check and the field clearing act on one value.
        MyUnionFooterView target = this.target;
        if (target == null) {
            // A second unbind finds the target already cleared and throws.
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the view fields so the binding no longer holds the footer view.
        this.target = null;
        target.rl_my_union_promotion_task = null;
        target.ll_my_union_second_line = null;
        target.tv_gift_reminder = null;
        target.tvStoreType = null;
        // Each listener is removed before its reference is cleared, so the tiles stop forwarding
        // clicks to the footer view.
        this.reportView.setOnClickListener(null);
        this.reportView = null;
        this.commentView.setOnClickListener(null);
        this.commentView = null;
        this.rewardView.setOnClickListener(null);
        this.rewardView = null;
        this.storeTypeView.setOnClickListener(null);
        this.storeTypeView = null;
        this.productSearchView.setOnClickListener(null);
        this.productSearchView = null;
        this.chatView.setOnClickListener(null);
        this.chatView = null;
        this.exchangeRecordsView.setOnClickListener(null);
        this.exchangeRecordsView = null;
    }
}
