/*
 * Home recommendation row with a title, a large single image area and a grid of up to four images,
 * laid out by how many groups the item's hot_recommand list holds. One group fills either the
 * large image, when its ar_type is 1, or the grid; two groups put the first cover of group 0 in
 * the large image and group 1 in the grid; any other count loads no images. Grid taps open a scene
 * detail, a large-image tap opens the cover's web link, and the more button opens a list titled
 * with the row's title.
 */
package cn.velrelor.union.module.home.adapter.item;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.sdk.util.EmptyUtil;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.home.HomeItem;
import cn.velrelor.union.bean.product.ItemPreBean;
import cn.velrelor.union.helper.ImageLoader;
import cn.velrelor.union.helper.UserHelper;
import cn.velrelor.union.module.product.ProductNavigator;
import cn.velrelor.union.module.web.WebManager;
import cn.velrelor.union.widget.selectableRoundedImageView.SelectableRoundedImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.List;

public class ItemHotRecommend extends AdapterItem<HomeItem> {
    @BindView(R.id.tv_hot_recommend)
    TextView tvHotRecommed;
    @BindView(R.id.ll_ar)
    LinearLayout llAr;
    @BindView(R.id.iv_ar_img)
    SelectableRoundedImageView ivAr;
    @BindViews( { R.id.iv_recomend_1, R.id.iv_recommend_2, R.id.iv_recomend_3, R.id.iv_recommend_4 })
    List<SelectableRoundedImageView> ivs;
    @BindView(R.id.rl_more)
    RelativeLayout rl_more;

    @Override
    public void bindData(HomeItem item, int position) {
        new UserHelper(getContext());
        tvHotRecommed.setText(item.getPer_title());
        // The large image area starts hidden on every bind and is shown only by the branches
        // below, so a recycled row loses it when the new item has no large image.
        llAr.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(llAr, View.GONE);
        // Example: a list of one group with ar_type 1 shows only the large image; the same group
        // with ar_type 0 fills the grid instead.
        if (item.getHot_recommand().size() == 1){
            if (item.getHot_recommand().get(0).getAr_type() == 1) {
                llAr.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(llAr, View.VISIBLE);
                // Only the first entry of the group's hot list is loaded, so that list must be
                // non-empty.
                Glide.with(getContext()).load(item.getHot_recommand().get(0).getHot().get(0).getCover_image()).listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        ImageLoader.loadResource(ivAr, R.mipmap.img_loading);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource,
                            boolean isFirstResource) {
                        // Returning false lets Glide set the loaded drawable into ivAr as usual.
                        return false;
                    }
                }).into(ivAr);
            }else {
                List<ItemPreBean> hot = item.getHot_recommand().get(0).getHot();
                // Entry i goes into grid view i, so the hot list must have at most four entries or
                // ivs.get throws.
                for (int i = 0; i < hot.size(); i++) {
                    Glide.with(getContext())
                            .load(hot.get(i).getCover_image())
                            .placeholder(R.mipmap.img_loading)
                            .error(R.mipmap.img_loading)
                            .centerCrop()
                            .into(ivs.get(i));
                    String.valueOf(i+1);
                    // index is an effectively final copy of i for the lambda, which opens the
                    // scene detail of that entry with the fixed value 3.
                    int index = i;
                    ivs.get(i).setOnClickListener(v -> {
                        VdsAgent.lambdaOnClick(v);
                        ProductNavigator.startSceneDetail(getContext(),hot.get(index).getId(),hot.get(index).getName(), 3);
                    });
                }
            }

        }else if (item.getHot_recommand().size() == 2){
            llAr.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(llAr, View.VISIBLE);
            Glide.with(getContext()).load(item.getHot_recommand().get(0).getHot().get(0).getCover_image()).listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    ImageLoader.loadResource(ivAr, R.mipmap.img_loading);
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource,
                        boolean isFirstResource) {
                    return false;
                }
            }).into(ivAr);
            // Group 1 feeds the grid, while group 0 only feeds the large image.
            List<ItemPreBean> hot = item.getHot_recommand().get(1).getHot();
            for (int i = 0; i < hot.size(); i++) {
                Glide.with(getContext())
                        .load(hot.get(i).getCover_image())
                        .placeholder(R.mipmap.img_loading)
                        .error(R.mipmap.img_loading)
                        .centerCrop()
                        .into(ivs.get(i));
                String.valueOf(i+1);
                int index = i;
                ivs.get(i).setOnClickListener(v -> {
                    VdsAgent.lambdaOnClick(v);
                    ProductNavigator.startSceneDetail(getContext(),hot.get(index).getId(),hot.get(index).getName(), 3);
                });
            }
        }

        try {
            ivAr.setOnClickListener(v -> {
                VdsAgent.lambdaOnClick(v);
                // The link is read when tapped, from the first entry of group 0; an empty URL
                // makes the tap do nothing.
                if (EmptyUtil.isEmpty(item.getHot_recommand().get(0).getHot().get(0).getUrl())){
                    return;
                }
                WebManager.openUrl(v.getContext(), item.getHot_recommand().get(0).getHot().get(0).getUrl());
            });
        } catch (Exception e) {
        }

        // Reads the row title at tap time and passes it with the same value 3 used for the grid's
        // scene detail.
        rl_more.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            ProductNavigator.openPreList(getContext(),3,item.getPer_title());
        });
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_home_recommend;
    }
}
