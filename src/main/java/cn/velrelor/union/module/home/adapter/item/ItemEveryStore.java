/*
 * Binds a home-feed row from a HomeItem: a title, two cover images and a "more" area. Each of the
 * first two perstore entries loads its cover through Glide and opens that entry's scene detail
 * when clicked. The "more" area opens the list for the same title.
 */
package cn.velrelor.union.module.home.adapter.item;

import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.home.HomeItem;
import cn.velrelor.union.bean.product.ItemPreBean;
import cn.velrelor.union.helper.UserHelper;
import cn.velrelor.union.module.product.ProductNavigator;
import cn.velrelor.union.widget.selectableRoundedImageView.SelectableRoundedImageView;

import com.bumptech.glide.Glide;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.List;

public class ItemEveryStore extends AdapterItem<HomeItem> {
    @BindView(R.id.tv_every_stroe)
    TextView tvEveryStore;
    @BindView(R.id.rl_more)
    RelativeLayout rl_more;
    /**
     * Two slots, bound in id order by ItemEveryStore_ViewBinding.
     */
    @BindViews({R.id.iv_store_1, R.id.iv_store_2})
    List<SelectableRoundedImageView> ivs;


    @Override
    public int getLayoutResId() {
        return R.layout.item_home_every_store;
    }

    @Override
    public void bindData(HomeItem item, int position) {
        new UserHelper(getContext());
        tvEveryStore.setText(item.getPer_title());

        List<ItemPreBean> perstore = item.getPerstore();

        // ivs holds only two views, so entries in perstore beyond the second are not shown.
        for (int i = 0; i < perstore.size() && i < ivs.size(); i++) {
            // The loading image serves as both the placeholder and the error image, and centerCrop
            // fills the rounded view.
            Glide.with(getContext()).load(perstore.get(i).getCover_image()).placeholder(R.mipmap.img_loading).error(R.mipmap.img_loading).centerCrop().into(ivs.get(i));
            String.valueOf(i + 1);
            // The click lambda captures this copy of the index and reads the entry from perstore
            // when clicked, passing the fixed value 1 as the last argument.
            int final_i = i;
            ivs.get(i).setOnClickListener(view -> {
                VdsAgent.lambdaOnClick(view);
                ProductNavigator.startSceneDetail(getContext(), perstore.get(final_i).getId(), perstore.get(final_i).getName(), 1);
            });
        }

        // The listener is replaced on every bind, so the "more" area always uses the title of the
        // latest item.
        rl_more.setOnClickListener(view -> {
            VdsAgent.lambdaOnClick(view);
            ProductNavigator.openPreList(getContext(), 1, item.getPer_title());
        });

    }
}
