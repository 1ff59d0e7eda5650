/*
 * Carries the four values the server returns for WeChat Pay (prepay id, nonce, signature, time)
 * with plain getters and setters and no checks.
 */
package cn.velrelor.union.module.payment.bean;

/** WeChat Pay's parameters for one order, as the server signs them. */
public class WeChatPayBean {
    /**
     * The names keep their underscores, so a bean mapper that goes by the accessors sees prepay_id
     * and nonce_str; renaming them changes those property names.
     */
    private String prepay_id;
    private String nonce_str;
    private String sign;
    private String time;

    public String getPrepay_id() {
        return prepay_id;
    }

    public void setPrepay_id(String prepay_id) {
        this.prepay_id = prepay_id;
    }

    public String getNonce_str() {
        return nonce_str;
    }

    public void setNonce_str(String nonce_str) {
        this.nonce_str = nonce_str;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
