/*
 * Declares an empty class with no fields or methods.
 */
package cn.velrelor.union.bean;

public class SpecialResultBean {
}
