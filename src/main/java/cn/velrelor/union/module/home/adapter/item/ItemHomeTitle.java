/*
 * Home row that shows a bold selling title, or collapses to zero size when the item has none. It
 * remembers the container's layout size from its first bind so that a recycled row can be grown
 * back after it has been shrunk.
 */
package cn.velrelor.union.module.home.adapter.item;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.sdk.util.EmptyUtil;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.home.NewHomeItem;

import com.growingio.android.sdk.autoburry.VdsAgent;

public class ItemHomeTitle extends AdapterItem<NewHomeItem> {


    @BindView(R.id.tv_selling_title)
    TextView tvSellingTitle;
    @BindView(R.id.cl_selling_title)
    ConstraintLayout cl_selling_title;

    /**
     * Null until the first bind; then holds the width and height read from the layout params
     * before any change, and is used to restore the row.
     */
    private Integer originalWidth;
    private Integer originalHeight;

    @Override
    public int getLayoutResId() {
        return R.layout.item_home_title_one;
    }

    @Override
    public void bindData(NewHomeItem item, int position) {
        if (EmptyUtil.isNull(item)) {
            return;
        }

        // The cast assumes the container's params come from a RecyclerView parent.
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) cl_selling_title.getLayoutParams();
        if (originalWidth == null) {
            originalWidth = layoutParams.width;
            originalHeight = layoutParams.height;
        }
        //判断标题有无：无压缩布局
        if(EmptyUtil.isEmpty(item.getSelling_title())){
            cl_selling_title.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(cl_selling_title, View.GONE);
            // Besides GONE, width and height are set to 0 so the params give this row no size at
            // all.
            layoutParams.width = 0 ;
            layoutParams.height = 0 ;
            cl_selling_title.setLayoutParams(layoutParams);
        }else{
            cl_selling_title.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(cl_selling_title, View.VISIBLE);
            // Restores the size saved on the first bind, undoing an earlier collapse of this
            // recycled view.
            layoutParams.width = originalWidth;
            layoutParams.height = originalHeight;
            cl_selling_title.setLayoutParams(layoutParams);
            tvSellingTitle.getPaint().setFakeBoldText(true);
            tvSellingTitle.setText(item.getSelling_title());
        }
    }
}
