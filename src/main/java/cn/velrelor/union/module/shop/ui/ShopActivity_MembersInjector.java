/*
 * Fills ShopActivity's injected fields from the providers given to create or to the constructor;
 * create only wraps the constructor. Each injectMembers call takes a new get() from every
 * provider. Whether the activity gets shared or fresh objects is therefore decided by the
 * component's bindings, not by this class.
 */
package cn.velrelor.union.module.shop.ui;

import javax.inject.Provider;

import cn.velrelor.union.helper.UserHelper;
import cn.velrelor.union.module.main.mvp.MainPresenter;
import cn.velrelor.union.module.shop.mvp.ShopSelectPresenter;
import dagger.MembersInjector;

/**
 * In the form dagger-compiler gives a members injector: sets ShopActivity's {@code @Inject} fields. The
 * presenters are made for the screen they serve (view and lifecycle), so the component builds them.
 */
public final class ShopActivity_MembersInjector implements MembersInjector<ShopActivity> {
  private final Provider<UserHelper> userInfoHelperProvider;
  private final Provider<ShopSelectPresenter> shopSelectPresenterProvider;
  /**
   * This provider is typed MainPresenter, and its value goes into ShopActivity's
   * shopChangePresenter field.
   */
  private final Provider<MainPresenter> shopChangePresenterProvider;
  private final Provider<ShopAdapter> adapterProvider;

  public ShopActivity_MembersInjector(Provider<UserHelper> userInfoHelperProvider,
      Provider<ShopSelectPresenter> shopSelectPresenterProvider,
      Provider<MainPresenter> shopChangePresenterProvider, Provider<ShopAdapter> adapterProvider) {
    this.userInfoHelperProvider = userInfoHelperProvider;
    this.shopSelectPresenterProvider = shopSelectPresenterProvider;
    this.shopChangePresenterProvider = shopChangePresenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<ShopActivity> create(Provider<UserHelper> userInfoHelperProvider,
      Provider<ShopSelectPresenter> shopSelectPresenterProvider,
      Provider<MainPresenter> shopChangePresenterProvider, Provider<ShopAdapter> adapterProvider) {
    return new ShopActivity_MembersInjector(userInfoHelperProvider, shopSelectPresenterProvider,
        shopChangePresenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(ShopActivity instance) {
    // Fields are set in declaration order. They stay null until this runs, so injection must
    // happen before the activity uses its helper, presenters or adapter.
    instance.userInfoHelper = userInfoHelperProvider.get();
    instance.shopSelectPresenter = shopSelectPresenterProvider.get();
    instance.shopChangePresenter = shopChangePresenterProvider.get();
    instance.adapter = adapterProvider.get();
  }
}
