/*
 * Home-page adapter with many view types, in which each item's cell_type string picks the
 * AdapterItem that renders it, and unknown types fall back to HomeDefaultItem. The constructor
 * builds one ItemSellings that is returned for every "selling" cell, and setSellingProducts pushes
 * product lists into that same object. The refresh layout passed in is handed only to the
 * "pointTask" item.
 */
package cn.velrelor.union.module.home.adapter;

import androidx.recyclerview.widget.RecyclerView;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.sdk.base.ui.adapter.CommonRcvAdapter;
import cn.velrelor.union.bean.home.NewHomeItem;
import cn.velrelor.union.bean.product.HomeProductBean;
import cn.velrelor.union.module.home.adapter.item.ItemAdvertising;
import cn.velrelor.union.module.home.adapter.item.ItemBanners;
import cn.velrelor.union.module.home.adapter.item.ItemCategory;
import cn.velrelor.union.module.home.adapter.item.ItemFlashSale;
import cn.velrelor.union.module.home.adapter.item.ItemHomeIntegral;
import cn.velrelor.union.module.home.adapter.item.ItemHomeSubTitle;
import cn.velrelor.union.module.home.adapter.item.ItemHomeTitle;
import cn.velrelor.union.module.home.adapter.item.ItemHot;
import cn.velrelor.union.module.home.adapter.item.ItemLeftOneRightTwo;
import cn.velrelor.union.module.home.adapter.item.ItemLive;
import cn.velrelor.union.module.home.adapter.item.ItemMarquee;
import cn.velrelor.union.module.home.adapter.item.ItemOperation;
import cn.velrelor.union.module.home.adapter.item.ItemRecommendedSearch;
import cn.velrelor.union.module.home.adapter.item.ItemSellings;
import cn.velrelor.union.module.home.adapter.item.ItemSliding;
import cn.velrelor.union.module.home.adapter.item.ItemTheme;
import cn.velrelor.union.module.home.adapter.item.ItemToday;
import cn.velrelor.union.module.home.adapter.item.HomeDefaultItem;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

public class HomeAdapter extends CommonRcvAdapter<NewHomeItem> {

    private SmartRefreshLayout smartRefreshLayout;

    /**
     * The sellings item is created here, so it exists before createItem or setSellingProducts can
     * use it.
     */
    public HomeAdapter(RecyclerView recyclerView, SmartRefreshLayout defaultSmartRefreshLayout) {
        this.smartRefreshLayout = defaultSmartRefreshLayout;
        sellings = new ItemSellings(recyclerView);
    }
    @Override
    public Object getItemType(NewHomeItem item, int i) {
        return item.getCell_type();
    }

    @Override
    public AdapterItem<NewHomeItem> createItem(Object type) {
        // Matching is exact and case-sensitive; for example "Banners" does not match "banners" and
        // falls through to the default.
        switch ((String) type) {
            case "banners" :
                return new ItemBanners();
            case "operation" :
                return new ItemOperation();
            case "hotSale" :
                return new ItemHot();
            case "category" :
                return new ItemCategory();
            case "theme" :
                return new ItemTheme();
            case "title" :
                return new ItemHomeSubTitle();
            case "toDay" :
                return new ItemToday();
            case "live" :
                return new ItemLive();
            case "snapped" :
                return new ItemFlashSale();
            case "selling_title" :
                return new ItemHomeTitle();
            // the selling item is shared so its product list can be updated later
            case "selling" :
                // If several "selling" cells appear, they all bind through this one object.
                return sellings;
            case "recommendedSearch" :
                return new ItemRecommendedSearch();
            case "simpleTopic" :
                return new ItemMarquee();
            case "advertising" :
                return new ItemAdvertising();
            case "leftFirstRightSecond" :
                return new ItemLeftOneRightTwo();
            case "slide" :
                return new ItemSliding();
            case "pointTask" :
                return new ItemHomeIntegral(smartRefreshLayout);
            // Any cell_type that is not listed above, such as a new server type, is drawn with the
            // default item.
            default:
                return new HomeDefaultItem();
        }
    }

    private ItemSellings  sellings;

    /**
     * Updates the products of the shared selling item in place, without rebuilding the rest of the
     * list.
     */
    public void setSellingProducts(List<HomeProductBean> productBeans) {
        sellings.updateProducts(productBeans);
    }
}
