/*
 * Two callbacks: one for a page of videos in the server's list bean, one for the outcome of a like
 * request. Failures come through showError from LoadView.
 */
package cn.velrelor.union.module.collection.mvp;

import cn.velrelor.sdk.base.mvp.LoadView;
import cn.velrelor.union.bean.video.GiveVideoLikeResult;
import cn.velrelor.union.bean.video.LookAroundListBean;

/** The videos tab (collected or watched), fed by {@link VideoCollectionPresenter}. */
public interface VideoCollectionView extends LoadView {
    void onVideoListLoaded(boolean isRefresh, LookAroundListBean lookAround);

    /** A video's like turned over: its flag and count as the server now keeps them. */
    void onGiveLikeResult(GiveVideoLikeResult result);
}
