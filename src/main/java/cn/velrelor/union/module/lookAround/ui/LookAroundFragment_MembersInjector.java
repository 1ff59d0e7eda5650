/*
 * Copies three injected objects into a LookAroundFragment's fields. The component hands one
 * provider per field to the constructor or to create. injectMembers then asks each provider for a
 * value and writes it through the static setters. Because the setters take the fragment as an
 * argument and use no injector state, a caller can also set one field alone. Each injectMembers
 * call asks the providers again, so whether the fragment gets a shared or a fresh object depends
 * on how the component scoped each provider.
 */
package cn.velrelor.union.module.lookAround.ui;

import javax.inject.Provider;

import cn.velrelor.union.module.lookAround.mvp.LookAroundPresenter;
import cn.velrelor.union.module.lookAround.ui.adapter.LookAroundMatchGoodsAdapter;
import cn.velrelor.union.helper.UserHelper;
import dagger.MembersInjector;

/**
 * In the form dagger-compiler gives a members injector: sets LookAroundFragment's injected fields.
 * The presenter is made for the fragment it serves (view and lifecycle), so the component builds it.
 */
public final class LookAroundFragment_MembersInjector implements MembersInjector<LookAroundFragment> {
  private final Provider<LookAroundPresenter> presenterProvider;
  private final Provider<UserHelper> userHelperProvider;
  private final Provider<LookAroundMatchGoodsAdapter> matchGoodsAdapterProvider;

  public LookAroundFragment_MembersInjector(Provider<LookAroundPresenter> presenterProvider, Provider<UserHelper> userHelperProvider, Provider<LookAroundMatchGoodsAdapter> matchGoodsAdapterProvider) {
    this.presenterProvider = presenterProvider;
    this.userHelperProvider = userHelperProvider;
    this.matchGoodsAdapterProvider = matchGoodsAdapterProvider;
  }

  public static MembersInjector<LookAroundFragment> create(Provider<LookAroundPresenter> presenterProvider, Provider<UserHelper> userHelperProvider, Provider<LookAroundMatchGoodsAdapter> matchGoodsAdapterProvider) {
    return new LookAroundFragment_MembersInjector(presenterProvider, userHelperProvider, matchGoodsAdapterProvider);
  }

  @Override
  public void injectMembers(LookAroundFragment instance) {
    // Each provider's get is called once per injection, in field order: presenter, then user
    // helper, then adapter.
    injectPresenter(instance, presenterProvider.get());
    injectUserHelper(instance, userHelperProvider.get());
    injectMatchGoodsAdapter(instance, matchGoodsAdapterProvider.get());
  }

  /**
   * The field is written directly, so LookAroundFragment must declare it non-private for this
   * same-package write to compile; no null check is made.
   */
  public static void injectPresenter(LookAroundFragment instance, LookAroundPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectUserHelper(LookAroundFragment instance, UserHelper userHelper) {
    instance.userHelper = userHelper;
  }

  public static void injectMatchGoodsAdapter(LookAroundFragment instance, LookAroundMatchGoodsAdapter matchGoodsAdapter) {
    instance.matchGoodsAdapter = matchGoodsAdapter;
  }
}
