/*
 * Holds an int index and an int length, both 0 when unset; nothing checks that they are
 * non-negative or in range.
 */
package cn.velrelor.union.bean.search;

public class SuggestColorList {
    private int index;
    private int length;

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getLength() {
        return length;
    }

    public void setLength(int length) {
        this.length = length;
    }
}
