/*
 * Asks IndentApi for the product list, the filter columns, deletions and the lock, and passes each
 * answer to the view through subscribers bound to the screen's lifecycle. The values ticked in the
 * filter panel are gathered into a key-to-tag map, which either reloads the columns or becomes
 * filter items for the screen. filterProducts narrows and orders the list on the client and
 * records the map it was given, which getFilterMap returns.
 */
package cn.velrelor.union.module.indent.mvp;

import com.trello.rxlifecycle.LifecycleProvider;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import cn.velrelor.sdk.helper.rxjava.RxSubscribers;
import cn.velrelor.sdk.helper.rxjava.RxTransformers;
import cn.velrelor.union.bean.indent.IndentProduct;
import cn.velrelor.union.bean.indent.IndentProductList;
import cn.velrelor.union.bean.indent.SortInfoBean;
import cn.velrelor.union.bean.indent.SortInfoBeanList;
import cn.velrelor.union.bean.indent.SortInfoFilterItemBean;
import cn.velrelor.union.module.indent.IndentApi;
import cn.velrelor.union.module.indent.IndentConstant;

/**
 * The fair's product list and the ordered products: loads them and the filter columns, narrows and
 * orders the list on the client by the filter map ({@link IndentConstant#sortTab1}: all / ordered /
 * not ordered, {@link IndentConstant#sortTab2}: the order, sortTab3..8: category, sub and third
 * category, brand, series, activity), removes products from the order and locks (places) it.
 */
public class IndentOrderedProductPresenter {
    private final IndentOrderedProductView view;
    private final IndentApi api;
    private final LifecycleProvider<?> lifecycle;
    /**
     * Starts as all products in NUM_ASC order, so getFilterMap has a value before filterProducts
     * is first called.
     */
    private HashMap<String, String> filterMap = defaultFilters();

    public IndentOrderedProductPresenter(IndentOrderedProductView view, IndentApi api, LifecycleProvider<?> lifecycle) {
        this.view = view;
        this.api = api;
        this.lifecycle = lifecycle;
    }

    private static HashMap<String, String> defaultFilters() {
        HashMap<String, String> filters = new HashMap<>();
        filters.put(IndentConstant.sortTab1, IndentConstant.SortType.ALL.getName());
        filters.put(IndentConstant.sortTab2, IndentConstant.SortType.NUM_ASC.getName());
        return filters;
    }

    /** The product list, then the filter columns to choose from. */
    public void loadProducts() {
        // The two requests run independently, so the list and the columns may reach the view in
        // either order.
        loadProductList();
        loadFilters(new HashMap<>());
    }

    public void loadProductList() {
        api.getProductList().compose(RxTransformers.<IndentProductList>bind(lifecycle))
                .subscribe(RxSubscribers.create(view, view::onProductListLoaded));
    }

    private void loadFilters(Map<String, String> selected) {
        api.getFilters(selected).compose(RxTransformers.<SortInfoBeanList>bind(lifecycle))
                .subscribe(RxSubscribers.create(view, list -> view.showSortList(list.getFilters())));
    }

    /**
     * Maps each filter key to the tag of every value whose selected equals 1. If a column has two
     * selected values, HashMap.put keeps the last. A column with a null getFilter_content would
     * throw.
     */
    private static Map<String, String> chosen(List<SortInfoBean> columns) {
        Map<String, String> chosen = new HashMap<>();
        for (SortInfoBean column : columns) {
            for (SortInfoBean.InfoBean info : column.getFilter_content()) {
                if (info.getSelected() == 1) chosen.put(column.getFilter_key(), info.getTag());
            }
        }
        return chosen;
    }

    /** A value was ticked in the filter panel: the columns again, their values narrowed by what is ticked. */
    public void sortBy(List<SortInfoBean> columns) {
        loadFilters(chosen(columns));
    }

    /** The panel was confirmed: the ticked values go to the list as its filters. */
    public void filterBy(List<SortInfoBean> columns) {
        // The items come in HashMap order, not column order, and filter_name receives the tag
        // rather than a display name.
        List<SortInfoFilterItemBean> items = new ArrayList<>();
        for (Map.Entry<String, String> entry : chosen(columns).entrySet()) {
            SortInfoFilterItemBean item = new SortInfoFilterItemBean();
            item.setFilter_key(entry.getKey());
            item.setFilter_name(entry.getValue());
            items.add(item);
        }
        view.showFilterItems(items);
    }

    /** The panel was cleared: the columns with nothing ticked. */
    public void resetFilters() {
        loadFilters(new HashMap<>());
    }

    /** The filters last applied. */
    public HashMap<String, String> getFilterMap() {
        return filterMap;
    }

    /** The products that pass {@code filters}, in the order they name; {@code products} is left as it is. */
    public List<IndentProduct> filterProducts(List<IndentProduct> products, HashMap<String, String> filters) {
        // Stored before the null check, so even a null product list changes what getFilterMap
        // returns. The map is kept by reference, so later changes made by the caller show through
        // it.
        filterMap = filters;
        List<IndentProduct> result = new ArrayList<>();
        if (products == null) return result;
        String ordered = filters.get(IndentConstant.sortTab1);
        for (IndentProduct product : products) {
            // BOOKED keeps only products with purchased above 0, and UNBOOK only those with 0 or
            // less; any other value, ALL included, keeps every product. For example, purchased 3
            // passes BOOKED and fails UNBOOK.
            if (IndentConstant.SortType.BOOKED.getName().equals(ordered) && product.getPurchased() <= 0) continue;
            if (IndentConstant.SortType.UNBOOK.getName().equals(ordered) && product.getPurchased() > 0) continue;
            // A product must match every category, brand, series and activity filter that is set;
            // a key that is absent matches anything.
            if (!matches(filters.get(IndentConstant.sortTab3), product.getCate())
                    || !matches(filters.get(IndentConstant.sortTab4), product.getSub_cate())
                    || !matches(filters.get(IndentConstant.sortTab5), product.getThird_cate())
                    || !matches(filters.get(IndentConstant.sortTab6), product.getBrand())
                    || !matches(filters.get(IndentConstant.sortTab7), product.getSeries())
                    || !matches(filters.get(IndentConstant.sortTab8), product.getActivity())) continue;
            result.add(product);
        }
        String sort = filters.get(IndentConstant.sortTab2);
        // The order is handed over through the static IndentProduct.SORT_TYPE, set just before
        // Collections.sort uses IndentProduct's natural ordering. Being static, it is shared by
        // every list sorted this way, and an absent sortTab2 falls back to NUM_ASC.
        IndentProduct.SORT_TYPE = sort != null ? sort : IndentConstant.SortType.NUM_ASC.getName();
        Collections.sort(result);
        return result;
    }

    private static boolean matches(String wanted, String value) {
        // A null wanted value means the filter is not set. A set one needs an exact,
        // case-sensitive match, so a null product value fails it.
        return wanted == null || wanted.equals(value);
    }

    /** Takes {@code product} out of the order. */
    public void deleteProduct(IndentProduct product) {
        // The returned list is ignored, and onDeleteResult is only ever called with true here,
        // after the request succeeds.
        api.deleteProduct(product.getSerial_num()).compose(RxTransformers.<IndentProductList>bind(lifecycle))
                .subscribe(RxSubscribers.create(view, list -> view.onDeleteResult(true)));
    }

    /** Locks the order: it is placed and can't be changed any more. */
    public void lockOrder() {
        // The view gets the server's is_locked flag, which can be false even when the request
        // succeeded.
        api.lockOrder().compose(RxTransformers.bind(lifecycle))
                .subscribe(RxSubscribers.create(view, result -> view.onLockResult(result.isIs_locked())));
    }
}
