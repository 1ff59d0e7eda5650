/*
 * Wraps one SuggestPresenter provider and copies a value from it into SuggestActivity's
 * suggestPresenter field each time injectMembers is called. create builds the same injector as the
 * constructor.
 */
package cn.velrelor.union.module.setting.activity;

import javax.inject.Provider;

import cn.velrelor.union.module.setting.mvp.presenter.SuggestPresenter;
import dagger.MembersInjector;

/**
 * In the form dagger-compiler gives a members injector: sets SuggestActivity's {@code @Inject} fields.
 */
public final class SuggestActivity_MembersInjector implements MembersInjector<SuggestActivity> {
  private final Provider<SuggestPresenter> suggestPresenterProvider;

  public SuggestActivity_MembersInjector(Provider<SuggestPresenter> suggestPresenterProvider) {
    this.suggestPresenterProvider = suggestPresenterProvider;
  }

  public static MembersInjector<SuggestActivity> create(Provider<SuggestPresenter> suggestPresenterProvider) {
    return new SuggestActivity_MembersInjector(suggestPresenterProvider);
  }

  @Override
  public void injectMembers(SuggestActivity instance) {
    // Nothing checks whether the activity was already injected; a second call overwrites the
    // field.
    injectSuggestPresenter(instance, suggestPresenterProvider.get());
  }

  /**
   * A static writer for the single field, callable without building an injector.
   */
  public static void injectSuggestPresenter(SuggestActivity instance, SuggestPresenter suggestPresenter) {
    instance.suggestPresenter = suggestPresenter;
  }
}
