/*
 * A header view for a favorite's detail screen, which inflates its layout into itself, binds three
 * text views and fills them from a Fav in setData. The constructor does the binding, so the fields
 * are set before setData can run.
 */
package cn.velrelor.union.module.favorite.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.velrelor.union.R;
import cn.velrelor.union.bean.home.Fav;

import com.ms.square.android.expandabletextview.ExpandableTextView;

public class FavDetailHeaderView extends RelativeLayout {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.expand_text_view)
    ExpandableTextView expandTextView;
    @BindView(R.id.tv_product_count)
    TextView tvProductCount;

    public FavDetailHeaderView(Context context) {
        super(context);
        initView();
    }

    private void initView() {
        // With attachToRoot set to true, the layout's views become children of this
        // RelativeLayout, and the returned view is this layout, which ButterKnife then searches
        // for the bound ids.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.widget_fav_header, this, true);
        ButterKnife.bind(this, view);
    }

    public void setData(Fav fav) {
        // A null Fav leaves any text set earlier unchanged.
        if (fav == null)
            return;
        tvTitle.setText(fav.getName());
        expandTextView.setText(fav.getDescription());
        // For example, an items_count of 12 shows "- 12个单品 -".
        tvProductCount.setText("- " + fav.getItems_count() + "个单品 -");
    }
}
