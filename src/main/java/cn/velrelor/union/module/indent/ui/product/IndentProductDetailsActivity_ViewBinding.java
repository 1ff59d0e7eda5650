/*
 * Binds the activity's ButterKnife fields to views in the layout and routes clicks on the menu,
 * next and up views to clearEdit, clickNext and clickUp. Each lookup is required, so a missing id
 * throws while this constructor runs. unbind may be called once: it nulls the fields and detaches
 * the three click listeners, and a second call throws IllegalStateException.
 */
package cn.velrelor.union.module.indent.ui.product;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.velrelor.sdk.widget.ClearEditText;
import cn.velrelor.union.R;

public class IndentProductDetailsActivity_ViewBinding implements Unbinder {
    private IndentProductDetailsActivity target;

    /**
     * The clickable views are kept so that unbind can remove their listeners.
     */
    private View tvMenuView;
    private View nextView;
    private View upView;

    public IndentProductDetailsActivity_ViewBinding(final IndentProductDetailsActivity target, View source) {
        this.target = target;

        target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'edtSearch'", ClearEditText.class);
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
        target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
        target.llOrdered = Utils.findRequiredViewAsType(source, R.id.ll_ordered, "field 'llOrdered'", LinearLayout.class);
        target.rlToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_rl, "field 'rlToolbar'", RelativeLayout.class);
        View view = Utils.findRequiredView(source, R.id.tv_menu, "field 'tvMenu' and method 'clearEdit'");
        target.tvMenu = Utils.castView(view, R.id.tv_menu, "field 'tvMenu'", TextView.class);
        tvMenuView = view;
        // A debouncing listener ignores a repeated click that comes before the earlier one has
        // been handled, so one tap runs clearEdit once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clearEdit(p0);
            }
        });
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        // Bound as a plain View, so no cast check is made.
        target.vShadow = Utils.findRequiredView(source, R.id.v_shadow, "field 'vShadow'");
        target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_next, "method 'clickNext'");
        nextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickNext(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_up, "method 'clickUp'");
        upView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickUp(p0);
            }
        });
    }

    @Override
    public void unbind() {
        IndentProductDetailsActivity target = this.target;
        // A null target means unbind already ran.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.edtSearch = null;
        target.rvList = null;
        target.tvSave = null;
        target.llOrdered = null;
        target.rlToolbar = null;
        target.tvMenu = null;
        target.ivBack = null;
        target.vShadow = null;
        target.tv_num = null;

        tvMenuView.setOnClickListener(null);
        tvMenuView = null;
        nextView.setOnClickListener(null);
        nextView = null;
        upView.setOnClickListener(null);
        upView = null;
    }
}
