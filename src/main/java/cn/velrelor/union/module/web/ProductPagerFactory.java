/*
 * Builds a provider for an empty Fragment that serves as the live pager's clearing page. getPager
 * makes one Fragment, and the provider returns that same instance on every call.
 */
package cn.velrelor.union.module.web;

import androidx.fragment.app.Fragment;

/**
 * Makes the page left of the live room's own page: swiping there clears the room's panels off the
 * screen, so that the stream (the pager's background) shows alone; its products stay in the room's
 * product panel.
 */
public class ProductPagerFactory {
    private ProductPagerFactory() {
    }

    public static WebManager.FragmentProvider getPager() {
        Fragment clear = new Fragment();
        return () -> clear;
    }
}
