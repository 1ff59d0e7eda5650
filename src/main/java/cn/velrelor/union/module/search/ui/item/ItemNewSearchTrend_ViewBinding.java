/*
 * Wires ItemNewSearchTrend's fields to views under a root view. Seven single fields get required,
 * type-checked lookups. Seven list fields are each built from three required lookups, one view per
 * card slot. unbind clears all fourteen fields and the stored target, and a second call throws
 * IllegalStateException.
 */
package cn.velrelor.union.module.search.ui.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.union.R;
import cn.velrelor.union.widget.selectableRoundedImageView.SelectableRoundedImageView;

public class ItemNewSearchTrend_ViewBinding implements Unbinder {
    private ItemNewSearchTrend target;

    public ItemNewSearchTrend_ViewBinding(ItemNewSearchTrend target, View source) {
        this.target = target;

        // Each lookup fails here if its id is missing or the view has another type, so a layout
        // lacking any of these views is rejected before bindData runs.
        target.llTopThreeLayout = Utils.findRequiredViewAsType(source, R.id.ll_top_three_layout, "field 'llTopThreeLayout'", LinearLayout.class);
        target.ivIndex = Utils.findRequiredViewAsType(source, R.id.iv_index, "field 'ivIndex'", ImageView.class);
        target.tvHotSearchName = Utils.findRequiredViewAsType(source, R.id.tv_hot_search_name, "field 'tvHotSearchName'", TextView.class);
        target.ivHotSearchType = Utils.findRequiredViewAsType(source, R.id.iv_hot_search_type, "field 'ivHotSearchType'", ImageView.class);
        target.tvHotSearchCnt = Utils.findRequiredViewAsType(source, R.id.tv_hot_search_cnt, "field 'tvHotSearchCnt'", TextView.class);
        target.clyNormal = Utils.findRequiredViewAsType(source, R.id.cly_normal, "field 'clyNormal'", RelativeLayout.class);
        target.clyHotSearchContent = Utils.findRequiredViewAsType(source, R.id.cly_hot_search_contend, "field 'clyHotSearchContent'", ConstraintLayout.class);
        // Argument order fixes list order: the one, two and three views land at indexes 0, 1 and
        // 2, which bindData relies on to match card i with tops entry i. listFilteringNull removes
        // nulls, but required lookups never yield null, so each list holds exactly three views.
        target.clyTops = Utils.listFilteringNull(
                Utils.findRequiredViewAsType(source, R.id.cly_top_one, "field 'clyTops'", ConstraintLayout.class),
                Utils.findRequiredViewAsType(source, R.id.cly_top_two, "field 'clyTops'", ConstraintLayout.class),
                Utils.findRequiredViewAsType(source, R.id.cly_top_three, "field 'clyTops'", ConstraintLayout.class));
        target.ivTops = Utils.listFilteringNull(
                Utils.findRequiredViewAsType(source, R.id.iv_top_one_img, "field 'ivTops'", SelectableRoundedImageView.class),
                Utils.findRequiredViewAsType(source, R.id.iv_top_two_img, "field 'ivTops'", SelectableRoundedImageView.class),
                Utils.findRequiredViewAsType(source, R.id.iv_top_three_img, "field 'ivTops'", SelectableRoundedImageView.class));
        target.ivTopIndexs = Utils.listFilteringNull(
                Utils.findRequiredViewAsType(source, R.id.iv_hot_search_top_one_index, "field 'ivTopIndexs'", ImageView.class),
                Utils.findRequiredViewAsType(source, R.id.iv_hot_search_top_two_index, "field 'ivTopIndexs'", ImageView.class),
                Utils.findRequiredViewAsType(source, R.id.iv_hot_search_top_three_index, "field 'ivTopIndexs'", ImageView.class));
        target.tvTopHotCnts = Utils.listFilteringNull(
                Utils.findRequiredViewAsType(source, R.id.tv_hot_search_top_one_cnt, "field 'tvTopHotCnts'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.tv_hot_search_top_two_cnt, "field 'tvTopHotCnts'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.tv_hot_search_top_three_cnt, "field 'tvTopHotCnts'", TextView.class));
        target.tvTopName = Utils.listFilteringNull(
                Utils.findRequiredViewAsType(source, R.id.tv_hot_top_one_name, "field 'tvTopName'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.tv_hot_top_two_name, "field 'tvTopName'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.tv_hot_top_three_name, "field 'tvTopName'", TextView.class));
        target.tvTopDesc = Utils.listFilteringNull(
                Utils.findRequiredViewAsType(source, R.id.tv_hot_top_one_desc, "field 'tvTopDesc'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.tv_hot_top_two_desc, "field 'tvTopDesc'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.tv_hot_top_three_desc, "field 'tvTopDesc'", TextView.class));
        // The shadow views are looked up untyped, as plain View, because bindData only sets their
        // background.
        target.viewShaows = Utils.listFilteringNull(
                Utils.findRequiredView(source, R.id.view_shaow_search_one, "field 'viewShaows'"),
                Utils.findRequiredView(source, R.id.view_shaow_search_two, "field 'viewShaows'"),
                Utils.findRequiredView(source, R.id.view_shaow_search_three, "field 'viewShaows'"));
    }

    @Override
    public void unbind() {
        ItemNewSearchTrend target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first makes a second unbind fail at the null check above.
        this.target = null;

        target.llTopThreeLayout = null;
        target.ivIndex = null;
        target.tvHotSearchName = null;
        target.ivHotSearchType = null;
        target.tvHotSearchCnt = null;
        target.clyNormal = null;
        target.clyHotSearchContent = null;
        // Once these list fields are cleared, bindData would throw NullPointerException until the
        // item is bound to views again.
        target.clyTops = null;
        target.ivTops = null;
        target.ivTopIndexs = null;
        target.tvTopHotCnts = null;
        target.tvTopName = null;
        target.tvTopDesc = null;
        target.viewShaows = null;
    }
}
