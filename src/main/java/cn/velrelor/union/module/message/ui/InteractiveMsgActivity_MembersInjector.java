/*
 * Fills an InteractiveMsgActivity's adapter and presenter fields from two providers. create only
 * wraps the providers; injectMembers asks each provider for a value and hands it to a static
 * setter, which writes the activity's field directly. The setters are public and static, so other
 * code can set one field without the other. injectMembers always sets the adapter before the
 * presenter.
 */
package cn.velrelor.union.module.message.ui;

import javax.inject.Provider;

import cn.velrelor.union.module.message.adapter.InteractiveMsgAdapter;
import cn.velrelor.union.module.message.mvp.MessagePresenter2;
import dagger.MembersInjector;

/**
 * In the form dagger-compiler gives a members injector: sets InteractiveMsgActivity's injected fields.
 * The presenter is made for the screen it serves (view and lifecycle), so the component builds it.
 */
public final class InteractiveMsgActivity_MembersInjector implements MembersInjector<InteractiveMsgActivity> {
  /**
   * This class keeps no values of its own: every injectMembers call reads both providers again,
   * and the binding behind each one decides whether that gives a new instance or a shared one.
   */
  private final Provider<InteractiveMsgAdapter> adapterProvider;
  private final Provider<MessagePresenter2> presenterProvider;

  public InteractiveMsgActivity_MembersInjector(Provider<InteractiveMsgAdapter> adapterProvider, Provider<MessagePresenter2> presenterProvider) {
    this.adapterProvider = adapterProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<InteractiveMsgActivity> create(Provider<InteractiveMsgAdapter> adapterProvider, Provider<MessagePresenter2> presenterProvider) {
    return new InteractiveMsgActivity_MembersInjector(adapterProvider, presenterProvider);
  }

  @Override
  public void injectMembers(InteractiveMsgActivity instance) {
    injectAdapter(instance, adapterProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectAdapter(InteractiveMsgActivity instance, InteractiveMsgAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectPresenter(InteractiveMsgActivity instance, MessagePresenter2 presenter) {
    instance.presenter = presenter;
  }
}
