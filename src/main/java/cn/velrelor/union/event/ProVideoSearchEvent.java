/*
 * Wraps one keywords string set at construction; no trimming or checks are applied.
 */
package cn.velrelor.union.event;

public class ProVideoSearchEvent {
    private String keywords;

    public ProVideoSearchEvent(String keywords) {
        this.keywords = keywords;
    }

    public String getKeywords() {
        return keywords;
    }
}
