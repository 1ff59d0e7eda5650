/*
 * Both methods are empty rather than abstract, so a subclass overrides only the outcome it needs.
 */
package cn.velrelor.sharesdk;

/** Told how a share went: the platform shared to and the mode (2 = poster), or why it failed. */
public abstract class ShareCallback {
    public void onSuccess(String platform, int mode) {
    }

    public void onError(Throwable error, String platform) {
    }
}
