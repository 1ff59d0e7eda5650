/*
 * Declares the home tab callbacks HomePresenter fills, one for each of its requests except the
 * point log, whose answer reaches no callback.
 */
package cn.velrelor.union.module.home.mvp;

import cn.velrelor.sdk.base.mvp.LoadView;
import cn.velrelor.union.bean.home.HomeDataItemBean;
import cn.velrelor.union.bean.home.HomeListBean;
import cn.velrelor.union.bean.search.HintSeachWordsBean;
import cn.velrelor.union.bean.search.SearchCategoryBean;

/** The home tab as {@link HomePresenter} sees it: where each answer of the home endpoints goes. */
public interface HomeView extends LoadView {
    /** A page of the feed; {@code refresh} tells the first page from a further one. */
    void onHomeListLoaded(boolean refresh, HomeListBean listBean);

    /**
     * Receives the answer of getHintSearchWords.
     */
    void onHintWords(HintSeachWordsBean hintSearchBean);

    void showFloatingWindow(HomeDataItemBean floatingWindowBean);

    /** The landing page the server asks to open at start (see HomePresenter.loadStartupData). */
    void onLandingPageClick(HomeDataItemBean homeListBean);

    /**
     * Receives the answer of searchCategory for the keyword that was sent.
     */
    void onSearchCategory(SearchCategoryBean searchCategoryBean);
}
