/*
 * Describes one nearby address candidate: an address id, building and road text, its distance,
 * region levels, the POI coordinates and the device coordinates, plus a list of highlight ranges
 * for display. It implements Parcelable so an item can be passed between Android components.
 * writeToParcel writes the string fields in a fixed sequence, and the protected Parcel
 * constructor, used by CREATOR, reads them in the same sequence. All coordinates and the distance
 * are strings, so their units and number format come from whoever fills them in.
 */
package cn.velrelor.union.bean.address;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 根据定位到的地址经纬度，通过服务器返回与之相应的范围内地址
 */
public class PoiItemEntity implements Parcelable {

    /**
     * 收货地址ID
     */
    private String addressId;
    /**
     * 建筑信息
     */
    private String buildingInfo;
    /**
     * 距离收货人定位关键点距离
     */
    private String distance;

    /**
     * 具体路上，道路信息
     */
    private String roadInfo;
    /**
     * Poi关键点纬度
     */
    private String poiLat;
    /**
     * Poi关键点经度
     */
    private String poiLng;
    /**
     * 市区城市
     */
    private String city;
    /**
     * 省份
     */
    private String province;
    /**
     * 区，乡镇等地址
     */
    private String district;
    /**
     * 路名
     */
    private String road;
    /**
     * 设备经度
     */
    private String deviceLng;
    /**
     * 设备纬度
     */
    private String deviceLat;
    /**
     * Each PoiLightIndex gives a start index and a length of text to highlight.
     */
    private List<PoiLightIndex> lightIndex;

    public String getAddressId() {
        return addressId;
    }

    public String getBuildingInfo() {
        return buildingInfo;
    }

    public String getCity() {
        return city;
    }

    public String getDeviceLat() {
        return deviceLat;
    }

    public String getDeviceLng() {
        return deviceLng;
    }

    public String getDistance() {
        return distance;
    }

    public String getDistrict() {
        return district;
    }

    public List<PoiLightIndex> getLightIndex() {
        return lightIndex;
    }

    public String getPoiLat() {
        return poiLat;
    }

    public String getPoiLng() {
        return poiLng;
    }

    public String getProvince() {
        return province;
    }

    public String getRoad() {
        return road;
    }

    public String getRoadInfo() {
        return roadInfo;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public void setBuildingInfo(String buildingInfo) {
        this.buildingInfo = buildingInfo;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setDeviceLat(String deviceLat) {
        this.deviceLat = deviceLat;
    }

    public void setDeviceLng(String deviceLng) {
        this.deviceLng = deviceLng;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setLightIndex(List<PoiLightIndex> lightIndex) {
        this.lightIndex = lightIndex;
    }

    public void setPoiLat(String poiLat) {
        this.poiLat = poiLat;
    }

    public void setPoiLng(String poiLng) {
        this.poiLng = poiLng;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setRoad(String road) {
        this.road = road;
    }

    public void setRoadInfo(String roadInfo) {
        this.roadInfo = roadInfo;
    }

    /**
     * The no-argument constructor is public so items can be built field by field with the setters,
     * alongside the protected Parcel constructor. All fields start as null.
     */
    public PoiItemEntity() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // These twelve writes must match the twelve reads in the Parcel constructor one to one,
        // since a Parcel stores values by position only. deviceLng is written before deviceLat,
        // which is the reverse of the field declaration order.
        dest.writeString(this.addressId);
        dest.writeString(this.buildingInfo);
        dest.writeString(this.distance);
        dest.writeString(this.roadInfo);
        dest.writeString(this.poiLat);
        dest.writeString(this.poiLng);
        dest.writeString(this.city);
        dest.writeString(this.province);
        dest.writeString(this.district);
        dest.writeString(this.road);
        dest.writeString(this.deviceLng);
        dest.writeString(this.deviceLat);
    }

    protected PoiItemEntity(Parcel in) {
        // The reads mirror the writes above, including deviceLng before deviceLat. Changing either
        // sequence alone would shift every later value into the wrong field.
        this.addressId = in.readString();
        this.buildingInfo = in.readString();
        this.distance = in.readString();
        this.roadInfo = in.readString();
        this.poiLat = in.readString();
        this.poiLng = in.readString();
        this.city = in.readString();
        this.province = in.readString();
        this.district = in.readString();
        this.road = in.readString();
        this.deviceLng = in.readString();
        this.deviceLat = in.readString();
    }

    /**
     * Android uses CREATOR to rebuild items from a Parcel and to allocate typed arrays when a list
     * or array of items is unparcelled.
     */
    public static final Creator<PoiItemEntity> CREATOR = new Creator<PoiItemEntity>() {
        @Override
        public PoiItemEntity createFromParcel(Parcel source) {
            return new PoiItemEntity(source);
        }

        @Override
        public PoiItemEntity[] newArray(int size) {
            return new PoiItemEntity[size];
        }
    };
}
