/*
 * Immutable event holding the text to show; content is set once in the constructor and only read.
 */
package cn.velrelor.sdk.event;

/**
 * Posted when the server requires the app to be left; the main screen shows the content in a
 * dialog.
 */
public class ExitForcedEvent {
    private final String content;

    public ExitForcedEvent(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }
}
