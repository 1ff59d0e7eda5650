package cn.velrelor.union.module.favorite.mvp;

import cn.velrelor.sdk.base.mvp.LoadView;
import cn.velrelor.union.bean.favorite.Favorites;

/** A favourite list's detail screen, fed by {@link FavoritePresenter}. */
public interface FavoriteView extends LoadView {
    /** A page of the list: {@code refresh} the first one (the list's info with it). */
    void showFavorites(boolean refresh, Favorites info);
}
