/*
 * Static setters that place already-built dependencies into MainActivity's package-visible fields:
 * the main, flutter, order, integral, guide and setting presenters and the user helper. Nothing
 * here creates or checks a value. The caller obtains each object and calls these once MainActivity
 * exists and before it uses the fields. Each setter touches one field only, so the order of calls
 * does not matter.
 */
package cn.velrelor.union.module.main.ui;

import cn.velrelor.union.helper.UserHelper;
import cn.velrelor.union.module.flutter.mvp.FlutterPresenter;
import cn.velrelor.union.module.guide.mvp.SplashPresenter;
import cn.velrelor.union.module.integral.mvp.IntegralPresenter;
import cn.velrelor.union.module.main.mvp.MainPresenter;
import cn.velrelor.union.module.order.mvp.OrderPresenter;
import cn.velrelor.union.module.setting.mvp.presenter.RevisePsdPresenter;

/** In the form dagger-compiler gives a members injector: sets MainActivity's {@code @Inject} fields from its package. */
public final class MainActivity_MembersInjector {
    /**
     * Never instantiated; the class only groups static setters.
     */
    private MainActivity_MembersInjector() {
    }

    public static void injectMainPresenter(MainActivity instance, MainPresenter mainPresenter) {
        instance.mainPresenter = mainPresenter;
    }

    public static void injectFlutterPresenter(MainActivity instance, FlutterPresenter flutterPresenter) {
        instance.flutterPresenter = flutterPresenter;
    }

    public static void injectOrderPresenter(MainActivity instance, OrderPresenter orderPresenter) {
        instance.orderPresenter = orderPresenter;
    }

    public static void injectIntegralPresenter(MainActivity instance, IntegralPresenter integralPresenter) {
        instance.integralPresenter = integralPresenter;
    }

    /**
     * The guidePresenter field takes a SplashPresenter; each parameter type here must match
     * MainActivity's field declaration or the assignment does not compile.
     */
    public static void injectGuidePresenter(MainActivity instance, SplashPresenter guidePresenter) {
        instance.guidePresenter = guidePresenter;
    }

    public static void injectSettingPresenter(MainActivity instance, RevisePsdPresenter settingPresenter) {
        instance.settingPresenter = settingPresenter;
    }

    public static void injectUserInfoManager(MainActivity instance, UserHelper userInfoManager) {
        instance.userInfoManager = userInfoManager;
    }
}
