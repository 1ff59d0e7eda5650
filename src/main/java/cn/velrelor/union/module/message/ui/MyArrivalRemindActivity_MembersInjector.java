/*
 * Sets the one presenter field of a MyArrivalRemindActivity from a MessagePresenter provider;
 * create wraps the provider, and injectMembers reads it once per call and writes it through
 * injectPresenter.
 */
package cn.velrelor.union.module.message.ui;

import javax.inject.Provider;

import cn.velrelor.union.module.message.mvp.MessagePresenter;
import dagger.MembersInjector;

/**
 * In the form dagger-compiler gives a members injector: sets MyArrivalRemindActivity's injected fields. The presenter is
 * made for the screen it serves (view and lifecycle), so the component builds it.
 */
public final class MyArrivalRemindActivity_MembersInjector implements MembersInjector<MyArrivalRemindActivity> {
  private final Provider<MessagePresenter> presenterProvider;

  public MyArrivalRemindActivity_MembersInjector(Provider<MessagePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MyArrivalRemindActivity> create(Provider<MessagePresenter> presenterProvider) {
    return new MyArrivalRemindActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MyArrivalRemindActivity instance) {
    // Any presenter already in the field is overwritten, and injecting the same activity twice
    // asks the provider twice.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(MyArrivalRemindActivity instance, MessagePresenter presenter) {
    instance.presenter = presenter;
  }
}
