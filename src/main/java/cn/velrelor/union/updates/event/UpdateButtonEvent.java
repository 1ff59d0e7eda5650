package cn.velrelor.union.updates.event;

/** A button of the update prompt was tapped (its text), for tracking. */
public class UpdateButtonEvent {
    private final String clickButtonEventStr;

    public UpdateButtonEvent(String clickButtonEventStr) {
        this.clickButtonEventStr = clickButtonEventStr;
    }

    public String getClickButtonEventStr() {
        return clickButtonEventStr;
    }
}
