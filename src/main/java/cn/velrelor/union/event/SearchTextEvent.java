/*
 * Wraps one keywords string fixed by the constructor, read via getKeyWords.
 */
package cn.velrelor.union.event;

public class SearchTextEvent {
    private String keyWords;

    public SearchTextEvent(String keyWords) {
        this.keyWords = keyWords;
    }

    public String getKeyWords() {
        return keyWords;
    }
}
