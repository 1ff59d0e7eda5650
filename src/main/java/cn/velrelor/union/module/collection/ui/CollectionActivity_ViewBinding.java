/*
 * Connects CollectionActivity's annotated view fields and its back-button handler to the views
 * found under a source view, and undoes this in unbind. The constructor fails through Utils if any
 * id is missing or has the wrong type. unbind works only once, because a second call finds the
 * target already cleared and throws IllegalStateException.
 */
package cn.velrelor.union.module.collection.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.velrelor.union.R;

import com.google.android.material.tabs.TabLayout;

public class CollectionActivity_ViewBinding implements Unbinder {
    private CollectionActivity target;

    /**
     * Kept so unbind can detach the click listener it set.
     */
    private View viewIvBack;

    public CollectionActivity_ViewBinding(final CollectionActivity target, View source) {
        this.target = target;

        View view;
        target.rl_app_bar = Utils.findRequiredViewAsType(source, R.id.rl_app_bar, "field 'rl_app_bar'", RelativeLayout.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
        target.vPager = Utils.findRequiredViewAsType(source, R.id.v_pager, "field 'vPager'", ViewPager.class);
        target.ivAddCart = Utils.findRequiredViewAsType(source, R.id.iv_add_cart, "field 'ivAddCart'", ImageView.class);
        target.sortImg = Utils.findRequiredViewAsType(source, R.id.toolbar_iv_menu, "field 'sortImg'", ImageView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        viewIvBack = view;
        // The debouncing listener drops rapid repeat clicks before they reach the activity's
        // onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        CollectionActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before its fields are nulled, so a repeated unbind hits the
        // exception above.
        this.target = null;

        target.rl_app_bar = null;
        target.tabLayout = null;
        target.vPager = null;
        target.ivAddCart = null;
        target.sortImg = null;
        target.tv_title = null;

        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
    }
}
