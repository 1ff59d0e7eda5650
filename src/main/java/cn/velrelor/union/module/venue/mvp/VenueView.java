/*
 * The callbacks a venue screen implements for VenuePresenter; the default onStatusChanged lets
 * implementers skip it.
 */
package cn.velrelor.union.module.venue.mvp;

import cn.velrelor.sdk.base.mvp.LoadView;
import cn.velrelor.union.bean.venue.VenueListBean;

/** What {@link VenuePresenter} delivers to a venue screen. */
public interface VenueView extends LoadView {
    void showVenueDetail(VenueListBean venueBean);

    /** The screen's status, as VenueActivitty overrides it; nothing reports one here. */
    default void onStatusChanged(String status) {
    }
}
