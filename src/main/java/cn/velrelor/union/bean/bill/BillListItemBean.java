/*
 * Holds a bill's number, price and date, all kept as strings, so the price is never parsed and the
 * date never validated here.
 */
package cn.velrelor.union.bean.bill;

public class BillListItemBean {
    private String billNo;
    private String price;
    private String billDate;

    public String getBillNo() {
        return billNo;
    }

    public void setBillNo(String billNo) {
        this.billNo = billNo;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getBillDate() {
        return billDate;
    }

    public void setBillDate(String billDate) {
        this.billDate = billDate;
    }
}
