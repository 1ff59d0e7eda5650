package cn.velrelor.union.module.order;

import java.util.HashMap;
import java.util.Map;

import cn.velrelor.union.api.Api;
import cn.velrelor.union.bean.OrderBean;
import cn.velrelor.union.bean.home.HomeProListBean;
import cn.velrelor.union.bean.order.AirDropCreditDetailBean;
import cn.velrelor.union.bean.order.ConfirmData;
import cn.velrelor.union.bean.order.DefaultDelivery;
import cn.velrelor.union.bean.order.NewOrderDetailBean;
import cn.velrelor.union.bean.order.NewOrderList;
import cn.velrelor.union.bean.order.OrderCommitBean;
import cn.velrelor.union.bean.order.PreOrderConfirm;
import cn.velrelor.union.bean.order.SubmitOrderBean;
import rx.Observable;

/** The order endpoints on the shop's server, through the app's {@link Api}. */
public class OrderApi {
    private final Api api = new Api();

    /**
     * The confirm page for the cart lines {@code cartIds} (comma-separated): lines, totals, the address
     * ({@code addressId} 0: the default one) and the token the order is then placed with.
     */
    public Observable<DefaultDelivery> loadDefaultDelivery(String cartIds, String orderToken, int addressId) {
        Map<String, Object> body = new HashMap<>();
        body.put("cartIds", cartIds);
        body.put("orderToken", orderToken == null ? "" : orderToken);
        body.put("addressId", addressId);
        return api.post("/v1/orders/confirm", body, DefaultDelivery.class);
    }

    /** Places the order the token stands for; answers the placed orders' ids. */
    public Observable<OrderCommitBean> submitOrder(SubmitOrderBean order) {
        return api.post("/v1/orders", order, OrderCommitBean.class);
    }

    /** A page (from 1) of the buyer's orders of {@code status} (-1: all). */
    public Observable<NewOrderList> loadOrderList(int status, int page) {
        Map<String, Object> query = new HashMap<>();
        query.put("status", status);
        query.put("page", page);
        return api.get("/v1/orders", query, NewOrderList.class);
    }

    public Observable<NewOrderDetailBean> loadOrderDetail(String orderId) {
        return api.get("/v1/orders/" + orderId, null, NewOrderDetailBean.class);
    }

    /** Cancels an unpaid order; answers the order as now kept. */
    public Observable<OrderBean> cancelOrder(String orderId) {
        return api.post("/v1/orders/" + orderId + "/cancel", new HashMap<>(), OrderBean.class);
    }

    /** Confirms a shipped order as received. */
    public Observable<OrderBean> confirmReceipt(String orderId) {
        return api.post("/v1/orders/" + orderId + "/receipt", new HashMap<>(), OrderBean.class);
    }

    /** The buyer's unpaid orders (all of them), as the unpaid list shows them. */
    public Observable<NewOrderList> loadUnpaidOrders() {
        return api.get("/v1/orders/unpaid", null, NewOrderList.class);
    }

    /** A page (from 1) of the products recommended on the order-submitted screens. */
    public Observable<HomeProListBean> loadCommittedRecommend(int page) {
        Map<String, Object> query = new HashMap<>();
        query.put("page", page);
        return api.get("/v1/orders/committed/recommend", query, HomeProListBean.class);
    }

    /** Places the pre-sale order held for the buyer, to the address and with the pay way chosen. */
    public Observable<OrderBean> commitPreOrder(PreOrderConfirm order) {
        return api.post("/v1/orders/pre-order", order, OrderBean.class);
    }

    /** Gives back the stock a pre-sale order held (the buyer left its confirm screen without ordering). */
    public Observable<Object> cancelPreOrder(ConfirmData held) {
        return api.post("/v1/orders/pre-order/cancel", held, Object.class);
    }

    /** The shop's credit for paying air-drop order {@code distributeNo} on delivery. */
    public Observable<AirDropCreditDetailBean> loadCreditDetail(String distributeNo) {
        return api.get("/v1/orders/air-drop/" + distributeNo + "/credit", null, AirDropCreditDetailBean.class);
    }
}
