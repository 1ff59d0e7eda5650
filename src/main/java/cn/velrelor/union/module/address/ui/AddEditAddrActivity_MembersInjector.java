/*
 * Sets AddEditAddrActivity's presenter field from a Provider when injectMembers runs. The field
 * stays null until that happens. create and the constructor only wrap the provider.
 * injectPresenter is static, so a presenter can also be set directly without any provider.
 */
package cn.velrelor.union.module.address.ui;

import javax.inject.Provider;

import cn.velrelor.union.module.address.mvp.AddressPresenter;
import dagger.MembersInjector;

/**
 * In the form dagger-compiler gives a members injector: sets AddEditAddrActivity's injected fields. The presenter is
 * made for the screen it serves (view and lifecycle), so the component builds it.
 */
public final class AddEditAddrActivity_MembersInjector implements MembersInjector<AddEditAddrActivity> {
  private final Provider<AddressPresenter> presenterProvider;

  public AddEditAddrActivity_MembersInjector(Provider<AddressPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AddEditAddrActivity> create(Provider<AddressPresenter> presenterProvider) {
    return new AddEditAddrActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AddEditAddrActivity instance) {
    // get() is called once per injection; whether each call makes a new presenter depends on how
    // the provider is bound.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(AddEditAddrActivity instance, AddressPresenter presenter) {
    // Assigned directly, so the field must be visible inside the package.
    instance.presenter = presenter;
  }
}
