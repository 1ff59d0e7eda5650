/*
 * Wraps a single remark string, which stays null until setRemark stores one.
 */
package cn.velrelor.union.bean.indent;

public class IndentRemark {
    private String remark;

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
