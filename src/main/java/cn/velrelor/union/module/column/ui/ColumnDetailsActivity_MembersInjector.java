/*
 * Sets ColumnDetailsActivity's presenter and adapter from two providers. A component builds the
 * injector once through create and calls injectMembers for each activity; that call asks each
 * provider once and writes presenter, then adapter. The static setters write one field each,
 * directly, so both fields must stay non-private and in this package.
 */
package cn.velrelor.union.module.column.ui;

import javax.inject.Provider;

import cn.velrelor.union.module.column.adapter.ColumnsDetailAdapter;
import cn.velrelor.union.module.column.mvp.ColumnDetailsPresenter;
import dagger.MembersInjector;

/**
 * In the form dagger-compiler gives a members injector: sets ColumnDetailsActivity's {@code @Inject} fields.
 * The presenter is made for the screen it serves (view and lifecycle), so the component builds it.
 */
public final class ColumnDetailsActivity_MembersInjector implements MembersInjector<ColumnDetailsActivity> {
  private final Provider<ColumnDetailsPresenter> presenterProvider;
  private final Provider<ColumnsDetailAdapter> adapterProvider;

  public ColumnDetailsActivity_MembersInjector(Provider<ColumnDetailsPresenter> presenterProvider, Provider<ColumnsDetailAdapter> adapterProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<ColumnDetailsActivity> create(Provider<ColumnDetailsPresenter> presenterProvider, Provider<ColumnsDetailAdapter> adapterProvider) {
    return new ColumnDetailsActivity_MembersInjector(presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(ColumnDetailsActivity instance) {
    // The presenter is written first. Both providers are asked on every call, so injecting the
    // activity again replaces both fields.
    injectPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  public static void injectPresenter(ColumnDetailsActivity instance, ColumnDetailsPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAdapter(ColumnDetailsActivity instance, ColumnsDetailAdapter adapter) {
    instance.adapter = adapter;
  }
}
