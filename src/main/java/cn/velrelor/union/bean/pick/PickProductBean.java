/*
 * Declares a class with no fields or methods, so an instance carries no state.
 */
package cn.velrelor.union.bean.pick;

public class PickProductBean {
}
