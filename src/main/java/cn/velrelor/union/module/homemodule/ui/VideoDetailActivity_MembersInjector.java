/*
 * Gives a VideoDetailActivity its only injected dependency, the HomePresenter, by taking it from
 * the provider in injectMembers and assigning the field.
 */
package cn.velrelor.union.module.homemodule.ui;

import javax.inject.Provider;

import cn.velrelor.union.module.homemodule.mvp.HomePresenter;
import dagger.MembersInjector;

/**
 * In the form dagger-compiler gives a members injector: sets VideoDetailActivity's injected field. The
 * presenter is made for the screen it serves (view and lifecycle), so the component builds it.
 */
public final class VideoDetailActivity_MembersInjector implements MembersInjector<VideoDetailActivity> {
  private final Provider<HomePresenter> presenterProvider;

  public VideoDetailActivity_MembersInjector(Provider<HomePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<VideoDetailActivity> create(Provider<HomePresenter> presenterProvider) {
    return new VideoDetailActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(VideoDetailActivity instance) {
    // Resolved on each injection, not at construction, so the injector itself may exist before the
    // presenter can be built.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Usable without a provider when the presenter is already at hand.
   */
  public static void injectPresenter(VideoDetailActivity instance, HomePresenter presenter) {
    instance.presenter = presenter;
  }
}
