/*
 * Holds a single title string, stored and returned exactly as given.
 */
package cn.velrelor.union.event;

public class CommandClickEvent {
    private String title;

    public CommandClickEvent(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
