/*
 * Renders one ProVideoListItemBean as a list cell: an image loaded from the bean's URL that opens
 * the video screen when tapped. The adapter takes the cell layout from getLayoutResId, ButterKnife
 * fills ivProVideo from that layout, and bindData then runs for each bean shown.
 */
package cn.velrelor.union.module.homemodule.adapter.item;

import android.view.View;

import butterknife.BindView;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.homechild.ProVideoListItemBean;
import cn.velrelor.union.module.homemodule.HomeModuleRouter;
import cn.velrelor.union.widget.selectableRoundedImageView.SelectableRoundedImageView;

import com.bumptech.glide.Glide;
import com.growingio.android.sdk.autoburry.VdsAgent;

public class ItemProVideo extends AdapterItem<ProVideoListItemBean> {
    @BindView(R.id.iv_pro_video)
    SelectableRoundedImageView ivProVideo;

    @Override
    public int getLayoutResId() {
        return R.layout.item_pro_video;
    }

    @Override
    public void bindData(final ProVideoListItemBean bean, int i) {
        // The same loading image covers both the wait and a failed load, and centerCrop fills the
        // rounded view without stretching it.
        Glide.with(getContext()).load(bean.getImgUrl())
                .placeholder(R.mipmap.img_loading)
                .error(R.mipmap.img_loading)
                .centerCrop()
                .into(ivProVideo);
        // Each bind sets a new listener, which replaces the one left by the cell's previous bean,
        // so a tap always opens the final bean captured here.
        ivProVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click is handed to VdsAgent first; navigation follows with the bean's target
                // id, name, orientation flag and URL.
                VdsAgent.lambdaOnClick(v);
                HomeModuleRouter.openVideo(getContext(), bean.getTargetId(), bean.getVideoName(), bean.getVerticalScreen(), bean.getVideoUrl());
            }
        });
    }
}
