package cn.velrelor.union.module.favorite;

import android.content.Context;
import android.content.Intent;

import cn.velrelor.union.module.favorite.activity.FavoriteDetailsActivity;

/** Opens a favourite list's detail screen. */
public class FavoriteNavigator {
    static final String FAVORITE_DETAILS = FavoriteDetailsActivity.class.getName();

    /** The detail of favourite list {@code favoriteId}. */
    public static void open(Context context, String favoriteId) {
        context.startActivity(new Intent().setClassName(context, FAVORITE_DETAILS)
                .putExtra("cn.velrelor.union.module.favorite.FavoriteManager.favoriteId", favoriteId));
    }
}
