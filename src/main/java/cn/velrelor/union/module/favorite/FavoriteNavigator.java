package cn.velrelor.union.module.favorite;

import android.content.Context;
import android.content.Intent;

/** Opens a favourite list's detail screen (started by class name while module/favorite is out of the build). */
public class FavoriteNavigator {
    static final String FAVORITE_DETAILS = "cn.velrelor.union.module.favorite.activity.FavoriteDetailsActivity";

    /** The detail of favourite list {@code favoriteId}. */
    public static void open(Context context, String favoriteId) {
        context.startActivity(new Intent().setClassName(context, FAVORITE_DETAILS)
                .putExtra("cn.velrelor.union.module.favorite.FavoriteManager.favoriteId", favoriteId));
    }
}
