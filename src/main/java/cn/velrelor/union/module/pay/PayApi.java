/*
 * Turns each pay step into one GET or POST through a single Api and returns the Observable that
 * Api gives back. Query values go into a fresh HashMap for GETs, and POST bodies are either a
 * request bean the caller fills or a small map built here. A serial number from the prepay answer
 * is what getAliPayLink, loadPayInfo and payByCash take, so getPrePayResult comes before them,
 * while loadBill and requestPayLink work from a bill number.
 */
package cn.velrelor.union.module.pay;

import java.util.HashMap;
import java.util.Map;

import cn.velrelor.union.api.Api;
import cn.velrelor.union.bean.pay.AirDropPayBean;
import cn.velrelor.union.bean.pay.AliPayLinkBean;
import cn.velrelor.union.bean.pay.CanclePayBean;
import cn.velrelor.union.bean.pay.ConfirmCashInfoBean;
import cn.velrelor.union.bean.pay.PayAgreementBean;
import cn.velrelor.union.bean.pay.PayByCashBean;
import cn.velrelor.union.bean.pay.PrePayBean;
import cn.velrelor.union.bean.pay.PrePayResultBean;
import cn.velrelor.union.bean.pay.QueryAirDropPayBean;
import cn.velrelor.union.bean.pay.RequestCanclePayBean;
import rx.Observable;

/**
 * The pay endpoints on the shop's server: an unpaid order's bill (amount, payee, the ways it can be
 * paid), a pay way's link or SDK parameters, the pay agreement, paying through a payee, cancelling a
 * payment. None of them pays: only a pay SDK does, and the server hears of it from the SDK's side.
 */
public class PayApi {
    /**
     * Created with each PayApi rather than passed in, so every PayApi has its own Api.
     */
    private final Api api = new Api();

    /** The bill of the unpaid order numbered {@code billNo}. */
    public Observable<AirDropPayBean> loadBill(String billNo) {
        // A new map per call, holding billNo as its only query value.
        Map<String, Object> query = new HashMap<>();
        query.put("billNo", billNo);
        return api.get("/v1/pay/bill", query, AirDropPayBean.class);
    }

    /** The link (or WeChat's parameters) to pay {@code query}'s bill the way its type names. */
    public Observable<AliPayLinkBean> requestPayLink(QueryAirDropPayBean query) {
        // The caller fills the QueryAirDropPayBean; the bean itself is the POST body.
        return api.post("/v1/pay/link", query, AliPayLinkBean.class);
    }

    /** The ways to pay the orders {@code prePay} names (comma-separated ids), their amount and payee. */
    public Observable<PrePayResultBean> getPrePayResult(PrePayBean prePay) {
        return api.post("/v1/pay/prepay", prePay, PrePayResultBean.class);
    }

    /** Alipay's link for a payment made on the pay-ways sheet ({@code serialNumber} from the prepay answer). */
    public Observable<AliPayLinkBean> getAliPayLink(String serialNumber) {
        // The only value in the body is serialNumber, put in a new map on each call.
        Map<String, Object> body = new HashMap<>();
        body.put("serialNumber", serialNumber);
        return api.post("/v1/pay/alipay-link", body, AliPayLinkBean.class);
    }

    /** A payment's record (closeRecord false), or the payment closed (closeRecord true). */
    public Observable<CanclePayBean> cancelPay(RequestCanclePayBean request) {
        // The same endpoint both reads and closes; the request's closeRecord flag chooses which.
        return api.post("/v1/pay/cancel", request, CanclePayBean.class);
    }

    /**
     * The agreement needs no parameters, so null stands where other GETs pass a query map.
     */
    public Observable<PayAgreementBean> getPayAgreement() {
        return api.get("/v1/pay/agreement", null, PayAgreementBean.class);
    }

    /** The user agreed to the pay agreement. */
    public Observable<Boolean> acceptAgreement() {
        // An empty map is the body; the POST itself records the acceptance.
        return api.post("/v1/pay/agreement", new HashMap<>(), Boolean.class);
    }

    /** A payment through a payee ({@code serialNumber}): amount, merchant, the payees to choose from. */
    public Observable<PayByCashBean> loadPayInfo(String serialNumber) {
        // GET on /v1/pay/cash reads the payment; payByCash POSTs to the same path to hand it over.
        Map<String, Object> query = new HashMap<>();
        query.put("serialNumber", serialNumber);
        return api.get("/v1/pay/cash", query, PayByCashBean.class);
    }

    /** Hands the payment to the chosen payee, who confirms having been paid: it is not paid yet. */
    public Observable<Boolean> payByCash(ConfirmCashInfoBean info) {
        // The bean carries the serial number and the chosen payee's account id, as
        // PayPresenter.pay fills them.
        return api.post("/v1/pay/cash", info, Boolean.class);
    }
}
