/*
 * Shows one pre-store scene as a rounded cover image. Tapping the image opens that scene's detail
 * with the item's type value.
 */
package cn.velrelor.union.module.product.ui.item;

import butterknife.BindView;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.product.ItemPreBean;
import cn.velrelor.union.helper.ImageLoader;
import cn.velrelor.union.module.product.ProductNavigator;
import cn.velrelor.union.widget.selectableRoundedImageView.SelectableRoundedImageView;

import com.growingio.android.sdk.autoburry.VdsAgent;

public class PreStoreItem extends AdapterItem<ItemPreBean> {

    @BindView(R.id.iv_scene)
    SelectableRoundedImageView ivScene;
    /**
     * Set once at construction and passed unchanged to ProductNavigator.startSceneDetail on every
     * tap.
     */
    private int type;

    public PreStoreItem(int type) {
        this.type = type;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_scene;
    }

    @Override
    public void bindData(final ItemPreBean bean, int i) {
        ImageLoader.loadImage(ivScene, bean.getCover_image(), R.mipmap.img_loading);
        // The listener captures the bean from this bind, so it is replaced whenever the row is
        // rebound.
        ivScene.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            ProductNavigator.startSceneDetail(getContext(), bean.getId(), bean.getName(), type);
        });
    }
}
