/*
 * Sets ScanActivity's two presenter fields from providers. Each injectMembers call takes one value
 * from each provider and writes it through a static setter. The scan presenter is set first, then
 * the link presenter. The field names differ from their types: scanPresenter holds a
 * CapturePresenter and linkPresenter holds a MainPresenter.
 */
package cn.velrelor.union.module.zxing.activity;

import javax.inject.Provider;

import cn.velrelor.union.module.main.mvp.MainPresenter;
import cn.velrelor.union.module.zxing.mvp.CapturePresenter;
import dagger.MembersInjector;

/**
 * In the form dagger-compiler gives a members injector: sets ScanActivity's {@code @Inject} fields. The presenters
 * are made for the screen they serve (view and lifecycle), so the component builds them.
 */
public final class ScanActivity_MembersInjector implements MembersInjector<ScanActivity> {
  /**
   * Provides CapturePresenter for the scanPresenter field. A new get() happens on every
   * injectMembers call.
   */
  private final Provider<CapturePresenter> scanPresenterProvider;
  private final Provider<MainPresenter> linkPresenterProvider;

  /**
   * Provides MainPresenter for the linkPresenter field. Creation keeps the same order as
   * injection.
   */
  public ScanActivity_MembersInjector(Provider<CapturePresenter> scanPresenterProvider,
      Provider<MainPresenter> linkPresenterProvider) {
    this.scanPresenterProvider = scanPresenterProvider;
    this.linkPresenterProvider = linkPresenterProvider;
  }

  public static MembersInjector<ScanActivity> create(Provider<CapturePresenter> scanPresenterProvider,
      Provider<MainPresenter> linkPresenterProvider) {
    return new ScanActivity_MembersInjector(scanPresenterProvider, linkPresenterProvider);
  }

  @Override
  public void injectMembers(ScanActivity instance) {
    injectScanPresenter(instance, scanPresenterProvider.get());
    injectLinkPresenter(instance, linkPresenterProvider.get());
  }

  public static void injectScanPresenter(ScanActivity instance, CapturePresenter scanPresenter) {
    instance.scanPresenter = scanPresenter;
  }

  /**
   * Writes the field directly, so linkPresenter must not be private.
   */
  public static void injectLinkPresenter(ScanActivity instance, MainPresenter linkPresenter) {
    instance.linkPresenter = linkPresenter;
  }
}
