/*
 * Shows a featured-list row holding only a cover image from a PurchaseInvListBean. Tapping the
 * image opens the pick detail screen for that entry, passing its id and name.
 */
package cn.velrelor.union.module.pick.ui.item;

import butterknife.BindView;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.pick.PurchseInventory;
import cn.velrelor.union.helper.ImageLoader;
import cn.velrelor.union.module.pick.PickNavigator;
import cn.velrelor.union.widget.selectableRoundedImageView.SelectableRoundedImageView;

import com.growingio.android.sdk.autoburry.VdsAgent;

//精选item
public class FastChosenItem extends AdapterItem<PurchseInventory.PurchaseInvListBean> {

    @BindView(R.id.iv_selectable)
    SelectableRoundedImageView iv_selectable;

    @Override
    public int getLayoutResId() {
        return R.layout.item_fast_chosen;
    }

    @Override
    public void bindData(final PurchseInventory.PurchaseInvListBean c, int position) {
        ImageLoader.loadImage(iv_selectable, c.getCover_image_url());
        // The bean's id must be a decimal integer string, because it is parsed with
        // Integer.parseInt only when the image is tapped.
        iv_selectable.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            PickNavigator.startPickDetail(getContext(), Integer.parseInt(c.getId()), c.getName());
        });
    }
}
