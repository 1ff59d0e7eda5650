/*
 * Builds an explicit Intent for FavoriteDetailsActivity with the list id under a single extra key;
 * the detail screen must read the id under that same key.
 */
package cn.velrelor.union.module.favorite;

import android.content.Context;
import android.content.Intent;

import cn.velrelor.union.module.favorite.activity.FavoriteDetailsActivity;

/** Opens a favourite list's detail screen. */
public class FavoriteNavigator {
    /** The detail of favourite list {@code favoriteId}. */
    public static void open(Context context, String favoriteId) {
        context.startActivity(new Intent(context, FavoriteDetailsActivity.class)
                .putExtra("cn.velrelor.union.module.favorite.FavoriteManager.favoriteId", favoriteId));
    }
}
