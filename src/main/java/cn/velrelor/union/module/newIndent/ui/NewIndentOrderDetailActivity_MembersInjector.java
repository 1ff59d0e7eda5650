/*
 * Sets NewIndentOrderDetailActivity's presenter from a Provider of NewIndentOrderDetailPresenter.
 */
package cn.velrelor.union.module.newIndent.ui;

import javax.inject.Provider;

import cn.velrelor.union.module.newIndent.MVP.NewIndentOrderDetailPresenter;
import dagger.MembersInjector;

/**
 * In the form dagger-compiler gives a members injector: sets NewIndentOrderDetailActivity's {@code @Inject} fields.
 * The presenters are made for the screen they serve (view and lifecycle), so the component builds them.
 */
public final class NewIndentOrderDetailActivity_MembersInjector implements MembersInjector<NewIndentOrderDetailActivity> {
  /**
   * Kept unresolved until injectMembers, so nothing is built when the injector itself is made.
   */
  private final Provider<NewIndentOrderDetailPresenter> presenterProvider;

  public NewIndentOrderDetailActivity_MembersInjector(Provider<NewIndentOrderDetailPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NewIndentOrderDetailActivity> create(Provider<NewIndentOrderDetailPresenter> presenterProvider) {
    // Same as calling the constructor; the component can use either.
    return new NewIndentOrderDetailActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(NewIndentOrderDetailActivity instance) {
    // Assigned directly, so the activity's presenter field must not be private; a second call asks
    // the Provider again.
    instance.presenter = presenterProvider.get();
  }
}
