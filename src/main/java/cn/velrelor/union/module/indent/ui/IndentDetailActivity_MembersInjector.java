/*
 * Fills IndentDetailActivity's presenter, header view and adapter from three providers.
 * injectMembers must run before the activity uses these fields.
 */
package cn.velrelor.union.module.indent.ui;

import javax.inject.Provider;

import cn.velrelor.union.module.indent.IndentDetailHeaderView;
import cn.velrelor.union.module.indent.adapter.IndentDetailAdapter;
import cn.velrelor.union.module.indent.presenter.IndentDetailPresenter;
import dagger.MembersInjector;

/**
 * In the form dagger-compiler gives a members injector: sets IndentDetailActivity's {@code @Inject} fields.
 * The presenters are made for the screen they serve (view and lifecycle), so the component builds them.
 */
public final class IndentDetailActivity_MembersInjector implements MembersInjector<IndentDetailActivity> {
  /**
   * Held for the injector's lifetime; whether each get returns a new instance depends on how the
   * providers are bound.
   */
  private final Provider<IndentDetailPresenter> presenterProvider;
  private final Provider<IndentDetailHeaderView> headerViewProvider;
  private final Provider<IndentDetailAdapter> adapterProvider;

  public IndentDetailActivity_MembersInjector(Provider<IndentDetailPresenter> presenterProvider,
      Provider<IndentDetailHeaderView> headerViewProvider,
      Provider<IndentDetailAdapter> adapterProvider) {
    this.presenterProvider = presenterProvider;
    this.headerViewProvider = headerViewProvider;
    this.adapterProvider = adapterProvider;
  }

  /**
   * Equivalent to the constructor.
   */
  public static MembersInjector<IndentDetailActivity> create(Provider<IndentDetailPresenter> presenterProvider,
      Provider<IndentDetailHeaderView> headerViewProvider,
      Provider<IndentDetailAdapter> adapterProvider) {
    return new IndentDetailActivity_MembersInjector(presenterProvider, headerViewProvider, adapterProvider);
  }

  @Override
  public void injectMembers(IndentDetailActivity instance) {
    // The fields are assigned directly, so they must not be private. Each call takes one value
    // from each provider, in this order.
    instance.presenter = presenterProvider.get();
    instance.headerView = headerViewProvider.get();
    instance.adapter = adapterProvider.get();
  }
}
