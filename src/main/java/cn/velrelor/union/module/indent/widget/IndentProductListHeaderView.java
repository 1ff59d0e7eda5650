/*
 * Header for the order-circle product list that shows one product video with a cover image. The
 * constructor inflates the layout into this frame and keeps the player. setHeaderViewData must
 * then be called before the header shows anything: it hides the player's control bar, shows the
 * player only when a video URL exists, sets the player up with that URL and loads the cover
 * picture into the player's thumbnail.
 */
package cn.velrelor.union.module.indent.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.ButterKnife;

import cn.jzvd.JzvdStd;
import cn.velrelor.sdk.util.EmptyUtil;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.indent.IndentProductList;

import com.bumptech.glide.Glide;
import com.growingio.android.sdk.autoburry.VdsAgent;

/**
 * 订货圈数据Header
 */
public class IndentProductListHeaderView extends FrameLayout{


    /**
     * This header's own player, so a closed screen's player is not held.
     */
    public JzvdStd videoPlayer; //视频文件


    public IndentProductListHeaderView(Context context) {
        super(context);
        initView();
    }

    private void initView() {
        // With this frame as root and attachToRoot true, the layout's children sit directly under
        // this view, and the returned view is this frame.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_indent_pro_list_header, this, true);
        videoPlayer = view.findViewById(R.id.Layout_Item_Video_JzVdStd);//视频
        ButterKnife.bind(this, view);
    }

    public void setHeaderViewData(IndentProductList indentProductList){
        videoPlayer.bottomContainer.setVisibility(View.GONE);

        if (EmptyUtil.isEmpty(indentProductList.getVideo_url())){
            videoPlayer.setVisibility(View.GONE);
            // Each visibility change is also reported to VdsAgent so the GrowingIO SDK can track
            // it.
            VdsAgent.onSetViewVisibility(videoPlayer, View.GONE);
        }else{
            videoPlayer.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(videoPlayer, View.VISIBLE);
        }

        //加载视频
        videoPlayer.setUp(indentProductList.getVideo_url(), "", 0);

        //封面
        Glide.with(getContext()).asBitmap()
                .load(indentProductList.getVideo_cover_url())
                .placeholder(R.mipmap.bg_video)
                .error(R.mipmap.bg_video)
                .into(videoPlayer.thumbImageView);
        // FIT_XY stretches the cover to fill the thumbnail whatever its aspect ratio.
        videoPlayer.thumbImageView.setScaleType(ImageView.ScaleType.FIT_XY);
    }
}
