/*
 * Binds the five view fields of a LookAroundMatchGoodsItem to the matching views in its inflated
 * layout through ButterKnife, and clears them again in unbind. No click listeners are attached
 * here, because the card's click handler is set in bindData instead.
 */
package cn.velrelor.union.module.lookAround.ui.item;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.union.R;
import cn.velrelor.union.widget.selectableRoundedImageView.SelectableRoundedImageView;

public class LookAroundMatchGoodsItem_ViewBinding implements Unbinder {
    private LookAroundMatchGoodsItem target;

    /**
     * Each lookup throws if the id is absent or the view has another type, so the layout must
     * contain all five views. The quoted description names the field in that error.
     */
    public LookAroundMatchGoodsItem_ViewBinding(LookAroundMatchGoodsItem target, View source) {
        this.target = target;
        target.rl_item_look_around_match_goods = Utils.findRequiredViewAsType(source, R.id.rl_item_look_around_match_goods, "field 'rl_item_look_around_match_goods'", RelativeLayout.class);
        target.iv_look_around_match_goods = Utils.findRequiredViewAsType(source, R.id.iv_look_around_match_goods, "field 'iv_look_around_match_goods'", SelectableRoundedImageView.class);
        target.tv_look_around_match_goods_name = Utils.findRequiredViewAsType(source, R.id.tv_look_around_match_goods_name, "field 'tv_look_around_match_goods_name'", TextView.class);
        target.tv_look_around_match_goods_price = Utils.findRequiredViewAsType(source, R.id.tv_look_around_match_goods_price, "field 'tv_look_around_match_goods_price'", TextView.class);
        target.tv_go_to_buy = Utils.findRequiredViewAsType(source, R.id.tv_go_to_buy, "field 'tv_go_to_buy'", TextView.class);
    }

    @Override
    public void unbind() {
        // Only the first unbind succeeds: target is set to null before the fields are cleared, so
        // a repeat call hits the exception.
        LookAroundMatchGoodsItem target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.rl_item_look_around_match_goods = null;
        target.iv_look_around_match_goods = null;
        target.tv_look_around_match_goods_name = null;
        target.tv_look_around_match_goods_price = null;
        target.tv_go_to_buy = null;
    }
}
