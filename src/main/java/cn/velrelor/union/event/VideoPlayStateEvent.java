/*
 * Carries one int play state, fixed at construction and returned exactly as given.
 */
package cn.velrelor.union.event;

public class VideoPlayStateEvent {
    private int videoPlayState;

    public VideoPlayStateEvent(int videoPlayState) {
        this.videoPlayState = videoPlayState;
    }

    public int getVideoPlayState() {
        return videoPlayState;
    }
}
