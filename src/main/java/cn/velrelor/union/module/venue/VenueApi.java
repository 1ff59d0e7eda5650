/*
 * Builds the venue requests for the shared Api: two reads that parse into VenueListBean, and two
 * posts whose answers are read as plain Objects since only their success matters to callers.
 */
package cn.velrelor.union.module.venue;

import java.util.HashMap;
import java.util.Map;

import cn.velrelor.union.api.Api;
import cn.velrelor.union.bean.venue.ShareBackBindUserBean;
import cn.velrelor.union.bean.venue.ShareVenuePageBean;
import cn.velrelor.union.bean.venue.VenueListBean;
import rx.Observable;

/** The venue (landing page) endpoints on the shop's server, through the app's {@link Api}. */
public class VenueApi {
    private final Api api = new Api();

    /** Venue {@code venueId}: its look, share texts and rows of blocks (posters, columns, products). */
    public Observable<VenueListBean> getVenue(int venueId) {
        // The id goes into the path. For example, venueId 12 requests "/v1/venues/12" with no
        // query.
        return api.get("/v1/venues/" + venueId, null, VenueListBean.class);
    }

    /** The activity page of the shop the user acts for. */
    public Observable<VenueListBean> getActivityPage() {
        return api.get("/v1/venues/activity", null, VenueListBean.class);
    }

    /** Tells the shop the user came to venue {@code venueId} through {@code shareUserId}'s share. */
    public Observable<Object> bindShareUser(String venueId, String shareUserId) {
        // The venue id is sent as landingId, and both ids are strings here.
        ShareBackBindUserBean body = new ShareBackBindUserBean();
        body.setLandingId(venueId);
        body.setShareUserId(shareUserId);
        return api.post("/v1/venues/share-bind", body, Object.class);
    }

    /** Counts a share of venue {@code venueId}. */
    public Observable<Object> reportShare(int venueId) {
        ShareVenuePageBean body = new ShareVenuePageBean();
        // The same landingId field carries the venue id, passed as an int here but as a String in
        // bindShareUser.
        body.setLandingId(venueId);
        return api.post("/v1/venues/share", body, Object.class);
    }
}
