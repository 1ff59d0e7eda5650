/*
 * Loads a venue screen's content and sends its share bookkeeping through VenueApi. Every request
 * is composed with the screen's lifecycle binding, which ties it to the screen. The two loads hand
 * their answer to the view's showVenueDetail. The two bookkeeping calls drop both the answer and
 * any failure.
 */
package cn.velrelor.union.module.venue.mvp;

import com.trello.rxlifecycle.LifecycleProvider;

import cn.velrelor.sdk.helper.rxjava.RxSubscribers;
import cn.velrelor.sdk.helper.rxjava.RxTransformers;
import cn.velrelor.union.bean.venue.VenueListBean;
import cn.velrelor.union.module.venue.VenueApi;
import rx.functions.Actions;

/** A venue screen's presenter, through {@link VenueApi}. */
public class VenuePresenter {
    private final VenueView view;
    private final VenueApi api;
    private final LifecycleProvider<?> lifecycle;

    public VenuePresenter(VenueView view, VenueApi api, LifecycleProvider<?> lifecycle) {
        this.view = view;
        this.api = api;
        this.lifecycle = lifecycle;
    }

    /**
     * The venue and the shop's activity page both arrive through showVenueDetail, so the view
     * cannot tell which load answered.
     */
    public void loadVenueDetail(int venueId) {
        api.getVenue(venueId).compose(RxTransformers.<VenueListBean>bind(lifecycle))
                .subscribe(RxSubscribers.create(view, view::showVenueDetail));
    }

    /** The activity page of the user's shop. */
    public void loadActivityPage() {
        api.getActivityPage().compose(RxTransformers.<VenueListBean>bind(lifecycle))
                .subscribe(RxSubscribers.create(view, view::showVenueDetail));
    }

    /** Bookkeeping the screen does not wait for: a failure is not shown. */
    public void bindShareUser(String venueId, String shareUserId) {
        // Actions.empty() as the error handler keeps RxJava from raising
        // OnErrorNotImplementedException when the call fails. The venue id is a String here but an
        // int in reportShare.
        api.bindShareUser(venueId, shareUserId).compose(RxTransformers.bind(lifecycle))
                .subscribe(Actions.empty(), Actions.empty());
    }

    /** Bookkeeping the screen does not wait for: a failure is not shown. */
    public void reportShare(int venueId) {
        api.reportShare(venueId).compose(RxTransformers.bind(lifecycle))
                .subscribe(Actions.empty(), Actions.empty());
    }
}
