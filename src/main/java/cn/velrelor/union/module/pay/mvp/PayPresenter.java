/*
 * Sends pay requests through PayApi and passes each answer to one of two views. Each public
 * constructor fills one view and leaves the other null: getPayLink uses linkView, and every other
 * method uses resultView. Each call binds the request to the lifecycle given at construction and
 * subscribes through RxSubscribers with the view and a success callback.
 */
package cn.velrelor.union.module.pay.mvp;

import com.trello.rxlifecycle.LifecycleProvider;

import cn.velrelor.sdk.helper.rxjava.RxSubscribers;
import cn.velrelor.sdk.helper.rxjava.RxTransformers;
import cn.velrelor.union.bean.pay.ConfirmCashInfoBean;
import cn.velrelor.union.bean.pay.QueryAirDropPayBean;
import cn.velrelor.union.module.pay.PayApi;

/**
 * The pay agreement, paying through a payee, and an order's pay link, through {@link PayApi}. Made
 * for a screen that shows pay results ({@link PayResultView}) or one that pays by link ({@link PayLinkView}).
 */
public class PayPresenter {
    /**
     * Exactly one of resultView and linkView is non-null, depending on the constructor. A bound
     * method reference such as resultView::onPayInfoLoaded throws NullPointerException at once if
     * its receiver is null, so calling a method for the other kind of view fails.
     */
    private final PayResultView resultView;
    private final PayLinkView linkView;
    private final PayApi api;
    private final LifecycleProvider<?> lifecycle;

    public PayPresenter(PayResultView view, PayApi api, LifecycleProvider<?> lifecycle) {
        this(view, null, api, lifecycle);
    }

    public PayPresenter(PayLinkView view, PayApi api, LifecycleProvider<?> lifecycle) {
        this(null, view, api, lifecycle);
    }

    /**
     * Private, so the two views can be set only through the public constructors, which always
     * leave one of them null.
     */
    private PayPresenter(PayResultView resultView, PayLinkView linkView, PayApi api, LifecycleProvider<?> lifecycle) {
        this.resultView = resultView;
        this.linkView = linkView;
        this.api = api;
        this.lifecycle = lifecycle;
    }

    public void getPayAgreement() {
        // The agreement bean goes to resultView.onAgreementLoaded unchanged.
        api.getPayAgreement().compose(RxTransformers.bind(lifecycle))
                .subscribe(RxSubscribers.create(resultView, resultView::onAgreementLoaded));
    }

    /** The user accepted the pay agreement and goes on to pay. */
    public void requestPay() {
        // Boolean.TRUE.equals maps the answer to a plain boolean: true gives true, while false and
        // null both give false, so an empty answer is reported as a failure.
        api.acceptAgreement().compose(RxTransformers.<Boolean>bind(lifecycle))
                .subscribe(RxSubscribers.create(resultView, ok -> resultView.onAgreementResult(Boolean.TRUE.equals(ok))));
    }

    public void loadPayInfo(String serialNumber) {
        api.loadPayInfo(serialNumber).compose(RxTransformers.bind(lifecycle))
                .subscribe(RxSubscribers.create(resultView, resultView::onPayInfoLoaded));
    }

    /** Hands payment {@code serialNumber} to the payee {@code receiverId}. */
    public void pay(String serialNumber, String receiverId) {
        // receiverId goes into merchantAccountId, together with serialNumber, as the body
        // PayApi.payByCash posts.
        ConfirmCashInfoBean info = new ConfirmCashInfoBean();
        info.setSerialNumber(serialNumber);
        info.setMerchantAccountId(receiverId);
        // onPayResult gets true only for a TRUE answer; a null or false answer both report false.
        api.payByCash(info).compose(RxTransformers.<Boolean>bind(lifecycle))
                .subscribe(RxSubscribers.create(resultView, ok -> resultView.onPayResult(Boolean.TRUE.equals(ok))));
    }

    /** The link to pay order {@code billNo} the way the server chooses for it. */
    public void getPayLink(String billNo) {
        // Only billNo is set on the query bean before it is posted.
        QueryAirDropPayBean query = new QueryAirDropPayBean();
        query.setBillNo(billNo);
        api.requestPayLink(query).compose(RxTransformers.bind(lifecycle))
                .subscribe(RxSubscribers.create(linkView, linkView::payByLink));
    }
}
