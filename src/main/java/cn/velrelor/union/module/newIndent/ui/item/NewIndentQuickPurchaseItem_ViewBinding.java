/*
 * Connects NewIndentQuickPurchaseItem's view fields to views looked up by id under a root view,
 * and later detaches them. The constructor assigns every field, including five three-element lists
 * in three, two, one order, and routes clicks on the promotions block to the item's onclick.
 * unbind clears every field and the click listener, and it throws IllegalStateException if called
 * again.
 */
package cn.velrelor.union.module.newIndent.ui.item;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.velrelor.sdk.widget.ClearEditText;
import cn.velrelor.union.R;

public class NewIndentQuickPurchaseItem_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind call is detected.
     */
    private NewIndentQuickPurchaseItem target;

    /**
     * Kept only so that unbind can remove the click listener it set.
     */
    private View activitiesView;

    /**
     * Every lookup is a required one, so a layout missing any of these ids fails here rather than
     * leaving a field null.
     */
    public NewIndentQuickPurchaseItem_ViewBinding(final NewIndentQuickPurchaseItem target, View source) {
        this.target = target;

        View view;
        target.rl_view_all = Utils.findRequiredViewAsType(source, R.id.rl_view_all, "field 'rl_view_all'", RelativeLayout.class);
        target.tv_activity_name_one = Utils.findRequiredViewAsType(source, R.id.tv_activity_name_one, "field 'tv_activity_name_one'", TextView.class);
        target.tv_activity_name_two = Utils.findRequiredViewAsType(source, R.id.tv_activity_name_two, "field 'tv_activity_name_two'", TextView.class);
        target.tv_activity_desc_one = Utils.findRequiredViewAsType(source, R.id.tv_activity_desc_one, "field 'tv_activity_desc_one'", TextView.class);
        target.tv_activity_desc_two = Utils.findRequiredViewAsType(source, R.id.tv_activity_desc_two, "field 'tv_activity_desc_two'", TextView.class);
        // The description names both the field and the onclick method, because this single view
        // supplies the rl_activities field and also drives the click handler.
        view = Utils.findRequiredView(source, R.id.rl_activities, "field 'rl_activities' and method 'onclick'");
        target.rl_activities = Utils.castView(view, R.id.rl_activities, "field 'rl_activities'", RelativeLayout.class);
        activitiesView = view;
        // DebouncingOnClickListener drops clicks that arrive in quick succession, so rapid taps
        // open the activity dialog at most once per burst.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onclick(clicked);
            }
        });
        target.rl_activities_one = Utils.findRequiredViewAsType(source, R.id.rl_activities_one, "field 'rl_activities_one'", RelativeLayout.class);
        target.rl_activities_two = Utils.findRequiredViewAsType(source, R.id.rl_activities_two, "field 'rl_activities_two'", RelativeLayout.class);
        target.tv_drp_code = Utils.findRequiredViewAsType(source, R.id.tv_drp_code, "field 'tv_drp_code'", TextView.class);
        target.edit_remark = Utils.findRequiredViewAsType(source, R.id.edit_remark, "field 'edit_remark'", ClearEditText.class);
        target.tv_minimal_buy_amount = Utils.findRequiredViewAsType(source, R.id.tv_minimal_buy_amount, "field 'tv_minimal_buy_amount'", TextView.class);
        target.tv_suggested_buy_amount = Utils.findRequiredViewAsType(source, R.id.tv_suggested_buy_amount, "field 'tv_suggested_buy_amount'", TextView.class);
        target.tv_sku_price = Utils.findRequiredViewAsType(source, R.id.tv_sku_price, "field 'tv_sku_price'", TextView.class);
        target.tv_attr_mdm_code = Utils.findRequiredViewAsType(source, R.id.tv_attr_mdm_code, "field 'tv_attr_mdm_code'", TextView.class);
        target.tv_item_total_num = Utils.findRequiredViewAsType(source, R.id.tv_item_total_num, "field 'tv_item_total_num'", TextView.class);
        target.itemTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_item_total_price, "field 'itemTotalPrice'", TextView.class);
        target.tvSuggestedRetailPrice = Utils.findRequiredViewAsType(source, R.id.tv_suggested_retail_price, "field 'tvSuggestedRetailPrice'", TextView.class);
        target.tvSkuSpecs = Utils.findRequiredViewAsType(source, R.id.tv_sku_specs, "field 'tvSkuSpecs'", TextView.class);
        // The order of the ids sets list indexes: tv_spec_three is index 0. This must match the
        // other four lists, because the item pairs entries by index.
        target.specs = Utils.listFilteringNull(
                Utils.findRequiredViewAsType(source, R.id.tv_spec_three, "field 'specs'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.tv_spec_two, "field 'specs'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.tv_spec_one, "field 'specs'", TextView.class));
        target.editLayouts = Utils.listFilteringNull(
                Utils.findRequiredViewAsType(source, R.id.ll_edit_three, "field 'editLayouts'", LinearLayout.class),
                Utils.findRequiredViewAsType(source, R.id.ll_edit_two, "field 'editLayouts'", LinearLayout.class),
                Utils.findRequiredViewAsType(source, R.id.ll_edit_one, "field 'editLayouts'", LinearLayout.class));
        target.editTexts = Utils.listFilteringNull(
                Utils.findRequiredViewAsType(source, R.id.edit_count_three, "field 'editTexts'", EditText.class),
                Utils.findRequiredViewAsType(source, R.id.edit_count_two, "field 'editTexts'", EditText.class),
                Utils.findRequiredViewAsType(source, R.id.edit_count_one, "field 'editTexts'", EditText.class));
        target.deletes = Utils.listFilteringNull(
                Utils.findRequiredViewAsType(source, R.id.tv_delete_three, "field 'deletes'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.tv_delete_two, "field 'deletes'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.tv_delete_one, "field 'deletes'", TextView.class));
        target.adds = Utils.listFilteringNull(
                Utils.findRequiredViewAsType(source, R.id.tv_add_three, "field 'adds'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.tv_add_two, "field 'adds'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.tv_add_one, "field 'adds'", TextView.class));
        target.editViews = Utils.listFilteringNull(
                Utils.findRequiredViewAsType(source, R.id.editLayoutThree, "field 'editViews'", LinearLayout.class),
                Utils.findRequiredViewAsType(source, R.id.editLayoutTwo, "field 'editViews'", LinearLayout.class),
                Utils.findRequiredViewAsType(source, R.id.editLayoutOne, "field 'editViews'", LinearLayout.class));
    }

    /**
     * Once bound, the target must not have its views touched after this call, since every field
     * becomes null.
     */
    @Override
    public void unbind() {
        NewIndentQuickPurchaseItem target = this.target;
        // A second call finds target already null and throws instead of running silently.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.rl_view_all = null;
        target.tv_activity_name_one = null;
        target.tv_activity_name_two = null;
        target.tv_activity_desc_one = null;
        target.tv_activity_desc_two = null;
        target.rl_activities = null;
        target.rl_activities_one = null;
        target.rl_activities_two = null;
        target.tv_drp_code = null;
        target.edit_remark = null;
        target.tv_minimal_buy_amount = null;
        target.tv_suggested_buy_amount = null;
        target.tv_sku_price = null;
        target.tv_attr_mdm_code = null;
        target.tv_item_total_num = null;
        target.itemTotalPrice = null;
        target.tvSuggestedRetailPrice = null;
        target.tvSkuSpecs = null;
        target.specs = null;
        target.editLayouts = null;
        target.editTexts = null;
        target.deletes = null;
        target.adds = null;
        target.editViews = null;

        // Removes the forwarding listener so that the view no longer holds a path back to the
        // item.
        activitiesView.setOnClickListener(null);
        activitiesView = null;
    }
}
