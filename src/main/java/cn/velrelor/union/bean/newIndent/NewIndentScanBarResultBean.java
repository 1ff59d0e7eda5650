/*
 * Wraps a single nullable list of Integer dhIndex values, with only a getter and a setter.
 */
package cn.velrelor.union.bean.newIndent;

import java.util.List;

public class NewIndentScanBarResultBean {

    private List<Integer> dhIndex;

    public List<Integer> getDhIndex() {
        return dhIndex;
    }

    public void setDhIndex(List<Integer> dhIndex) {
        this.dhIndex = dhIndex;
    }
}
