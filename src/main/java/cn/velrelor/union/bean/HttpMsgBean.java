/*
 * Declares a type with no members; an instance carries no data.
 */
package cn.velrelor.union.bean;

public class HttpMsgBean {
}
