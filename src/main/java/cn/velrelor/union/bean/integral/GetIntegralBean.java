/*
 * Wraps one IntegralDetailBean under data; getData returns null until setData stores a reference.
 */
package cn.velrelor.union.bean.integral;

public class GetIntegralBean {
    private IntegralDetailBean data;

    public IntegralDetailBean getData() {
        return data;
    }

    public void setData(IntegralDetailBean data) {
        this.data = data;
    }
}
