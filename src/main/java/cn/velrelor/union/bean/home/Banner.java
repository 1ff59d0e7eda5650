/*
 * Declares an empty class with no fields or methods of its own.
 */
package cn.velrelor.union.bean.home;

public class Banner {
}
