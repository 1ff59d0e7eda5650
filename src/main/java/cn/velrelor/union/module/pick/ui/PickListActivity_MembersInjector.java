/*
 * Fills PickListActivity's two presenter fields from the Providers it was created with.
 * injectMembers must run before the activity uses either field.
 */
package cn.velrelor.union.module.pick.ui;

import javax.inject.Provider;

import cn.velrelor.union.module.main.mvp.MainPresenter;
import cn.velrelor.union.module.pick.mvp.PickListPresenter;
import dagger.MembersInjector;

/**
 * In the form dagger-compiler gives a members injector: sets PickListActivity's {@code @Inject} fields.
 * The presenters are made for the screen they serve (view and lifecycle), so the component builds them.
 */
public final class PickListActivity_MembersInjector implements MembersInjector<PickListActivity> {
  private final Provider<PickListPresenter> pickListPresenterProvider;
  /**
   * The provider for the addCartPresenter field, whose type is MainPresenter.
   */
  private final Provider<MainPresenter> addCartPresenterProvider;

  public PickListActivity_MembersInjector(Provider<PickListPresenter> pickListPresenterProvider,
      Provider<MainPresenter> addCartPresenterProvider) {
    this.pickListPresenterProvider = pickListPresenterProvider;
    this.addCartPresenterProvider = addCartPresenterProvider;
  }

  public static MembersInjector<PickListActivity> create(Provider<PickListPresenter> pickListPresenterProvider,
      Provider<MainPresenter> addCartPresenterProvider) {
    return new PickListActivity_MembersInjector(pickListPresenterProvider, addCartPresenterProvider);
  }

  @Override
  public void injectMembers(PickListActivity instance) {
    // Assigned straight to the fields, so they cannot be private; each get() yields whatever the
    // binding gives, a new presenter when the binding is unscoped.
    instance.pickListPresenter = pickListPresenterProvider.get();
    instance.addCartPresenter = addCartPresenterProvider.get();
  }
}
