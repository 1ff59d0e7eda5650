/*
 * Holds an address id, a remark and a pay_order int. The fields use snake_case names, and their
 * accessors repeat the underscores. Unset ints read as 0.
 */
package cn.velrelor.union.bean.order;

public class PreOrderConfirm {

    private int delivery_address_id;
    private String remark;
    private int pay_order;

    public int getDelivery_address_id() {
        return delivery_address_id;
    }

    public String getRemark() {
        return remark;
    }

    public int getPay_order() {
        return pay_order;
    }

    public void setDelivery_address_id(int delivery_address_id) {
        this.delivery_address_id = delivery_address_id;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setPay_order(int pay_order) {
        this.pay_order = pay_order;
    }
}
