/*
 * Fills NewIndentOrderListActivity's presenter with an IndentOrderListPresenter from its Provider.
 */
package cn.velrelor.union.module.newIndent.ui;

import javax.inject.Provider;

import cn.velrelor.union.module.newIndent.MVP.IndentOrderListPresenter;
import dagger.MembersInjector;

/**
 * In the form dagger-compiler gives a members injector: sets NewIndentOrderListActivity's {@code @Inject} fields.
 * The presenters are made for the screen they serve (view and lifecycle), so the component builds them.
 */
public final class NewIndentOrderListActivity_MembersInjector implements MembersInjector<NewIndentOrderListActivity> {
  /**
   * The field type is IndentOrderListPresenter, so the activity's presenter field must accept that
   * type.
   */
  private final Provider<IndentOrderListPresenter> presenterProvider;

  public NewIndentOrderListActivity_MembersInjector(Provider<IndentOrderListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NewIndentOrderListActivity> create(Provider<IndentOrderListPresenter> presenterProvider) {
    return new NewIndentOrderListActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(NewIndentOrderListActivity instance) {
    // One get() per injectMembers call; whether two calls return the same presenter is up to the
    // Provider's scope.
    instance.presenter = presenterProvider.get();
  }
}
