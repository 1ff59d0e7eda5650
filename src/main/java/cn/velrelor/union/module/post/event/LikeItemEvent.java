/*
 * A bare holder of three public, mutable string fields, with likeState kept as text rather than a
 * boolean.
 */
package cn.velrelor.union.module.post.event;

/**
 * Posted when a web page in a post likes or unlikes an item; callbackName is the page's script
 * function that receives the result.
 */
public class LikeItemEvent {
    public String itemId;
    public String likeState;
    public String callbackName;
}
