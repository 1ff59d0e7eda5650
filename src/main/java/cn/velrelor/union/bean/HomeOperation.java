/*
 * Declares a type with no members, so an instance holds no state.
 */
package cn.velrelor.union.bean;

public class HomeOperation {
}
