/*
 * Inherits all state and behavior from Area and adds no members of its own.
 */
package cn.velrelor.union.bean;

public class County extends Area {



}
