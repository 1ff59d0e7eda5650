/*
 * Binds one video tag entry. A label type of 1 shows the tag name as text, and a type of 2 shows a
 * remote image whose width comes from the data. The selected flag decides the styling and whether
 * the selection marker view is visible. bindData caches the adapter position so that onClick,
 * which the companion binding class wires to the container, can report it to the
 * OnTagClickListener given to the constructor. Views are recycled, so each branch sets both
 * visibility states and both the selected and unselected styles.
 */
package cn.velrelor.union.module.lookAround.ui.item;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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
import cn.velrelor.union.module.lookAround.ui.adapter.VideoTagListAdapter;

public class VideoTagListItem extends AdapterItem<VideoTagListBean.ListBean> {
    @BindView(R.id.tv_tag_name)
    TextView tv_tag_name;
    @BindView(R.id.cl_video_tag)
    ConstraintLayout cl_video_tag;
    @BindView(R.id.view_selected_label)
    View view_selected_label;
    @BindView(R.id.iv_tag)
    ImageView iv_tag;
    private VideoTagListAdapter.OnTagClickListener listener;
    /**
     * Position from the latest bindData call. onClick reports this value, so it only has meaning
     * after the item has been bound.
     */
    private int position;

    public VideoTagListItem(VideoTagListAdapter.OnTagClickListener listener) {
        Color.rgb(255, 232, 115);
        Color.rgb(253, 210, 60);
        this.listener = listener;
    }

    @Override
    public void bindData(VideoTagListBean.ListBean data, int position) {

        // Null or empty data returns before any view is touched, which leaves the views as a
        // previous bind left them.
        if (EmptyUtil.isEmpty(data)) return;

        this.position = position;

        // This cast assumes the marker's parent is a RelativeLayout, and any other parent throws
        // ClassCastException. The top margin is chosen per label type below and applied after both
        // branches.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) view_selected_label.getLayoutParams();

        // Type 1 is a text tag. When selected, the text is bold at size 15 in the selected color
        // and the marker is shown. When unselected, it is regular weight at size 14 in gray and
        // the marker is hidden.
        if (data.getLabelType() == 1) {
            params.topMargin = ScreenUtil.dp2px(getContext(), 15);

            tv_tag_name.setVisibility(View.VISIBLE);
            iv_tag.setVisibility(View.GONE);

            if (data.isSelected()) {
                tv_tag_name.getPaint().setFakeBoldText(true);
                tv_tag_name.setTextColor(getContext().getResources().getColor(R.color.look_around_tab_selected_color));
                tv_tag_name.setTextSize(15);
                view_selected_label.setVisibility(View.VISIBLE);
            } else {
                tv_tag_name.getPaint().setFakeBoldText(false);
                tv_tag_name.setTextColor(getContext().getResources().getColor(R.color.sort_text_gray));
                tv_tag_name.setTextSize(14);
                view_selected_label.setVisibility(View.GONE);
            }

            tv_tag_name.setText(data.getLabelName());
        } else if (data.getLabelType() == 2) {
            params.topMargin = ScreenUtil.dp2px(getContext(), 20);

            tv_tag_name.setVisibility(View.GONE);
            iv_tag.setVisibility(View.VISIBLE);


            ViewGroup.LayoutParams layoutParams = iv_tag.getLayoutParams();

            // The image width is getImgWidth() taken as dp, so a value of 40 becomes dp2px(40).
            // The height stays as the layout defines it.
            layoutParams.width = ScreenUtil.dp2px(getContext(), data.getImgWidth());

            iv_tag.setLayoutParams(layoutParams);

            if (data.isSelected()) {
                view_selected_label.setVisibility(View.VISIBLE);
            } else {
                view_selected_label.setVisibility(View.GONE);
            }
            ImageLoader.loadImage(iv_tag, data.getLabelImgUrl());
        }
        // This runs for every label type. For a type other than 1 or 2, the margin is re-applied
        // unchanged and the visibilities keep whatever state they had before.
        view_selected_label.setLayoutParams(params);

        // The first item gets a 12 dp left margin and every later item gets 20 dp. The cast
        // expects RecyclerView.LayoutParams, which the item root carries when it is laid out in a
        // RecyclerView.
        ViewGroup.MarginLayoutParams layoutParams = (RecyclerView.LayoutParams) cl_video_tag.getLayoutParams();
        if (position == 0) {
            layoutParams.leftMargin = DensityUtil.dp2px(getContext(), 12);
        } else {
            layoutParams.leftMargin = DensityUtil.dp2px(getContext(), 20);
        }
        cl_video_tag.setLayoutParams(layoutParams);
    }

    @OnClick(R.id.cl_video_tag)
    public void onClick(View view) {
        int id = view.getId();
        // Forwards the position cached at bind time, not a freshly queried adapter position.
        if (id == R.id.cl_video_tag) {
            listener.onTagClick(position);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_video_tag_list;
    }
}
