/*
 * Loads a column's page and changes the user's subscription on behalf of a ColumnDetailsView.
 * Every call goes through ColumnApi and RxTransformers.bind with the screen's lifecycle provider,
 * and every result or error goes back to the view. The page counter and sort order live here, so
 * the screen calls setSort before reloading. loadColumnDetails moves the counter only when a page
 * arrives.
 */
package cn.velrelor.union.module.column.mvp;

import com.trello.rxlifecycle.LifecycleProvider;

import org.greenrobot.eventbus.EventBus;

import javax.inject.Inject;

import cn.velrelor.sdk.helper.rxjava.RxTransformers;
import cn.velrelor.union.bean.ColumnsDetailsBean;
import cn.velrelor.union.module.column.ColumnApi;
import cn.velrelor.union.module.post.PostNavigator;

/**
 * A column's page: the column and its posts a page at a time in the order chosen (0 newest, 1 most liked,
 * as SortPopupWindow's options; a refresh starts again at page 1), and the user's subscription, news of
 * which goes out as a {@link PostNavigator.ColumnSubscribeEvent} for the post tab.
 */
public class ColumnDetailsPresenter {
    private final ColumnDetailsView view;
    private final ColumnApi api;
    private final LifecycleProvider<?> lifecycle;
    /**
     * The page that a non-refresh load asks for next.
     */
    private int nextPage = 1;
    private int sort;

    @Inject
    public ColumnDetailsPresenter(ColumnDetailsView view, ColumnApi api, LifecycleProvider<?> lifecycle) {
        this.view = view;
        this.api = api;
        this.lifecycle = lifecycle;
    }

    public int getSort() {
        return sort;
    }

    /** The order of the next loads; the screen reloads from the first page after setting it. */
    public void setSort(int sort) {
        this.sort = sort;
    }

    public void loadColumnDetails(String columnId, boolean isPullRefresh) {
        // The page is fixed before the call, and the success path advances from it. A refresh asks
        // for page 1 and leaves nextPage at 2; a further load asks for 2 and leaves 3. A failed
        // load leaves nextPage as it was, so the next try asks for the same page.
        int page = isPullRefresh ? 1 : nextPage;
        // Any sort value other than 1 asks for "new".
        api.getColumnDetails(columnId, page, sort == 1 ? "hot" : "new")
                .compose(RxTransformers.<ColumnsDetailsBean>bind(lifecycle))
                .subscribe(data -> {
                    nextPage = page + 1;
                    view.showContent();
                    view.showColumnDetails(isPullRefresh, data);
                }, view::showError);
    }

    /** Sets the user's subscription to {@code subscribed}, as the header shows it once tapped. */
    public void changeSubscribe(boolean subscribed, String columnId) {
        // On success the event carries the requested state, subscribed, not a state read back from
        // the server.
        api.subscribe(columnId, subscribed).compose(RxTransformers.<Boolean>bind(lifecycle))
                .subscribe(ok -> EventBus.getDefault().post(new PostNavigator.ColumnSubscribeEvent(columnId, subscribed)),
                        view::showError);
    }
}
