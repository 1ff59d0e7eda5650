/*
 * Shows the top-level category labels with one SlideItem per row, and every row gets the click
 * listener passed in at construction.
 */
package cn.velrelor.union.module.tab_product.adapter;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.sdk.base.ui.adapter.CommonRcvAdapter;
import cn.velrelor.union.bean.category.NewCategoryLabelBean;
import cn.velrelor.union.module.pick.ui.item.SlideItem;

/** The category page's left-hand list of top-level categories; a tap goes to the listener. */
public class AllProductSlideAdapter extends CommonRcvAdapter<NewCategoryLabelBean.LabelBean> {
    private final SlideItem.OnItemClickListener listener;

    public AllProductSlideAdapter(SlideItem.OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public AdapterItem<NewCategoryLabelBean.LabelBean> createItem(Object type) {
        // The type argument is ignored: every row is a SlideItem sharing the one listener.
        return new SlideItem(listener);
    }
}
