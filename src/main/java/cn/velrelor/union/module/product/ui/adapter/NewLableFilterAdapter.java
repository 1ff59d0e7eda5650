/*
 * Builds one filter-label item for each row of a recycler list of label filters. createItem hands
 * each new item the adapter's context and click listener as they stand at that moment. setContext
 * and setOnItemClick must therefore be called before rows are created, and later changes reach
 * only items created afterwards.
 */
package cn.velrelor.union.module.product.ui.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.sdk.base.ui.adapter.CommonRcvAdapter;
import cn.velrelor.union.bean.product.ProductLableChildFilterBean;
import cn.velrelor.union.bean.product.ProductLableFilterBean;
import cn.velrelor.union.module.product.ui.item.ItemNewLabelFilter;

import java.util.List;

public class NewLableFilterAdapter extends CommonRcvAdapter<ProductLableFilterBean> {

    private Context context;
    /**
     * Passed unchanged to each item that is created; null unless setOnItemClick was called.
     */
    private NewLableFilterAdapter.ItemClickListener onItemClick;

    @Override
    public AdapterItem<ProductLableFilterBean> createItem(Object type) {
        ItemNewLabelFilter item = new ItemNewLabelFilter(context);
        item.setOnItemOnclick(onItemClick);
        return item;
    }

    /**
     * Gives the receiver the row's name, content and arrow views, together with its position, its
     * filter bean and its child filter list.
     */
    public interface ItemClickListener {
        void onItemClick(RelativeLayout rlName, LinearLayout llContent, TextView tvName, ImageView ivArrow, int position, ProductLableFilterBean productLableFilterBean, List<ProductLableChildFilterBean> nameList);
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public NewLableFilterAdapter.ItemClickListener getOnItemClick() {
        return onItemClick;
    }

    public void setOnItemClick(NewLableFilterAdapter.ItemClickListener onItemClick) {
        this.onItemClick = onItemClick;
    }
}
