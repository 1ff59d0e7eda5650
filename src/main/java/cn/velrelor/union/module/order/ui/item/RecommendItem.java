/*
 * Shows one scene's cover image, with a loading placeholder, and on tap opens the product list for
 * that scene.
 */
package cn.velrelor.union.module.order.ui.item;

import butterknife.BindView;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.home.Scene;
import cn.velrelor.union.helper.ImageLoader;
import cn.velrelor.union.helper.UserHelper;
import cn.velrelor.union.module.product.ProductNavigator;
import cn.velrelor.union.widget.selectableRoundedImageView.SelectableRoundedImageView;

import com.growingio.android.sdk.autoburry.VdsAgent;

public class RecommendItem extends AdapterItem<Scene> {

    @BindView(R.id.iv_scene)
    SelectableRoundedImageView ivScene;


    @Override
    public void bindData(final Scene scene, int i) {
        UserHelper helper =new UserHelper(getContext());
        ImageLoader.loadImage(ivScene, scene.getCover_image(), R.mipmap.img_loading);
        ivScene.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            // The scene supplies the name, id and client type; the last three arguments are fixed
            // literals.
            ProductNavigator.startProductList(getContext(), scene.getName(), scene.getId(), scene.getClient_type(), "0",  "0", "全部");
        });
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_recommend;
    }
}
