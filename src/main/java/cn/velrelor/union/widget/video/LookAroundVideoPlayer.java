/*
 * A JzvdStd video player drawn inside a circle, ellipse, pill or rounded-rectangle shape with an
 * optional outline, playing either with sound or muted. The constructor reads the shape from
 * OvalView attributes. onDraw and dispatchDraw each rebuild the same path from those fields on
 * every frame, clip to it and stroke it. startVideo, onStatePlaying and onAutoCompletion all rely
 * on the canPlayWithSound flag, so the chosen volume is applied again whenever playback starts,
 * reaches the playing state or loops. setUp sends http paths through the application's proxy
 * cache, and the view takes no touch input.
 */
package cn.velrelor.union.widget.video;

import android.content.Context;
import android.content.res.TypedArray;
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

/**
 * 看图景视频播放控件
 */
public class LookAroundVideoPlayer extends JzvdStd {

    /**
     * Kept from the constructor for the proxy cache lookup in setUp and the full-screen start in
     * startVideo.
     */
    private Context context;
    private int strokeColor;
    private float strokeWidth;
    //是否圆形
    private boolean isCircle;
    //是否绘制统一圆角
    private boolean useSingleRadius = false;
    private float radius;
    //是否胶囊形
    private boolean isPill = false;
    //是否可以带声音播放视频
    private boolean canPlayWithSound = false;
    private float topLeftRadius;
    private float topRightRadius;
    private float bottomLeftRadius;
    private float bottomRightRadius;
    public RelativeLayout touchHelpLayout;
    private LinearLayout startLayout;
    private ImageView startImage;
    private ProgressBar loadingProgressBar;
    private ProgressBar bottomProgressBar;
    boolean showStroke = true;

    public LookAroundVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // The constructor returns early at the first shape that matches: a circle skips the pill
        // and radius attributes, and a pill skips the radii, so only that shape's values are set.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.OvalView);
        // The outline colour defaults to the white colour resource; a stroke width of 0 means no
        // outline is drawn at all.
        strokeColor = array.getColor(R.styleable.OvalView_ovalStrokeColor, getContext().getResources().getColor(R.color
                .white));
        strokeWidth = array.getDimension(R.styleable.OvalView_ovalStrokeWidth, 0);

        isCircle = array.getBoolean(R.styleable.OvalView_ovalCircle, false);
        if (isCircle) {
            return;
        }

        isPill = array.getBoolean(R.styleable.OvalView_ovalPill, false);
        if (isPill) {
            return;
        }

        // A nonzero single radius wins over the corner values.
        radius = array.getDimension(R.styleable.OvalView_ovalRadius, 0);
        if (radius != 0) {
            useSingleRadius = true;
        } else {
            // Corner radii are read only when ovalRadius is 0 or absent.
            topLeftRadius = array.getDimension(R.styleable.OvalView_ovalTopLeftRadius, 0);
            topRightRadius = array.getDimension(R.styleable.OvalView_ovalTopRightRadius, 0);
            bottomLeftRadius = array.getDimension(R.styleable.OvalView_ovalBottomLeftRadius, 0);
            bottomRightRadius = array.getDimension(R.styleable.OvalView_ovalBottomRightRadius, 0);
        }
    }

    /**
     * 设置可以带声音播放
     */
    public void setCanVideoWitnSound(boolean canPlayWithSound) {
        // Takes effect at the next startVideo or onStatePlaying; a video that is already playing
        // keeps its volume until then.
        this.canPlayWithSound = canPlayWithSound;
    }

    @Override
    public void init(Context context) {
        super.init(context);
        touchHelpLayout = findViewById(R.id.rl_touch_help);
        startLayout = findViewById(R.id.ll_start);
        startImage = findViewById(R.id.iv_start);
        loadingProgressBar = findViewById(R.id.loading);
        bottomProgressBar = findViewById(R.id.bottom_progress);
        // Hidden here and again in startVideo and setAllControlsVisiblity, so the bottom progress
        // bar stays hidden whatever the library does.
        bottomProgressBar.setVisibility(View.GONE);
    }

    @Override
    public void setUp(String path, String title, int objects) {
        super.setUp(path, title, objects);
        // path must not be null here, because startsWith would throw. Both http and https match
        // the prefix and are set up again with the proxy cache's URL; local paths are passed
        // through.
        if (path.startsWith("http")) {
            super.setUp(UnionApplication.getProxyCache(context).getProxyUrl(path), title, objects);
        } else {
            super.setUp(path, title, objects);
        }
    }

    @Override
    public void startVideo() {
        // In full screen, a new full-screen instance of this class opens on the same data source,
        // and this one returns to the normal state with its start layout shown. Otherwise playback
        // starts in place with the progress bar and start layout hidden.
        if (screen == SCREEN_FULLSCREEN) {
            Jzvd.startFullscreenDirectly(context, LookAroundVideoPlayer.class, jzDataSource);
            onStateNormal();
            startLayout.setVisibility(VISIBLE);
        } else {
            super.startVideo();
            bottomProgressBar.setVisibility(View.GONE);
            startLayout.setVisibility(View.GONE);
        }
        // Volume is set after either branch, so sound follows canPlayWithSound every time startVideo runs.
        if (canPlayWithSound) {
            mediaInterface.setVolume(1f, 1f);
        } else {
            mediaInterface.setVolume(0f, 0f);
        }
    }

    @Override
    public void onStatePlaying() {
        super.onStatePlaying();
        // The same flag decides here as in startVideo: 1f on both channels plays with sound, and
        // 0f mutes.
        if (canPlayWithSound) {
            mediaInterface.setVolume(1f, 1f);
        } else {
            mediaInterface.setVolume(0f, 0f);
        }
    }

    public void setStrokeColor(int strokeColor) {
        // The new colour shows only when strokeWidth is above 0.
        this.strokeColor = strokeColor;
        this.invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        //圆形或是椭圆形
        Path path = new Path();
        int w = this.getWidth();
        int h = this.getHeight();
        // Circle mode uses half the width and half the height as radii. A square gives a circle,
        // and 200 by 100 gives an ellipse with radii 100 and 50; integer division drops the half
        // pixel on odd sizes.
        if (isCircle) {
            path.addRoundRect(new RectF(0, 0, w, h), w / 2, h / 2, Path.Direction.CW);
        } else if (isPill) {
            // Pill mode uses half the shorter side for both radii: for 300 by 100, r = 100, so
            // each end is a semicircle of radius 50.
            int r = Math.min(w, h);
            path.addRoundRect(new RectF(0, 0, w, h), r / 2, r / 2, Path.Direction.CW);
        } else {
            if (useSingleRadius) {
                path.addRoundRect(new RectF(0, 0, w, h), radius, radius, Path.Direction.CW);

            } else {
                // Eight values give x,y radius pairs in the order top-left, top-right,
                // bottom-right, bottom-left.
                path.addRoundRect(new RectF(0, 0, w, h), new float[]{topLeftRadius, topLeftRadius,
                        topRightRadius, topRightRadius, bottomRightRadius, bottomRightRadius,
                        bottomLeftRadius, bottomLeftRadius}, Path.Direction.CW);
            }
        }
        // The outline is drawn after super.onDraw so it sits on top; the clip set here still
        // applies to it.
        canvas.clipPath(path);
        super.onDraw(canvas);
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
        // Rebuilds the same shape as onDraw so the child views are clipped to it as well.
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

        // When the background is a ColorDrawable and the view has a size, the shape is first
        // filled with the white colour resource beneath the children.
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
        // Here the outline also needs showStroke, which starts true in this class.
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
        // Runs after the library has set control visibility, so the bottom and loading progress
        // bars stay hidden whatever state it chose.
        super.setAllControlsVisiblity(totalDuration, videoBufferedDuration, seekBarBufferedProgress, seekProgress, currentlyPlayedDuration, width, height);
        bottomProgressBar.setVisibility(GONE);
        loadingProgressBar.setVisibility(GONE);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Returns false without calling super, so neither this view nor its children receive
        // touches; the event goes back to the parent.
        return false;
    }

    @Override
    public void onAutoCompletion() {
        // A finished video starts again through startVideo, so its volume rule applies again.
        startVideo();
    }

    /**
     * 设置圆角
     */
    public void setAllRadius(float radius) {
        // Switches to one radius for every corner and redraws; clearing isCircle lets a circle
        // view become a rounded rectangle.
        isCircle = false;
        useSingleRadius = true;
        this.radius = radius;
        this.invalidate();
    }
}
