/*
 * The callbacks MineLoginPresenter delivers its results to, one per request; it extends LoadView
 * so that the presenter can pass it as the view of each subscriber it creates.
 */
package cn.velrelor.union.module.mine.mvp;

import cn.velrelor.sdk.base.mvp.LoadView;
import cn.velrelor.union.bean.UserBean;
import cn.velrelor.union.bean.message.MsgCountBean;
import cn.velrelor.union.bean.user.NoviceGuidanceBean;
import cn.velrelor.union.bean.video.FreshVideoNumBean;

/** The "mine" tab as {@link MineLoginPresenter} fills it. */
public interface MineView extends LoadView {
    /** {@code count} is ready to show: "" when there is nothing unread, "99+" above 99. */
    void setUnreadMessageCounter(String count);

    void showMsgCount(MsgCountBean msgCountBean);

    void showUserInfo(UserBean userBean);

    /**
     * This one gets the raw number, unlike setUnreadMessageCounter, so any capping or hiding is up
     * to the implementer.
     */
    void showRedPacketCount(int count);

    void onNoviceGuidance(NoviceGuidanceBean noviceGuidanceBean);

    void onFreshVideoNum(FreshVideoNumBean freshVideoNumBean);
}
