/*
 * Holds a distributeNo string and a distributeType int, both set once in the constructor; the int
 * is stored as given with no range check.
 */
package cn.velrelor.union.event;

public class CancelTPDropOrderEvent {
    private String distributeNo;
    private int distributeType;

    public CancelTPDropOrderEvent(String distributeNo, int distributeType) {
        this.distributeNo = distributeNo;
        this.distributeType = distributeType;
    }

    public String getDistributeNo() {
        return distributeNo;
    }

    public int getDistributeType() {
        return distributeType;
    }
}
