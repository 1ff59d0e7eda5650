/*
 * Screen contract for ImUserSignPresenter: setUsersign is called only with a non-empty signature.
 */
package cn.velrelor.union.module.im.mvp;

import cn.velrelor.sdk.base.mvp.LoadView;

/** The IM screen: gets the signed-in user's IM signature (an empty answer shows the empty state). */
public interface ImUserSignView extends LoadView {
    void setUsersign(String sign);
}
