/*
 * Shows a full-width, wrap-height popup with a list of video tags under an anchor view. create
 * inflates the layout and passes it to the private constructor, which binds the views, configures
 * the window and builds the adapter. The listener goes both to the adapter, for tag clicks, and to
 * showBelow, which reports the popup becoming visible before placing it. Tag data arrives
 * afterwards through setPopUpVideoTagData.
 */
package cn.velrelor.union.module.lookAround.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.velrelor.sdk.util.ScreenUtil;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.video.VideoTagListBean;
import cn.velrelor.union.module.lookAround.ui.adapter.VideoTagPopUpWindowAdapter;
import cn.velrelor.union.util.ViewStyleUtil;

import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.List;

public class LookAroundVideoTagPopupWindow extends PopupWindow {

    @BindView(R.id.rv_video_tag)
    RecyclerView rv_video_tag;

    @BindView(R.id.cl_video_tag_popup_window)
    ConstraintLayout cl_video_tag_popup_window;

    private int offsetY;
    private VideoTagListener listener;

    private VideoTagPopUpWindowAdapter adapter;

    private LookAroundVideoTagPopupWindow(View contentView, VideoTagListener listener, int offsetY) {
        super(contentView.getContext());
        this.offsetY = offsetY;
        this.listener = listener;
        // Binding has to come before setupAdapter, which uses rv_video_tag and
        // cl_video_tag_popup_window; both are null until this call.
        ButterKnife.bind(this, contentView);
        setAnimationStyle(R.style.FadeInOutPopupProductAnimation);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setContentView(contentView);
        setOutsideTouchable(false);
        // Not focusable, so the window underneath keeps input focus and key events.
        setFocusable(false);
        // The window itself is transparent; the visible white rounded background is set on the
        // inner layout in setupAdapter.
        setBackgroundDrawable(new ColorDrawable(0));
        setupAdapter(contentView.getContext());
    }

    public static LookAroundVideoTagPopupWindow create(Context context, VideoTagListener listener, int offsetY) {
        return new LookAroundVideoTagPopupWindow(View.inflate(context, R.layout.view_video_tag_popup, null), listener, offsetY);
    }

    public void setupAdapter(Context context) {
        // The listener may be null here; the adapter receives it as is.
        adapter = new VideoTagPopUpWindowAdapter(listener);
        rv_video_tag.setAdapter(adapter);
        cl_video_tag_popup_window.setBackground(ViewStyleUtil.createRoundDrawable(context, false, 16, context.getResources().getColor(R.color.white)));
    }

    public LookAroundVideoTagPopupWindow showBelow(View anchor) {
        if (listener != null) {
            listener.onPopupVisibilityChanged(true);
        }
        // Offset from the top of the window, for example anchor bottom 400 px, offsetY 100 and 130
        // dp at 3 px per dp (390 px) give 400 − 100 + 390 = 690 px.
        int yOff = anchor.getBottom() - offsetY + ScreenUtil.dp2px(getContentView().getContext(), 130f);
        // With NO_GRAVITY the x and y offsets count from the top-left corner.
        super.showAtLocation(anchor, Gravity.NO_GRAVITY, 0, yOff);
        // Reports the same show call to the VdsAgent hook with identical offsets.
        VdsAgent.showAtLocation(this, anchor, 0, 0, yOff);
        return this;
    }

    public void setPopUpVideoTagData(List<VideoTagListBean.ListBean> data) {
        // Relies on the adapter built in the constructor, so this works any time after create.
        adapter.setData(data);
    }

    public interface VideoTagListener {

        void onTagSelected(int id);

        void onPopupVisibilityChanged(boolean showing);
    }
}
