/*
 * Builds the provider for the live pager's room page; the LivePagerTwoFragment itself serves as
 * the FragmentProvider.
 */
package cn.velrelor.union.module.web;

import cn.velrelor.union.module.web.ui.LivePagerTwoFragment;

/** Makes the live room's own page (the middle one of the live pager). */
public class LivePagerFactory {
    private LivePagerFactory() {
    }

    /** The room's page; {@code sourceName} and {@code sourceChannel} tell where the room was entered from. */
    public static WebManager.FragmentProvider createPager(String sourceName, String sourceChannel) {
        // Each call makes a new fragment, so two calls give two independent pages.
        return new LivePagerTwoFragment(sourceName, sourceChannel);
    }
}
