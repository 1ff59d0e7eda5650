/*
 * Fills a horizontal row with fixed-size rounded thumbnails, one per cart (using its cover image
 * URL) or one per plain image URL, and stops when the next thumbnail would not fit the measured
 * width. Each setter clears the existing children. It then builds the row at once if the view
 * already has a width, or posts a runnable that builds it after layout. The runnables read the
 * list field when they run, so if a setter is called again first, the row is built from the newest
 * list.
 */
package cn.velrelor.union.module.mine.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.velrelor.sdk.util.ScreenUtil;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.cart.Cart;
import cn.velrelor.union.helper.ImageLoader;
import cn.velrelor.union.widget.selectableRoundedImageView.SelectableRoundedImageView;

import java.util.List;

public class HorizontalOrderLayout extends LinearLayout {
    private List<Cart> carts;
    private int itemSize;
    private int itemSpacing;
    private List<String> imageUrls;
    /**
     * Deferred builder for setCarts. It is posted while the measured width is still zero, because
     * until layout runs the fit check would reject every thumbnail.
     */
    private Runnable cartRunnable = new Runnable() {
        @Override
        public void run() {
            addCartImages();
            removeCallbacks(this);
        }
    };
    private Runnable urlRunnable = new Runnable() {
        @Override
        public void run() {
            addUrlImages();
            removeCallbacks(this);
        }
    };

    public HorizontalOrderLayout(final Context context, AttributeSet attrs) {
        super(context, attrs);
        setup();
    }

    private void setup() {
        setOrientation(HORIZONTAL);
        // Cached in pixels, so every fit check and every child's size share the same rounding from
        // dp2px.
        itemSpacing = ScreenUtil.dp2px(getContext(), 8.0f);
        itemSize = ScreenUtil.dp2px(getContext(), 60.0f);
    }

    /**
     * Each thumbnail takes one slot of spacing plus size, and the check reserves a slot for the
     * child about to be added. If the slot is 136 px and the width is 600, the checks for zero to
     * three existing children pass (136, 272, 408, 544) and the fifth fails at 680, so four
     * thumbnails fit.
     */
    private boolean hasRoomForChild() {
        return getMeasuredWidth() > (getChildCount() + 1) * (itemSpacing + itemSize);
    }

    private void addCartImages() {
        // carts must be non-null. The early return drops every remaining cart once one does not
        // fit.
        for (Cart cart : carts) {
            if (!hasRoomForChild()) {
                return;
            }
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(this.itemSize, this.itemSize);
            params.leftMargin = this.itemSpacing;
            SelectableRoundedImageView imageView = new SelectableRoundedImageView(getContext());
            imageView.setCornerRadiiDP(4.0F, 4.0F, 4.0F, 4.0F);
            // The view id comes from the cart id's hash, so two equal cart ids give two children
            // with the same id.
            imageView.setId(cart.getId().hashCode());
            imageView.setLayoutParams(params);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setBackgroundResource(R.drawable.bg_loading_cart);
            ImageLoader.loadImage(imageView, cart.getCover_image_url(), R.mipmap.img_loading);
            addView(imageView, params);
        }
    }

    private void addUrlImages() {
        for (String cart : imageUrls) {
            if (!hasRoomForChild()) {
                return;
            }
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(this.itemSize, this.itemSize);
            params.leftMargin = this.itemSpacing;
            SelectableRoundedImageView imageView = new SelectableRoundedImageView(getContext());
            imageView.setCornerRadiiDP(4.0F, 4.0F, 4.0F, 4.0F);
            imageView.setLayoutParams(params);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setBackgroundResource(R.drawable.bg_loading_cart);
            ImageLoader.loadImage(imageView, cart, R.mipmap.img_loading);
            addView(imageView, params);
        }
    }

    public void setCarts(List<Cart> carts) {
        this.carts = carts;
        removeAllViews();
        // Not measured yet: add the images once layout has run.
        if (getMeasuredWidth() == 0) {
            // Removing any pending post first keeps at most one build queued. Otherwise repeated
            // calls before layout would each append a full set of thumbnails.
            removeCallbacks(this.cartRunnable);
            post(this.cartRunnable);
            return;
        }
        addCartImages();
    }

    public void setImageUrls(List<String> imageUrls) {
        // Lists of five or more are cut to their first four entries, so 7 URLs give 4 and exactly
        // 4 URLs stay 4. A null list throws here before any view changes.
        this.imageUrls = imageUrls.size() >= 5 ? imageUrls.subList(0, 4) : imageUrls;
        removeAllViews();
        if (getMeasuredWidth() == 0) {
            removeCallbacks(this.urlRunnable);
            post(this.urlRunnable);
            return;
        }
        addUrlImages();
    }
}
