/*
 * Each load() call requests the hot-word record once and passes it through
 * RxSchedulers.applySchedulers(). It then posts the placeholder on the default EventBus, so any
 * registered subscriber can take it.
 */
package cn.velrelor.union.module.search.mvp;

import org.greenrobot.eventbus.EventBus;

import cn.velrelor.sdk.helper.rxjava.RxSchedulers;
import cn.velrelor.union.bean.HotWordBean;
import cn.velrelor.union.event.SearchHintEvent;
import cn.velrelor.union.module.search.SearchApi;
import rx.Subscription;

/**
 * Loads the words the search field shows as its hint and announces them as a {@link SearchHintEvent}
 * (the search page hears it). Made by SearchPresenter_Factory with no view, so it answers through the
 * event; a failed load leaves the hint as it was.
 */
public class SearchPresenter2 {
    private final SearchApi api = new SearchApi();

    public Subscription load() {
        // The returned Subscription lets the caller cancel the request. The empty error consumer
        // makes a failed request end quietly instead of reaching RxJava's unhandled-error path.
        return api.getHotWords().compose(RxSchedulers.<HotWordBean>applySchedulers()).subscribe(bean -> {
            // A null bean, a null placeholder or one of only spaces ("   ") posts nothing.
            if (bean != null && bean.getPlaceholder() != null && !bean.getPlaceholder().trim().isEmpty()) {
                EventBus.getDefault().post(new SearchHintEvent(bean.getPlaceholder()));
            }
        }, error -> {
        });
    }
}
