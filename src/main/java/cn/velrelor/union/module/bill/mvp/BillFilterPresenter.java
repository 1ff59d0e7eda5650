/*
 * Loads bills page by page, and the filter panel's data, through BillModel, each request bound to
 * the screen's lifecycle. page is the last page asked for. getBillList moves it forward before the
 * request and steps it back on failure, so a load-more after a failed one asks for the same page
 * again. Answers go straight to the view: showBillData for bills, onFilterLoaded for either
 * filter, showError for any failure.
 */
package cn.velrelor.union.module.bill.mvp;

import com.trello.rxlifecycle.LifecycleProvider;

import cn.velrelor.sdk.helper.rxjava.RxTransformers;
import cn.velrelor.union.bean.bill.BillBean;
import cn.velrelor.union.bean.bill.BillFilterBean;
import cn.velrelor.union.module.bill.BillModel;

/** The bill screen's and the filter panel's presenter: bills page by page, and the filter's rows and count. */
public class BillFilterPresenter {
    private final BillFilterView view;
    private final BillModel model;
    private final LifecycleProvider<?> lifecycle;
    /**
     * 0 before the first request, so a first call with isClear false still asks for page 1.
     */
    private int page;

    public BillFilterPresenter(BillFilterView view, BillModel model, LifecycleProvider<?> lifecycle) {
        this.view = view;
        this.model = model;
        this.lifecycle = lifecycle;
    }

    /** The first page when {@code isClear}, else the page after the last one asked for. */
    public void getBillList(boolean isClear, int billType, String storeId, String startTime, String endTime) {
        // For example, with page 3 a load-more asks for 4, while a clear always asks for 1.
        final int requested = isClear ? 1 : page + 1;
        page = requested;
        model.getBillList(page, billType, storeId, startTime, endTime).compose(RxTransformers.<BillBean>bind(lifecycle))
                .subscribe(bill -> view.showBillData(isClear, bill), e -> {
                    // Steps back only if no later call has moved page since; if 4 fails after 5
                    // was asked for, page stays 5. A failed clear is not stepped back, so page
                    // stays 1.
                    if (!isClear && page == requested) {
                        page = requested - 1;
                    }
                    view.showError(e);
                });
    }

    /** The bill screen's filter (the panel with no bill mode). */
    public void loadPlatformFilter(int billType, String storeId, String startTime, String endTime) {
        model.getPlatformFilter(billType, storeId, startTime, endTime).compose(RxTransformers.<BillFilterBean>bind(lifecycle))
                .subscribe(view::onFilterLoaded, view::showError);
    }

    /** The order lists' filter (the panel in an order mode). */
    public void loadFilter(String pageType, int type, int distributeType, String storeId, String startTime, String endTime,
                           String distributeStartTime, String distributeEndTime, int distributePayStatus, int orderListType,
                           boolean distributeFlag) {
        model.getOrderFilter(pageType, type, distributeType, storeId, startTime, endTime, distributeStartTime,
                distributeEndTime, distributePayStatus, orderListType, distributeFlag)
                .compose(RxTransformers.<BillFilterBean>bind(lifecycle))
                .subscribe(view::onFilterLoaded, view::showError);
    }
}
