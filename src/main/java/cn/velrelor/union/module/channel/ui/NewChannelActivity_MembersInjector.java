/*
 * Keeps an adapter provider and a presenter provider. On injectMembers it takes one value from
 * each and writes it into a NewChannelActivity's field through static setters that also accept
 * ready values. The adapter is a NewChannelAdapter, while the presenter is the same
 * ChannelPresenter type that ChannelActivity gets, so both screens load through the same presenter
 * logic.
 */
package cn.velrelor.union.module.channel.ui;

import javax.inject.Provider;

import cn.velrelor.union.module.channel.mvp.ChannelPresenter;
import cn.velrelor.union.module.channel.ui.adapter.NewChannelAdapter;
import dagger.MembersInjector;

/**
 * In the form dagger-compiler gives a members injector: sets NewChannelActivity's {@code @Inject} fields.
 * The presenter is made for the screen it serves (view and lifecycle), so the component builds it.
 */
public final class NewChannelActivity_MembersInjector implements MembersInjector<NewChannelActivity> {
  private final Provider<NewChannelAdapter> adapterProvider;
  private final Provider<ChannelPresenter> presenterProvider;

  public NewChannelActivity_MembersInjector(Provider<NewChannelAdapter> adapterProvider, Provider<ChannelPresenter> presenterProvider) {
    this.adapterProvider = adapterProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NewChannelActivity> create(Provider<NewChannelAdapter> adapterProvider, Provider<ChannelPresenter> presenterProvider) {
    return new NewChannelActivity_MembersInjector(adapterProvider, presenterProvider);
  }

  @Override
  public void injectMembers(NewChannelActivity instance) {
    // Each call asks the providers anew and overwrites both fields, so injecting twice replaces
    // the earlier values.
    injectAdapter(instance, adapterProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectAdapter(NewChannelActivity instance, NewChannelAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectPresenter(NewChannelActivity instance, ChannelPresenter presenter) {
    instance.presenter = presenter;
  }
}
