/*
 * Holds a single next_url string, null until setNext_url assigns it.
 */
package cn.velrelor.union.bean;

public class Page {
    private String next_url;

    public String getNext_url() {
        return next_url;
    }

    public void setNext_url(String next_url) {
        this.next_url = next_url;
    }
}
