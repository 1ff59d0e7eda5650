package cn.velrelor.union.module.bill.mvp;

import cn.velrelor.union.bean.bill.BillBean;
import cn.velrelor.union.bean.bill.BillFilterBean;

/** What {@link BillFilterPresenter} delivers: to the bill screen its pages, to the filter panel its rows and count. */
public interface BillFilterView {
    /** The filter's rows as chosen and how many records they match (loadFilter, loadPlatformFilter). */
    void onFilterLoaded(BillFilterBean data);

    /** A page of bills with the totals; {@code clean} when it is the first page. */
    void showBillData(boolean clean, BillBean data);

    /** Not sent by the presenter; both implementers leave it empty. */
    void onFilterUpdated(BillFilterBean data);

    /** A refusal (the sdk's ServerException, with the shop's message) or a failed request. */
    void showError(Throwable e);
}
