/*
 * Connects a LookAroundItem to the views of its inflated layout through ButterKnife. The
 * constructor looks up each required view by id in source, casts it and stores it in the item's
 * matching field. It also gives three of those views debounced click listeners that all call the
 * item's one onClick method. unbind undoes this once, clearing the item's fields and those three
 * listeners; a second call throws.
 */
package cn.velrelor.union.module.lookAround.ui.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.velrelor.union.R;
import cn.velrelor.union.widget.video.LmExoVideoRender;

public class LookAroundItem_ViewBinding implements Unbinder {
    /**
     * The three clickable views are held here only so unbind can remove their listeners; the
     * item's own fields are cleared separately.
     */
    private View clLikeView;
    private View clLookAroundItemView;
    private LookAroundItem target;
    private View ivShowVideoSellingGoodsView;

    /**
     * Every lookup is required: a missing id or a view of the wrong type makes ButterKnife throw,
     * and the quoted description names the field in that error. The target must declare every
     * field assigned here.
     */
    public LookAroundItem_ViewBinding(final LookAroundItem target, View source) {
        this.target = target;
        target.iv_look_around_view = Utils.findRequiredViewAsType(source, R.id.iv_look_around_view, "field 'iv_look_around_view'", ImageView.class);
        target.tv_item_name = Utils.findRequiredViewAsType(source, R.id.tv_item_name, "field 'tv_item_name'", TextView.class);
        target.iv_look_around_like = Utils.findRequiredViewAsType(source, R.id.iv_look_around_like, "field 'iv_look_around_like'", ImageView.class);
        target.tv_view_num = Utils.findRequiredViewAsType(source, R.id.tv_view_num, "field 'tv_view_num'", TextView.class);
        target.tv_like_num = Utils.findRequiredViewAsType(source, R.id.tv_like_num, "field 'tv_like_num'", TextView.class);
        // Looked up as a plain View first, so the same instance can be cast into the item's field
        // and also kept for removing its listener later.
        View view = Utils.findRequiredView(source, R.id.cl_look_around_item, "field 'cl_look_around_item' and method 'onClick'");
        target.cl_look_around_item = Utils.castView(view, R.id.cl_look_around_item, "field 'cl_look_around_item'", ConstraintLayout.class);
        this.clLookAroundItemView = view;
        // DebouncingOnClickListener drops a click that arrives before the previous one has been
        // handled, so a fast double tap reaches onClick once. onClick receives the tapped view as
        // its argument.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.iv_video_type = Utils.findRequiredViewAsType(source, R.id.iv_video_type, "field 'iv_video_type'", ImageView.class);
        View view2 = Utils.findRequiredView(source, R.id.cl_like, "field 'cl_like' and method 'onClick'");
        target.cl_like = Utils.castView(view2, R.id.cl_like, "field 'cl_like'", ConstraintLayout.class);
        this.clLikeView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        View view3 = Utils.findRequiredView(source, R.id.iv_show_video_Selling_goods, "field 'iv_show_video_Selling_goods' and method 'onClick'");
        target.iv_show_video_Selling_goods = Utils.castView(view3, R.id.iv_show_video_Selling_goods, "field 'iv_show_video_Selling_goods'", ImageView.class);
        this.ivShowVideoSellingGoodsView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.vv_texture = Utils.findRequiredViewAsType(source, R.id.vv_texture, "field 'vv_texture'", LmExoVideoRender.class);
    }

    @Override
    public void unbind() {
        // Copying to a local lets the check and the clearing use one reference. Setting
        // this.target to null first makes any later unbind hit the exception above.
        LookAroundItem target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.iv_look_around_view = null;
        target.tv_item_name = null;
        target.iv_look_around_like = null;
        target.tv_view_num = null;
        target.tv_like_num = null;
        target.cl_look_around_item = null;
        target.iv_video_type = null;
        target.cl_like = null;
        target.iv_show_video_Selling_goods = null;
        target.vv_texture = null;
        // The listeners are anonymous classes that hold the target, so removing them stops the
        // views from keeping the item reachable.
        this.clLookAroundItemView.setOnClickListener(null);
        this.clLookAroundItemView = null;
        this.clLikeView.setOnClickListener(null);
        this.clLikeView = null;
        this.ivShowVideoSellingGoodsView.setOnClickListener(null);
        this.ivShowVideoSellingGoodsView = null;
    }
}
