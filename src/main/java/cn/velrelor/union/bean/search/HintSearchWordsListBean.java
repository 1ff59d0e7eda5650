/*
 * Carries a single hint string with a plain getter and setter.
 */
package cn.velrelor.union.bean.search;

public class HintSearchWordsListBean {
    private String hint;

    public String getHint() {
        return hint;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }
}
