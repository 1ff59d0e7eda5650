/*
 * Binds BusinessHeaderView's fields from its inflated layout: five single text views, plus three
 * lists built from two, two and four views in id order. Each lookup is required, so a missing id
 * or a view of another class throws when ButterKnife.bind runs. unbind clears the same fields, and
 * a second unbind throws.
 */
package cn.velrelor.union.module.homemodule.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.union.R;
import cn.velrelor.union.widget.selectableRoundedImageView.SelectableRoundedImageView;

public class BusinessHeaderView_ViewBinding implements Unbinder {
    private BusinessHeaderView target;

    public BusinessHeaderView_ViewBinding(BusinessHeaderView target, View source) {
        this.target = target;

        target.tvChannel1 = Utils.findRequiredViewAsType(source, R.id.tv_channel_1, "field 'tvChannel1'", TextView.class);
        target.tvChannelMore1 = Utils.findRequiredViewAsType(source, R.id.tv_channel_more_1, "field 'tvChannelMore1'", TextView.class);
        target.tvChannel2 = Utils.findRequiredViewAsType(source, R.id.tv_channel_2, "field 'tvChannel2'", TextView.class);
        target.tvChannel3 = Utils.findRequiredViewAsType(source, R.id.tv_channel_3, "field 'tvChannel3'", TextView.class);
        target.tvChannelMore2 = Utils.findRequiredViewAsType(source, R.id.tv_channel_more_2, "field 'tvChannelMore2'", TextView.class);
        // listFilteringNull drops null entries, but required lookups throw instead of returning
        // null. So each list holds exactly its listed views in this order, which
        // BusinessHeaderView relies on to pair slot i with post i.
        target.tvBusiness = Utils.listFilteringNull(Utils.findRequiredViewAsType(source, R.id.tv_business_1, "field 'tvBusiness'", TextView.class), Utils.findRequiredViewAsType(source, R.id.tv_business_2, "field 'tvBusiness'", TextView.class));
        target.ivBusiness = Utils.listFilteringNull(Utils.findRequiredViewAsType(source, R.id.iv_business_1, "field 'ivBusiness'", SelectableRoundedImageView.class), Utils.findRequiredViewAsType(source, R.id.iv_business_2, "field 'ivBusiness'", SelectableRoundedImageView.class));
        // The four share images sit at indexes 0 to 3 in id order 1 to 4, matching the post index
        // used for them.
        target.ivPPtShare = Utils.listFilteringNull(Utils.findRequiredViewAsType(source, R.id.iv_pptshare_1, "field 'ivPPtShare'", SelectableRoundedImageView.class), Utils.findRequiredViewAsType(source, R.id.iv_pptshare_2, "field 'ivPPtShare'", SelectableRoundedImageView.class), Utils.findRequiredViewAsType(source, R.id.iv_pptshare_3, "field 'ivPPtShare'", SelectableRoundedImageView.class), Utils.findRequiredViewAsType(source, R.id.iv_pptshare_4, "field 'ivPPtShare'", SelectableRoundedImageView.class));
    }

    @Override
    public void unbind() {
        BusinessHeaderView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Nulling target before the fields makes a repeated unbind fail at the check above.
        this.target = null;

        target.tvChannel1 = null;
        target.tvChannelMore1 = null;
        target.tvChannel2 = null;
        target.tvChannel3 = null;
        target.tvChannelMore2 = null;
        target.tvBusiness = null;
        target.ivBusiness = null;
        target.ivPPtShare = null;
    }
}
