/*
 * Shows an ExoPlayer's video on a TextureView inside an aspect-ratio frame, with a cover image, a
 * video-type icon and a loading view from the inflated layout stacked around it. setPlayer
 * registers this view as the player's listener and schedules the loading view to appear after one
 * second. onPlaybackStateChanged hides the loading view and the cover once playback is ready, then
 * sizes the frame from the video. releasePlayer detaches the listener and restores the cover. All
 * view changes run on the main thread, through a main-looper Handler or post, and dispatchDraw
 * clips every child to a rectangle whose top corners may be rounded.
 */
package cn.velrelor.union.widget.video;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import cn.velrelor.union.R;
import cn.velrelor.union.widget.image.LmDraweeView;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.video.VideoSize;

import java.lang.ref.WeakReference;

public class LmExoVideoRender extends FrameLayout implements Player.Listener {

    private LmDraweeView coverImage;
    private TextureView videoRender;
    private ImageView videoTypeIcon;
    private boolean isVideoType;
    private View loadingView;
    /**
     * Held weakly so this view does not keep the player alive; it is cleared by releasePlayer and
     * read back only in onPlaybackStateChanged.
     */
    private WeakReference<ExoPlayer> player;
    private float topRadius;
    private float bottomRadius;
    /**
     * Bound to the main looper, so showLoadingRunnable runs on the UI thread; showCover,
     * releasePlayer and the ready state each cancel its pending post.
     */
    private Handler handler;
    private AspectRatioFrameLayout aspectRatioLayout;

    public LmExoVideoRender(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        handler = new Handler(Looper.getMainLooper());
        LayoutInflater.from(context).inflate(R.layout.lm_exo_video_render, this);
        if (attrs != null) {
            // Only two radius attributes of the OvalView set are read here.
            TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.OvalView);
            // Without attrs both radii stay 0, so no corner is rounded.
            topRadius = array.getDimension(R.styleable.OvalView_ovalTopLeftRadius, 0);
            // bottomRadius is read from the top-right attribute, and dispatchDraw uses it for the
            // top-right corner.
            bottomRadius = array.getDimension(R.styleable.OvalView_ovalTopRightRadius, 0);
            array.recycle();
        }
        // These ids come from lm_exo_video_render, so the lookups must follow the inflate call
        // above.
        coverImage = findViewById(R.id.iv_cover_image);
        videoRender = findViewById(R.id.tv_video_render);
        videoTypeIcon = findViewById(R.id.iv_video_type);
        loadingView = findViewById(R.id.loading);
        aspectRatioLayout = findViewById(R.id.arlayout);
    }

    public void setPlayer(ExoPlayer player) {
        // A null player returns early and leaves the view and any earlier player untouched.
        if (player == null) {
            return;
        }
        this.player = new WeakReference<>(player);
        // Removing before adding means a repeated call with the same player cannot register this
        // listener twice.
        player.removeListener(this);
        player.addListener(this);
        player.setVideoTextureView(videoRender);
        videoTypeIcon.setVisibility(GONE);
        // The loading view appears only if the ready state, showCover or releasePlayer has not
        // cancelled this within 1000 ms, so a quick start does not show it.
        handler.postDelayed(showLoadingRunnable, 1000);
    }

    /**
     * Cancels both a pending and an already visible loading indicator while the cover is shown.
     */
    public void showCover(String url, int resId) {
        coverImage.loadImage(url, resId);
        coverImage.setVisibility(VISIBLE);
        handler.removeCallbacks(showLoadingRunnable);
        loadingView.setVisibility(GONE);
    }

    @Override
    public void onPlaybackStateChanged(int state) {
        if (state == Player.STATE_READY) {
            handler.removeCallbacks(showLoadingRunnable);
            loadingView.setVisibility(GONE);
            // INVISIBLE rather than GONE keeps the cover's layout space while the video plays over
            // it.
            coverImage.setVisibility(INVISIBLE);
            // If no player is stored (never set, or already released), the aspect ratio is left as
            // it was.
            if (player == null) {
                return;
            }
            ExoPlayer p = player.get();
            if (p != null) {
                final VideoSize size = p.getVideoSize();
                // The size is read now and applied on a later UI pass. For example, width = 1920 and
                // height = 1080 gives a ratio of about 1.78.
                post(() -> {
                    aspectRatioLayout.setAspectRatio((float) size.width * 1f / size.height);
                });
            }
        } else if (state == Player.STATE_ENDED) {
            coverImage.setVisibility(VISIBLE);
        }
    }

    public void releasePlayer(ExoPlayer player) {
        // The views are reset even when player is null; only the listener removal and the clearing
        // of the reference depend on it.
        coverImage.setVisibility(VISIBLE);
        // Restores the icon that setPlayer hid, following the last setIsVideoType value.
        videoTypeIcon.setVisibility(isVideoType ? VISIBLE : GONE);
        handler.removeCallbacks(showLoadingRunnable);
        loadingView.setVisibility(GONE);
        if (player == null) {
            return;
        }
        player.removeListener(this);
        if (this.player != null) {
            // The stored reference is dropped whether or not it points to the player passed in.
            this.player.clear();
            this.player = null;
        }
    }

    // 播放未就绪时延迟显示加载中
    private final Runnable showLoadingRunnable = new Runnable() {
        @Override
        public void run() {
            loadingView.setVisibility(VISIBLE);
        }
    };


    /**
     * Reused by every dispatchDraw call; reset clears the previous frame's shape before it is
     * rebuilt.
     */
    Path clipPath = new Path();
    RectF clipRect = new RectF();
    @Override
    protected void dispatchDraw(Canvas canvas) {
        clipPath.reset();
        clipRect.set(0, 0, getWidth(), getHeight());
        // Radii come in x,y pairs for top-left, top-right, bottom-right and bottom-left. topRadius
        // rounds the top-left corner, bottomRadius rounds the top-right corner, and the bottom
        // corners stay square.
        clipPath.addRoundRect(clipRect, new float[]{topRadius, topRadius, bottomRadius, bottomRadius, 0, 0, 0, 0}, Path.Direction.CW);
        // Clipping before super.dispatchDraw makes the texture, cover and overlays all draw inside
        // the shape.
        canvas.clipPath(clipPath);
        super.dispatchDraw(canvas);
    }

    public void setIsVideoType(boolean isVideoType) {
        // Stored so releasePlayer can show or hide the icon again after setPlayer hid it.
        this.isVideoType = isVideoType;
        videoTypeIcon.setVisibility(isVideoType ? VISIBLE : GONE);
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        // Copies the new width and height onto the cover so it covers the same area. For example,
        // 300 by 200 gives the cover 300 by 200, and MATCH_PARENT (-1) is copied as it is.
        super.setLayoutParams(params);
        ViewGroup.LayoutParams p = coverImage.getLayoutParams();
        p.width = params.width;
        p.height = params.height;
        coverImage.setLayoutParams(p);
    }
}
