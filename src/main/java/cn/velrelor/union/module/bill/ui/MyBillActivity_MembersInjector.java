/*
 * Copies one BillFilterPresenter and one BillListAdapter from their providers into a
 * MyBillActivity's presenter and adapter fields. injectMembers asks both providers on every call,
 * so any sharing of instances is decided by the providers' scoping and not here. The static inject
 * methods let a component set one field with an instance it already holds. The two fields must
 * stay non-private and in this package for these direct assignments to compile.
 */
package cn.velrelor.union.module.bill.ui;

import javax.inject.Provider;

import cn.velrelor.union.module.bill.adapter.BillListAdapter;
import cn.velrelor.union.module.bill.mvp.BillFilterPresenter;
import dagger.MembersInjector;

/**
 * In the form dagger-compiler gives a members injector: sets MyBillActivity's {@code @Inject} fields.
 * The presenter is made for the screen it serves (view and lifecycle), so the component builds it.
 */
public final class MyBillActivity_MembersInjector implements MembersInjector<MyBillActivity> {
  private final Provider<BillFilterPresenter> presenterProvider;

  private final Provider<BillListAdapter> adapterProvider;

  public MyBillActivity_MembersInjector(Provider<BillFilterPresenter> presenterProvider,
      Provider<BillListAdapter> adapterProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<MyBillActivity> create(Provider<BillFilterPresenter> presenterProvider,
      Provider<BillListAdapter> adapterProvider) {
    return new MyBillActivity_MembersInjector(presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(MyBillActivity instance) {
    // Each call fetches fresh from the providers, so injecting the same activity twice replaces
    // both fields with whatever the providers now return.
    injectPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  public static void injectPresenter(MyBillActivity instance, BillFilterPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAdapter(MyBillActivity instance, BillListAdapter adapter) {
    instance.adapter = adapter;
  }
}
