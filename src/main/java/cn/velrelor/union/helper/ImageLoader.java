/*
 * Every entry point first checks the view with gone and returns quietly when it fails. Otherwise
 * it builds a Glide request bound to the view, so the load follows that view's lifecycle, and sets
 * the result into the view.
 */
package cn.velrelor.union.helper;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;

/**
 * Loads pictures into the app's image views through Glide: a url (with the placeholder shown while
 * it loads and when it fails), an avatar cropped round, or one of the app's own images.
 */
public final class ImageLoader {
    private ImageLoader() {
    }

    public static void loadImage(ImageView view, String url) {
        // A placeholder of 0 means none, and the url loads with Glide's defaults.
        loadImage(view, url, 0);
    }

    public static void loadImage(ImageView view, String url, int placeholder) {
        if (gone(view)) return;
        RequestBuilder<?> request = Glide.with(view).load(url);
        // The same image serves while loading and on error, so a failed url leaves the placeholder
        // rather than an empty view.
        if (placeholder != 0) request = request.apply(new RequestOptions().placeholder(placeholder).error(placeholder));
        request.into(view);
    }

    public static void loadCircle(ImageView view, String url) {
        if (gone(view)) return;
        Glide.with(view).load(url).apply(RequestOptions.circleCropTransform()).into(view);
    }

    public static void loadResource(ImageView view, int resId) {
        if (gone(view)) return;
        Glide.with(view).load(resId).into(view);
    }

    /** True when there is no view, or its screen is already closing (Glide refuses those). */
    private static boolean gone(ImageView view) {
        if (view == null) return true;
        Context context = view.getContext();
        // A view's context can be a wrapper, such as a themed one, around the Activity, so
        // unwrapping reaches the Activity itself. A context that never reaches one, such as the
        // application's, counts as alive.
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity && (((Activity) context).isFinishing() || ((Activity) context).isDestroyed());
    }
}
