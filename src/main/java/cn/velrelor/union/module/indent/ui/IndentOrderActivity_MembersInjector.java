/*
 * Fills the two injected fields of IndentOrderActivity from providers that the component hands in,
 * so the activity gets its presenter and list adapter without building them. create builds the
 * injector once, and injectMembers is called for each activity. The writes are direct, so both
 * fields must be visible to this package.
 */
package cn.velrelor.union.module.indent.ui;

import javax.inject.Provider;

import cn.velrelor.union.module.indent.adapter.IndentOrderAdapter;
import cn.velrelor.union.module.indent.presenter.IndentOrderPresenter;
import dagger.MembersInjector;

/**
 * In the form dagger-compiler gives a members injector: sets IndentOrderActivity's {@code @Inject} fields.
 * The presenters are made for the screen they serve (view and lifecycle), so the component builds them.
 */
public final class IndentOrderActivity_MembersInjector implements MembersInjector<IndentOrderActivity> {
  private final Provider<IndentOrderPresenter> presenterProvider;
  private final Provider<IndentOrderAdapter> adapterProvider;

  public IndentOrderActivity_MembersInjector(Provider<IndentOrderPresenter> presenterProvider,
      Provider<IndentOrderAdapter> adapterProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<IndentOrderActivity> create(Provider<IndentOrderPresenter> presenterProvider,
      Provider<IndentOrderAdapter> adapterProvider) {
    return new IndentOrderActivity_MembersInjector(presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(IndentOrderActivity instance) {
    // Each call asks both providers again and overwrites the fields with what they return,
    // presenter first.
    instance.presenter = presenterProvider.get();
    instance.adapter = adapterProvider.get();
  }
}
