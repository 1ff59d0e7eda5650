/*
 * Fills PostHistoryFragment's presenter and adapter fields from two Providers. injectMembers asks
 * each provider once and assigns the result straight to the field, presenter first and then
 * adapter. The static inject methods can set one field without building an injector. Because the
 * fields are assigned directly, they must be visible from this package.
 */
package cn.velrelor.union.module.history.ui;

import javax.inject.Provider;

import cn.velrelor.union.module.history.adapter.PostHistoryAdapter;
import cn.velrelor.union.module.history.mvp.HistoryPresenter;
import dagger.MembersInjector;

/**
 * In the form dagger-compiler gives a members injector: sets PostHistoryFragment's injected fields. The
 * presenter is made for the fragment it serves (view and lifecycle), so the component builds it.
 */
public final class PostHistoryFragment_MembersInjector implements MembersInjector<PostHistoryFragment> {
  private final Provider<HistoryPresenter> presenterProvider;
  private final Provider<PostHistoryAdapter> adapterProvider;

  public PostHistoryFragment_MembersInjector(Provider<HistoryPresenter> presenterProvider, Provider<PostHistoryAdapter> adapterProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<PostHistoryFragment> create(Provider<HistoryPresenter> presenterProvider, Provider<PostHistoryAdapter> adapterProvider) {
    return new PostHistoryFragment_MembersInjector(presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(PostHistoryFragment instance) {
    // Each injectMembers call asks the providers again, so injecting twice may give the fragment
    // different objects, depending on how the providers are scoped.
    injectPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  public static void injectPresenter(PostHistoryFragment instance, HistoryPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAdapter(PostHistoryFragment instance, PostHistoryAdapter adapter) {
    instance.adapter = adapter;
  }
}
