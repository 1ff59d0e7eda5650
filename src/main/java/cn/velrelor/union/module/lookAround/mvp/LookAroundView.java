/*
 * Callbacks that LookAroundPresenter makes on the main thread: labels, the two tabs' feed pages,
 * the pinned video, like results and the browse task's two steps. Errors come through LoadView's
 * showError, except a failed browse-task finish, which arrives as onBrowseFinished(false).
 */
package cn.velrelor.union.module.lookAround.mvp;

import cn.velrelor.sdk.base.mvp.LoadView;
import cn.velrelor.union.bean.integral.IntegralBrowseTaskBean;
import cn.velrelor.union.bean.video.GiveVideoLikeResult;
import cn.velrelor.union.bean.video.LookAroundListBean;
import cn.velrelor.union.bean.video.LookAroundTopBean;
import cn.velrelor.union.bean.video.VideoTagListBean;

/** What {@link LookAroundPresenter} delivers to the look-around tab. */
public interface LookAroundView extends LoadView {

    /** The labels of the tab just chosen; the tab then loads the feed of its label. */
    void onVideoTagLoaded(VideoTagListBean videoTagListBean);

    /** A page of the first tab's feed; {@code isRefresh} when it is the first page. */
    void onVideoListLoaded(boolean isRefresh, LookAroundListBean lookAroundListBean);

    /** A page of the second tab's feed; {@code isFirstLoad} when it is the first page. */
    void onMoreVideosLoaded(boolean isFirstLoad, LookAroundListBean lookAroundListBean);

    /**
     * The pinned video with its goods, answering getLookAroundTopVideoAndProduct.
     */
    void onTopVideoLoaded(LookAroundTopBean lookAroundTopBean);

    /**
     * The video's like flag and count after a toggle.
     */
    void onLikeResult(GiveVideoLikeResult giveVideoLikeResult);

    /** The points task for browsing the tab (hasTask false when there is none). */
    void onBrowseTask(IntegralBrowseTaskBean integralBrowseTaskBean);

    /** Whether the points for the browse task were given. */
    void onBrowseFinished(boolean isFinished);
}
