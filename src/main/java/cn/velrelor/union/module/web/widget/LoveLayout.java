/*
 * Floats heart icons up from the lower-right corner. Each addLove call adds a fresh ImageView at a
 * fixed spot and runs a 500 ms pop-in, with alpha from 0.3 to 1 and scale from 0.2 to 1, followed
 * by a 3000 ms move along a path through four points from createPathPoints while fading to
 * transparent, then removes the view. onMeasure stores the size that createPathPoints reads, so
 * addLove needs a measured height of at least 2 px, or Random.nextInt(0) throws
 * IllegalArgumentException. Hearts do not share animators, so several can fly at once.
 */
package cn.velrelor.union.module.web.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import cn.velrelor.union.R;

import java.util.Random;

public
class LoveLayout extends RelativeLayout {
    private
    Context context;
    private
    Drawable[] icons = new Drawable[4];//几种不同的爱心图片
    /**
     * initIcons fills all four slots with LinearInterpolator instances.
     */
    private
    Interpolator[] interpolators = new Interpolator[4];//动画插值器

    private
    int layoutWidth, layoutHeight;//自定义控件本身的宽，高
    /**
     * One params object is shared by every heart, so all start at the same margins.
     */
    private
    RelativeLayout.LayoutParams mLayoutParams;//图片控件的布局参数

    public
    LoveLayout(Context context, AttributeSet attrs) {

        super(context, attrs);
        this.context = context;
        initIcons();
    }

    /**
     * 创建属性,path型属性动画
     */
    private
    AnimatorSet createFloatAnimator(ImageView iv) {

        ObjectAnimator alpha = ObjectAnimator.ofFloat(iv, "alpha", 0.3f, 1f);
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(iv, "scaleX", 0.2f, 1.0f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(iv, "scaleY", 0.2f, 1.0f);
        AnimatorSet enter = new AnimatorSet();
        enter.playTogether(alpha, scaleX, scaleY);
        enter.setDuration(500);
        ValueAnimator floatAnimator = createPathAnimator(iv);

        AnimatorSet set = new AnimatorSet();
        // The move starts only after the pop-in finishes, and its fade then takes alpha from 1
        // down to 0.
        set.playSequentially(enter, floatAnimator);
        set.setTarget(iv);
        return set;
    }

    /**
     * 创建属性动画
     *
     * @return ValueAnimator
     */
    private
    ValueAnimator createPathAnimator(final ImageView target) {

        PointF[] allPoints = createPathPoints(target);
        // The evaluator gets points 1 and 2 and produces positions from point 0 to point 3, which
        // the listener applies as x and y.
        ValueAnimator animator = ValueAnimator.ofObject(
                new BezierEvaluator(allPoints[1], allPoints[2]), allPoints[0], allPoints[3]);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

            @Override
            public
            void onAnimationUpdate(ValueAnimator animation) {
                PointF p = (PointF) animation.getAnimatedValue();
                target.setX(p.x);
                target.setY(p.y);
                // Alpha tracks the animated fraction, so a heart is fully transparent when its
                // path ends.
                target.setAlpha(1 - animation.getAnimatedFraction());//设置爱心透明渐变
            }
        });
        animator.setTarget(target);
        animator.setDuration(3000);
        // Picks one of the four interpolators at random for each heart.
        animator.setInterpolator(interpolators[new Random().nextInt(4)]);
        return animator;
    }

    /**
     * 创建贝塞尔动画的各个关键点
     *
     * @return PointF[]
     */
    private
    PointF[] createPathPoints(ImageView iv) {

        PointF[] lovePoints = new PointF[4];
        lovePoints[0] = new PointF();
        // With width 1000, height 1200 and 60 px icons, P0 is (880, 840).
        lovePoints[0].x = layoutWidth - mLayoutParams.width * 2;
        lovePoints[0].y = layoutHeight - mLayoutParams.height * 6;

        lovePoints[1] = new PointF();
        lovePoints[1].x = layoutWidth - mLayoutParams.width * 3;
        // P1 is at x 820 with y random in 660 to 1259, since nextInt(600) + 600 + 60.
        lovePoints[1].y = new Random().nextInt(layoutHeight / 2) + layoutHeight / 2 + mLayoutParams.height;

        lovePoints[2] = new PointF();
        lovePoints[2].x = layoutWidth - mLayoutParams.width * 4;
        // P2 is at x 760 with y random in 0 to 599, so the path bends lower first and higher
        // second.
        lovePoints[2].y = new Random().nextInt(layoutHeight / 2);

        lovePoints[3] = new PointF();
        // P3 is at x 700 with y 0, the top edge, which each path always ends at.
        lovePoints[3].x = layoutWidth - mLayoutParams.width * 5;
        lovePoints[3].y = 0;

        return lovePoints;
    }

    /**
     * 初始化操作
     */
    @SuppressWarnings("deprecation")
    private
    void initIcons() {

        icons[0] = getResources().getDrawable(R.mipmap.icon_1);
        icons[1] = getResources().getDrawable(R.mipmap.icon_2);
        icons[2] = getResources().getDrawable(R.mipmap.icon_3);
        icons[3] = getResources().getDrawable(R.mipmap.icon_4);
        interpolators[0] = new LinearInterpolator();
        interpolators[1] = new LinearInterpolator();
        interpolators[2] = new LinearInterpolator();
        interpolators[3] = new LinearInterpolator();
        int width = icons[0].getIntrinsicWidth();
        // Both sides come from the intrinsic width, so every heart is square.
        int height = icons[0].getIntrinsicWidth();
        // Aligned to the parent's right and bottom edges so placement works before the layout is
        // measured.
        mLayoutParams = new LayoutParams(width, height);
        mLayoutParams.addRule(ALIGN_PARENT_RIGHT, TRUE);
        mLayoutParams.addRule(ALIGN_PARENT_BOTTOM, TRUE);
        // Places the pop-in at the path start P0, which needs no measured size. With 60 px icons
        // the margins are 300 and 60.
        mLayoutParams.bottomMargin = mLayoutParams.height * 5;
        mLayoutParams.rightMargin = mLayoutParams.width;
    }

    public
    void addLove() {
        // 每次点赞都添加一个新的ImageView,这样可以同时有多个爱心执行动画
        final ImageView iv = new ImageView(context);
        iv.setLayoutParams(mLayoutParams);
        // The drawable is chosen at random from the four icons for each heart.
        iv.setImageDrawable(icons[new Random().nextInt(4)]);//随机几种样式爱心
        addView(iv);
        AnimatorSet set = createFloatAnimator(iv);
        // The end listener is added right after start, but it still fires because the animation
        // ends on a later frame.
        set.start();
        // 爱心飞的动画结束后移除该ImageView
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public
            void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Removing the view when the set ends keeps finished hearts from piling up in the
                // layout.
                LoveLayout.this.removeView(iv);
            }
        });
    }

    @Override
    protected
    void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // createPathPoints reads these sizes, so hearts added before the first measure see zero.
        layoutWidth = getMeasuredWidth();
        layoutHeight = getMeasuredHeight();

    }
}
