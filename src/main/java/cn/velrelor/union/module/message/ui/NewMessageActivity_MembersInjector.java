/*
 * Fills three fields of a NewMessageActivity: the list adapter, the message module's presenter and
 * the main module's MainPresenter. create wraps the three providers; injectMembers reads them in
 * that fixed order and writes each through its own public static setter, so any one field can also
 * be set alone.
 */
package cn.velrelor.union.module.message.ui;

import javax.inject.Provider;

import cn.velrelor.union.module.main.mvp.MainPresenter;
import cn.velrelor.union.module.message.adapter.NewMessageAdapter;
import cn.velrelor.union.module.message.mvp.MessagePresenter;
import dagger.MembersInjector;

/**
 * In the form dagger-compiler gives a members injector: sets NewMessageActivity's injected fields.
 * The presenters are made for the screen they serve (view and lifecycle), so the component builds them.
 */
public final class NewMessageActivity_MembersInjector implements MembersInjector<NewMessageActivity> {
  private final Provider<NewMessageAdapter> adapterProvider;
  private final Provider<MessagePresenter> presenterProvider;
  /**
   * This provider comes from a different module than the other two, so the activity holds
   * presenters of two modules at once, each fetched from its own provider.
   */
  private final Provider<MainPresenter> mainPresenterProvider;

  public NewMessageActivity_MembersInjector(Provider<NewMessageAdapter> adapterProvider, Provider<MessagePresenter> presenterProvider, Provider<MainPresenter> mainPresenterProvider) {
    this.adapterProvider = adapterProvider;
    this.presenterProvider = presenterProvider;
    this.mainPresenterProvider = mainPresenterProvider;
  }

  public static MembersInjector<NewMessageActivity> create(Provider<NewMessageAdapter> adapterProvider, Provider<MessagePresenter> presenterProvider, Provider<MainPresenter> mainPresenterProvider) {
    return new NewMessageActivity_MembersInjector(adapterProvider, presenterProvider, mainPresenterProvider);
  }

  @Override
  public void injectMembers(NewMessageActivity instance) {
    // Fields are set one after another in this order, so if a later provider's get fails, the
    // earlier fields are already written.
    injectAdapter(instance, adapterProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectMainPresenter(instance, mainPresenterProvider.get());
  }

  public static void injectAdapter(NewMessageActivity instance, NewMessageAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectPresenter(NewMessageActivity instance, MessagePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectMainPresenter(NewMessageActivity instance, MainPresenter mainPresenter) {
    instance.mainPresenter = mainPresenter;
  }
}
