/*
 * Carries one platform name, one of ShareManager's constants, from a finished share to whoever
 * listens on the EventBus.
 */
package cn.velrelor.sharesdk;

/** Posted on the EventBus after a share went out, naming the platform, for the screen to report it. */
public class ShareEvent {
    private final String platform;

    public ShareEvent(String platform) {
        this.platform = platform;
    }

    public String getPlatform() {
        return platform;
    }
}
