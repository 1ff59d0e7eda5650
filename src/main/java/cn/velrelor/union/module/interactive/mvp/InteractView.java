package cn.velrelor.union.module.interactive.mvp;

import cn.velrelor.sdk.base.mvp.LoadView;
import cn.velrelor.union.bean.interact.InteractBean;

/** A list of interaction topics, or one topic with its replies, a page at a time. */
public interface InteractView extends LoadView {
    /** A page; {@code isRefresh} when it is the first. */
    void showInteractions(boolean isRefresh, InteractBean data);
}
