package cn.velrelor.union.module.setting.mvp.presenter;

/**
 * The account settings' presenter (the catalogue lists logOff, logout and unbindWechat, called from
 * the settings screen). Only its type is in use so far: the sign-in and main screens hold one
 * without calling it; the settings screens bring their calls with them.
 */
public class RevisePsdPresenter {
}
