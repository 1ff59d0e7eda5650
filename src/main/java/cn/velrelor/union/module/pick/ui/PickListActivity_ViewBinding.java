/*
 * Binds the pick list layout's views to the activity fields. Clicks on the select-all box,
 * back-to-top icon, filter icon and add-to-cart button go to the matching activity methods through
 * debouncing listeners. The clicked views are kept in fields so that unbind can detach their
 * listeners. unbind nulls the activity fields, and a second call throws. iv_cart gets no listener
 * here; the activity sets its own.
 */
package cn.velrelor.union.module.pick.ui;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.velrelor.union.R;

public class PickListActivity_ViewBinding implements Unbinder {
    private PickListActivity target;
    private View cbAllSelectView;
    private View ivBackTopView;
    private View iconSelectView;
    private View addCartView;

    public PickListActivity_ViewBinding(PickListActivity target, View source) {
        this.target = target;

        target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
        target.iv_cart = Utils.findRequiredViewAsType(source, R.id.iv_cart, "field 'iv_cart'", ImageView.class);
        target.ll_container = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'll_container'", LinearLayout.class);
        // cb_all_select is both a field and a click target, so the view is found once and cast.
        // The description names both for the error if the view is missing.
        View view = Utils.findRequiredView(source, R.id.cb_all_select, "field 'cb_all_select' and method 'clickAll'");
        target.cb_all_select = Utils.castView(view, R.id.cb_all_select, "field 'cb_all_select'", CheckBox.class);
        cbAllSelectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickAll();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_back_top, "field 'ivBackTop' and method 'backToTop'");
        target.ivBackTop = Utils.castView(view, R.id.iv_back_top, "field 'ivBackTop'", ImageView.class);
        ivBackTopView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.backToTop();
            }
        });
        // The filter icon is only wired for clicks here. The subclass binding looks it up again
        // for its own field.
        view = Utils.findRequiredView(source, R.id.icon_select, "method 'clickSelect'");
        iconSelectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickSelect(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_add_cart, "method 'addCart'");
        addCartView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.addCart();
            }
        });
    }

    @Override
    public void unbind() {
        PickListActivity target = this.target;
        // Clearing target first makes a second unbind fail at once instead of touching views that
        // are already nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv_list = null;
        target.iv_cart = null;
        target.ll_container = null;
        target.cb_all_select = null;
        target.ivBackTop = null;

        // Removing the listeners stops the views from holding references back to the activity.
        cbAllSelectView.setOnClickListener(null);
        cbAllSelectView = null;
        ivBackTopView.setOnClickListener(null);
        ivBackTopView = null;
        iconSelectView.setOnClickListener(null);
        iconSelectView = null;
        addCartView.setOnClickListener(null);
        addCartView = null;
    }
}
