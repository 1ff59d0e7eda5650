/*
 * Binds one cell of a tag grid shown in a popup window. Type 1 labels show the name as text, type
 * 2 labels show a remote image, and both sit inside a rounded white background whose border color
 * marks selection. Each cell is a third of the screen width minus 48 dp wide, and every cell after
 * the first three gets a top gap. onClick hands the position stored by the latest bindData call to
 * the popup's VideoTagListener.
 */
package cn.velrelor.union.module.lookAround.ui.item;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.sdk.util.ScreenUtil;
import cn.velrelor.sdk.util.EmptyUtil;
import cn.velrelor.sdk.util.DensityUtil;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.video.VideoTagListBean;
import cn.velrelor.union.helper.ImageLoader;
import cn.velrelor.union.module.lookAround.widget.LookAroundVideoTagPopupWindow;
import cn.velrelor.union.util.SystemUtil;
import cn.velrelor.union.util.ViewStyleUtil;

public class VideoTagPopUpWindowItem extends AdapterItem<VideoTagListBean.ListBean> {

    @BindView(R.id.tv_popup_tag_name)
    TextView tv_popup_tag_name;
    @BindView(R.id.cl_popup_video_tag)
    ConstraintLayout cl_popup_video_tag;
    @BindView(R.id.iv_popup_tag)
    ImageView iv_popup_tag;

    private LookAroundVideoTagPopupWindow.VideoTagListener listener;
    private int position;

    public VideoTagPopUpWindowItem(LookAroundVideoTagPopupWindow.VideoTagListener listener) {
        Color.rgb(255, 232, 115);
        Color.rgb(253, 210, 60);
        this.listener = listener;
    }

    @Override
    public void bindData(VideoTagListBean.ListBean data, int position) {

        // Null or empty data leaves the recycled views exactly as the previous bind set them.
        if (EmptyUtil.isEmpty(data)) return;

        this.position = position;

        // three tags per row
        int itemWidth = (SystemUtil.getScreenWidth(getContext()) - ScreenUtil.dp2px(getContext(), 48)) / 3;

        // Example of itemWidth: a 1080 px screen at density 3 subtracts 144 px for the 48 dp,
        // giving (1080 - 144) / 3 = 312 px. Integer division drops any remainder.
        if (data.getLabelType() == 1) {
            iv_popup_tag.setVisibility(View.GONE);
            tv_popup_tag_name.setVisibility(View.VISIBLE);
            // A selected cell gets bold text in the accent color and an accent border. An
            // unselected cell gets regular text in a dark color and a light border. Both styles
            // use an 8 dp corner radius and a 0.5 dp stroke, converted by dp2px.
            if (data.isSelected()) {
                tv_popup_tag_name.getPaint().setFakeBoldText(true);
                tv_popup_tag_name.setTextColor(Color.parseColor("#FE9000"));
                ViewStyleUtil.setRoundBackground(cl_popup_video_tag, ScreenUtil.dp2px(getContext(), 8), "#FFFFFF", ScreenUtil.dp2px(getContext(), (float) 0.5), "#FE9000");
            } else {
                tv_popup_tag_name.getPaint().setFakeBoldText(false);
                tv_popup_tag_name.setTextColor(Color.parseColor("#333333"));
                ViewStyleUtil.setRoundBackground(cl_popup_video_tag, ScreenUtil.dp2px(getContext(), 8), "#FFFFFF", ScreenUtil.dp2px(getContext(), (float) 0.5), "#E5E5E5");
            }

            // Fixing the text width at itemWidth gives text cells the same width as image cells.
            tv_popup_tag_name.setWidth(itemWidth);
            tv_popup_tag_name.setText(data.getLabelName());
        } else if (data.getLabelType() == 2) {
            iv_popup_tag.setVisibility(View.VISIBLE);
            tv_popup_tag_name.setVisibility(View.GONE);
            if (data.isSelected()) {
                ViewStyleUtil.setRoundBackground(cl_popup_video_tag, ScreenUtil.dp2px(getContext(), 8), "#FFFFFF", ScreenUtil.dp2px(getContext(), (float) 0.5), "#FE9000");
            } else {
                ViewStyleUtil.setRoundBackground(cl_popup_video_tag, ScreenUtil.dp2px(getContext(), 8), "#FFFFFF", ScreenUtil.dp2px(getContext(), (float) 0.5), "#E5E5E5");
            }

            // The cast expects the image's parent to be the ConstraintLayout container. Only the
            // width is changed, to itemWidth, and the height stays as the layout defines it.
            ViewGroup.MarginLayoutParams layoutParams = (ConstraintLayout.LayoutParams) iv_popup_tag.getLayoutParams();

            layoutParams.width = itemWidth;

            iv_popup_tag.setLayoutParams(layoutParams);

            ImageLoader.loadImage(iv_popup_tag, data.getLabelImgUrl());
        }

        // Positions 0 to 2 form the first row, so they get no top margin. From position 3 onward a
        // 14 dp gap separates the rows. Every cell gets 6 dp on each side, which puts neighbouring
        // cells 12 dp apart.
        ViewGroup.MarginLayoutParams params = (RecyclerView.LayoutParams) cl_popup_video_tag.getLayoutParams();
        if (position == 0 || position == 1 || position == 2) {
            params.topMargin = 0;
        } else {
            params.topMargin = DensityUtil.dp2px(getContext(), 14);
        }
        params.leftMargin = DensityUtil.dp2px(getContext(), 6);
        params.rightMargin = DensityUtil.dp2px(getContext(), 6);
        cl_popup_video_tag.setLayoutParams(params);
    }


    @OnClick(R.id.cl_popup_video_tag)
    public void onClick(View view) {
        int id = view.getId();
        // Reports the cached position to the popup's listener.
        if (id == R.id.cl_popup_video_tag) {
            listener.onTagSelected(position);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_popup_window_video_tag;
    }
}
