/*
 * Binds the views of a MatchingGoodsItem by copying each view found in the inflated layout into
 * the matching item field. unbind clears those fields again. It can run only once per binding.
 */
package cn.velrelor.union.module.product.ui.item;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.union.R;
import cn.velrelor.union.widget.selectableRoundedImageView.SelectableRoundedImageView;

public class MatchingGoodsItem_ViewBinding implements Unbinder {
    private MatchingGoodsItem target;

    /**
     * Butter Knife's findRequired* helpers throw if an id is absent from source or, for the typed
     * lookups, if the view has the wrong type. A layout missing any of these views therefore fails
     * here, at bind time.
     */
    public MatchingGoodsItem_ViewBinding(MatchingGoodsItem target, View source) {
        this.target = target;
        target.rlMatchingGoods = Utils.findRequiredViewAsType(source, R.id.rl_item_matching_goods, "field 'rlMatchingGoods'", RelativeLayout.class);
        target.matchGoodsImgs = Utils.findRequiredViewAsType(source, R.id.iv_matching_goods, "field 'matchGoodsImgs'", SelectableRoundedImageView.class);
        // These two are looked up as plain View, so no cast is applied.
        target.addCartView = Utils.findRequiredView(source, R.id.view_add_cart, "field 'addCartView'");
        target.noStock = Utils.findRequiredView(source, R.id.view_no_stock, "field 'noStock'");
        target.tvNoStock = Utils.findRequiredViewAsType(source, R.id.tv_no_stock, "field 'tvNoStock'", TextView.class);
        target.matchGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_matching_goods_name, "field 'matchGoodsName'", TextView.class);
        target.matchGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_matching_goods_price, "field 'matchGoodsPrice'", TextView.class);
        target.jumpProductDetail = Utils.findRequiredViewAsType(source, R.id.tv_jump_product_detail, "field 'jumpProductDetail'", TextView.class);
        target.tvMatchingGoodsDesc = Utils.findRequiredViewAsType(source, R.id.tv_matching_goods_desc, "field 'tvMatchingGoodsDesc'", TextView.class);
        target.tvMatchingGoodsStock = Utils.findRequiredViewAsType(source, R.id.tv_matching_goods_stock, "field 'tvMatchingGoodsStock'", TextView.class);
    }

    @Override
    public void unbind() {
        MatchingGoodsItem target = this.target;
        // A second unbind call throws rather than silently doing nothing. The target reference is
        // cleared first, so the item can be released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlMatchingGoods = null;
        target.matchGoodsImgs = null;
        target.addCartView = null;
        target.noStock = null;
        target.tvNoStock = null;
        target.matchGoodsName = null;
        target.matchGoodsPrice = null;
        target.jumpProductDetail = null;
        target.tvMatchingGoodsDesc = null;
        target.tvMatchingGoodsStock = null;
    }
}
