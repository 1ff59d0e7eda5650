/*
 * Works like the product side: getPager makes one empty Fragment, and the returned provider gives
 * that one instance each time.
 */
package cn.velrelor.union.module.web;

import androidx.fragment.app.Fragment;

/**
 * Makes the page right of the live room's own page: swiping there clears the room's panels and
 * its talk off the screen, so that the stream (the pager's background) shows alone.
 */
public class TalkPagerFactory {
    private TalkPagerFactory() {
    }

    public static WebManager.FragmentProvider getPager() {
        Fragment clear = new Fragment();
        return () -> clear;
    }
}
