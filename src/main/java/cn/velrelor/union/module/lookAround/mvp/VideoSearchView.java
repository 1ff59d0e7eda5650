/*
 * Callbacks that VideoSearchPresenter sends to the search screen: result pages, suggestions and
 * like results, with errors arriving through LoadView's showError.
 */
package cn.velrelor.union.module.lookAround.mvp;

import cn.velrelor.sdk.base.mvp.LoadView;
import cn.velrelor.union.bean.search.SuggestBean;
import cn.velrelor.union.bean.video.GiveVideoLikeResult;
import cn.velrelor.union.bean.video.SearchVideoResultBean;

/** What {@link VideoSearchPresenter} delivers to the video search screen. */
public interface VideoSearchView extends LoadView {

    /** A page of the videos found; {@code refresh} when it is the first page of a new search. */
    void showSearchResult(boolean refresh, SearchVideoResultBean bean);

    /** Words suggested for what is being typed. */
    void showSuggest(SuggestBean bean);

    /**
     * The video's like flag and count after the toggle.
     */
    void updateLikeResult(GiveVideoLikeResult result);
}
