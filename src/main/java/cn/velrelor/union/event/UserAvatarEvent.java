/*
 * Carries one url string, fixed at construction; null is passed through.
 */
package cn.velrelor.union.event;

public class UserAvatarEvent {
    private String url;

    public UserAvatarEvent(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
