/*
 * Callbacks through which the home presenter hands each loaded answer to the screen; as a LoadView
 * it also inherits the shared states, such as showEmpty.
 */
package cn.velrelor.union.module.homemodule.mvp;

import cn.velrelor.sdk.base.mvp.LoadView;
import cn.velrelor.union.bean.homechild.BusinessListBean;
import cn.velrelor.union.bean.homechild.HomeChildBean;
import cn.velrelor.union.bean.homechild.LiveDetailBean;
import cn.velrelor.union.bean.homechild.ProVideoListBean;
import cn.velrelor.union.bean.live.LiveProductListBean;

/** The home page's module screens as {@link HomePresenter} sees them: where each answer goes. */
public interface HomeVideoView extends LoadView {
    /** A page of a home module's rows; {@code isRefresh} tells the first page from a further one. */
    void showHomeChild(boolean isRefresh, HomeChildBean bean);

    /** The products a video sells. */
    void showLiveProducts(LiveProductListBean bean);

    /**
     * Every implementing screen must provide all five show methods, even for answers it never
     * requests.
     */
    void showProVideos(ProVideoListBean bean);

    void showBusinessList(BusinessListBean bean);

    void showLiveDetail(LiveDetailBean bean);
}
