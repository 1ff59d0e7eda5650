/*
 * Opens the search page with an Intent carrying its hint and entry-source values. A search is
 * started by posting one event on the default EventBus rather than by opening a screen, so only
 * subscribers registered at that moment act on it. Shorter overloads fill the omitted values with
 * empty strings and chain to the full ones. The static fields are process-wide state that the
 * search screens read and write without locking; each keeps whatever its last writer left until
 * the process ends.
 */
package cn.velrelor.union.module.search;

import android.content.Context;
import android.content.Intent;

import org.greenrobot.eventbus.EventBus;

import cn.velrelor.union.event.SearchDestinationEvent;
import cn.velrelor.union.module.product.ui.SearchProductListActivity;
import cn.velrelor.union.module.search.ui.SearchActivity;

/**
 * Opens the search page and starts a search: the search is announced as a {@link SearchDestinationEvent}, on
 * which the home screen asks the server where the words lead (a product list, or the search result list) and
 * the search page keeps the words as its hint. Also the flags the search screens share.
 */
public class SearchNavigator {
    /** The goods found for a search (module/product's SearchProductListActivity). */
    public static final String SEARCH_RESULT = SearchProductListActivity.class.getName();

    /** Set by the result list when it should track its next load as a search; cleared once tracked. */
    public static boolean needTrackSearch;
    /** Where the tracked search came from (the page that started it). */
    public static String searchSource;
    /**
     * Nothing in this class writes this field; it keeps the value last stored by another screen,
     * beside searchSource.
     */
    public static String searchSourceName;
    /** Set when a search is started from the search page's history or hot list. */
    public static boolean isFromSearchPage;
    /** Set when a search is started from a suggestion. */
    public static boolean fromSuggest;
    /** Set when a search is started from the hot-search list. */
    public static boolean hotSearchFlag;
    /** Set when the search page's search button or a search word was tapped. */
    public static boolean searchClicked;
    /** The kind and name of the page the search page was opened from, as the search page read them. */
    public static String pageType;
    /**
     * Paired with pageType; both keep their last value until something overwrites them.
     */
    public static String pageName;

    /** The search page, with the hint words and request it shows, opened from page {@code className}. */
    public static void openSearch(Context context, String hintWords, String searchType, String className,
                                  String enterSourcePageId, String enterPageType, String enterPageName) {
        // The request id and the three referrer values are sent as empty strings, so the search
        // page always finds these extras present rather than absent.
        openSearch(context, hintWords, searchType, className, enterSourcePageId, enterPageType, enterPageName, "", "",
                "", "");
    }

    /**
     * The search page showing {@code hintWords} (recommended by request {@code requestId}), opened from page
     * {@code className} of id, kind and name {@code enterSourcePageId}, {@code enterPageType},
     * {@code enterPageName}, under referrer page id, name and type.
     */
    public static void openSearch(Context context, String hintWords, String searchType, String className,
                                  String enterSourcePageId, String enterPageType, String enterPageName,
                                  String requestId, String referrerPage, String referrerPageName,
                                  String referrerPageType) {
        // The extra names are the contract with the search page: a reader asking for a different
        // key gets no value. Starting from a context that is not an Activity requires
        // FLAG_ACTIVITY_NEW_TASK, which is not added here, so pass an Activity.
        context.startActivity(new Intent(context, SearchActivity.class).putExtra("hint_search_words", hintWords)
                .putExtra("search_type", searchType).putExtra("进入搜索页面类名", className)
                .putExtra("进入来源页面id", enterSourcePageId).putExtra("进入搜索页面类型", enterPageType)
                .putExtra("进入搜索页面名称", enterPageName).putExtra("search_request_id", requestId)
                .putExtra("上级页面ID", referrerPage).putExtra("上级页面名称", referrerPageName)
                .putExtra("上级页面类型", referrerPageType));
    }

    /** Searches {@code keyword} from page {@code source}, with no entry-source values. */
    public static void openSearchResult(Context context, long clickSearchTime, String keyword, String searchType,
                                        String keyWordsType, String requestId, String source) {
        // Fills the seven entry and referrer values with empty strings and goes through the
        // overload that records source.
        openSearchResult(context, clickSearchTime, keyword, searchType, keyWordsType, requestId, source, "", "", "",
                "", "", "", "");
    }

    /** Searches {@code keyword} from page {@code source}. */
    public static void openSearchResult(Context context, long clickSearchTime, String keyword, String searchType,
                                        String keyWordsType, String requestId, String source, String enterSource,
                                        String enterSourcePageId, String enterSourceName, String enterSourceType,
                                        String referrerPage, String referrerPageName, String referrerPageType) {
        // Only this overload stores source; calling the thirteen-value overload directly leaves
        // searchSource at whatever the previous search set.
        searchSource = source;
        openSearchResult(context, clickSearchTime, keyword, searchType, keyWordsType, requestId, enterSource,
                enterSourcePageId, enterSourceName, enterSourceType, referrerPage, referrerPageName, referrerPageType);
    }

    /**
     * Searches {@code keyword} (typed, recommended or picked: {@code keyWordsType}) tapped at
     * {@code clickSearchTime}, with where the user came from.
     */
    public static void openSearchResult(Context context, long clickSearchTime, String keyword, String searchType,
                                        String keyWordsType, String requestId, String enterSource,
                                        String enterSourcePageId, String enterSourceName, String enterSourceType,
                                        String referrerPage, String referrerPageName, String referrerPageType) {
        // Posting is all this method does, and the destination is decided by the event's
        // subscribers. For example, searching "shoes" through the seven-value overload posts an
        // event with keyword "shoes" and seven empty entry values.
        EventBus.getDefault().post(new SearchDestinationEvent(keyword, searchType, keyWordsType, requestId,
                clickSearchTime, enterSource, enterSourcePageId, enterSourceName, enterSourceType, referrerPage,
                referrerPageName, referrerPageType));
    }
}
