/*
 * Wraps a single HttpMsgBean result, null until setResult stores one.
 */
package cn.velrelor.union.bean;

public class HttpResultMsgBean {

    HttpMsgBean result;

    public HttpMsgBean getResult() {
        return result;
    }

    public void setResult(HttpMsgBean result) {
        this.result = result;
    }
}
