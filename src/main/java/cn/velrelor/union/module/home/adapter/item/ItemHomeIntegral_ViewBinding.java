/*
 * Looks up the five views of an integral home row inside a root view and stores each in the
 * matching field of an ItemHomeIntegral; unbind nulls those fields again. Construction must finish
 * before the row touches its view fields.
 */
package cn.velrelor.union.module.home.adapter.item;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.union.R;
import cn.velrelor.union.module.home.widget.ChildRecyclerview;

public class ItemHomeIntegral_ViewBinding implements Unbinder {
    private ItemHomeIntegral target;

    public ItemHomeIntegral_ViewBinding(ItemHomeIntegral target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent from source or the view has another class; the
        // quoted field name is used in that error.
        target.llHomeIntegral = Utils.findRequiredViewAsType(source, R.id.ll_home_integral, "field 'llHomeIntegral'", LinearLayout.class);
        target.tvHomeIntegralTitle = Utils.findRequiredViewAsType(source, R.id.tv_home_integral_title, "field 'tvHomeIntegralTitle'", TextView.class);
        target.rlvHomeIntegralTask = Utils.findRequiredViewAsType(source, R.id.rlv_home_integral_task, "field 'rlvHomeIntegralTask'", ChildRecyclerview.class);
        target.tvHomeIntegralCnt = Utils.findRequiredViewAsType(source, R.id.tv_home_integral_cnt, "field 'tvHomeIntegralCnt'", TextView.class);
        target.rlHomeIntegralTitle = Utils.findRequiredViewAsType(source, R.id.rl_home_integral_title, "field 'rlHomeIntegralTitle'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        ItemHomeIntegral target = this.target;
        // Clearing target before the fields makes a second unbind throw instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llHomeIntegral = null;
        target.tvHomeIntegralTitle = null;
        target.rlvHomeIntegralTask = null;
        target.tvHomeIntegralCnt = null;
        target.rlHomeIntegralTitle = null;
    }
}
