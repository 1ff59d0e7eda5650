/*
 * Turns search input into server requests and keeps a ten-word search history in the device's
 * Realm database. Keywords are trimmed, and a blank keyword falls back to the hint words given to
 * setHintWords. keywordOrHint returns null when both are blank, and the callers then send nothing.
 * Each request is bound to the lifecycle, and its result or error goes straight to the view.
 * Between calls the presenter keeps only the hint and the last loaded post page; newestFirst is
 * the ordering it shares with the history panel.
 */
package cn.velrelor.union.module.search.mvp;

import com.trello.rxlifecycle.LifecycleProvider;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import cn.velrelor.sdk.helper.rxjava.RxTransformers;
import cn.velrelor.union.bean.home.HomeProListBean;
import cn.velrelor.union.bean.product.ProductLableFilterBean;
import cn.velrelor.union.bean.search.SearchCategoryBean;
import cn.velrelor.union.bean.search.SuggestBean;
import cn.velrelor.union.db.bean.SearchHistoryKeyword;
import cn.velrelor.union.module.search.SearchApi;
import io.realm.Realm;
import io.realm.RealmResults;

/**
 * The search's presenter: suggestions for what is typed, where a keyword leads, the goods and posts
 * found, and the search words kept on the device. A blank keyword searches the hint words the page
 * shows (set through {@link #setHintWords}); with no hint either, nothing is asked.
 */
public class SearchPresenter {
    /** How many search words are kept; the oldest go first. */
    public static final int HISTORY_LIMIT = 10;

    private final SearchCategoryView view;
    private final SearchApi api;
    private final LifecycleProvider<?> lifecycle;
    /**
     * Null until setHintWords is called, so a blank search before then is ignored.
     */
    private String hintWords;
    /**
     * The last post page loaded successfully; it starts at 1 and moves only when a page arrives.
     */
    private int postPage = 1;

    @Inject
    public SearchPresenter(SearchCategoryView view, SearchApi api, LifecycleProvider<?> lifecycle) {
        this.view = view;
        this.api = api;
        this.lifecycle = lifecycle;
    }

    /** The words the search field shows as its hint: what a blank search searches. */
    public void setHintWords(String hintWords) {
        this.hintWords = hintWords;
    }

    /** The typed keyword, trimmed; when blank, the hint words; null when both are blank. */
    String keywordOrHint(String keyword) {
        // For example, "  shoes " gives "shoes"; "   " with hint " red dress " gives "red dress";
        // "   " with a null or blank hint gives null.
        if (keyword != null && !keyword.trim().isEmpty()) return keyword.trim();
        return hintWords == null || hintWords.trim().isEmpty() ? null : hintWords.trim();
    }

    /** Suggestions for what is typed; nothing typed clears them without asking. */
    public void suggest(String keyword) {
        // Blank input is answered at once with an empty suggestion list, so the view clears
        // without a request.
        if (keyword == null || keyword.trim().isEmpty()) {
            SuggestBean none = new SuggestBean();
            none.setSuggestList(new ArrayList<>());
            view.showSuggest(none);
            return;
        }
        // The trimmed text is sent, and errors go to showError.
        api.getSuggest(keyword.trim()).compose(RxTransformers.<SuggestBean>bind(lifecycle))
                .subscribe(view::showSuggest, view::showError);
    }

    /** Suggestions for the product list's own search field. */
    public void getSuggest(String keyword) {
        // Takes the same path as suggest, including its blank handling.
        suggest(keyword);
    }

    /** Where the keyword (or, blank, the hint) leads. */
    public void getCategoryByKeyword(String keyword) {
        String words = keywordOrHint(keyword);
        if (words == null) return;
        api.getCategoryByKeyword(words).compose(RxTransformers.<SearchCategoryBean>bind(lifecycle))
                .subscribe(bean -> {
                    view.showSearchCategory(bean);
                    view.showSearchIntervene(bean);
                }, view::showError);
    }

    /** A category list's header. */
    public void getCategoryInfo(String goodsTypeId, String queryType) {
        // There is no blank check here: the ids are sent as given, and every successful answer
        // goes to onCategoryEmpty.
        api.getCategoryInfo(goodsTypeId, queryType).compose(RxTransformers.<SearchCategoryBean>bind(lifecycle))
                .subscribe(view::onCategoryEmpty, view::showError);
    }

    /** A page of the goods found for the keyword (or, blank, the hint), filtered and sorted. */
    public void searchProducts(boolean refresh, String searchType, String keyword, String queryType,
                               String openSearchRequestId, String firstCategoryId, String activityId,
                               String categoryId, String thirdCategoryId, String fourthCategoryId,
                               String filterActivityId, String sortType, String searchRequestId,
                               String filterList, List<ProductLableFilterBean> labelFilters, int page) {
        String words = keywordOrHint(keyword);
        if (words == null) return;
        Map<String, Object> query = SearchApi.query("keyword", words);
        // A refresh always asks for page 1 whatever page says; otherwise the caller's page is sent
        // as is, since this presenter keeps no product page count.
        query.put("page", refresh ? 1 : page);
        query.put("searchType", searchType);
        query.put("queryType", queryType);
        query.put("openSearchRequestId", openSearchRequestId);
        query.put("firstCategoryId", firstCategoryId);
        query.put("activityId", activityId);
        query.put("categoryId", categoryId);
        query.put("thirdCategoryId", thirdCategoryId);
        query.put("fourthCategoryId", fourthCategoryId);
        query.put("filterActivityId", filterActivityId);
        query.put("sortType", sortType);
        query.put("requestId", searchRequestId);
        query.put("filterList", filterList);
        // Removing through the values view deletes whole entries, so null or empty parameters are
        // not sent at all. For example, sortType "" and categoryId null leave keyword, page and
        // the other filled keys. page is an Integer and keyword is never blank here, so both
        // always stay.
        query.values().removeIf(v -> v == null || "".equals(v));
        api.searchProducts(query).compose(RxTransformers.<HomeProListBean>bind(lifecycle))
                .subscribe(bean -> view.showProductList(refresh, bean), view::showError);
    }

    /** A page of the posts found for the keyword (or, blank, the hint). */
    public void searchPosts(boolean refresh, String keyword) {
        String words = keywordOrHint(keyword);
        if (words == null) return;
        // For example, after page 3 has loaded, postPage is 3 and the next load asks for page 4; a
        // refresh asks for page 1.
        int page = refresh ? 1 : postPage + 1;
        api.searchPosts(words, page).compose(RxTransformers.<HomeProListBean>bind(lifecycle))
                .subscribe(bean -> {
                    // Set only on success, so a failed page is asked for again on the next load
                    // rather than skipped.
                    postPage = page;
                    view.showPostList(refresh, bean);
                }, view::showError);
    }

    /**
     * Keeps a searched word on the device: the same word searched again moves to the front instead of
     * being kept twice, and past {@link #HISTORY_LIMIT} words the oldest goes. Blank words are not kept.
     */
    public void saveSearchWord(String keyword) {
        // Blank words return before a transaction is opened; stored words are trimmed, so " shoes"
        // and "shoes" count as the same word.
        if (keyword == null || keyword.trim().isEmpty()) return;
        String word = keyword.trim();
        Realm.getDefaultInstance().executeTransaction(realm -> {
            // Deleting an equal word first is what moves a repeated search to the front instead of
            // keeping two rows.
            realm.where(SearchHistoryKeyword.class).equalTo("keyword", word).findAll().deleteAllFromRealm();
            List<SearchHistoryKeyword> kept = newestFirst(realm.where(SearchHistoryKeyword.class).findAll());
            // The new id is one more than the largest kept id, and at least 1. The new time is the
            // larger of the current time and one past the newest kept time, so the new word sorts
            // first even if the clock went back.
            long id = 1;
            long time = System.currentTimeMillis();
            for (SearchHistoryKeyword k : kept) {
                id = Math.max(id, k.getId() + 1);
                time = Math.max(time, k.getTime() + 1);
            }
            realm.copyToRealm(new SearchHistoryKeyword(id, word, time));
            // kept excludes the new row, so the new total is kept.size() + 1, and deleting from
            // index HISTORY_LIMIT - 1 keeps nine old words plus the new one. For example, ten kept
            // words and a new word delete kept[9], the oldest, leaving ten. A repeated word among
            // ten is deleted first, leaving nine kept, so nothing more goes.
            for (int i = HISTORY_LIMIT - 1; i < kept.size(); i++) {
                realm.where(SearchHistoryKeyword.class).equalTo("id", kept.get(i).getId()).findAll()
                        .deleteAllFromRealm();
            }
        });
    }

    /** The kept search words, newest first. */
    static List<SearchHistoryKeyword> newestFirst(RealmResults<SearchHistoryKeyword> rows) {
        // Copies the rows into a plain list so sorting does not touch the Realm results.
        // Long.compare sorts by time, descending, without subtraction overflow, and equal times
        // keep their stored order because Collections.sort is stable.
        List<SearchHistoryKeyword> list = new ArrayList<>(rows);
        Collections.sort(list, (a, b) -> Long.compare(b.getTime(), a.getTime()));
        return list;
    }
}
