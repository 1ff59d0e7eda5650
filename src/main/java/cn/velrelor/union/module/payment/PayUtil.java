/*
 * Starts a payment on one of two channels: UnionPay through a helper bound to the Activity, or
 * WeChat through the WeChat SDK request. The factory builds the WeChat API, one reusable PayReq
 * and the UnionPay helper from the same Activity. pay switches on PayMethod and casts the payload
 * to the bean for that channel. If WeChat is missing, a failure PaymentResultEvent is posted on
 * the default EventBus and nothing is sent. UnionPay results come back only if the host Activity
 * forwards its onActivityResult to handleActivityResult.
 */
package cn.velrelor.union.module.payment;

import android.app.Activity;
import android.content.Intent;

import cn.velrelor.union.event.PaymentResultEvent;

import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;

import cn.velrelor.union.module.payment.bean.UnionPayBean;
import cn.velrelor.union.module.payment.bean.WeChatPayBean;

public class PayUtil {

    private final IWXAPI api;
    /**
     * One request object is reused for every WeChat payment; each call to sendWeChatPay overwrites
     * every field it sets before sending.
     */
    private PayReq payReq;
    private UnionPayHelper unionPay;

    private PayUtil(Activity activity) {
        api = WXAPIFactory.createWXAPI(activity, null);
        payReq = new PayReq();
        unionPay = UnionPayHelper.create(activity);
    }

    public static PayUtil create(Activity activity) {
        return new PayUtil(activity);
    }

    public enum PayMethod {
        NONE(0, ""),
        UP_PAY(1, "银联支付"),
        ALI_PAY(2, "支付宝"),
        WECHAT_PAY(3, "微信支付");

        private int code;
        private String desc;
        /**
         * Filled in the static block below, because enum constants are built before this field is
         * assigned and their constructor cannot reach it.
         */
        private static Map<Integer, PayMethod> codeMap = new HashMap<Integer, PayMethod>();

        PayMethod(int code, String desc) {
            this.code = code;
            this.desc = desc;
        }

        static {
            PayMethod[] values = PayMethod.values();
            for (PayMethod pm : values) {
                codeMap.put(pm.code, pm);
            }
        }

        public String getName() {
            return desc;
        }

        public int getOrder() {
            return code;
        }

        /**
         * Lookup by numeric code, not by name: valueOf(3) gives WECHAT_PAY, and an unknown code
         * such as 5 gives null.
         */
        public static PayMethod valueOf(int code) {
            return codeMap.get(code);
        }

        /**
         * The constant with this name, or null where no constant has it (valueOf(String) would
         * throw IllegalArgumentException).
         */
        public static PayMethod byName(String name) {
            try {
                // A null name makes Enum.valueOf throw NullPointerException, which is not caught
                // here.
                return valueOf(name);
            } catch (IllegalArgumentException e) {
                return null;
            }
        }
    }

    /**
     * The prepay id, nonce, timestamp and signature come from the server bean, while the app id,
     * partner id and package value are fixed strings. registerApp runs before sendReq on every
     * call.
     */
    private void sendWeChatPay(WeChatPayBean bean) {
        payReq.appId = "YOUR_WECHAT_APP_ID";
        payReq.partnerId = "YOUR_WECHAT_PARTNER_ID";
        payReq.prepayId = bean.getPrepay_id();
        payReq.packageValue = "Sign=WXPay";
        payReq.nonceStr = bean.getNonce_str();
        payReq.timeStamp = bean.getTime();
        payReq.sign = bean.getSign();

        api.registerApp("YOUR_WECHAT_APP_ID");
        api.sendReq(payReq);
    }

    public boolean isWeChatInstalled() {
        return api.isWXAppInstalled();
    }

    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        unionPay.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * The payload must match the method: UnionPayBean for UP_PAY, WeChatPayBean for WECHAT_PAY, or
     * the cast throws ClassCastException. ALI_PAY and NONE reach default and start nothing.
     */
    public void pay(PayUtil.PayMethod payMethod, Object payObj) {
        switch (payMethod) {
            case UP_PAY:
                UnionPayBean upBean = (UnionPayBean) payObj;
                unionPay.startPay(upBean.getTn());
                break;
            case WECHAT_PAY:
                WeChatPayBean wcBean = (WeChatPayBean) payObj;
                if (isWeChatInstalled()) {
                    sendWeChatPay(wcBean);
                } else {
                    // Result -1 is the value PaymentActivity handles as a failure, so that screen
                    // ends the payment.
                    EventBus.getDefault()
                            .post(new PaymentResultEvent(-1, "未安装微信应用", PayMethod
                                    .WECHAT_PAY));
                }
                break;
            default:
                break;
        }
    }
}
