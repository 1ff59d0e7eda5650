/*
 * Pairs clipboard text with a class name string, both fixed by the constructor, with no logic
 * beyond the two getters.
 */
package cn.velrelor.union.event;

public class EventClipboard {
    private String clipboardText;
    private String className;

    public EventClipboard(String clipboardText, String className) {
        this.clipboardText = clipboardText;
        this.className = className;
    }

    public String getClipboardText() {
        return clipboardText;
    }

    public String getClassName() {
        return className;
    }
}
