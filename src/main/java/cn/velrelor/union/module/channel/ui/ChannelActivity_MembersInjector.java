/*
 * Keeps an adapter provider and a presenter provider. On injectMembers it takes one value from
 * each and writes it into a ChannelActivity's field through the static setters, which can also be
 * called directly with ready values. Every injectMembers call asks both providers again and
 * overwrites the fields.
 */
package cn.velrelor.union.module.channel.ui;

import javax.inject.Provider;

import cn.velrelor.union.module.channel.mvp.ChannelPresenter;
import cn.velrelor.union.module.channel.ui.adapter.ChannelAdapter;
import dagger.MembersInjector;

/**
 * In the form dagger-compiler gives a members injector: sets ChannelActivity's {@code @Inject} fields.
 * The presenter is made for the screen it serves (view and lifecycle), so the component builds it.
 */
public final class ChannelActivity_MembersInjector implements MembersInjector<ChannelActivity> {
  private final Provider<ChannelAdapter> adapterProvider;
  private final Provider<ChannelPresenter> presenterProvider;

  public ChannelActivity_MembersInjector(Provider<ChannelAdapter> adapterProvider, Provider<ChannelPresenter> presenterProvider) {
    this.adapterProvider = adapterProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Does the same as the constructor, but returns the result typed as a MembersInjector.
   */
  public static MembersInjector<ChannelActivity> create(Provider<ChannelAdapter> adapterProvider, Provider<ChannelPresenter> presenterProvider) {
    return new ChannelActivity_MembersInjector(adapterProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ChannelActivity instance) {
    injectAdapter(instance, adapterProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * A plain field write with no null check.
   */
  public static void injectAdapter(ChannelActivity instance, ChannelAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectPresenter(ChannelActivity instance, ChannelPresenter presenter) {
    instance.presenter = presenter;
  }
}
