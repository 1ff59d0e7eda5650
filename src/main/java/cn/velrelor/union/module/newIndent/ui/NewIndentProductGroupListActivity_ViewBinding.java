/*
 * Connects four views of the product group list screen (title, list, toolbar row and app bar) to
 * the activity's fields, and clears them when unbind is called. No click listeners are set here.
 */
package cn.velrelor.union.module.newIndent.ui;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.union.R;

import com.google.android.material.appbar.AppBarLayout;

public class NewIndentProductGroupListActivity_ViewBinding implements Unbinder {

    private NewIndentProductGroupListActivity target;

    public NewIndentProductGroupListActivity_ViewBinding(NewIndentProductGroupListActivity target, View source) {
        this.target = target;

        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        // The field name differs from the id, so this binding is what ties rlvGroup to the
        // rl_group_product_list layout entry.
        target.rlvGroup = Utils.findRequiredViewAsType(source, R.id.rlv_group_product, "field 'rlvGroup'",
                RecyclerView.class);
        target.rl_toolbar = Utils.findRequiredViewAsType(source, R.id.rl_toolbar, "field 'rl_toolbar'", RelativeLayout.class);
        target.toolbar_layout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'toolbar_layout'", AppBarLayout.class);
    }

    @Override
    public void unbind() {
        NewIndentProductGroupListActivity target = this.target;
        // A second unbind throws. The target is set to null before its fields are cleared, so this
        // check catches any repeated call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_title = null;
        target.rlvGroup = null;
        target.rl_toolbar = null;
        target.toolbar_layout = null;

    }
}
