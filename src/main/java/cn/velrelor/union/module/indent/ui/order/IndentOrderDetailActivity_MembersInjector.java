/*
 * Sets IndentOrderDetailActivity's presenter, detail adapter and header view from three providers
 * that the component supplies. create wraps the providers once, and injectMembers runs for each
 * activity instance. Each field is written directly, so all three must be reachable from this
 * package, and each call replaces what was there.
 */
package cn.velrelor.union.module.indent.ui.order;

import javax.inject.Provider;

import cn.velrelor.union.module.indent.adapter.IndentDetailAdapter;
import cn.velrelor.union.module.indent.mvp.order.IndentOrderDetailPresenter;
import cn.velrelor.union.module.indent.widget.IndentDetailHeaderView;
import dagger.MembersInjector;

/**
 * In the form dagger-compiler gives a members injector: sets IndentOrderDetailActivity's {@code @Inject} fields.
 * The presenters are made for the screen they serve (view and lifecycle), so the component builds them.
 */
public final class IndentOrderDetailActivity_MembersInjector implements MembersInjector<IndentOrderDetailActivity> {
  private final Provider<IndentOrderDetailPresenter> presenterProvider;
  private final Provider<IndentDetailAdapter> adapterProvider;
  private final Provider<IndentDetailHeaderView> headerViewProvider;

  /**
   * The order is presenter, adapter, header view, and create keeps it; because the three types
   * differ, a swapped argument does not compile.
   */
  public IndentOrderDetailActivity_MembersInjector(Provider<IndentOrderDetailPresenter> presenterProvider,
      Provider<IndentDetailAdapter> adapterProvider,
      Provider<IndentDetailHeaderView> headerViewProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
    this.headerViewProvider = headerViewProvider;
  }

  public static MembersInjector<IndentOrderDetailActivity> create(Provider<IndentOrderDetailPresenter> presenterProvider,
      Provider<IndentDetailAdapter> adapterProvider,
      Provider<IndentDetailHeaderView> headerViewProvider) {
    return new IndentOrderDetailActivity_MembersInjector(presenterProvider, adapterProvider, headerViewProvider);
  }

  @Override
  public void injectMembers(IndentOrderDetailActivity instance) {
    // The writes follow the constructor order, and none reads another, so each provider is asked
    // exactly once per call.
    instance.presenter = presenterProvider.get();
    instance.adapter = adapterProvider.get();
    instance.headerView = headerViewProvider.get();
  }
}
