/*
 * Describes one distribution record: demand, distribute and source bill numbers, a creation time,
 * amounts and counts, a partner name, a serial number, and shipping data. Shipping appears twice,
 * as a single top-level logisticsCompany and shipmentNumber and as a list of ExpressBean pairs
 * holding the same two fields. Nothing copies values between the two, so setting one side leaves
 * the other unchanged and callers must choose which to read.
 */
package cn.velrelor.union.bean.order;

import java.util.List;

public class TPDropDistributionBean {

    private String billNoDemand;
    private String billNoDistribute;
    private String billNoSource;
    /**
     * createTime is kept as the string given, with no parsing or format check.
     */
    private String createTime;
    /**
     * Amounts are strings, so totals or comparisons need parsing elsewhere. distributeCnt is also
     * a String while payCnt is an int, so the two counts are read differently.
     */
    private String distributeAmount;
    private String distributeCnt;
    private String logisticsCompany;
    private String payAmount;
    private int payCnt;
    private String salePartnerNameDistribute;
    private String sendAmount;
    private String serialNumber;
    private String shipmentNumber;
    /**
     * An unset list stays null. The getter returns the stored reference itself, so edits to the
     * returned list change this object's state.
     */
    private List<ExpressBean> express;

    public String getBillNoDemand() {
        return billNoDemand;
    }

    public String getBillNoDistribute() {
        return billNoDistribute;
    }

    public String getBillNoSource() {
        return billNoSource;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDistributeAmount() {
        return distributeAmount;
    }

    public String getDistributeCnt() {
        return distributeCnt;
    }

    public String getLogisticsCompany() {
        return logisticsCompany;
    }

    public String getPayAmount() {
        return payAmount;
    }

    public int getPayCnt() {
        return payCnt;
    }

    public String getSalePartnerNameDistribute() {
        return salePartnerNameDistribute;
    }

    public String getSendAmount() {
        return sendAmount;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public String getShipmentNumber() {
        return shipmentNumber;
    }

    public List<ExpressBean> getExpress() {
        return express;
    }

    public void setBillNoDemand(String billNoDemand) {
        this.billNoDemand = billNoDemand;
    }

    public void setBillNoDistribute(String billNoDistribute) {
        this.billNoDistribute = billNoDistribute;
    }

    public void setBillNoSource(String billNoSource) {
        this.billNoSource = billNoSource;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDistributeAmount(String distributeAmount) {
        this.distributeAmount = distributeAmount;
    }

    public void setDistributeCnt(String distributeCnt) {
        this.distributeCnt = distributeCnt;
    }

    public void setLogisticsCompany(String logisticsCompany) {
        this.logisticsCompany = logisticsCompany;
    }

    public void setPayAmount(String payAmount) {
        this.payAmount = payAmount;
    }

    public void setPayCnt(int payCnt) {
        this.payCnt = payCnt;
    }

    public void setSalePartnerNameDistribute(String salePartnerNameDistribute) {
        this.salePartnerNameDistribute = salePartnerNameDistribute;
    }

    public void setSendAmount(String sendAmount) {
        this.sendAmount = sendAmount;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public void setShipmentNumber(String shipmentNumber) {
        this.shipmentNumber = shipmentNumber;
    }

    public void setExpress(List<ExpressBean> express) {
        this.express = express;
    }

    /**
     * One pair of logistics company and shipment number. A record may hold any number of these in
     * express, including none when the list is empty.
     */
    public static class ExpressBean {

        private String logisticsCompany;
        private String shipmentNumber;

        public String getLogisticsCompany() {
            return logisticsCompany;
        }

        public String getShipmentNumber() {
            return shipmentNumber;
        }

        public void setLogisticsCompany(String logisticsCompany) {
            this.logisticsCompany = logisticsCompany;
        }

        public void setShipmentNumber(String shipmentNumber) {
            this.shipmentNumber = shipmentNumber;
        }
    }
}
