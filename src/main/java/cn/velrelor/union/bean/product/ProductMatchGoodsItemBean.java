/*
 * Declares no fields or methods, so an instance carries only its type.
 */
package cn.velrelor.union.bean.product;

public class ProductMatchGoodsItemBean {
}
