/*
 * ButterKnife binding for MyBillActivity: looks up the list, header, filter icon and shadow
 * overlay by id, checking each type, and nulls them on unbind.
 */
package cn.velrelor.union.module.bill.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.union.R;
import cn.velrelor.union.module.bill.MyBillHeaderView;
import cn.velrelor.union.module.product.widget.ShadowView;

public class MyBillActivity_ViewBinding implements Unbinder {
    private MyBillActivity target;

    public MyBillActivity_ViewBinding(MyBillActivity target, View source) {
        this.target = target;

        target.rlvList = Utils.findRequiredViewAsType(source, R.id.rlv_list, "field 'rlvList'", RecyclerView.class);
        // The header is cast to the custom MyBillHeaderView class, so the layout must declare that
        // class under this id.
        target.myBillHeaderView = Utils.findRequiredViewAsType(source, R.id.my_bill_header, "field 'myBillHeaderView'", MyBillHeaderView.class);
        target.ivFilter = Utils.findRequiredViewAsType(source, R.id.iv_select_filter, "field 'ivFilter'", ImageView.class);
        target.vShadow = Utils.findRequiredViewAsType(source, R.id.v_shadow, "field 'vShadow'", ShadowView.class);
    }

    @Override
    public void unbind() {
        MyBillActivity target = this.target;
        // Unbinding twice throws, because target is cleared before the fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlvList = null;
        target.myBillHeaderView = null;
        target.ivFilter = null;
        target.vShadow = null;
    }
}
