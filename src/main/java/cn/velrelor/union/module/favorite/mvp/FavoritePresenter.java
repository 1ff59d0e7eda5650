/*
 * Keeps the page counter and the list's info between calls. loadFavoriteDetail updates both only
 * when an answer arrives, and the screen reads the info back through getFavorite_info when it
 * shares. onFavoriteShared sends its report and ignores the outcome.
 */
package cn.velrelor.union.module.favorite.mvp;

import com.trello.rxlifecycle.LifecycleProvider;

import javax.inject.Inject;

import cn.velrelor.sdk.helper.rxjava.RxTransformers;
import cn.velrelor.union.bean.favorite.Favorites;
import cn.velrelor.union.bean.home.Fav;
import cn.velrelor.union.module.favorite.FavoriteApi;

/** Loads a favourite list page by page and keeps its info (name, id) for sharing; reports a share. */
public class FavoritePresenter {
    private final FavoriteView view;
    private final FavoriteApi api;
    private final LifecycleProvider<?> lifecycle;
    private int page;
    private Fav favorite_info;

    @Inject
    public FavoritePresenter(FavoriteView view, FavoriteApi api, LifecycleProvider<?> lifecycle) {
        this.view = view;
        this.api = api;
        this.lifecycle = lifecycle;
    }

    /** The list's info from the last page loaded, or null before the first. */
    public Fav getFavorite_info() {
        return favorite_info;
    }

    public void loadFavoriteDetail(boolean isRefresh, String favoriteId) {
        // As with the crowd projects, the page moves only on success. With page 1, a next-page
        // call asks for 2; if that fails, the next call asks for 2 again.
        int wanted = isRefresh ? 1 : page + 1;
        api.getFavorite(favoriteId, wanted).compose(RxTransformers.<Favorites>bind(lifecycle)).subscribe(data -> {
            page = wanted;
            // A page without info keeps the info from an earlier page, so after one successful
            // load getFavorite_info does not return to null. A null data is still passed to the
            // view.
            if (data != null && data.getFavorite_info() != null) favorite_info = data.getFavorite_info();
            view.showFavorites(isRefresh, data);
        }, view::showError);
    }

    /** A failed report is dropped: the share itself has happened. */
    public void onFavoriteShared(String favoriteId) {
        api.reportShared(favoriteId).compose(RxTransformers.bind(lifecycle)).subscribe(ok -> { }, e -> { });
    }
}
