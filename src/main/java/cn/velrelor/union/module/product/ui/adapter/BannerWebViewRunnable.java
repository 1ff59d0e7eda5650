/*
 * A Runnable that reads the adapter's webView field only when it runs, not when it is built, so it
 * pauses whichever view is set then; a null field at that moment throws.
 */
package cn.velrelor.union.module.product.ui.adapter;

/**
 * Posted to the details page's description (a web view) when the banner's video is touched: the page
 * is paused, so that what plays in it stops while the banner's video plays.
 */
public class BannerWebViewRunnable implements Runnable {
    private final NewBannerAdapter adapter;

    public BannerWebViewRunnable(NewBannerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void run() {
        adapter.webView.onPause();
    }
}
