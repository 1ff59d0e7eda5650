package cn.velrelor.union.module.product.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindViews;
import butterknife.ButterKnife;

import cn.velrelor.union.R;
import cn.velrelor.union.helper.ImageLoader;

import java.util.List;

/**
 * Header showing up to three images, one per URL passed to setData.
 */
public class HotRemandHeaderView extends LinearLayout {

    @BindViews({R.id.iv1, R.id.iv2, R.id.iv3})
    List<ImageView> imageViews;

    public HotRemandHeaderView(Context context) {
        super(context);
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_hot_remand_header, this, true);
        ButterKnife.bind(this, view);
    }

    public void setData(List<String> data) {
        // The last image used has its margins cleared, so the visible row does not end in a gap.
        // An empty list touches no view and URLs beyond the third are not shown.
        int count = Math.min(data.size(), imageViews.size());
        if (count > 0) {
            LayoutParams params = (LayoutParams) imageViews.get(count - 1).getLayoutParams();
            params.setMargins(0, 0, 0, 0);
            imageViews.get(count - 1).setLayoutParams(params);
        }

        // Only the first count views are made visible. Views shown by an earlier, longer
        // call stay visible.
        for (int i = 0; i < count; i++) {
            imageViews.get(i).setVisibility(VISIBLE);
            ImageLoader.loadImage(imageViews.get(i), data.get(i), R.mipmap.img_loading);
        }

    }

}
