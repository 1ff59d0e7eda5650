/*
 * Wraps one word string, set once and returned by getWord.
 */
package cn.velrelor.union.event;

public class SearchWordEvent {
    private String word;

    public SearchWordEvent(String word) {
        this.word = word;
    }

    public String getWord() {
        return word;
    }
}
