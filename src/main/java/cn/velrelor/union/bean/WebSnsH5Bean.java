/*
 * Carries a single url string, null until setUrl assigns it.
 */
package cn.velrelor.union.bean;

public class WebSnsH5Bean {
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
