/*
 * Sets TopicActivity's presenter and adapter from their providers, with one get() from each per
 * injectMembers call. The static inject methods do the bare assignments.
 */
package cn.velrelor.union.module.topic;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * In the form dagger-compiler gives a members injector: sets TopicActivity's {@code @Inject} fields.
 * The presenter is made for the screen it serves (view and lifecycle), so the component builds it.
 */
public final class TopicActivity_MembersInjector implements MembersInjector<TopicActivity> {
  private final Provider<TopicPresenter> presenterProvider;
  private final Provider<TopicAdapter> adapterProvider;

  public TopicActivity_MembersInjector(Provider<TopicPresenter> presenterProvider,
      Provider<TopicAdapter> adapterProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<TopicActivity> create(Provider<TopicPresenter> presenterProvider,
      Provider<TopicAdapter> adapterProvider) {
    return new TopicActivity_MembersInjector(presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(TopicActivity instance) {
    // The presenter is set before the adapter, and both fields stay null until this runs.
    injectPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * Public and static, so the field can be set from an instance already in hand. Nothing is
   * checked.
   */
  public static void injectPresenter(TopicActivity instance, TopicPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAdapter(TopicActivity instance, TopicAdapter adapter) {
    instance.adapter = adapter;
  }
}
