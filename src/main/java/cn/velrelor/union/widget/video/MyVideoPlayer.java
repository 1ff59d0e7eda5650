/*
 * A JzvdStd video player that stays muted except while playing in full screen, adds tap controls
 * over the video and reports automatic completion through EventBus. init wires two click targets.
 * The touch-help layout presses the start button when shouldTogglePlay holds, and the start layout
 * pauses, resumes or starts playback depending on the state. startVideo mutes, then onStatePlaying
 * sets the volume from the screen mode, and setUp sends http paths through the application's proxy
 * cache. Drawing clips to a rounded shape and strokes it, but with the default field values the
 * clip covers the whole view.
 */
package cn.velrelor.union.widget.video;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;
import cn.velrelor.union.R;
import cn.velrelor.union.UnionApplication;
import cn.velrelor.union.event.VideoPlayStateEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Inflated from layouts (or built through the protected no-argument constructor). No attributes
 * are read, so every radius is 0 and showStroke is false.
 */
public class MyVideoPlayer extends JzvdStd {
    /**
     * Set by the two-argument constructor; setUp uses it for the proxy cache and startVideo uses
     * it for the full-screen start.
     */
    private Context context;
    private int strokeColor;
    private float strokeWidth;
    private boolean isCircle;
    private boolean useSingleRadius;
    private float radius;
    private boolean isPill;
    private float topLeftRadius;
    private float topRightRadius;
    private float bottomLeftRadius;
    private float bottomRightRadius;
    public RelativeLayout touchHelpLayout;
    private LinearLayout startLayout;
    private ImageView startImage;
    private ProgressBar loadingProgressBar;
    private ProgressBar bottomProgressBar;
    boolean showStroke;

    @Override
    public void init(Context context) {
        super.init(context);
        touchHelpLayout = findViewById(R.id.rl_touch_help);
        startLayout = findViewById(R.id.ll_start);
        startImage = findViewById(R.id.iv_start);
        loadingProgressBar = findViewById(R.id.loading);
        bottomProgressBar = findViewById(R.id.bottom_progress);
        bottomProgressBar.setVisibility(GONE);
        // A tap on the video area presses the library's start button only while the player is
        // preparing, playing or idle; in any other state the tap does nothing.
        touchHelpLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (shouldTogglePlay()) {
                    startButton.performClick();
                }
            }
        });
        // The start layout pauses when shouldTogglePlay holds and resumes from STATE_PAUSE. In
        // every other state it starts the video again through startVideo.
        startLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (shouldTogglePlay()) {
                    Jzvd.goOnPlayOnPause();
                } else if (state == STATE_PAUSE) {
                    Jzvd.goOnPlayOnResume();
                } else {
                    startVideo();
                }
            }
        });
    }

    /**
     * 应该切换播放状态，开始或暂停
     */
    public boolean shouldTogglePlay() {
        // Preparing, playing and idle count as toggleable; the start layout's listener handles the
        // paused state separately.
        return state == STATE_PREPARING
                || state == STATE_PLAYING || state == STATE_IDLE;
    }

    @Override
    public void setUp(String path, String title, int objects) {
        super.setUp(path, title, objects);
        // Both http and https match the prefix and are set up again with the proxy cache's URL;
        // local paths are passed through unchanged.
        if (path.startsWith("http")) {
            super.setUp(UnionApplication.getProxyCache(context).getProxyUrl(path), title, objects);
        } else {
            super.setUp(path, title, objects);
        }
    }

    /**
     * Does not call super, so the library's own completion handling does not run; EventBus
     * subscribers receive a VideoPlayStateEvent carrying STATE_AUTO_COMPLETE instead.
     */
    @Override
    public void onAutoCompletion() {
        //发布自动播放完成事件
        EventBus.getDefault().post(new VideoPlayStateEvent(STATE_AUTO_COMPLETE));
    }

    @Override
    public void startVideo() {
        // In full screen, a new full-screen instance of this class opens on the same data source,
        // and this one returns to the normal state with its start layout shown.
        if (screen == SCREEN_FULLSCREEN) {
            Jzvd.startFullscreenDirectly(context, MyVideoPlayer.class, jzDataSource);
            onStateNormal();
            startLayout.setVisibility(VISIBLE);
        } else {
            super.startVideo();
            bottomProgressBar.setVisibility(View.GONE);
            startLayout.setVisibility(View.GONE);
        }
        // Always muted after startVideo. Only onStatePlaying turns the sound on, and only in full screen.
        mediaInterface.setVolume(0f, 0f);
    }

    @Override
    public void onStatePlaying() {
        super.onStatePlaying();
        if (screen == SCREEN_FULLSCREEN) {
            mediaInterface.setVolume(1f, 1f);
        } else {
            mediaInterface.setVolume(0f, 0f);
        }
    }

    public MyVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only the context is kept; no shape or stroke attributes are read here.
        this.context = context;
    }

    protected MyVideoPlayer() {
        super(null, null);
    }

    public void setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
        this.invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        //圆形或是椭圆形
        Path path = new Path();
        int w = this.getWidth();
        int h = this.getHeight();
        if (isCircle) {
            // Half the width and half the height are the radii, so 200 by 100 gives an ellipse
            // with radii 100 and 50.
            path.addRoundRect(new RectF(0, 0, w, h), w / 2, h / 2, Path.Direction.CW);
        } else if (isPill) {
            int r = Math.min(w, h);
            // Half the shorter side rounds both ends: 300 by 100 gives r = 100 and semicircular
            // ends of radius 50.
            path.addRoundRect(new RectF(0, 0, w, h), r / 2, r / 2, Path.Direction.CW);
        } else {
            if (useSingleRadius) {
                path.addRoundRect(new RectF(0, 0, w, h), radius, radius, Path.Direction.CW);
            } else {
                path.addRoundRect(new RectF(0, 0, w, h), new float[]{topLeftRadius, topLeftRadius,
                        topRightRadius, topRightRadius, bottomRightRadius, bottomRightRadius,
                        bottomLeftRadius, bottomLeftRadius}, Path.Direction.CW);
            }
        }
        // The clip set here still applies to the outline drawn after super.onDraw.
        canvas.clipPath(path);
        super.onDraw(canvas);
        // strokeWidth is never assigned in this class, so it stays 0 and the outline is skipped.
        if (strokeWidth > 0) {
            Paint mPaint = new Paint();
            mPaint.setStrokeWidth(strokeWidth);
            mPaint.setColor(strokeColor);
            mPaint.setStyle(Paint.Style.STROKE);
            // 消除锯齿
            mPaint.setAntiAlias(true);
            canvas.drawPath(path, mPaint);
        }

    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        Path path = new Path();
        int w = this.getWidth();
        int h = this.getHeight();
        if (isCircle) {
            path.addRoundRect(new RectF(0, 0, w, h), w / 2, h / 2, Path.Direction.CW);
        } else if (isPill) {
            int r = Math.min(w, h);
            path.addRoundRect(new RectF(0, 0, w, h), r / 2, r / 2, Path.Direction.CW);
        } else {
            if (useSingleRadius) {
                path.addRoundRect(new RectF(0, 0, w, h), radius, radius, Path.Direction.CW);

            } else {
                path.addRoundRect(new RectF(0, 0, w, h), new float[]{topLeftRadius, topLeftRadius,
                        topRightRadius, topRightRadius, bottomRightRadius, bottomRightRadius,
                        bottomLeftRadius, bottomLeftRadius}, Path.Direction.CW);
            }
        }

        // With a ColorDrawable background and a size above zero, the shape is filled with the
        // white colour resource beneath the children.
        if (null != getBackground() && w > 0 && h > 0) {
            if (getBackground() instanceof ColorDrawable) {
                Paint paint = new Paint();
                ColorDrawable colorDrawable = (ColorDrawable) getBackground();
                paint.setColor(getContext().getResources().getColor(R.color.white));
                paint.setAntiAlias(true);
                canvas.drawPath(path, paint);
            }
        }

        // Clipping before super.dispatchDraw keeps every child inside the shape.
        canvas.clipPath(path);
        super.dispatchDraw(canvas);
        if (showStroke && strokeWidth > 0) {
            Paint mPaint = new Paint();
            mPaint.setStrokeWidth(strokeWidth);
            mPaint.setColor(strokeColor);
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setAntiAlias(true);
            canvas.drawPath(path, mPaint);
        }
    }

    @Override
    public void setAllControlsVisiblity(int totalDuration, int videoBufferedDuration, int seekBarBufferedProgress, int seekProgress, int currentlyPlayedDuration, int width, int height) {
        super.setAllControlsVisiblity(totalDuration, videoBufferedDuration, seekBarBufferedProgress, seekProgress, currentlyPlayedDuration, width, height);
        // Runs after the library has set control visibility, so both progress bars stay hidden
        // whatever state it chose.
        bottomProgressBar.setVisibility(GONE);
        loadingProgressBar.setVisibility(GONE);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Passes touches on so the click listeners set in init receive them.
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 设置圆角
     */
    public void setAllRadius(float radius) {
        // Switches to one radius for every corner and redraws; clearing isCircle lets the single
        // radius replace a circle shape.
        isCircle = false;
        useSingleRadius = true;
        this.radius = radius;
        this.invalidate();
    }
}
