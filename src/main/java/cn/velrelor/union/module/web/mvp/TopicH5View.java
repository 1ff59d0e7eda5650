/*
 * The topic screen's callbacks, on top of LoadView's: a share from the page and the outcome of the
 * WeChat authorisation.
 */
package cn.velrelor.union.module.web.mvp;

import cn.velrelor.sdk.base.mvp.LoadView;
import cn.velrelor.union.bean.WebSnsH5Bean;

/** The topic page's screen (TopicH5Activity), as {@link TopicH5Presenter} and its page reach it. */
public interface TopicH5View extends LoadView {

    void handleSnsShare(WebSnsH5Bean webShare);

    /** The WeChat authorisation the page asked for went through ({@code isSuccess}) or not. */
    void onWxAuthResult(boolean isSuccess);
}
