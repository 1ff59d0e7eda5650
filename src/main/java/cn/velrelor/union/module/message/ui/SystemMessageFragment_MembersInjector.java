/*
 * Sets a SystemMessageFragment's presenter and adapter from two providers. Unlike the activity
 * injectors beside it, this one reads the presenter before the adapter. create wraps the
 * providers, and each public static setter writes one of the fragment's fields directly.
 */
package cn.velrelor.union.module.message.ui;

import javax.inject.Provider;

import cn.velrelor.union.module.message.adapter.SystemMessageAdapter;
import cn.velrelor.union.module.message.mvp.SystemMessagePresenter;
import dagger.MembersInjector;

/**
 * In the form dagger-compiler gives a members injector: sets SystemMessageFragment's injected fields. The presenter is
 * made for the screen it serves (view and lifecycle), so the component builds it.
 */
public final class SystemMessageFragment_MembersInjector implements MembersInjector<SystemMessageFragment> {
  private final Provider<SystemMessagePresenter> presenterProvider;
  private final Provider<SystemMessageAdapter> adapterProvider;

  public SystemMessageFragment_MembersInjector(Provider<SystemMessagePresenter> presenterProvider, Provider<SystemMessageAdapter> adapterProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<SystemMessageFragment> create(Provider<SystemMessagePresenter> presenterProvider, Provider<SystemMessageAdapter> adapterProvider) {
    return new SystemMessageFragment_MembersInjector(presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(SystemMessageFragment instance) {
    // The presenter is fetched and assigned first, then the adapter; each get happens anew on
    // every injectMembers call, so reinjecting a fragment replaces both fields.
    injectPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  public static void injectPresenter(SystemMessageFragment instance, SystemMessagePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAdapter(SystemMessageFragment instance, SystemMessageAdapter adapter) {
    instance.adapter = adapter;
  }
}
