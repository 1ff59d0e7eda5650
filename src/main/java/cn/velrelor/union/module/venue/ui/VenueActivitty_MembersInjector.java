/*
 * Fills VenueActivitty's two presenter fields from providers when the component injects the
 * screen. The providers are fixed at construction, and each injection asks each provider once, the
 * venue presenter first.
 */
package cn.velrelor.union.module.venue.ui;

import javax.inject.Provider;

import cn.velrelor.union.module.integral.mvp.IntegralPresenter;
import cn.velrelor.union.module.venue.mvp.VenuePresenter;
import dagger.MembersInjector;

/**
 * In the form dagger-compiler gives a members injector: sets VenueActivitty's {@code @Inject} fields. The
 * presenters are made for the screen they serve (view and lifecycle), so the component builds them.
 */
public final class VenueActivitty_MembersInjector implements MembersInjector<VenueActivitty> {
  private final Provider<VenuePresenter> venuePresenterProvider;
  private final Provider<IntegralPresenter> integralPresenterProvider;

  public VenueActivitty_MembersInjector(Provider<VenuePresenter> venuePresenterProvider,
      Provider<IntegralPresenter> integralPresenterProvider) {
    this.venuePresenterProvider = venuePresenterProvider;
    this.integralPresenterProvider = integralPresenterProvider;
  }

  /**
   * A static factory that matches the constructor, for the component to call.
   */
  public static MembersInjector<VenueActivitty> create(Provider<VenuePresenter> venuePresenterProvider,
      Provider<IntegralPresenter> integralPresenterProvider) {
    return new VenueActivitty_MembersInjector(venuePresenterProvider, integralPresenterProvider);
  }

  @Override
  public void injectMembers(VenueActivitty instance) {
    // get() runs on every injectMembers call, so whether a second injection gets the same
    // presenters depends on the providers.
    instance.venuePresenter = venuePresenterProvider.get();
    instance.integralPresenter = integralPresenterProvider.get();
  }
}
