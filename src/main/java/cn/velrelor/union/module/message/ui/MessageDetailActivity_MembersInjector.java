/*
 * Sets a MessageDetailActivity's list adapter and presenter from two providers: create wraps them,
 * and injectMembers reads each once per call and writes it through its static setter, adapter
 * first. The presenter is the same MessagePresenter2 type the interactive-message screen receives,
 * but it is fetched separately here.
 */
package cn.velrelor.union.module.message.ui;

import javax.inject.Provider;

import cn.velrelor.union.module.message.adapter.NewMessageDetailListAdapter;
import cn.velrelor.union.module.message.mvp.MessagePresenter2;
import dagger.MembersInjector;

/**
 * In the form dagger-compiler gives a members injector: sets MessageDetailActivity's injected fields.
 * The presenter is made for the screen it serves (view and lifecycle), so the component builds it.
 */
public final class MessageDetailActivity_MembersInjector implements MembersInjector<MessageDetailActivity> {
  private final Provider<NewMessageDetailListAdapter> adapterProvider;
  private final Provider<MessagePresenter2> presenterProvider;

  public MessageDetailActivity_MembersInjector(Provider<NewMessageDetailListAdapter> adapterProvider, Provider<MessagePresenter2> presenterProvider) {
    this.adapterProvider = adapterProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MessageDetailActivity> create(Provider<NewMessageDetailListAdapter> adapterProvider, Provider<MessagePresenter2> presenterProvider) {
    return new MessageDetailActivity_MembersInjector(adapterProvider, presenterProvider);
  }

  @Override
  public void injectMembers(MessageDetailActivity instance) {
    // Both providers are read on every call, so two activities injected one after the other each
    // get whatever the providers return at that moment. The setters can write instance.adapter and
    // instance.presenter directly only because those fields are not private to this package.
    injectAdapter(instance, adapterProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectAdapter(MessageDetailActivity instance, NewMessageDetailListAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectPresenter(MessageDetailActivity instance, MessagePresenter2 presenter) {
    instance.presenter = presenter;
  }
}
