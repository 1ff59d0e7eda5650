/*
 * Posted, with no data, when "Later" puts off an optional update.
 */
package cn.velrelor.union.updates.event;

public class UpgradeDialogCloseEvent {
}
