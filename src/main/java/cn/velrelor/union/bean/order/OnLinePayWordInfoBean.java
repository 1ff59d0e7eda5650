/*
 * Pairs a words string with a list of SuggestColorList entries. Both are only stored and returned,
 * and the list is null until set and handed back as the same object.
 */
package cn.velrelor.union.bean.order;

import cn.velrelor.union.bean.search.SuggestColorList;

import java.util.List;

public class OnLinePayWordInfoBean {
    private List<SuggestColorList> lightIndex;
    private String                 words;

    public List<SuggestColorList> getLightIndex() {
        return lightIndex;
    }

    public void setLightIndex(List<SuggestColorList> lightIndex) {
        this.lightIndex = lightIndex;
    }

    public String getWords() {
        return words;
    }

    public void setWords(String words) {
        this.words = words;
    }
}
