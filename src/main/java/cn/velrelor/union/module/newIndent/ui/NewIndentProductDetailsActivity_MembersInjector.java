/*
 * Fills NewIndentProductDetailsActivity's presenter, user helper and product group adapter in one
 * injectMembers call, each taken from its own Provider.
 */
package cn.velrelor.union.module.newIndent.ui;

import javax.inject.Provider;

import cn.velrelor.union.helper.UserHelper;
import cn.velrelor.union.module.newIndent.MVP.NewIndentDetailPresenter;
import cn.velrelor.union.module.newIndent.ui.adapter.NewIndentProductGroupAdapter;
import dagger.MembersInjector;

/**
 * In the form dagger-compiler gives a members injector: sets NewIndentProductDetailsActivity's {@code @Inject} fields.
 * The presenters are made for the screen they serve (view and lifecycle), so the component builds them.
 */
public final class NewIndentProductDetailsActivity_MembersInjector implements MembersInjector<NewIndentProductDetailsActivity> {
  /**
   * One Provider per injected field; the constructor and create take them in the same order,
   * presenter, user helper, adapter.
   */
  private final Provider<NewIndentDetailPresenter> presenterProvider;
  private final Provider<UserHelper> userHelperProvider;
  private final Provider<NewIndentProductGroupAdapter> productGroupAdapterProvider;

  public NewIndentProductDetailsActivity_MembersInjector(Provider<NewIndentDetailPresenter> presenterProvider,
      Provider<UserHelper> userHelperProvider,
      Provider<NewIndentProductGroupAdapter> productGroupAdapterProvider) {
    this.presenterProvider = presenterProvider;
    this.userHelperProvider = userHelperProvider;
    this.productGroupAdapterProvider = productGroupAdapterProvider;
  }

  public static MembersInjector<NewIndentProductDetailsActivity> create(Provider<NewIndentDetailPresenter> presenterProvider,
      Provider<UserHelper> userHelperProvider,
      Provider<NewIndentProductGroupAdapter> productGroupAdapterProvider) {
    return new NewIndentProductDetailsActivity_MembersInjector(presenterProvider, userHelperProvider, productGroupAdapterProvider);
  }

  @Override
  public void injectMembers(NewIndentProductDetailsActivity instance) {
    // Fields are set in declaration order, presenter first; each get() runs on every call, so the
    // activity's fields must be package-visible and are replaced if injection runs twice.
    instance.presenter = presenterProvider.get();
    // Whether this UserHelper is shared with other screens depends on how the component binds
    // UserHelper.
    instance.userHelper = userHelperProvider.get();
    instance.productGroupAdapter = productGroupAdapterProvider.get();
  }
}
