/*
 * Static setters that write the fragment's presenter, user helper and talk adapter fields
 * directly. The fields therefore must not be private. Whoever builds the values calls these
 * setters before the fragment uses them.
 */
package cn.velrelor.union.module.web.ui;

import cn.velrelor.union.helper.UserHelper;
import cn.velrelor.union.module.web.adapter.NewLiveTalkAdapter;
import cn.velrelor.union.module.web.mvp.LivePagerPresenter;

/**
 * In the form dagger-compiler gives a members injector: sets LivePagerTwoFragment's {@code @Inject}
 * fields (its presenter, the user, the talk rows' adapter). The presenter is made for the page it
 * serves (view and lifecycle), so the component builds it.
 */
public final class LivePagerTwoFragment_MembersInjector {
    /**
     * Holds only static setters, so it is never instantiated.
     */
    private LivePagerTwoFragment_MembersInjector() {
    }

    public static void injectPresenter(LivePagerTwoFragment instance, LivePagerPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectUserHelper(LivePagerTwoFragment instance, UserHelper userHelper) {
        instance.userHelper = userHelper;
    }

    public static void injectTalkAdapter(LivePagerTwoFragment instance, NewLiveTalkAdapter talkAdapter) {
        instance.talkAdapter = talkAdapter;
    }
}
