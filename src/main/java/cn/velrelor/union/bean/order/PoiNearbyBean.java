/*
 * Carries a list of PoiItemEntity entries along with an area string and a msg string. Each field
 * is null until set and is returned exactly as stored.
 */
package cn.velrelor.union.bean.order;

import cn.velrelor.union.bean.address.PoiItemEntity;

import java.util.List;

public class PoiNearbyBean {
    private List<PoiItemEntity>   poiList;
    private String                area;
    private String                msg;

    public String getArea() {
        return area;
    }

    public String getMsg() {
        return msg;
    }

    public List<PoiItemEntity> getPoiList() {
        return poiList;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setPoiList(List<PoiItemEntity> poiList) {
        this.poiList = poiList;
    }
}
