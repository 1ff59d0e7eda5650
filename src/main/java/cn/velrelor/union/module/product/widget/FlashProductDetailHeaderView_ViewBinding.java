/*
 * Binds the banner pager of FlashProductDetailHeaderView into its field and nulls it on unbind.
 * The target is cleared the first time, so a second unbind throws.
 */
package cn.velrelor.union.module.product.widget;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.union.R;
import cn.velrelor.union.module.indent.widget.MyRollPagerView;

public class FlashProductDetailHeaderView_ViewBinding implements Unbinder {
    private FlashProductDetailHeaderView target;

    public FlashProductDetailHeaderView_ViewBinding(FlashProductDetailHeaderView target, View source) {
        this.target = target;

        // A required lookup: a missing banner id, or a view of another type, fails here.
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", MyRollPagerView.class);
    }

    @Override
    public void unbind() {
        FlashProductDetailHeaderView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.banner = null;
    }
}
