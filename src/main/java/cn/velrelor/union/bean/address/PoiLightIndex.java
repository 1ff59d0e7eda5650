/*
 * Holds one highlight range, made of a start index and a length. The class is Serializable.
 */
package cn.velrelor.union.bean.address;

import java.io.Serializable;

/**
 * 搜索附近的地址，返回高亮显示内容下标实体
 */
public class PoiLightIndex implements Serializable {
    /**
     * 要高亮显示下标
     */
    private Integer index;
    /**
     * 要高亮显示的长度
     */
    private Integer length;

    /**
     * The getters unbox the Integer fields, so each field needs a value set before it is read.
     */
    public int getIndex() {
        return index;
    }

    public int getLength() {
        return length;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setLength(int length) {
        this.length = length;
    }
}
