/*
 * Connects an IndentDetailHeaderView to its inflated layout by assigning each of its eight view
 * fields from the source view. unbind nulls those fields so the header no longer holds the views,
 * and it refuses to run twice for the same binding.
 */
package cn.velrelor.union.module.indent.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.union.R;
import cn.velrelor.union.widget.AttrValueView;

public class IndentDetailHeaderView_ViewBinding implements Unbinder {
    private IndentDetailHeaderView target;

    public IndentDetailHeaderView_ViewBinding(IndentDetailHeaderView target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is not in the layout or the view is not of the
        // given class; the quoted text names the field in that error message.
        target.ivWantTime = Utils.findRequiredViewAsType(source, R.id.iv_want_time, "field 'ivWantTime'", ImageView.class);
        target.tvTemp = Utils.findRequiredViewAsType(source, R.id.tv_temp, "field 'tvTemp'", TextView.class);
        target.tvWantTime = Utils.findRequiredViewAsType(source, R.id.tv_want_time, "field 'tvWantTime'", TextView.class);
        target.rlExpectTime = Utils.findRequiredViewAsType(source, R.id.rl_expect_time, "field 'rlExpectTime'", RelativeLayout.class);
        target.avSku = Utils.findRequiredViewAsType(source, R.id.av_sku, "field 'avSku'", AttrValueView.class);
        target.avOrder = Utils.findRequiredViewAsType(source, R.id.av_order, "field 'avOrder'", AttrValueView.class);
        target.avPrice = Utils.findRequiredViewAsType(source, R.id.av_price, "field 'avPrice'", AttrValueView.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    }

    @Override
    public void unbind() {
        // The target is read into a local and the field is cleared before the views are nulled, so
        // a repeated call sees null and throws "Bindings already cleared." instead of running
        // again.
        IndentDetailHeaderView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivWantTime = null;
        target.tvTemp = null;
        target.tvWantTime = null;
        target.rlExpectTime = null;
        target.avSku = null;
        target.avOrder = null;
        target.avPrice = null;
        target.tvStatus = null;
    }
}
