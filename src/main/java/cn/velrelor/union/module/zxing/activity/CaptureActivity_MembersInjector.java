/*
 * Sets CaptureActivity's two presenter fields from providers. injectMembers asks each provider
 * once per call and passes the result to a static setter, which writes the field directly. The
 * order is the capture presenter, then the main one. The static setters also let the component set
 * a single field without an injector instance.
 */
package cn.velrelor.union.module.zxing.activity;

import javax.inject.Provider;

import cn.velrelor.union.module.main.mvp.MainPresenter;
import cn.velrelor.union.module.zxing.mvp.CapturePresenter;
import dagger.MembersInjector;

/**
 * In the form dagger-compiler gives a members injector: sets CaptureActivity's {@code @Inject} fields. The presenters
 * are made for the screen they serve (view and lifecycle), so the component builds them.
 */
public final class CaptureActivity_MembersInjector implements MembersInjector<CaptureActivity> {
  /**
   * get() is called on each injectMembers, so whether two screens share a presenter depends on how
   * the providers are bound.
   */
  private final Provider<CapturePresenter> capturePresenterProvider;
  private final Provider<MainPresenter> mainPresenterProvider;

  public CaptureActivity_MembersInjector(Provider<CapturePresenter> capturePresenterProvider,
      Provider<MainPresenter> mainPresenterProvider) {
    this.capturePresenterProvider = capturePresenterProvider;
    this.mainPresenterProvider = mainPresenterProvider;
  }

  public static MembersInjector<CaptureActivity> create(Provider<CapturePresenter> capturePresenterProvider,
      Provider<MainPresenter> mainPresenterProvider) {
    return new CaptureActivity_MembersInjector(capturePresenterProvider, mainPresenterProvider);
  }

  @Override
  public void injectMembers(CaptureActivity instance) {
    // The capture presenter is always set before the main one.
    injectCapturePresenter(instance, capturePresenterProvider.get());
    injectMainPresenter(instance, mainPresenterProvider.get());
  }

  /**
   * Writes the field directly, so capturePresenter must stay visible in this package.
   */
  public static void injectCapturePresenter(CaptureActivity instance, CapturePresenter capturePresenter) {
    instance.capturePresenter = capturePresenter;
  }

  public static void injectMainPresenter(CaptureActivity instance, MainPresenter mainPresenter) {
    instance.mainPresenter = mainPresenter;
  }
}
