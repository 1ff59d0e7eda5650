/*
 * Wires the quick-purchase row's views into its fields in one pass when constructed and undoes
 * that in unbind. Besides single views for stock, item number, prices, specification and on-sale
 * state, it fills six lists of three views each, one list per kind of control across the row's
 * three edit lines. unbind clears every field it set, so the row must not read them after
 * unbinding.
 */
package cn.velrelor.union.module.product.ui.item;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.union.R;
import cn.velrelor.union.module.order.widget.ExpandableLinearLayout;

/**
 * Binds QuickPurchaseItem's views from the given source, in the form ButterKnife's processor gives: each lookup throws
 * if the id is missing from the layout or the view has another type; the lists run in their @BindViews order.
 */
public class QuickPurchaseItem_ViewBinding implements Unbinder {
    /**
     * Null once unbind has run; that is how a second unbind is caught.
     */
    private QuickPurchaseItem target;

    /**
     * Lookups run in field order and stop at the first failure, which leaves the fields before it
     * set and the rest untouched.
     */
    public QuickPurchaseItem_ViewBinding(final QuickPurchaseItem target, View source) {
        this.target = target;

        target.beginBuyCnt = Utils.findRequiredViewAsType(source, R.id.tv_begin_buy_cnt, "field 'beginBuyCnt'", TextView.class);
        target.stock = Utils.findRequiredViewAsType(source, R.id.tv_stock, "field 'stock'", TextView.class);
        target.tvItemNo = Utils.findRequiredViewAsType(source, R.id.tv_item_no, "field 'tvItemNo'", TextView.class);
        target.tv_attr = Utils.findRequiredViewAsType(source, R.id.tv_attr, "field 'tv_attr'", TextView.class);
        target.tv_mdm_code = Utils.findRequiredViewAsType(source, R.id.tv_mdm_code, "field 'tv_mdm_code'", TextView.class);
        // The field is spelled makedPrice while the id is tv_marked_price; code using the field
        // must use that spelling.
        target.makedPrice = Utils.findRequiredViewAsType(source, R.id.tv_marked_price, "field 'makedPrice'", TextView.class);
        target.tvOriginPrice = Utils.findRequiredViewAsType(source, R.id.tv_origin_price, "field 'tvOriginPrice'", TextView.class);
        target.tvSuggestPrice = Utils.findRequiredViewAsType(source, R.id.tv_suggest_price, "field 'tvSuggestPrice'", TextView.class);
        target.rlActsLayout = Utils.findRequiredViewAsType(source, R.id.rl_acts, "field 'rlActsLayout'", RelativeLayout.class);
        // The actions layout must be the order module's ExpandableLinearLayout or a subclass of
        // it, or the cast fails.
        target.elLayout = Utils.findRequiredViewAsType(source, R.id.el_acts, "field 'elLayout'", ExpandableLinearLayout.class);
        // This is the androidx ConstraintLayout, so the view with this id must be that class.
        target.clyStockAndBuyCnt = Utils.findRequiredViewAsType(source, R.id.cly_stock_and_buy_cnt, "field 'clyStockAndBuyCnt'", ConstraintLayout.class);
        target.rlProductInfo = Utils.findRequiredViewAsType(source, R.id.rl_product_info, "field 'rlProductInfo'", RelativeLayout.class);
        target.rlBottomPrice = Utils.findRequiredViewAsType(source, R.id.rl_bottom_price, "field 'rlBottomPrice'", RelativeLayout.class);
        target.llSpec = Utils.findRequiredViewAsType(source, R.id.ll_spec, "field 'llSpec'", LinearLayout.class);
        target.llEdit = Utils.findRequiredViewAsType(source, R.id.ll_edit, "field 'llEdit'", LinearLayout.class);
        target.tv_top_sku_specification = Utils.findRequiredViewAsType(source, R.id.tv_top_sku_specification, "field 'tv_top_sku_specification'", TextView.class);
        target.tv_onSale_status = Utils.findRequiredViewAsType(source, R.id.tv_onSale_status, "field 'tv_onSale_status'", TextView.class);
        target.tv_sku_specification = Utils.findRequiredViewAsType(source, R.id.tv_sku_specification, "field 'tv_sku_specification'", TextView.class);
        target.itemTotalNum = Utils.findRequiredViewAsType(source, R.id.tv_item_total_num, "field 'itemTotalNum'", TextView.class);
        target.itemTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_item_total_price, "field 'itemTotalPrice'", TextView.class);
        target.ivSkuTag = Utils.findRequiredViewAsType(source, R.id.iv_sku_tag, "field 'ivSkuTag'", ImageView.class);
        target.rl_onSale_item = Utils.findRequiredViewAsType(source, R.id.rl_onSale_item, "field 'rl_onSale_item'", RelativeLayout.class);
        // Each list holds its views in the order three, two, one, so index 0 is the third edit
        // line and index 2 the first; for example, editViews.get(0) is editLayoutThree.
        target.editViews = Utils.listFilteringNull(Utils.findRequiredViewAsType(source, R.id.editLayoutThree, "field 'editViews'", LinearLayout.class), Utils.findRequiredViewAsType(source, R.id.editLayoutTwo, "field 'editViews'", LinearLayout.class), Utils.findRequiredViewAsType(source, R.id.editLayoutOne, "field 'editViews'", LinearLayout.class));
        // listFilteringNull drops null entries, but every entry here comes from a required lookup
        // that throws instead of returning null, so each list always has exactly three views.
        target.editLayouts = Utils.listFilteringNull(Utils.findRequiredViewAsType(source, R.id.ll_edit_three, "field 'editLayouts'", LinearLayout.class), Utils.findRequiredViewAsType(source, R.id.ll_edit_two, "field 'editLayouts'", LinearLayout.class), Utils.findRequiredViewAsType(source, R.id.ll_edit_one, "field 'editLayouts'", LinearLayout.class));
        target.specs = Utils.listFilteringNull(Utils.findRequiredViewAsType(source, R.id.tv_spec_three, "field 'specs'", TextView.class), Utils.findRequiredViewAsType(source, R.id.tv_spec_two, "field 'specs'", TextView.class), Utils.findRequiredViewAsType(source, R.id.tv_spec_one, "field 'specs'", TextView.class));
        // editTexts, deletes and adds share the same index order, so editTexts.get(i),
        // deletes.get(i) and adds.get(i) all belong to the same edit line.
        target.editTexts = Utils.listFilteringNull(Utils.findRequiredViewAsType(source, R.id.edit_count_three, "field 'editTexts'", EditText.class), Utils.findRequiredViewAsType(source, R.id.edit_count_two, "field 'editTexts'", EditText.class), Utils.findRequiredViewAsType(source, R.id.edit_count_one, "field 'editTexts'", EditText.class));
        target.deletes = Utils.listFilteringNull(Utils.findRequiredViewAsType(source, R.id.tv_delete_three, "field 'deletes'", TextView.class), Utils.findRequiredViewAsType(source, R.id.tv_delete_two, "field 'deletes'", TextView.class), Utils.findRequiredViewAsType(source, R.id.tv_delete_one, "field 'deletes'", TextView.class));
        target.adds = Utils.listFilteringNull(Utils.findRequiredViewAsType(source, R.id.tv_add_three, "field 'adds'", TextView.class), Utils.findRequiredViewAsType(source, R.id.tv_add_two, "field 'adds'", TextView.class), Utils.findRequiredViewAsType(source, R.id.tv_add_one, "field 'adds'", TextView.class));
    }

    /**
     * Must follow the constructor exactly once; unbinding an already cleared binding throws.
     */
    @Override
    public void unbind() {
        QuickPurchaseItem target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the reference before the fields makes the guard above trip on any later call.
        this.target = null;

        // Every field set in the constructor is nulled here so the row does not keep the views
        // alive; a new binding must run before the fields are read again.
        target.beginBuyCnt = null;
        target.stock = null;
        target.tvItemNo = null;
        target.tv_attr = null;
        target.tv_mdm_code = null;
        target.makedPrice = null;
        target.tvOriginPrice = null;
        target.tvSuggestPrice = null;
        target.rlActsLayout = null;
        target.elLayout = null;
        target.clyStockAndBuyCnt = null;
        target.rlProductInfo = null;
        target.rlBottomPrice = null;
        target.llSpec = null;
        target.llEdit = null;
        target.tv_top_sku_specification = null;
        target.tv_onSale_status = null;
        target.tv_sku_specification = null;
        target.itemTotalNum = null;
        target.itemTotalPrice = null;
        target.ivSkuTag = null;
        target.rl_onSale_item = null;
        // The lists are dropped as a whole, not emptied, so a reference to one taken earlier still
        // holds its three views.
        target.editViews = null;
        target.editLayouts = null;
        target.specs = null;
        target.editTexts = null;
        target.deletes = null;
        target.adds = null;
    }
}

