/*
 * Connects FavoriteDetailsActivity to its layout. The constructor finds four required views by id
 * in source and stores them in the activity's fields, and it also reads rv_padding_top in pixels.
 * unbind clears the view fields, and a second call throws.
 */
package cn.velrelor.union.module.favorite.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.sdk.widget.CustomSwipeToRefreshView;
import cn.velrelor.union.R;

public class FavoriteDetailsActivity_ViewBinding implements Unbinder {
    private FavoriteDetailsActivity target;

    public FavoriteDetailsActivity_ViewBinding(FavoriteDetailsActivity target, View source) {
        this.target = target;
        // Each lookup passes the field name, so a missing or wrongly typed view fails with a
        // message that names that field.
        target.toolbarIvMenu = Utils.findRequiredViewAsType(source, R.id.toolbar_iv_menu, "field 'toolbarIvMenu'",
            ImageView.class);
        target.rlvList = Utils.findRequiredViewAsType(source, R.id.rlv_list, "field 'rlvList'",
            RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout,
            "field 'refreshLayout'", CustomSwipeToRefreshView.class);
        target.ivAddCart = Utils.findRequiredViewAsType(source, R.id.iv_add_cart, "field 'ivAddCart'",
            ImageView.class);
        target.rcv_padding_top = source.getContext().getResources().getDimensionPixelSize(R.dimen.rv_padding_top);
    }

    @Override
    public void unbind() {
        FavoriteDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields so that a repeat call hits the check above.
        // rcv_padding_top is a plain int and keeps the value that was read.
        this.target = null;

        target.toolbarIvMenu = null;
        target.rlvList = null;
        target.refreshLayout = null;
        target.ivAddCart = null;
    }
}
