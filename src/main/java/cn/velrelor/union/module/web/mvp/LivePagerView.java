/*
 * The callbacks LivePagerPresenter makes into the live room page: one per answer type, plus
 * showError, which every request shares.
 */
package cn.velrelor.union.module.web.mvp;

import cn.velrelor.union.bean.live.LiveBean;
import cn.velrelor.union.bean.live.LiveGetRedPackgetBean;
import cn.velrelor.union.bean.live.LiveGrabCpsResultBean;
import cn.velrelor.union.bean.live.LiveProductListBean;
import cn.velrelor.union.bean.live.LiveSmashGoldenEggsBean;

/** The live room's page (LivePagerTwoFragment), as {@link LivePagerPresenter} answers it. */
public interface LivePagerView {

    /** The room's data: its name, id, host, activities and share fields. */
    void onLiveLoaded(LiveBean liveBean);

    /** The room's products, for its product panel. */
    void onProductList(LiveProductListBean productList);

    /**
     * A coupon grabbed from {@code source} ("left_red": an activity picture, "center_red": the
     * coupon pushed to the room) of activity {@code businessId}, in the room {@code liveId} showing
     * {@code videoUrl}.
     */
    void onGrabCpsResult(LiveGrabCpsResultBean liveGrabCpsResultBean, int businessId, String videoUrl, String liveId, String source);

    /**
     * The outcome of smashing the room's golden egg.
     */
    void onSmashEggsResult(LiveSmashGoldenEggsBean liveSmashGoldenEggsBean);

    /**
     * The outcome of taking a red packet.
     */
    void onRedPacketResult(LiveGetRedPackgetBean liveGetRedPackgetBean);

    /** The picture the room is shared with. */
    void onSharePosterLoaded(String sharePoster);

    /** A refusal: a ServerException with the server's code and message. */
    void showError(Throwable error);
}
