/*
 * Sets AddressListActivity's presenter field from a Provider when injectMembers runs. The field
 * stays null until that happens. create and the constructor only wrap the provider.
 * injectPresenter is static, so a presenter can also be set directly.
 */
package cn.velrelor.union.module.address.ui;

import javax.inject.Provider;

import cn.velrelor.union.module.address.mvp.AddressPresenter2;
import dagger.MembersInjector;

/**
 * In the form dagger-compiler gives a members injector: sets AddressListActivity's injected fields. The presenter is
 * made for the screen it serves (view and lifecycle), so the component builds it.
 */
public final class AddressListActivity_MembersInjector implements MembersInjector<AddressListActivity> {
  private final Provider<AddressPresenter2> presenterProvider;

  public AddressListActivity_MembersInjector(Provider<AddressPresenter2> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AddressListActivity> create(Provider<AddressPresenter2> presenterProvider) {
    return new AddressListActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AddressListActivity instance) {
    // get() is called once per injection; whether each call makes a new presenter depends on how
    // the provider is bound.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(AddressListActivity instance, AddressPresenter2 presenter) {
    // Assigned directly, so the field must be visible inside the package.
    instance.presenter = presenter;
  }
}
