/*
 * Binds IndentProductListActivity's views and dimensions for ButterKnife. The constructor looks up
 * each required view by id, casts it and stores it in the activity's fields. It also reads three
 * dimensions as pixel sizes. unbind nulls the view fields and rejects a second call.
 */
package cn.velrelor.union.module.indent.ui.product;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.union.R;
import cn.velrelor.union.module.indent.widget.IndentSelectView;

public class IndentProductListActivity_ViewBinding implements Unbinder {
    private IndentProductListActivity target;

    /**
     * findRequiredViewAsType throws if a view id is missing from the layout or has another type,
     * so a mismatch surfaces at bind time and not later.
     */
    public IndentProductListActivity_ViewBinding(IndentProductListActivity target, View source) {
        this.target = target;

        target.rlvList = Utils.findRequiredViewAsType(source, R.id.rlv_list, "field 'rlvList'", RecyclerView.class);
        target.indentSelectView = Utils.findRequiredViewAsType(source, R.id.select_view, "field 'indentSelectView'", IndentSelectView.class);
        target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
        target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
        target.rlSubmit = Utils.findRequiredViewAsType(source, R.id.rl_submit, "field 'rlSubmit'", RelativeLayout.class);
        target.ivBackTop = Utils.findRequiredViewAsType(source, R.id.iv_back_top, "field 'ivBackTop'", ImageView.class);
        target.tv_cart_num = Utils.findRequiredViewAsType(source, R.id.tv_cart_num, "field 'tv_cart_num'", TextView.class);
        target.sortImg = Utils.findRequiredViewAsType(source, R.id.toolbar_iv_menu, "field 'sortImg'", ImageView.class);
        target.search = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'search'", ImageView.class);
        target.ivIndentScan = Utils.findRequiredViewAsType(source, R.id.iv_indent_scan, "field 'ivIndentScan'", ImageView.class);

        Resources res = source.getContext().getResources();
        // getDimensionPixelSize rounds each dimension to whole pixels for setPadding in grid mode.
        target.rcv_padding_top = res.getDimensionPixelSize(R.dimen.rv_padding_top);
        target.rcv_padding_left_right = res.getDimensionPixelSize(R.dimen.rv_padding_lef_right);
        target.rcv_padding_bottom = res.getDimensionPixelSize(R.dimen.rv_padding_bottom);
    }

    @Override
    public void unbind() {
        IndentProductListActivity target = this.target;
        // Clearing target first makes a repeated unbind throw. The dimension ints are plain values
        // and are left as they are.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlvList = null;
        target.indentSelectView = null;
        target.tvTotalPrice = null;
        target.tvCount = null;
        target.rlSubmit = null;
        target.ivBackTop = null;
        target.tv_cart_num = null;
        target.sortImg = null;
        target.search = null;
        target.ivIndentScan = null;
    }
}
