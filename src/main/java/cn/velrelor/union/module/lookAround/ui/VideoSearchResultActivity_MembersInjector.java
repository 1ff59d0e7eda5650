/*
 * Fills a VideoSearchResultActivity's presenter and suggestion adapter from the two providers the
 * component passes to create. injectMembers fetches one value from each provider and writes it
 * through the static setters. Callers can also use those setters alone, since they hold no
 * injector state.
 */
package cn.velrelor.union.module.lookAround.ui;

import javax.inject.Provider;

import cn.velrelor.union.module.lookAround.mvp.VideoSearchPresenter;
import cn.velrelor.union.module.lookAround.ui.adapter.VideoSuggestListAdapter;
import dagger.MembersInjector;

/**
 * In the form dagger-compiler gives a members injector: sets VideoSearchResultActivity's injected fields.
 * The presenter is made for the screen it serves (view and lifecycle), so the component builds it.
 */
public final class VideoSearchResultActivity_MembersInjector implements MembersInjector<VideoSearchResultActivity> {
  private final Provider<VideoSearchPresenter> presenterProvider;
  private final Provider<VideoSuggestListAdapter> suggestAdapterProvider;

  public VideoSearchResultActivity_MembersInjector(Provider<VideoSearchPresenter> presenterProvider, Provider<VideoSuggestListAdapter> suggestAdapterProvider) {
    this.presenterProvider = presenterProvider;
    this.suggestAdapterProvider = suggestAdapterProvider;
  }

  public static MembersInjector<VideoSearchResultActivity> create(Provider<VideoSearchPresenter> presenterProvider, Provider<VideoSuggestListAdapter> suggestAdapterProvider) {
    return new VideoSearchResultActivity_MembersInjector(presenterProvider, suggestAdapterProvider);
  }

  @Override
  public void injectMembers(VideoSearchResultActivity instance) {
    // One get per provider per call, presenter first; the activity's fields must be non-private
    // for these direct writes.
    injectPresenter(instance, presenterProvider.get());
    injectSuggestAdapter(instance, suggestAdapterProvider.get());
  }

  public static void injectPresenter(VideoSearchResultActivity instance, VideoSearchPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Assigns whatever the provider gave, null included.
   */
  public static void injectSuggestAdapter(VideoSearchResultActivity instance, VideoSuggestListAdapter suggestAdapter) {
    instance.suggestAdapter = suggestAdapter;
  }
}
