/*
 * Wraps one item number string from the constructor, returned unchanged by getItemNo.
 */
package cn.velrelor.union.event;

public class ScanResultEvent {
    private String itemNo;

    public ScanResultEvent(String itemNo) {
        this.itemNo = itemNo;
    }

    public String getItemNo() {
        return itemNo;
    }
}
