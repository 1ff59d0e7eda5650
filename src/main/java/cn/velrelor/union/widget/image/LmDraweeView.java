/*
 * loadImage sets the placeholder directly for a null or empty URL. Otherwise it starts a Glide
 * request tied to this view, which shows the same resource while loading and on error.
 */
package cn.velrelor.union.widget.image;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;

/**
 * Image view that loads a picture from a URL, showing a placeholder until it arrives (and when
 * the URL is empty or fails).
 */
public class LmDraweeView extends AppCompatImageView {

    public LmDraweeView(Context context) {
        super(context);
    }

    public LmDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadImage(String url, int placeholderRes) {
        if (url == null || url.isEmpty()) {
            setImageResource(placeholderRes);
            return;
        }
        Glide.with(this).load(url).placeholder(placeholderRes).error(placeholderRes).into(this);
    }
}
