/*
 * Shows the home page's selling products in a MaxRecyclerView, driven by a HomeProductListAdapter
 * that lives as long as the item. The constructor creates the adapter; bindData configures the
 * list and adapter and loads the row's getSelling() products. updateProducts later passes a new
 * list to the same adapter without a rebind. The spacing decoration is swapped on each bind so
 * that only one instance stays attached.
 */
package cn.velrelor.union.module.home.adapter.item;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindDimen;
import butterknife.BindView;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.sdk.util.EmptyUtil;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.home.NewHomeItem;
import cn.velrelor.union.bean.product.HomeProductBean;
import cn.velrelor.union.module.product.ui.adapter.HomeProductListAdapter;
import cn.velrelor.union.widget.MaxRecyclerView;
import cn.velrelor.union.widget.itemDecoration.FallsSpacesItemDecoration;

import java.util.List;

public class ItemSellings extends AdapterItem<NewHomeItem> {
    /**
     * Both this field and rcv_padding_top read rv_padding_top, so they always hold the same value.
     */
    @BindDimen(R.dimen.rv_padding_top)
    int rcv_padding_bottom;

    @BindDimen(R.dimen.rv_padding_left_right)
    int padding_horizontal;

    @BindDimen(R.dimen.rv_padding_top)
    int rcv_padding_top;

    @BindDimen(R.dimen.rv_padding_lef_right)
    int rcv_padding_left_right;

    @BindView(R.id.rv_sellings)
    MaxRecyclerView rv_sellings;

    /**
     * Holds the decoration added by the last bind so the next bind can remove it before adding a
     * fresh one. It is null before the first bind.
     */
    private FallsSpacesItemDecoration spacesDecoration;
    private HomeProductListAdapter productAdapter;
    private RecyclerView recyclerView;

    public ItemSellings(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        productAdapter = new HomeProductListAdapter();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_home_sellings;
    }

    public void updateProducts(List<HomeProductBean> list){
        // Uses the adapter shared with bindData, so the shown list changes without a new bind.
        productAdapter.updateData(false,list);
    }

    @Override
    public void bindData(NewHomeItem o, int i) {
        // When EmptyUtil reports the row empty, the list keeps whatever the last bind set.
        if (EmptyUtil.isEmpty(o))
            return;
        List<HomeProductBean> list = o.getSelling();
        
        // Nested scrolling and focus are turned off on the inner list.
        rv_sellings.setNestedScrollingEnabled(false);
        rv_sellings.setFocusable(false);

        productAdapter.setEventId("600");
        productAdapter.setShowStyle(2);
        // Removing the previous decoration before adding a new one keeps spacing from stacking up
        // on each rebind.
        rv_sellings.removeItemDecoration(spacesDecoration);
        rv_sellings.setAdapter(productAdapter);
        // padding_horizontal and rcv_padding_bottom go in as the first and third arguments, with 0
        // between them.
        spacesDecoration = new FallsSpacesItemDecoration(padding_horizontal, 0, rcv_padding_bottom);
        rv_sellings.addItemDecoration(spacesDecoration);
        productAdapter.setData(list);
        // 埋点引用参数
        productAdapter.setPageType("首页");
        // Page and source labels handed to the adapter, per the tracking marker above.
        productAdapter.setPageName("首页");
        productAdapter.setQueryType("");
        productAdapter.setEnterSource("首页-猜你喜欢");
        productAdapter.setEnterSourcePageId("首页");
        productAdapter.setEnterSourceName("首页");
        productAdapter.setEnterSourceType("首页");
        productAdapter.setReferrerPage("首页");
        productAdapter.setReferrerPageName("首页");
        productAdapter.setReferrerPageType("首页");
    }
}
