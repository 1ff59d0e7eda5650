/*
 * Wraps the order and direct-delivery endpoints as RxJava Observables. Each method builds either a
 * query map for a GET or a body (a map or a bean) for a POST, then passes the path, those values
 * and the answer type to the one shared Api. Endpoints that answer only a status are parsed as a
 * loose JSONObject and narrowed by message() to the server's text. The only state is that Api, so
 * calls are independent, except for the flows the server ties together: the token from
 * loadDefaultDelivery goes into submitOrder, and a held pre-sale order ends in either
 * commitPreOrder or cancelPreOrder.
 */
package cn.velrelor.union.module.order;

import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import cn.velrelor.union.api.Api;
import cn.velrelor.union.bean.OrderBean;
import cn.velrelor.union.bean.OrderList;
import cn.velrelor.union.bean.cancleOrder.CancleOrderListBean;
import cn.velrelor.union.bean.home.HomeProListBean;
import cn.velrelor.union.bean.order.AirDropCreditDetailBean;
import cn.velrelor.union.bean.order.AirDropOrderDetailBean;
import cn.velrelor.union.bean.order.CancelOrderInfoBean;
import cn.velrelor.union.bean.order.ConfirmData;
import cn.velrelor.union.bean.order.DefaultDelivery;
import cn.velrelor.union.bean.order.DetailSkipBean;
import cn.velrelor.union.bean.order.ExcelFileUrlBean;
import cn.velrelor.union.bean.order.GetRedPackgetBean;
import cn.velrelor.union.bean.order.NeedPayBean;
import cn.velrelor.union.bean.order.NewOrderDetailBean;
import cn.velrelor.union.bean.order.NewOrderList;
import cn.velrelor.union.bean.order.OrderComment;
import cn.velrelor.union.bean.order.OrderCommitBean;
import cn.velrelor.union.bean.order.OrderReaddToCartBean;
import cn.velrelor.union.bean.order.OrderWithdrawReasonBean;
import cn.velrelor.union.bean.order.PreOrderConfirm;
import cn.velrelor.union.bean.order.RequestOrderSearchBean;
import cn.velrelor.union.bean.order.SubmitOrderBean;
import cn.velrelor.union.bean.order.TPDropDistributionBean;

import rx.Observable;

/** The order endpoints on the shop's server, through the app's {@link Api}. */
public class OrderApi {
    /**
     * There is one Api per OrderApi, created with it and used by every method. Nothing else is
     * stored, so calls do not depend on one another's order here.
     */
    private final Api api = new Api();

    /**
     * The confirm page for the cart lines {@code cartIds} (comma-separated): lines, totals, the address
     * ({@code addressId} 0: the default one) and the token the order is then placed with.
     */
    public Observable<DefaultDelivery> loadDefaultDelivery(String cartIds, String orderToken, int addressId) {
        // A fresh map is built on every call, so two calls never share a body. A null orderToken
        // becomes "" so the key always carries a string. An addressId of 0 is sent as is and
        // stands for the default address.
        Map<String, Object> body = new HashMap<>();
        body.put("cartIds", cartIds);
        body.put("orderToken", orderToken == null ? "" : orderToken);
        body.put("addressId", addressId);
        return api.post("/v1/orders/confirm", body, DefaultDelivery.class);
    }

    /** Places the order the token stands for; answers the placed orders' ids. */
    public Observable<OrderCommitBean> submitOrder(SubmitOrderBean order) {
        // The bean is sent whole as the body; its token is the one the confirm call answered.
        return api.post("/v1/orders", order, OrderCommitBean.class);
    }

    /** A page (from 1) of the buyer's orders of {@code status} (-1: all). */
    public Observable<NewOrderList> loadOrderList(int status, int page) {
        // This overload fills the filters with "no bound" values. For example, loadOrderList(-1,
        // 1) asks for page 1 of every state with start_time, end_time and shop_id all "" and
        // distribute false.
        return loadOrderList(status, page, "", "", "", false);
    }

    /**
     * A page (from 1) of the buyer's orders of {@code status} (-1: all), placed between the two days
     * (empty: no bound) at shop {@code shopId} (empty: any); {@code distribute}: the direct-delivery ones.
     */
    public Observable<NewOrderList> loadOrderList(int status, int page, String startTime, String endTime,
                                                  String shopId, boolean distribute) {
        // Every filter key is put even when its value is empty. The wire keys are snake_case while
        // the parameters are camelCase, so renaming a parameter must leave the key string alone.
        Map<String, Object> query = new HashMap<>();
        query.put("status", status);
        query.put("page", page);
        query.put("start_time", startTime);
        query.put("end_time", endTime);
        query.put("shop_id", shopId);
        query.put("distribute", distribute);
        return api.get("/v1/orders", query, NewOrderList.class);
    }

    public Observable<NewOrderDetailBean> loadOrderDetail(String orderId) {
        // orderId is joined into the path without encoding. A null id becomes the segment "null"
        // through string concatenation, and an id containing "/" would change the path.
        return api.get("/v1/orders/" + orderId, null, NewOrderDetailBean.class);
    }

    /** Cancels an unpaid order; answers the order as now kept. */
    public Observable<OrderBean> cancelOrder(String orderId) {
        // An empty map, not null, is the body: the order is named only by the path.
        return api.post("/v1/orders/" + orderId + "/cancel", new HashMap<>(), OrderBean.class);
    }

    /** Confirms a shipped order as received. */
    public Observable<OrderBean> confirmReceipt(String orderId) {
        return api.post("/v1/orders/" + orderId + "/receipt", new HashMap<>(), OrderBean.class);
    }

    /** A page (from 1) of the delivery notes of {@code type} (-1: all), with the same bounds as the order list. */
    public Observable<NewOrderList> loadInvoiceList(int type, int page, String startTime, String endTime, String shopId) {
        // These are the same filter keys as loadOrderList, with type instead of status and with no
        // distribute key.
        Map<String, Object> query = new HashMap<>();
        query.put("type", type);
        query.put("page", page);
        query.put("start_time", startTime);
        query.put("end_time", endTime);
        query.put("shop_id", shopId);
        return api.get("/v1/invoices", query, NewOrderList.class);
    }

    /** Whether the buyer has delivery notes to show. */
    public Observable<Boolean> checkInvoiceTab() {
        // The answer type is Boolean itself rather than a bean wrapping it.
        return api.get("/v1/invoices/check", null, Boolean.class);
    }

    /** Page {@code request.pageNo} of the orders (or delivery notes) whose words match {@code request.keyWords}. */
    public Observable<NewOrderList> searchOrders(RequestOrderSearchBean request) {
        // The whole request bean is the body, so paging comes from its pageNo and not from a
        // separate argument.
        return api.post("/v1/orders/search", request, NewOrderList.class);
    }

    /** Puts an order's lines into the cart again; answers the server's message. */
    public Observable<String> reAddToCart(OrderReaddToCartBean bean) {
        // The answer is parsed as a JSONObject because only its message is kept; message() narrows
        // it to that string.
        return message(api.post("/v1/orders/readd", bean, JSONObject.class));
    }

    /** Asks for an order to be delivered sooner; answers the server's message. */
    public Observable<String> expediteDelivery(String orderNo) {
        // This call is keyed by orderNo rather than orderId; the value is joined into the path as
        // given.
        return message(api.post("/v1/orders/" + orderNo + "/expedite", new HashMap<>(), JSONObject.class));
    }

    /** The direct-delivery orders received and still to pay. */
    public Observable<NeedPayBean> loadNeedPay() {
        return api.get("/v1/orders/need-pay", null, NeedPayBean.class);
    }

    /** How many red packets the buyer's orders have to open. */
    public Observable<GetRedPackgetBean> loadRedPacket() {
        return api.get("/v1/orders/red-packets", null, GetRedPackgetBean.class);
    }

    /** An order's lines as a spreadsheet: where to download it. */
    public Observable<ExcelFileUrlBean> exportOrderExcel(String orderNo) {
        return api.get("/v1/orders/" + orderNo + "/excel", null, ExcelFileUrlBean.class);
    }

    /** Where a link in an order's detail leads (another order, a work order). */
    public Observable<DetailSkipBean> queryDetailSkip(String orderId, String link) {
        // link travels as a query value next to the id in the path, so it is not joined into the
        // path itself.
        Map<String, Object> query = new HashMap<>();
        query.put("link", link);
        return api.get("/v1/orders/" + orderId + "/skip", query, DetailSkipBean.class);
    }

    /** The steps of an order's cancelling, newest first. */
    public Observable<CancleOrderListBean> loadCancelSchedule(String orderNo) {
        return api.get("/v1/orders/" + orderNo + "/cancel-schedule", null, CancleOrderListBean.class);
    }

    /** The reasons an order can be withdrawn for. */
    public Observable<OrderWithdrawReasonBean> loadWithdrawReasons() {
        return api.get("/v1/orders/withdraw-reasons", null, OrderWithdrawReasonBean.class);
    }

    /** Withdraws order {@code bean.orderNo} for {@code bean.cancelReason}; answers the server's message. */
    public Observable<String> withdrawOrder(OrderWithdrawReasonBean bean) {
        return message(api.post("/v1/orders/withdraw", bean, JSONObject.class));
    }

    /** What withdrawing order {@code orderNo} ({@code type} 1: a union order, 2: a direct-delivery one) gives back. */
    public Observable<CancelOrderInfoBean> loadCancelInfo(String orderNo, int type) {
        // type only travels in the query; both order kinds share one path, and the value is not
        // checked here.
        Map<String, Object> query = new HashMap<>();
        query.put("type", type);
        return api.get("/v1/orders/" + orderNo + "/cancel-info", query, CancelOrderInfoBean.class);
    }

    /** The parcels order {@code orderNo} was split into, with their tracking numbers. */
    public Observable<TPDropDistributionBean> loadPackages(String orderNo, int type) {
        // The query has the same shape as loadCancelInfo, and type is passed through unchecked.
        Map<String, Object> query = new HashMap<>();
        query.put("type", type);
        return api.get("/v1/orders/" + orderNo + "/packages", query, TPDropDistributionBean.class);
    }

    /** A direct-delivery order in detail. */
    public Observable<AirDropOrderDetailBean> loadDistribute(String distributeNo) {
        // Direct-delivery orders are keyed by distributeNo under /v1/distributes, not under
        // /v1/orders.
        return api.get("/v1/distributes/" + distributeNo, null, AirDropOrderDetailBean.class);
    }

    /** A direct-delivery order's bill ({@code mode} 1: as paid for, to cancel the payment). */
    public Observable<TPDropDistributionBean> loadDistribution(String distributeNo, int mode) {
        // mode is sent only in the query; values other than 1 go out unchanged.
        Map<String, Object> query = new HashMap<>();
        query.put("mode", mode);
        return api.get("/v1/distributes/" + distributeNo + "/distribution", query, TPDropDistributionBean.class);
    }

    /**
     * Does {@code operation} on a direct-delivery order (0: not wanted, 1: received, 2: cancel the payment);
     * answers the server's message.
     */
    public Observable<String> operateDistribute(String distributeNo, int operation) {
        // operation is sent in the body, and values outside 0–2 are not rejected here but go to
        // the server as given.
        Map<String, Object> body = new HashMap<>();
        body.put("operation", operation);
        return message(api.post("/v1/distributes/" + distributeNo + "/operation", body, JSONObject.class));
    }

    /** Chooses how a direct-delivery order is paid ({@code payType} 3: cash on delivery). */
    public Observable<String> submitPayType(String distributeNo, int payType) {
        // payType is sent as a single body field; values other than 3 are passed through
        // unchecked.
        Map<String, Object> body = new HashMap<>();
        body.put("payType", payType);
        return message(api.post("/v1/distributes/" + distributeNo + "/pay-type", body, JSONObject.class));
    }

    /** Cancels a direct-delivery order ({@code distributeType} as the list has it); answers the server's message. */
    public Observable<String> cancelDistribute(String distributeNo, int distributeType) {
        // distributeType is the only body field; the distributeNo in the path picks the order.
        Map<String, Object> body = new HashMap<>();
        body.put("distributeType", distributeType);
        return message(api.post("/v1/distributes/" + distributeNo + "/cancel", body, JSONObject.class));
    }

    /** Withdraws a direct-delivery order ({@code type} 0: from its detail); answers the server's message. */
    public Observable<String> withdrawDistribute(String distributeNo, int type) {
        // type is the only body field; for example, a withdraw from the detail screen sends
        // {"type": 0}.
        Map<String, Object> body = new HashMap<>();
        body.put("type", type);
        return message(api.post("/v1/distributes/" + distributeNo + "/withdraw", body, JSONObject.class));
    }

    /** Puts the product {@code mdmCode} of a direct-delivery order into the cart; answers the server's message. */
    public Observable<String> addDistributeItemToCart(String distributeNo, String mdmCode) {
        // mdmCode picks one line of the direct-delivery order, so each call adds one product.
        Map<String, Object> body = new HashMap<>();
        body.put("mdmCode", mdmCode);
        return message(api.post("/v1/distributes/" + distributeNo + "/cart", body, JSONObject.class));
    }

    /** A page (from 1) of the buyer's earlier orders, with the rating form's labels. */
    public Observable<OrderList> loadHistoryOrders(int page, int orderType, String startTime, String endTime, String shopId) {
        // The query uses order_type instead of status and a different path. The answer is
        // OrderList, not NewOrderList, so this list parses a different bean from the current order
        // list.
        Map<String, Object> query = new HashMap<>();
        query.put("page", page);
        query.put("order_type", orderType);
        query.put("start_time", startTime);
        query.put("end_time", endTime);
        query.put("shop_id", shopId);
        return api.get("/v1/history-orders", query, OrderList.class);
    }

    /** One of the buyer's earlier orders. */
    public Observable<OrderBean> loadHistoryOrder(String orderId) {
        // Earlier orders live under /v1/history-orders, so their ids are not looked up under
        // /v1/orders.
        return api.get("/v1/history-orders/" + orderId, null, OrderBean.class);
    }

    /** Cancels an earlier order not paid yet; answers the order as now kept. */
    public Observable<OrderBean> cancelHistoryOrder(String orderId) {
        return api.post("/v1/history-orders/" + orderId + "/cancel", new HashMap<>(), OrderBean.class);
    }

    /** Confirms an earlier order as received; answers the order as now kept. */
    public Observable<OrderBean> confirmHistoryReceipt(String orderId) {
        return api.post("/v1/history-orders/" + orderId + "/receipt", new HashMap<>(), OrderBean.class);
    }

    /** Rates finished order {@code orderId}: two star counts, a text and the upload keys of its photos. */
    public Observable<OrderComment> submitComment(String orderId, List<String> photoKeys, String content,
                                                  int orderMeetRate, int deliveryMeetRate) {
        // photoKeys is put as a list, so order_photo goes out as an array. The two rates are plain
        // ints with no range check here.
        Map<String, Object> body = new HashMap<>();
        body.put("order_photo", photoKeys);
        body.put("content", content);
        body.put("order_meet_rate", orderMeetRate);
        body.put("delivery_meet_rate", deliveryMeetRate);
        return api.post("/v1/history-orders/" + orderId + "/comment", body, OrderComment.class);
    }

    /** The rating given to order {@code orderId}. */
    public Observable<OrderComment> loadComment(String orderId) {
        return api.get("/v1/history-orders/" + orderId + "/comment", null, OrderComment.class);
    }

    /** The buyer's unpaid orders (all of them), as the unpaid list shows them. */
    public Observable<NewOrderList> loadUnpaidOrders() {
        // No page is passed, so a single call answers every unpaid order.
        return api.get("/v1/orders/unpaid", null, NewOrderList.class);
    }

    /** A page (from 1) of the products recommended on the order-submitted screens. */
    public Observable<HomeProListBean> loadCommittedRecommend(int page) {
        Map<String, Object> query = new HashMap<>();
        query.put("page", page);
        // Only page is sent; a page of 0 or below is not rejected here.
        return api.get("/v1/orders/committed/recommend", query, HomeProListBean.class);
    }

    /** Places the pre-sale order held for the buyer, to the address and with the pay way chosen. */
    public Observable<OrderBean> commitPreOrder(PreOrderConfirm order) {
        // The bean carries the address and pay way, and the answer is a single OrderBean.
        return api.post("/v1/orders/pre-order", order, OrderBean.class);
    }

    /** Gives back the stock a pre-sale order held (the buyer left its confirm screen without ordering). */
    public Observable<Object> cancelPreOrder(ConfirmData held) {
        // The answer is typed as plain Object: the body is not read into a bean, so the call
        // matters only for success or failure.
        return api.post("/v1/orders/pre-order/cancel", held, Object.class);
    }

    /** The shop's credit for paying air-drop order {@code distributeNo} on delivery. */
    public Observable<AirDropCreditDetailBean> loadCreditDetail(String distributeNo) {
        Map<String, Object> query = new HashMap<>();
        query.put("distributeNo", distributeNo);
        // Unlike the other direct-delivery calls, distributeNo goes in the query here, and the
        // path is under /v1/orders.
        return api.get("/v1/orders/air-drop/credit", query, AirDropCreditDetailBean.class);
    }

    private static Observable<String> message(Observable<JSONObject> answer) {
        // Each answer is mapped to its "message" field. A null object gives "", while an object
        // without that field gives null from fastjson's getString, so callers can see either
        // value. For example, {"message":"ok"} becomes "ok". A failed request passes its error
        // through map untouched.
        return answer.map(o -> o == null ? "" : o.getString("message"));
    }
}
