/*
 * Loads one fair product, remembers its serial number and a baseline of its SKU quantities, and
 * saves new quantities under that serial number. The page calls compareSkuData with what is on
 * screen to learn whether it matches the baseline. After a save the page must call
 * setProductDetaiSkuList itself, because nothing here moves the baseline on success.
 */
package cn.velrelor.union.module.indent.mvp.order;

import com.trello.rxlifecycle.LifecycleProvider;

import java.util.ArrayList;
import java.util.List;

import cn.velrelor.sdk.helper.rxjava.RxTransformers;
import cn.velrelor.union.bean.indent.IndentProductDetail;
import cn.velrelor.union.bean.indent.IndentProductList;
import cn.velrelor.union.module.indent.IndentApi;
import cn.velrelor.union.module.indent.mvp.IndentProductDetailView;
import cn.velrelor.union.util.ClipboardUtil;

/**
 * A fair product's page: loads the product, keeps the SKU quantities as last loaded or saved, tells
 * whether the ones on screen differ from them, and saves them.
 */
public class IndentOrderPresenter {
    private final IndentProductDetailView view;
    private final IndentApi api;
    private final LifecycleProvider<?> lifecycle;
    /** The quantities as last loaded or saved. */
    private List<IndentProductDetail.SkuListBean> productDetailSkuList = new ArrayList<>();
    /**
     * Set by loadProductDetail. Until a load succeeds it is 0, and saveSkuList sends that value.
     */
    private int serialNum;

    /** Hears the outcome of {@link #compareSkuData}. */
    public interface CompareListener {
        /** {@code hasChange} is false when the quantities on screen differ from those kept (there is something to save). */
        void onCompared(boolean hasChange);
    }

    public IndentOrderPresenter(IndentProductDetailView view, IndentApi api, LifecycleProvider<?> lifecycle) {
        this.view = view;
        this.api = api;
        this.lifecycle = lifecycle;
    }

    /** The product with serial number {@code key}, or else the one whose item number is {@code key}. */
    public void loadProductDetail(String key) {
        api.getProductDetail(key).compose(RxTransformers.<IndentProductDetail>bind(lifecycle))
                .subscribe(detail -> {
                    serialNum = detail.getSerial_num();
                    setProductDetaiSkuList(ClipboardUtil.deepCopy(detail.getSku_list()));
                    view.showProductDetail(detail);
                }, view::showError);
    }

    /** Keeps {@code skuList} as the quantities last loaded or saved. */
    public void setProductDetaiSkuList(List<IndentProductDetail.SkuListBean> skuList) {
        // Null becomes an empty list, so compareSkuData never dereferences a null baseline.
        productDetailSkuList = skuList != null ? skuList : new ArrayList<>();
    }

    /** Tells {@code listener} whether {@code skuList}'s quantities are those kept (see {@link CompareListener}). */
    public void compareSkuData(List<IndentProductDetail.SkuListBean> skuList, CompareListener listener) {
        // Rows are compared by position. A null list or a different row count is a mismatch at
        // once, and two empty lists count as the same.
        boolean same = skuList != null && skuList.size() == productDetailSkuList.size();
        for (int i = 0; same && i < skuList.size(); i++) {
            List<Integer> now = skuList.get(i).getUnit_count();
            List<Integer> kept = productDetailSkuList.get(i).getUnit_count();
            // List.equals compares the Integer values in order. Against a kept [2, 0], an
            // on-screen [2, 0] gives true, while [2, 1] gives false and ends the loop.
            same = now == null ? kept == null : now.equals(kept);
        }
        listener.onCompared(same);
    }

    /** Saves the quantities of the product shown. */
    public void saveSkuList(List<IndentProductDetail.SkuListBean> skuList) {
        api.saveSkuList(serialNum, skuList).compose(RxTransformers.<IndentProductList>bind(lifecycle))
                .subscribe(view::onSaveSuccess, error -> {
                    view.onSaveFailed();
                    view.showError(error);
                });
    }
}
