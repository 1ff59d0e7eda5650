/*
 * Maps animation progress t from 0 to 1 through a decaying cosine, whose frequency comes from the
 * bounce count given once at construction.
 */
package cn.velrelor.union.widget;

import android.view.animation.Interpolator;

/**
 * A bounce that ends at rest: the value overshoots 1 and swings back, {@code bounces} times, each
 * swing smaller (the home page's guide image pulses with one).
 */
public class BounceInterpolator implements Interpolator {
    /**
     * With 1, the curve first reaches 1 at t = 1/3 and peaks near 1.036 at t = 2/3, where the
     * decay factor e^(-10/3) sets the overshoot.
     */
    private final int bounces;

    public BounceInterpolator(int bounces) {
        this.bounces = bounces;
    }

    @Override
    public float getInterpolation(float t) {
        // A damped cosine with a quarter period to spare: 0 at t=0, exactly 1 at t=1 (the cosine of
        // (n + 1/2)π is 0), swinging around 1 in between.
        return (float) (1 - Math.exp(-5 * t) * Math.cos((bounces + 0.5) * Math.PI * t));
    }
}
