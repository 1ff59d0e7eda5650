/*
 * Sets a TopicCollectionFragment's adapter and presenter from two providers. A component builds
 * the injector once through create and calls injectMembers for each fragment; that call asks each
 * provider once and writes adapter, then presenter. The static setters assign one field each, so
 * both fields must stay non-private and in this package.
 */
package cn.velrelor.union.module.collection.ui;

import javax.inject.Provider;

import cn.velrelor.union.module.collection.adapter.TopicCollectionAdapter;
import cn.velrelor.union.module.collection.mvp.TopicCollectionPresenter;
import dagger.MembersInjector;

/**
 * In the form dagger-compiler gives a members injector: sets TopicCollectionFragment's injected fields. The presenter is made for the screen it serves (view and lifecycle), so the component builds it.
 */
public final class TopicCollectionFragment_MembersInjector implements MembersInjector<TopicCollectionFragment> {
  private final Provider<TopicCollectionAdapter> adapterProvider;
  private final Provider<TopicCollectionPresenter> presenterProvider;

  public TopicCollectionFragment_MembersInjector(Provider<TopicCollectionAdapter> adapterProvider, Provider<TopicCollectionPresenter> presenterProvider) {
    this.adapterProvider = adapterProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TopicCollectionFragment> create(Provider<TopicCollectionAdapter> adapterProvider, Provider<TopicCollectionPresenter> presenterProvider) {
    return new TopicCollectionFragment_MembersInjector(adapterProvider, presenterProvider);
  }

  @Override
  public void injectMembers(TopicCollectionFragment instance) {
    // The adapter is written before the presenter. Injecting the same fragment twice asks both
    // providers again and replaces both fields.
    injectAdapter(instance, adapterProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field as given, null included, with no check on what the fragment already holds.
   */
  public static void injectAdapter(TopicCollectionFragment instance, TopicCollectionAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectPresenter(TopicCollectionFragment instance, TopicCollectionPresenter presenter) {
    instance.presenter = presenter;
  }
}
