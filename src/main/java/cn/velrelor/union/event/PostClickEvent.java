/*
 * Pairs an event id with a post id, both strings fixed by the constructor and exposed by getters.
 */
package cn.velrelor.union.event;

public class PostClickEvent {
    private String eventId;
    private String post_id;

    public PostClickEvent(String eventId, String post_id) {
        this.eventId = eventId;
        this.post_id = post_id;
    }

    public String getEventId() {
        return eventId;
    }

    public String getPost_id() {
        return post_id;
    }
}
