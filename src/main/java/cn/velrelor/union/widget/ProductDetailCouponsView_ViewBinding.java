/*
 * Connects the coupons dialog's cancel text and list to its fields, and unbind sets both back to
 * null.
 */
package cn.velrelor.union.widget;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.union.R;

public class ProductDetailCouponsView_ViewBinding implements Unbinder {
    private ProductDetailCouponsView target;

    /**
     * A missing id or a wrong view type in the layout makes findRequiredViewAsType throw here.
     */
    public ProductDetailCouponsView_ViewBinding(ProductDetailCouponsView target, View source) {
        this.target = target;


        target.tvCancle = Utils.findRequiredViewAsType(source, R.id.tv_cancle, "field 'tvCancle'", TextView.class);
        target.rlList = Utils.findRequiredViewAsType(source, R.id.rl_list, "field 'rlList'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ProductDetailCouponsView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvCancle = null;
        target.rlList = null;

    }
}
