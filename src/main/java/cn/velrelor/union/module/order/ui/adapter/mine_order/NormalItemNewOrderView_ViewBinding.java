/*
 * Looks up each annotated view of NormalItemNewOrderView by id under the row's root view and
 * assigns it to the matching field of the target. unbind sets all fifteen fields back to null and
 * can succeed only once. BehalfItemNewOrderView_ViewBinding calls this constructor before it binds
 * its own fields, and its unbind calls this one last.
 */
package cn.velrelor.union.module.order.ui.adapter.mine_order;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.union.R;
import cn.velrelor.union.module.mine.widget.HorizontalOrderLayout;

public class NormalItemNewOrderView_ViewBinding implements Unbinder {
    /**
     * This field holds the target until unbind, which sets it to null so that a second unbind can
     * be detected.
     */
    private NormalItemNewOrderView target;

    public NormalItemNewOrderView_ViewBinding(NormalItemNewOrderView target, View source) {
        this.target = target;

        // Each lookup fails with an IllegalStateException naming the quoted field if the id is
        // missing or the view has another type. So every layout this binding is used with,
        // item_behalf included, must contain all fifteen ids.
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tvOrderNo'", TextView.class);
        target.tvLifeOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_life_order_time, "field 'tvLifeOrderTime'", TextView.class);
        target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
        target.hoLayout = Utils.findRequiredViewAsType(source, R.id.ho_layout, "field 'hoLayout'", HorizontalOrderLayout.class);
        target.tvCountArrow = Utils.findRequiredViewAsType(source, R.id.tv_count_arrow, "field 'tvCountArrow'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.tvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tvComment'", TextView.class);
        target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
        target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
        target.tvWithdrawOrder = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_order, "field 'tvWithdrawOrder'", TextView.class);
        target.tv_add_cart_more = Utils.findRequiredViewAsType(source, R.id.tv_add_cart_more, "field 'tv_add_cart_more'", TextView.class);
        target.tv_download_excel = Utils.findRequiredViewAsType(source, R.id.tv_download_excel, "field 'tv_download_excel'", TextView.class);
        target.tvCanclePay = Utils.findRequiredViewAsType(source, R.id.tv_cancle_pay, "field 'tvCanclePay'", TextView.class);
    }

    @Override
    public void unbind() {
        NormalItemNewOrderView target = this.target;
        // A repeated call throws here, because the first call has already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The field is cleared before the views, and the local copy keeps the target reachable for
        // the assignments below.
        this.target = null;

        // After this, the row no longer refers to its views, and a bindData on it would fail with
        // a NullPointerException.
        target.tvTime = null;
        target.tvOrderNo = null;
        target.tvLifeOrderTime = null;
        target.tvOrderTime = null;
        target.tvStatus = null;
        target.hoLayout = null;
        target.tvCountArrow = null;
        target.tvPrice = null;
        target.tvComment = null;
        target.llContent = null;
        target.tv = null;
        target.tvWithdrawOrder = null;
        target.tv_add_cart_more = null;
        target.tv_download_excel = null;
        target.tvCanclePay = null;
    }
}
