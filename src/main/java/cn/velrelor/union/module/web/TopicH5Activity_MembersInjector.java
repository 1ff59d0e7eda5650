/*
 * A single static setter that stores the presenter the component built in TopicH5Activity's field;
 * the class keeps no state and has no instances.
 */
package cn.velrelor.union.module.web;

import cn.velrelor.union.module.web.mvp.TopicH5Presenter;

/**
 * In the form dagger-compiler gives a members injector: sets TopicH5Activity's presenter, which the
 * component makes for the screen it serves (view and lifecycle).
 */
public final class TopicH5Activity_MembersInjector {
    private TopicH5Activity_MembersInjector() {
    }

    public static void injectPresenter(TopicH5Activity instance, TopicH5Presenter presenter) {
        instance.presenter = presenter;
    }
}
