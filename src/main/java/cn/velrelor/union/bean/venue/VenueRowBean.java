/*
 * One row of a venue page: an int type that reads 0 until set, and a list of VenueBlockBean blocks
 * that is null until setBlockList stores the given list reference.
 */
package cn.velrelor.union.bean.venue;

import java.util.List;

public class VenueRowBean {

    private int type;

    private List<VenueBlockBean> blockList;

    public List<VenueBlockBean> getBlockList() {
        return blockList;
    }

    public int getType() {
        return type;
    }

    public void setBlockList(List<VenueBlockBean> blockList) {
        this.blockList = blockList;
    }

    public void setType(int type) {
        this.type = type;
    }
}
