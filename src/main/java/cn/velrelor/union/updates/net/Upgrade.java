/*
 * Holds the version-check answer that UpgradeTask has fastjson fill in from the response body
 * through these setters. Any field missing from the body keeps Java's default, so a missing int is
 * 0 and a missing string is null.
 */
package cn.velrelor.union.updates.net;

/**
 * The server's answer to "is there a newer version": {@code update} 1 when there is, {@code force} 1 when it
 * must be installed before going on, {@code url} where to get it, {@code way} 0 to download the package, else
 * through the phone's app market.
 */
public class Upgrade {
    private int update;
    /**
     * UpdateDialogManager treats any value other than 0 as forced, so a missing force field gives
     * an optional update.
     */
    private int force;
    private int way;
    /**
     * Opened with ACTION_VIEW when "Update" is pressed.
     */
    private String url;
    /**
     * Shown in the prompt's title, or left empty when it is null or empty.
     */
    private String version;
    /**
     * The prompt's text; when it is null or empty the stock update message is shown instead.
     */
    private String content;

    public int getUpdate() {
        return update;
    }

    public void setUpdate(int update) {
        this.update = update;
    }

    public int getForce() {
        return force;
    }

    public void setForce(int force) {
        this.force = force;
    }

    public int getWay() {
        return way;
    }

    public void setWay(int way) {
        this.way = way;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
