/*
 * Carries the label of the update-prompt button that was pressed.
 */
package cn.velrelor.union.updates.event;

public class UpdateButtonEvent {
    private String clickButtonEventStr;

    public UpdateButtonEvent(String clickButtonEventStr) {
        this.clickButtonEventStr = clickButtonEventStr;
    }

    public String getClickButtonEventStr() {
        return clickButtonEventStr;
    }
}
