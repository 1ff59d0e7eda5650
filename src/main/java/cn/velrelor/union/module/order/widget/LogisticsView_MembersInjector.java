/*
 * Fills a LogisticsView's presenter and logisticsAdapter fields. create keeps one Provider for
 * each, and every injectMembers call asks each provider once and passes the results to the static
 * setters, which a component can also call directly with objects it already has.
 */
package cn.velrelor.union.module.order.widget;

import javax.inject.Provider;

import cn.velrelor.union.module.order.mvp.LogisticsPresenter;
import cn.velrelor.union.module.order.ui.adapter.LogisticInfoAdapter;

import dagger.MembersInjector;

/**
 * In the form dagger-compiler gives a members injector: sets LogisticsView's {@code @Inject} fields.
 */
public final class LogisticsView_MembersInjector implements MembersInjector<LogisticsView> {
  /**
   * Both providers are held for the injector's lifetime and asked again on every injectMembers
   * call.
   */
  private final Provider<LogisticsPresenter> presenterProvider;
  private final Provider<LogisticInfoAdapter> logisticsAdapterProvider;

  public LogisticsView_MembersInjector(Provider<LogisticsPresenter> presenterProvider, Provider<LogisticInfoAdapter> logisticsAdapterProvider) {
    this.presenterProvider = presenterProvider;
    this.logisticsAdapterProvider = logisticsAdapterProvider;
  }

  public static MembersInjector<LogisticsView> create(Provider<LogisticsPresenter> presenterProvider, Provider<LogisticInfoAdapter> logisticsAdapterProvider) {
    return new LogisticsView_MembersInjector(presenterProvider, logisticsAdapterProvider);
  }

  @Override
  public void injectMembers(LogisticsView instance) {
    // The presenter is fetched and set before the adapter; each get() happens inside its own
    // setter call, so a provider that throws leaves the fields after it unset.
    injectPresenter(instance, presenterProvider.get());
    injectLogisticsAdapter(instance, logisticsAdapterProvider.get());
  }

  public static void injectPresenter(LogisticsView instance, LogisticsPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * The field is named logisticsAdapter but typed LogisticInfoAdapter.
   */
  public static void injectLogisticsAdapter(LogisticsView instance, LogisticInfoAdapter logisticsAdapter) {
    instance.logisticsAdapter = logisticsAdapter;
  }
}
