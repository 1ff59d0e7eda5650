/*
 * Holds the strings vr_js_str, scene and androidScript with plain getters and setters. Nothing is
 * validated or derived, so each getter returns exactly the value last set, or null if it was never
 * set.
 */
package cn.velrelor.union.bean;

public class VrBean {
    private String vr_js_str;
    private String scene;
    private String androidScript;

    public String getAndroidScript() {
        return androidScript;
    }

    public String getScene() {
        return scene;
    }

    public String getVr_js_str() {
        return vr_js_str;
    }

    public void setAndroidScript(String androidScript) {
        this.androidScript = androidScript;
    }

    public void setScene(String scene) {
        this.scene = scene;
    }

    public void setVr_js_str(String vr_js_str) {
        this.vr_js_str = vr_js_str;
    }
}
