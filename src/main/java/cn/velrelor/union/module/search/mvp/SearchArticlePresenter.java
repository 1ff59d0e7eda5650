/*
 * Feeds the search page's history panel from two sources: search words kept in the device's Realm
 * database, which are read and deleted synchronously on the calling thread, and server lists
 * fetched as subscriptions. Every server request is bound to the lifecycle and added to one
 * CompositeSubscription. release unsubscribes it, which cancels the requests and also makes the
 * history read return early, so nothing reaches the view afterwards. A deletion always re-reads
 * the history so the panel shows what is left.
 */
package cn.velrelor.union.module.search.mvp;

import com.trello.rxlifecycle.LifecycleProvider;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import cn.velrelor.sdk.helper.rxjava.RxTransformers;
import cn.velrelor.union.bean.UserBean;
import cn.velrelor.union.bean.search.HisListItemBean;
import cn.velrelor.union.bean.search.HotSearchBean;
import cn.velrelor.union.bean.search.SearchTrendBean;
import cn.velrelor.union.db.bean.SearchHistoryKeyword;
import cn.velrelor.union.helper.UserHelper;
import cn.velrelor.union.module.search.SearchApi;
import io.realm.Realm;
import rx.subscriptions.CompositeSubscription;

/**
 * The search page's history panel: the search words kept on the device (newest first, deleted one by
 * one or all at once), the hot-search list and the trend list from the server, and the signed-in user
 * read again. After {@link #release()} nothing more reaches the view.
 */
public class SearchArticlePresenter {
    /**
     * Title handed to showHistory with every history list.
     */
    static final String HISTORY_TITLE = "历史搜索";

    private final SearchArticleView view;
    private final SearchApi api;
    private final UserHelper userHelper;
    private final LifecycleProvider<?> lifecycle;
    /**
     * Once release unsubscribes it, it stays unsubscribed, and any subscription added later is
     * unsubscribed at once; requests started after release therefore deliver nothing.
     */
    private final CompositeSubscription requests = new CompositeSubscription();

    @Inject
    public SearchArticlePresenter(SearchArticleView view, SearchApi api, UserHelper userHelper,
                                  LifecycleProvider<?> lifecycle) {
        this.view = view;
        this.api = api;
        this.userHelper = userHelper;
        this.lifecycle = lifecycle;
    }

    /** The kept search words, newest first. */
    public void getSearchHotWord() {
        // Checking release first means a read after release shows nothing.
        if (requests.isUnsubscribed()) return;
        List<HisListItemBean> list = new ArrayList<>();
        // Rows are copied and sorted by time, newest first, with the same ordering SearchPresenter
        // uses when saving, so the panel lists words in the order they were saved.
        for (SearchHistoryKeyword k : SearchPresenter.newestFirst(
                Realm.getDefaultInstance().where(SearchHistoryKeyword.class).findAll())) {
            // Only id and keyword are passed on; the saved time is used for ordering alone.
            HisListItemBean item = new HisListItemBean();
            item.setId(k.getId());
            item.setKeyword(k.getKeyword());
            list.add(item);
        }
        view.showHistory(list, HISTORY_TITLE);
    }

    /** Deletes the kept word of that id, or every kept word for "", and shows what is left. */
    public void deleteHistory(String id) {
        // Runs synchronously in a write transaction, so the history read below already sees the
        // deletion.
        Realm.getDefaultInstance().executeTransaction(realm -> {
            // A null or empty id clears every kept word. Any other id must be decimal text, since
            // Long.valueOf throws on anything else; for example, "7" deletes only the row whose id
            // is 7.
            if (id == null || id.isEmpty()) {
                realm.where(SearchHistoryKeyword.class).findAll().deleteAllFromRealm();
            } else {
                realm.where(SearchHistoryKeyword.class).equalTo("id", Long.valueOf(id)).findAll().deleteAllFromRealm();
            }
        });
        // The deletion happens even after release; only the refreshed list is withheld.
        getSearchHotWord();
    }

    /** The hot-search list and the trend list. */
    public void getHotSearchResult() {
        // The two requests run independently and each failure goes to showError on its own, so one
        // list can show while the other reports an error.
        requests.add(api.getHotSearch().compose(RxTransformers.<HotSearchBean>bind(lifecycle))
                .subscribe(view::showGuessSearch, view::showError));
        requests.add(api.getSearchTrend().compose(RxTransformers.<SearchTrendBean>bind(lifecycle))
                .subscribe(view::showHotSearchTrend, view::showError));
    }

    /** Reads the signed-in user again and keeps it; nobody signed in, nothing is asked. */
    public void refreshUserInfo() {
        // No kept user means nobody is signed in, so the request is skipped.
        if (userHelper.getUserInfo() == null) return;
        // Success overwrites the kept user; errors are ignored and leave the kept user as it was.
        requests.add(api.getUserInfo().compose(RxTransformers.<UserBean>bind(lifecycle))
                .subscribe(userHelper::saveUserInfo, error -> {
                }));
    }

    /** The panel's views are gone: stops what is under way and delivers nothing more. */
    public void release() {
        // From now on every requests.add unsubscribes what it is given, so this presenter cannot
        // be reused.
        requests.unsubscribe();
    }
}
