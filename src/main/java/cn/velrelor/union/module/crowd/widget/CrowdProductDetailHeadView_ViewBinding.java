/*
 * Fills the sixteen view fields of CrowdProductDetailHeadView from an inflated source by id, and
 * clears them again in unbind. ButterKnife.bind in that view resolves to this binding, with the
 * view's own inflated root as the source. Every lookup is required, so the layout must contain
 * every id or construction fails. No listeners are set, so unbind only has to null the fields and
 * mark itself cleared.
 */
package cn.velrelor.union.module.crowd.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.union.R;
import cn.velrelor.union.module.indent.widget.MyRollPagerView;
import cn.velrelor.union.module.product.widget.TagTextView;

public class CrowdProductDetailHeadView_ViewBinding implements Unbinder {
    /**
     * Kept until unbind; a null value means the bindings were already cleared, and a second unbind
     * then throws.
     */
    private CrowdProductDetailHeadView target;

    /**
     * Each lookup both finds the view by id and checks its type. The description string names the
     * field, so a missing view or wrong type says which field caused it.
     */
    public CrowdProductDetailHeadView_ViewBinding(CrowdProductDetailHeadView target, View source) {
        this.target = target;

        // The banner, the ticker and the flipper are typed as the custom pager, LinearLayout and
        // ViewFlipper the head view relies on when it fills them in setData and setViewFlipper.
        target.banner = Utils.findRequiredViewAsType(source, R.id.pv_crowd_detail_banner, "field 'banner'", MyRollPagerView.class);
        target.tv_rmb_unit = Utils.findRequiredViewAsType(source, R.id.tv_rmb_unit, "field 'tv_rmb_unit'", TextView.class);
        target.tv_crowd_discount_price = Utils.findRequiredViewAsType(source, R.id.tv_crowd_discount_price, "field 'tv_crowd_discount_price'", TextView.class);
        target.tv_crowd_detail_price = Utils.findRequiredViewAsType(source, R.id.tv_crowd_detail_price, "field 'tv_crowd_detail_price'", TextView.class);
        target.iv_crowd_banner_title = Utils.findRequiredViewAsType(source, R.id.iv_crowd_banner_title, "field 'iv_crowd_banner_title'", ImageView.class);
        target.tvSalesTail = Utils.findRequiredViewAsType(source, R.id.tv_crowd_detail_sales_tail, "field 'tvSalesTail'", TextView.class);
        // The four counter views are the ones the head view's countdown rewrites on every tick.
        target.tv_crowd_counter_day = Utils.findRequiredViewAsType(source, R.id.tv_crowd_counter_day, "field 'tv_crowd_counter_day'", TextView.class);
        target.tv_crowd_counter_min = Utils.findRequiredViewAsType(source, R.id.tv_crowd_counter_min, "field 'tv_crowd_counter_min'", TextView.class);
        target.tv_crowd_counter_hour = Utils.findRequiredViewAsType(source, R.id.tv_crowd_counter_hour, "field 'tv_crowd_counter_hour'", TextView.class);
        target.tv_crowd_counter_sec = Utils.findRequiredViewAsType(source, R.id.tv_crowd_counter_sec, "field 'tv_crowd_counter_sec'", TextView.class);
        target.tv_crowd_product_name = Utils.findRequiredViewAsType(source, R.id.tv_crowd_product_name, "field 'tv_crowd_product_name'", TagTextView.class);
        target.iv_crowd_pro_share = Utils.findRequiredViewAsType(source, R.id.iv_crowd_pro_share, "field 'iv_crowd_pro_share'", ImageView.class);
        target.tv_crowd_product_desc = Utils.findRequiredViewAsType(source, R.id.tv_crowd_product_desc, "field 'tv_crowd_product_desc'", TextView.class);
        target.ll_news_ticker = Utils.findRequiredViewAsType(source, R.id.ll_news_ticker, "field 'll_news_ticker'", LinearLayout.class);
        target.viewFlipper = Utils.findRequiredViewAsType(source, R.id.viewFlipper, "field 'viewFlipper'", ViewFlipper.class);
        // The progress view is bound as CrowdProgressView, the type whose updateProgressText the
        // head view calls.
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.crowd_detail_progress, "field 'progressBar'", CrowdProgressView.class);
    }

    @Override
    public void unbind() {
        // The target is copied to a local before the field is nulled, so the fields can still be
        // cleared while any later call fails the check.
        CrowdProductDetailHeadView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling the fields drops the head view's references to its child views; calling them
        // after unbind would then fail with a null pointer.
        target.banner = null;
        target.tv_rmb_unit = null;
        target.tv_crowd_discount_price = null;
        target.tv_crowd_detail_price = null;
        target.iv_crowd_banner_title = null;
        target.tvSalesTail = null;
        target.tv_crowd_counter_day = null;
        target.tv_crowd_counter_min = null;
        target.tv_crowd_counter_hour = null;
        target.tv_crowd_counter_sec = null;
        target.tv_crowd_product_name = null;
        target.iv_crowd_pro_share = null;
        target.tv_crowd_product_desc = null;
        target.ll_news_ticker = null;
        target.viewFlipper = null;
        target.progressBar = null;
    }
}
