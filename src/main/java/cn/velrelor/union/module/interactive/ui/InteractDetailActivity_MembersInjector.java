/*
 * Sets InteractDetailActivity's adapter and presenter from providers that the component supplies.
 * injectMembers takes one value from each provider and writes it through the public static inject
 * methods. Those methods can also be called directly to set a single field to a value the caller
 * already holds.
 */
package cn.velrelor.union.module.interactive.ui;

import javax.inject.Provider;

import cn.velrelor.union.module.interactive.adapter.InteractDetailAdapter;
import cn.velrelor.union.module.interactive.mvp.InteractDetailPresenter;
import dagger.MembersInjector;

/**
 * In the form dagger-compiler gives a members injector: sets InteractDetailActivity's {@code @Inject} fields.
 * The presenter is made for the screen it serves (view and lifecycle), so the component builds it.
 */
public final class InteractDetailActivity_MembersInjector implements MembersInjector<InteractDetailActivity> {
  private final Provider<InteractDetailAdapter> adapterProvider;
  private final Provider<InteractDetailPresenter> presenterProvider;

  public InteractDetailActivity_MembersInjector(Provider<InteractDetailAdapter> adapterProvider, Provider<InteractDetailPresenter> presenterProvider) {
    this.adapterProvider = adapterProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<InteractDetailActivity> create(Provider<InteractDetailAdapter> adapterProvider, Provider<InteractDetailPresenter> presenterProvider) {
    return new InteractDetailActivity_MembersInjector(adapterProvider, presenterProvider);
  }

  @Override
  public void injectMembers(InteractDetailActivity instance) {
    // The adapter is set before the presenter, and neither write reads the other field.
    injectAdapter(instance, adapterProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * A plain field write with no null check, so passing null clears the field.
   */
  public static void injectAdapter(InteractDetailActivity instance, InteractDetailAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectPresenter(InteractDetailActivity instance, InteractDetailPresenter presenter) {
    instance.presenter = presenter;
  }
}
