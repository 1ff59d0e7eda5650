/*
 * Connects the view fields of a product detail SKU row item to the views of its inflated layout.
 * The constructor looks up each view by id under the given root and stores it in the item's
 * matching field. unbind later sets every one of those fields back to null and drops the reference
 * to the item. The two calls run once each, in that order, since a second unbind throws.
 */
package cn.velrelor.union.module.product.ui.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.union.R;

public class NewProductDetailsAdapter$Item_ViewBinding implements Unbinder {
    /**
     * Holds the bound item until unbind clears it; afterwards null marks the binding as released.
     */
    private NewProductDetailsAdapter.Item target;

    public NewProductDetailsAdapter$Item_ViewBinding(NewProductDetailsAdapter.Item target, View source) {
        this.target = target;
        // Each lookup throws when the id is missing under source or the view is not of the given
        // class; the quoted field name is used only in that error message.
        target.tvProperty = Utils.findRequiredViewAsType(source, R.id.tv_property, "field 'tvProperty'", TextView.class);
        target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
        target.originPrice = Utils.findRequiredViewAsType(source, R.id.origin_price, "field 'originPrice'", TextView.class);
        target.etProp1 = Utils.findRequiredViewAsType(source, R.id.et_prop_1, "field 'etProp1'", EditText.class);
        target.etProp2 = Utils.findRequiredViewAsType(source, R.id.et_prop_2, "field 'etProp2'", EditText.class);
        target.etProp3 = Utils.findRequiredViewAsType(source, R.id.et_prop_3, "field 'etProp3'", EditText.class);
        target.tv_total_num = Utils.findRequiredViewAsType(source, R.id.tv_total_num, "field 'tv_total_num'", TextView.class);
        target.tv_total_price = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tv_total_price'", TextView.class);
        target.tvProductListStock = Utils.findRequiredViewAsType(source, R.id.tv_product_list_stock, "field 'tvProductListStock'", TextView.class);
        // Field names and ids differ here: tvDeliverStock reads tv_retail_sales_stock and
        // tvCompanyStock reads tv_okura_stock.
        target.tvDeliverStock = Utils.findRequiredViewAsType(source, R.id.tv_retail_sales_stock, "field 'tvDeliverStock'", TextView.class);
        target.tvCompanyStock = Utils.findRequiredViewAsType(source, R.id.tv_okura_stock, "field 'tvCompanyStock'", TextView.class);
        target.llIndentDetailRdna = Utils.findRequiredViewAsType(source, R.id.ll_indent_detail_rdna, "field 'llIndentDetailRdna'", LinearLayout.class);
        target.rlProp1 = Utils.findRequiredViewAsType(source, R.id.rl_prop_1, "field 'rlProp1'", RelativeLayout.class);
        target.rlProp2 = Utils.findRequiredViewAsType(source, R.id.rl_prop_2, "field 'rlProp2'", RelativeLayout.class);
        target.rlProp3 = Utils.findRequiredViewAsType(source, R.id.rl_prop_3, "field 'rlProp3'", RelativeLayout.class);
        target.tvProp1 = Utils.findRequiredViewAsType(source, R.id.tv_prop_1, "field 'tvProp1'", TextView.class);
        target.tvProp2 = Utils.findRequiredViewAsType(source, R.id.tv_prop_2, "field 'tvProp2'", TextView.class);
        target.tvProp3 = Utils.findRequiredViewAsType(source, R.id.tv_prop_3, "field 'tvProp3'", TextView.class);
        target.tvBeginBuyCnt = Utils.findRequiredViewAsType(source, R.id.tv_begin_buy_cnt, "field 'tvBeginBuyCnt'", TextView.class);
        target.tvMdmCode = Utils.findRequiredViewAsType(source, R.id.tv_mdm_code, "field 'tvMdmCode'", TextView.class);
        target.rlStockAndPrice = Utils.findRequiredViewAsType(source, R.id.rl_stock_and_price, "field 'rlStockAndPrice'", RelativeLayout.class);
        // The three reminder labels go into one list in id order, so indexes 0 to 2 line up with
        // the three unit count inputs; nulls would be filtered out, but each lookup is required,
        // so the list holds all three.
        target.tvArrvials = Utils.listFilteringNull(
            Utils.findRequiredViewAsType(source, R.id.tv_arrival_remind_1, "field 'tvArrvials'", TextView.class), 
            Utils.findRequiredViewAsType(source, R.id.tv_arrival_remind_2, "field 'tvArrvials'", TextView.class), 
            Utils.findRequiredViewAsType(source, R.id.tv_arrival_remind_3, "field 'tvArrvials'", TextView.class));
    }

    @Override
    public void unbind() {
        NewProductDetailsAdapter.Item target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is cleared before the fields, so an unbind called again fails at the null
        // check above.
        this.target = null;

        target.tvProperty = null;
        target.price = null;
        target.originPrice = null;
        target.etProp1 = null;
        target.etProp2 = null;
        target.etProp3 = null;
        target.tv_total_num = null;
        target.tv_total_price = null;
        target.tvProductListStock = null;
        target.tvDeliverStock = null;
        target.tvCompanyStock = null;
        target.llIndentDetailRdna = null;
        target.rlProp1 = null;
        target.rlProp2 = null;
        target.rlProp3 = null;
        target.tvProp1 = null;
        target.tvProp2 = null;
        target.tvProp3 = null;
        target.tvBeginBuyCnt = null;
        target.tvMdmCode = null;
        target.rlStockAndPrice = null;
        target.tvArrvials = null;
    }
}
