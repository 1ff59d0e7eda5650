/*
 * Pairs a live id with a target url, both strings set by the constructor and exposed through
 * getters.
 */
package cn.velrelor.union.event;

public class LiveRoomEvent {
    private String liveId;
    private String targetUrl;

    public LiveRoomEvent(String liveId, String targetUrl) {
        this.liveId = liveId;
        this.targetUrl = targetUrl;
    }

    public String getLiveId() {
        return liveId;
    }

    public String getTargetUrl() {
        return targetUrl;
    }
}
