/*
 * Puts a NewIndentHomePresenter from its Provider into NewIndentHomeActivity's presenter field.
 */
package cn.velrelor.union.module.newIndent.ui;

import javax.inject.Provider;

import cn.velrelor.union.module.newIndent.MVP.NewIndentHomePresenter;
import dagger.MembersInjector;

/**
 * In the form dagger-compiler gives a members injector: sets NewIndentHomeActivity's {@code @Inject} fields.
 * The presenters are made for the screen they serve (view and lifecycle), so the component builds them.
 */
public final class NewIndentHomeActivity_MembersInjector implements MembersInjector<NewIndentHomeActivity> {
  /**
   * Held rather than resolved at once, so the presenter is fetched only when injectMembers runs.
   */
  private final Provider<NewIndentHomePresenter> presenterProvider;

  public NewIndentHomeActivity_MembersInjector(Provider<NewIndentHomePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NewIndentHomeActivity> create(Provider<NewIndentHomePresenter> presenterProvider) {
    return new NewIndentHomeActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(NewIndentHomeActivity instance) {
    // get() is called on every injection; the field is assigned directly, so it must stay
    // non-private in the activity's package.
    instance.presenter = presenterProvider.get();
  }
}
