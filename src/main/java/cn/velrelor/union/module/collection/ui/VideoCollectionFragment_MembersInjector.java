/*
 * Sets a VideoCollectionFragment's presenter. create wraps the provider, and injectMembers asks it
 * once per call and passes the result to injectPresenter. That setter writes the field directly,
 * so the field must stay non-private and in this package.
 */
package cn.velrelor.union.module.collection.ui;

import javax.inject.Provider;

import cn.velrelor.union.module.collection.mvp.VideoCollectionPresenter;
import dagger.MembersInjector;

/**
 * In the form dagger-compiler gives a members injector: sets VideoCollectionFragment's injected fields. The presenter is made for the screen it serves (view and lifecycle), so the component builds it.
 */
public final class VideoCollectionFragment_MembersInjector implements MembersInjector<VideoCollectionFragment> {
  private final Provider<VideoCollectionPresenter> presenterProvider;

  public VideoCollectionFragment_MembersInjector(Provider<VideoCollectionPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<VideoCollectionFragment> create(Provider<VideoCollectionPresenter> presenterProvider) {
    return new VideoCollectionFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(VideoCollectionFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static, so a component can set the field without an injector instance; a null presenter is
   * written as it is.
   */
  public static void injectPresenter(VideoCollectionFragment instance, VideoCollectionPresenter presenter) {
    instance.presenter = presenter;
  }
}
