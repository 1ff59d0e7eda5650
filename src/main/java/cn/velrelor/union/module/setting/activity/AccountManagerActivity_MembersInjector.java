/*
 * Keeps providers for the list presenter and its adapter. On each injectMembers it pulls one of
 * each and assigns them to AccountManagerActivity's fields, presenter first. create only wraps the
 * two providers in a new injector.
 */
package cn.velrelor.union.module.setting.activity;

import javax.inject.Provider;

import cn.velrelor.union.module.setting.adapter.UserAccountAdapter;
import cn.velrelor.union.module.setting.mvp.presenter.AccountListPresenter;
import dagger.MembersInjector;

/**
 * In the form dagger-compiler gives a members injector: sets AccountManagerActivity's {@code @Inject} fields.
 */
public final class AccountManagerActivity_MembersInjector implements MembersInjector<AccountManagerActivity> {
  private final Provider<AccountListPresenter> presenterProvider;
  private final Provider<UserAccountAdapter> adapterProvider;

  public AccountManagerActivity_MembersInjector(Provider<AccountListPresenter> presenterProvider, Provider<UserAccountAdapter> adapterProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<AccountManagerActivity> create(Provider<AccountListPresenter> presenterProvider, Provider<UserAccountAdapter> adapterProvider) {
    return new AccountManagerActivity_MembersInjector(presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(AccountManagerActivity instance) {
    // If the presenter provider throws, the adapter is never assigned and the activity is left
    // half injected.
    injectPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  public static void injectPresenter(AccountManagerActivity instance, AccountListPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Assigns without checking, so whatever the provider returned, null included, becomes the
   * activity's adapter.
   */
  public static void injectAdapter(AccountManagerActivity instance, UserAccountAdapter adapter) {
    instance.adapter = adapter;
  }
}
