/*
 * Fetches and saves a SKU's remark and ends every request with onRequestFinished. Failures of both
 * requests go through one handler.
 */
package cn.velrelor.union.module.indent.mvp.order;

import com.trello.rxlifecycle.LifecycleProvider;

import cn.velrelor.sdk.helper.rxjava.RxTransformers;
import cn.velrelor.union.bean.indent.IndentRemark;
import cn.velrelor.union.module.indent.IndentApi;

/** Loads and saves the remark on an ordered SKU (by its drp code). */
public class RemarkPresenter {
    private final RemarkView view;
    private final IndentApi api;
    private final LifecycleProvider<?> lifecycle;

    public RemarkPresenter(RemarkView view, IndentApi api, LifecycleProvider<?> lifecycle) {
        this.view = view;
        this.api = api;
        this.lifecycle = lifecycle;
    }

    public void loadRemark(String drpCode) {
        api.getRemark(drpCode).compose(RxTransformers.<IndentRemark>bind(lifecycle))
                .subscribe(remark -> {
                    // Loading shows no loading indicator, yet fail still calls hideLoading on
                    // error.
                    view.onRequestFinished();
                    view.showRemark(remark);
                }, this::fail);
    }

    public void saveRemark(String drpCode, String remark) {
        view.showLoading();
        api.saveRemark(drpCode, remark).compose(RxTransformers.<IndentRemark>bind(lifecycle))
                .subscribe(saved -> {
                    view.hideLoading();
                    view.onRequestFinished();
                    // The save counts as done when the answer is not null.
                    view.onSaveResult(saved != null);
                }, this::fail);
    }

    private void fail(Throwable e) {
        // The order is fixed: hide the loading indicator, report the request finished, then report
        // the error.
        view.hideLoading();
        view.onRequestFinished();
        view.onError(e);
    }
}
