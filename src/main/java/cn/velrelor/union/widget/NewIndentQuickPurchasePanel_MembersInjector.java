/*
 * Keeps a Provider of QuickPurchasePresenter and, on every injectMembers call, takes a presenter
 * from it and writes it to the panel's presenter field. create just calls the constructor.
 */
package cn.velrelor.union.widget;

import javax.inject.Provider;

import cn.velrelor.union.module.newIndent.MVP.QuickPurchasePresenter;
import dagger.MembersInjector;

/**
 * In the form dagger-compiler gives a members injector: sets NewIndentQuickPurchasePanel's {@code @Inject} fields.
 * The presenters are made for the screen they serve (view and lifecycle), so the component builds them.
 */
public final class NewIndentQuickPurchasePanel_MembersInjector implements MembersInjector<NewIndentQuickPurchasePanel> {
  /**
   * Not consulted until injection, so the provider can be handed over before any presenter can be
   * built.
   */
  private final Provider<QuickPurchasePresenter> presenterProvider;

  public NewIndentQuickPurchasePanel_MembersInjector(Provider<QuickPurchasePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NewIndentQuickPurchasePanel> create(Provider<QuickPurchasePresenter> presenterProvider) {
    return new NewIndentQuickPurchasePanel_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(NewIndentQuickPurchasePanel instance) {
    // Injecting the same panel twice replaces the first presenter with a second get() result.
    instance.presenter = presenterProvider.get();
  }
}
