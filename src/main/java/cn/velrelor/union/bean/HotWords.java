/*
 * Holds hot search words and a placeholder; hot_words starts as an empty ArrayList, so getHotWords
 * returns non-null unless setHotWords is given null.
 */
package cn.velrelor.union.bean;

import java.util.ArrayList;
import java.util.List;

public class HotWords {

    private List<String> hot_words = new ArrayList<>();
    private String placeholder;

    public List<String> getHotWords() {
        return hot_words;
    }

    public void setHotWords(List<String> hot_words) {
        this.hot_words = hot_words;
    }

    public String getPlaceholder() {
        return placeholder;
    }

    public void setPlaceholder(String placeholder) {
        this.placeholder = placeholder;
    }
}
