/*
 * Holds needPayCount and needPayBillNoDistribute. The count is set to 0 explicitly, which matches
 * Java's int default, so it reads 0 until set.
 */
package cn.velrelor.union.bean.order;

public class NeedPayBean {
    private int needPayCount = 0;
    /**
     * Null until set; nothing here ties its contents to needPayCount.
     */
    private String needPayBillNoDistribute;

    public String getNeedPayBillNoDistribute() {
        return needPayBillNoDistribute;
    }

    public int getNeedPayCount() {
        return needPayCount;
    }

    public void setNeedPayBillNoDistribute(String needPayBillNoDistribute) {
        this.needPayBillNoDistribute = needPayBillNoDistribute;
    }

    public void setNeedPayCount(int needPayCount) {
        this.needPayCount = needPayCount;
    }
}
