/*
 * Sets InteractListActivity's one injected field, its presenter, from a provider that the
 * component supplies. injectMembers fetches the value and injectPresenter writes it.
 */
package cn.velrelor.union.module.interactive.ui;

import javax.inject.Provider;

import cn.velrelor.union.module.interactive.mvp.InteractListPresenter;
import dagger.MembersInjector;

/**
 * In the form dagger-compiler gives a members injector: sets InteractListActivity's {@code @Inject} fields.
 * The presenter is made for the screen it serves (view and lifecycle), so the component builds it.
 */
public final class InteractListActivity_MembersInjector implements MembersInjector<InteractListActivity> {
  private final Provider<InteractListPresenter> presenterProvider;

  public InteractListActivity_MembersInjector(Provider<InteractListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<InteractListActivity> create(Provider<InteractListPresenter> presenterProvider) {
    return new InteractListActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(InteractListActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Public and static, so a caller that already holds a presenter can set it without a provider;
   * the value is stored as given, null included.
   */
  public static void injectPresenter(InteractListActivity instance, InteractListPresenter presenter) {
    instance.presenter = presenter;
  }
}
