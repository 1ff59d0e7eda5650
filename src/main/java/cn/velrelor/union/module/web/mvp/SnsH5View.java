/*
 * The screen SnsH5Presenter reports to, along with LoadView's callbacks, plus the WeChat sign-in
 * outcome.
 */
package cn.velrelor.union.module.web.mvp;

import cn.velrelor.sdk.base.mvp.LoadView;
import cn.velrelor.union.bean.WebSnsH5Bean;

/** The community page's screen: gets the page's address to load. */
public interface SnsH5View extends LoadView {
    void showSnsData(WebSnsH5Bean bean);

    /** Whether a WeChat sign-in asked for by the page went through. */
    void onWxAuthResult(boolean success);
}
