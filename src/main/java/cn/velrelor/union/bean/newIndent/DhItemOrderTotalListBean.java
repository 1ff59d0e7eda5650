/*
 * Describes one element of dhItemOrderTotalList in NewIndentDeleteProductResult, pairing a dhIndex
 * with a count; both are ints that read 0 when unset.
 */
package cn.velrelor.union.bean.newIndent;

public class DhItemOrderTotalListBean {
    private int dhIndex;
    private int totalCnt; //订货项包含的个数

    public int getDhIndex() {
        return dhIndex;
    }

    public int getTotalCnt() {
        return totalCnt;
    }

    public void setDhIndex(int dhIndex) {
        this.dhIndex = dhIndex;
    }

    public void setTotalCnt(int totalCnt) {
        this.totalCnt = totalCnt;
    }
}
