package cn.velrelor.union.updates.event;

/** The user put off an optional update: the update prompt is not shown again while the main screen lives. */
public class UpgradeDialogCloseEvent {
}
