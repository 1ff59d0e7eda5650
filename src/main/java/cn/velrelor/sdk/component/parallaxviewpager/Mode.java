/*
 * Three page-stacking choices, read by the parallax pager's transformer.
 */
package cn.velrelor.sdk.component.parallaxviewpager;

/**
 * Which side of the centre page slides over the other in ParallaxTransformer; NONE leaves the
 * pages where the pager puts them.
 */
public enum Mode {
    LEFT_OVERLAY,
    RIGHT_OVERLAY,
    NONE
}
