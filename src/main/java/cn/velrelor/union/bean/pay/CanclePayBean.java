/*
 * Holds a cancellation result as an amount string, an int recordCounts and a list of record
 * strings. recordCounts is stored apart from recordList, so nothing here keeps it equal to the
 * list's size.
 */
package cn.velrelor.union.bean.pay;

import java.util.List;

public class CanclePayBean {

    /**
     * amount : Arbitrary string
     * recordCounts : 1
     * recordList : ["Arbitrary string"]
     */

    private String amount;
    private int recordCounts;
    private List<String> recordList;

    public String getAmount() {
        return amount;
    }

    public int getRecordCounts() {
        return recordCounts;
    }

    public List<String> getRecordList() {
        return recordList;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setRecordCounts(int recordCounts) {
        this.recordCounts = recordCounts;
    }

    public void setRecordList(List<String> recordList) {
        this.recordList = recordList;
    }
}
