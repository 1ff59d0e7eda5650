/*
 * Sets a VideoProductView's presenter and list adapter. injectMembers takes one value from each
 * provider given to create and writes it through the static setters. Those setters can also be
 * called alone, because they keep no state of the injector.
 */
package cn.velrelor.union.module.lookAround.widget;

import javax.inject.Provider;

import cn.velrelor.union.module.lookAround.mvp.VideoProductPresenter;
import cn.velrelor.union.module.lookAround.ui.adapter.VideoProductListAdapter;
import dagger.MembersInjector;

/**
 * In the form dagger-compiler gives a members injector: sets VideoProductView's injected fields.
 * The presenter is made for the sheet it serves (view and lifecycle), so the component builds it.
 */
public final class VideoProductView_MembersInjector implements MembersInjector<VideoProductView> {
  private final Provider<VideoProductPresenter> presenterProvider;
  private final Provider<VideoProductListAdapter> adapterProvider;

  public VideoProductView_MembersInjector(Provider<VideoProductPresenter> presenterProvider, Provider<VideoProductListAdapter> adapterProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<VideoProductView> create(Provider<VideoProductPresenter> presenterProvider, Provider<VideoProductListAdapter> adapterProvider) {
    return new VideoProductView_MembersInjector(presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(VideoProductView instance) {
    // Each provider is asked once per injection, presenter before adapter.
    injectPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  public static void injectPresenter(VideoProductView instance, VideoProductPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * A direct write, so VideoProductView's adapter field must not be private; no null check is
   * made.
   */
  public static void injectAdapter(VideoProductView instance, VideoProductListAdapter adapter) {
    instance.adapter = adapter;
  }
}
