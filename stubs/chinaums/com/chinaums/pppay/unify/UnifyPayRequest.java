/*
 * Stand-in for ChinaUMS unified pay's com.chinaums.pppay.unify.UnifyPayRequest (ChinaUMS is not
 * here). A plain stand-in: the pay channel ("02" is Alipay) and the order data.
 */
package com.chinaums.pppay.unify;

public class UnifyPayRequest {
    public String payChannel;
    public String payData;
}
