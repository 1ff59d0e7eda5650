/*
 * Connects a NewIndentOrderListItem to the views of an inflated row and disconnects it later. The
 * constructor looks up each view by id, casts it and writes it into the item's package-visible
 * fields, failing if a view is missing or has the wrong type. The edit button and the content area
 * also get debouncing click listeners that forward to the item's onCLick. unbind reverses all of
 * this once: it nulls the item's fields, detaches both listeners and clears its own references,
 * and a second call throws.
 */
package cn.velrelor.union.module.newIndent.ui.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.velrelor.union.R;
import cn.velrelor.union.widget.selectableRoundedImageView.SelectableRoundedImageView;

public class NewIndentOrderListItem_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value marks the bindings as already released.
     */
    private NewIndentOrderListItem target;

    /**
     * Kept so that unbind can remove the click listeners installed here.
     */
    private View editView;
    private View contentView;

    public NewIndentOrderListItem_ViewBinding(final NewIndentOrderListItem target, View source) {
        this.target = target;

        View view;
        target.ll_delete_edit = Utils.findRequiredViewAsType(source, R.id.ll_delete_edit, "field 'll_delete_edit'", LinearLayout.class);
        target.iv_select = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'iv_select'", ImageView.class);
        // Found as a plain View first, so the same reference can be cast into the field and also
        // receive the listener.
        view = Utils.findRequiredView(source, R.id.tv_edit, "field 'tv_edit' and method 'onCLick'");
        target.tv_edit = Utils.castView(view, R.id.tv_edit, "field 'tv_edit'", TextView.class);
        editView = view;
        // The debouncing base drops further clicks until it re-enables itself on the main thread,
        // so a rapid double tap reaches onCLick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onCLick(clicked);
            }
        });
        target.tv_remark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tv_remark'", TextView.class);
        target.tv_indent_product_code = Utils.findRequiredViewAsType(source, R.id.tv_indent_product_code, "field 'tv_indent_product_code'", TextView.class);
        target.tv_offline = Utils.findRequiredViewAsType(source, R.id.tv_offline, "field 'tv_offline'", TextView.class);
        target.v_offline_shadow = Utils.findRequiredViewAsType(source, R.id.v_offline_shadow, "field 'v_offline_shadow'", RelativeLayout.class);
        target.tv_amount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tv_amount'", TextView.class);
        target.ivContent = Utils.findRequiredViewAsType(source, R.id.iv_content, "field 'ivContent'", SelectableRoundedImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.tvNo = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'tvNo'", TextView.class);
        target.tvDeleteOrderItem = Utils.findRequiredViewAsType(source, R.id.tv_delete_order_list, "field 'tvDeleteOrderItem'", TextView.class);
        // Follows the same find, cast and listen steps as the edit button; both listeners forward
        // to the one onCLick, which branches on the view id.
        view = Utils.findRequiredView(source, R.id.rl_indent_product_content, "field 'rlContent' and method 'onCLick'");
        target.rlContent = Utils.castView(view, R.id.rl_indent_product_content, "field 'rlContent'", RelativeLayout.class);
        contentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onCLick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        NewIndentOrderListItem target = this.target;
        // A second unbind is rejected instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the row views be collected even if the item object outlives
        // them.
        target.ll_delete_edit = null;
        target.iv_select = null;
        target.tv_edit = null;
        target.tv_remark = null;
        target.tv_indent_product_code = null;
        target.tv_offline = null;
        target.v_offline_shadow = null;
        target.tv_amount = null;
        target.ivContent = null;
        target.tvTitle = null;
        target.tvPrice = null;
        target.tvNo = null;
        target.tvDeleteOrderItem = null;
        target.rlContent = null;

        // Listeners are removed too, because they capture the target and would keep it reachable
        // from the views.
        editView.setOnClickListener(null);
        editView = null;
        contentView.setOnClickListener(null);
        contentView = null;
    }
}
