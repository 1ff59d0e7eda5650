/*
 * The screen side of CapturePresenter, which calls these methods once an answer is in.
 */
package cn.velrelor.union.module.zxing.mvp;

import cn.velrelor.sdk.base.mvp.LoadView;
import cn.velrelor.union.bean.home.HomeDataItemBean;

/** The scanner screens ({@code ScanActivity}, the older {@code CaptureActivity}): what a scanned code leads to. */
public interface CaptureView extends LoadView {

    /**
     * Called with true when a scan request starts and with false when it ends.
     */
    void setLoading(boolean loading);

    /** The code is an indent's product: opens that indent's product list at it. */
    void openIndentList(int serialNum);

    /** The code links somewhere (a product, a list, a page, a coupon, an acceptance ...). */
    void jumpToLinkTarget(HomeDataItemBean linkBean);
}
