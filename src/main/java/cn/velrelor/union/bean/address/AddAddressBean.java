/*
 * Gathers the fields for adding a delivery address. These are the contact name and phone, the
 * region levels from province down to district, the road and detailed address, and two coordinate
 * pairs: one for the device and one for a chosen POI, which also has a name. Every value is stored
 * as given by its setter and returned unchanged by its getter, and nothing is checked or derived.
 * Coordinates are kept as strings, so any numeric parsing or formatting happens elsewhere.
 */
package cn.velrelor.union.bean.address;

/**
 * 添加收货人地址实体
 */
public class AddAddressBean{

    private String name;
    private String phone;

    private String city;
    private String province;
    private String district;
    private String detailAddress;
    private String road;
    private String roadInfo;
    /**
     * The device position is kept separate from the POI position below, so both the device's place
     * and the picked point can be carried together. Because these are strings, an unset value here
     * is null rather than zero.
     */
    private String deviceLng;
    private String deviceLat;
    private String deviceId;
    private String poiLng;
    private String poiLat;
    private String poiName;

    /**
     * Both are plain ints whose meaning is not fixed in this class. When left unset they default
     * to 0, which a caller cannot tell apart from an explicit 0.
     */
    private int defaultAddress;
    private int tag;


    public String getCity() {
        return city;
    }

    public int getDefaultAddress() {
        return defaultAddress;
    }

    public String getDetailAddress() {
        return detailAddress;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceLat() {
        return deviceLat;
    }

    public String getDeviceLng() {
        return deviceLng;
    }

    public String getDistrict() {
        return district;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getPoiLat() {
        return poiLat;
    }

    public String getPoiLng() {
        return poiLng;
    }

    public String getPoiName() {
        return poiName;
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

    public int getTag() {
        return tag;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setDefaultAddress(int defaultAddress) {
        this.defaultAddress = defaultAddress;
    }

    public void setDetailAddress(String detailAddress) {
        this.detailAddress = detailAddress;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceLat(String deviceLat) {
        this.deviceLat = deviceLat;
    }

    public void setDeviceLng(String deviceLng) {
        this.deviceLng = deviceLng;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPoiLat(String poiLat) {
        this.poiLat = poiLat;
    }

    public void setPoiLng(String poiLng) {
        this.poiLng = poiLng;
    }

    public void setPoiName(String poiName) {
        this.poiName = poiName;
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

    public void setTag(int tag) {
        this.tag = tag;
    }
}
