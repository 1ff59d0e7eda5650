/*
 * Pages through a list of image paths full screen, one zoomable GestureImageView per page.
 * onCreateViewHolder inflates a page, sets its zoom, pan and overscroll limits once, and ties its
 * gestures to the ViewPager so a horizontal drag turns the page once the image cannot pan further.
 * onBindViewHolder runs for each page shown: it loads the path with Glide, shows the progress
 * wheel until a resource arrives, and installs a tap listener that finishes the host activity with
 * a fade.
 */
package cn.velrelor.union.module.common;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import cn.velrelor.sdk.widget.ProgressWheel;
import cn.velrelor.union.R;

import com.alexvasilkov.gestures.GestureController;
import com.alexvasilkov.gestures.commons.RecyclePagerAdapter;
import com.alexvasilkov.gestures.views.GestureImageView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.List;

public class PhotoPagerAdapter extends RecyclePagerAdapter<PhotoPagerAdapter.PhotoHolder> {
    /**
     * Held as given and read on every bind and count, so it must cover each position the pager
     * asks for.
     */
    private List<String> paths;
    /**
     * Used only when a holder is created, so that page swipes and image panning can share drags.
     */
    private ViewPager viewPager;


    public PhotoPagerAdapter(List<String> paths, ViewPager viewPager) {
        this.paths = paths;
        this.viewPager = viewPager;
    }

    @Override
    public void onBindViewHolder(final PhotoHolder holder, int position) {
        // Shown again on every bind because a recycled holder may still have it hidden from an
        // earlier page; each visibility change here is repeated to VdsAgent with the same view and
        // value.
        holder.progressWheel.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(holder.progressWheel, View.VISIBLE);
        Glide.with(holder.imageView.getContext()).load(paths.get(position))
                .dontAnimate()
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // Returning false leaves Glide's own failure handling in place; the wheel
                        // is not touched here.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        holder.progressWheel.setVisibility(View.GONE);
                        VdsAgent.onSetViewVisibility(holder.progressWheel, View.GONE);
                        // False lets Glide still put the drawable into the image view after the
                        // wheel is hidden.
                        return false;
                    }
                })
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .into(holder.imageView);
        // a single tap closes the viewer
        holder.imageView.getController().setOnGesturesListener(new GestureController.SimpleOnGestureListener() {
            // Casts the view's context to Activity, so the pager must sit in a view tree inflated
            // with an Activity context.
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                ((Activity) holder.imageView.getContext()).finish();
                ((Activity) holder.imageView.getContext()).overridePendingTransition(R.anim.listview_fade_in, R.anim.listview_fade_out);
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
            }
        });
    }

    @Override
    public PhotoHolder onCreateViewHolder(ViewGroup container) {
        PhotoHolder holder = new PhotoHolder(container);
        holder.imageView.getController().getSettings().setPanEnabled(true);
        // An overscroll of 20 horizontally and 0 vertically lets the image drag slightly past its
        // side edges but not past its top and bottom.
        holder.imageView.getController().getSettings().setOverscrollDistance(container.getContext(), 20, 0);
        // With max zoom 2.5 and overzoom factor 1.2, a pinch can reach 2.5 × 1.2 = 3.0 before the
        // image springs back to 2.5.
        holder.imageView.getController().getSettings().setMaxZoom(2.5f);
        holder.imageView.getController().getSettings().setOverzoomFactor(1.2f);
        holder.imageView.getController().enableScrollInViewPager(viewPager);

        return holder;
    }

    @Override
    public int getCount() {
        return paths.size();
    }

    public List<String> getPaths() {
        return paths;
    }

    static class PhotoHolder extends RecyclePagerAdapter.ViewHolder {
        final GestureImageView imageView;
        final ProgressWheel progressWheel;

        PhotoHolder(ViewGroup container) {
            super(LayoutInflater.from(container.getContext()).inflate(R.layout.photo, container, false));
            imageView = itemView.findViewById(R.id.image_view);
            progressWheel = itemView.findViewById(R.id.progress_loading);
        }
    }
}
