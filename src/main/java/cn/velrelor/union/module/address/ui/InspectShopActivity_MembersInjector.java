/*
 * Sets InspectShopActivity's presenter and addressAdapter fields from two Providers when
 * injectMembers runs. Both fields stay null until that happens. create and the constructor only
 * wrap the providers. The static inject methods let either field be set on its own without a
 * provider.
 */
package cn.velrelor.union.module.address.ui;

import javax.inject.Provider;

import cn.velrelor.union.module.address.mvp.InspectShopPresenter;
import cn.velrelor.union.module.address.ui.adapter.AddressListAdapter;
import dagger.MembersInjector;

/**
 * In the form dagger-compiler gives a members injector: sets InspectShopActivity's injected fields. The presenter is
 * made for the screen it serves (view and lifecycle), so the component builds it.
 */
public final class InspectShopActivity_MembersInjector implements MembersInjector<InspectShopActivity> {
  private final Provider<InspectShopPresenter> presenterProvider;
  private final Provider<AddressListAdapter> addressAdapterProvider;

  public InspectShopActivity_MembersInjector(Provider<InspectShopPresenter> presenterProvider, Provider<AddressListAdapter> addressAdapterProvider) {
    this.presenterProvider = presenterProvider;
    this.addressAdapterProvider = addressAdapterProvider;
  }

  public static MembersInjector<InspectShopActivity> create(Provider<InspectShopPresenter> presenterProvider, Provider<AddressListAdapter> addressAdapterProvider) {
    return new InspectShopActivity_MembersInjector(presenterProvider, addressAdapterProvider);
  }

  @Override
  public void injectMembers(InspectShopActivity instance) {
    // The presenter is set first and the adapter second; each provider's get() is called once per
    // injection.
    injectPresenter(instance, presenterProvider.get());
    // Whether this is a fresh adapter or a shared one depends on how its provider is bound.
    injectAddressAdapter(instance, addressAdapterProvider.get());
  }

  public static void injectPresenter(InspectShopActivity instance, InspectShopPresenter presenter) {
    // Assigned directly, so the field must be visible inside the package.
    instance.presenter = presenter;
  }

  public static void injectAddressAdapter(InspectShopActivity instance, AddressListAdapter addressAdapter) {
    // Assigned directly as well, so this field too must be visible inside the package.
    instance.addressAdapter = addressAdapter;
  }
}
