/*
 * Fieldless marker: the class, not any value, is the message.
 */
package cn.velrelor.union.event;

public class ListViewEvent {
}
