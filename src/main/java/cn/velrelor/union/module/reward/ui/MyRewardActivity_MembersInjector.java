/*
 * Sets the reward activity's adapter field from a provider. injectMembers asks the provider once
 * per call and hands the result to the static setter, which can also be called directly with an
 * adapter built elsewhere.
 */
package cn.velrelor.union.module.reward.ui;

import javax.inject.Provider;

import dagger.MembersInjector;

/** In the form dagger-compiler gives a members injector: sets MyRewardActivity's {@code @Inject} field. */
public final class MyRewardActivity_MembersInjector implements MembersInjector<MyRewardActivity> {
  private final Provider<MyRewardAdapter> adapterProvider;

  public MyRewardActivity_MembersInjector(Provider<MyRewardAdapter> adapterProvider) {
    this.adapterProvider = adapterProvider;
  }

  /**
   * Same as calling the constructor; the provider is only held here and is first called at
   * injection.
   */
  public static MembersInjector<MyRewardActivity> create(Provider<MyRewardAdapter> adapterProvider) {
    return new MyRewardActivity_MembersInjector(adapterProvider);
  }

  @Override
  public void injectMembers(MyRewardActivity instance) {
    injectAdapter(instance, adapterProvider.get());
  }

  public static void injectAdapter(MyRewardActivity instance, MyRewardAdapter adapter) {
    instance.adapter = adapter;
  }
}
