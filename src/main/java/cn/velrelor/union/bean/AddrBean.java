/*
 * Carries one address record and passes it between Android components as a Parcelable. The record
 * holds contact, place and location fields, plus per-item state: an error message, an index and a
 * checked flag. writeToParcel writes all 22 fields one by one with writeValue, and the Parcel
 * constructor reads them back with readValue in the same order. CREATOR calls that constructor
 * when Android rebuilds an instance. The two orders must stay in step: adding, removing or moving
 * a field in one but not the other shifts every later value.
 */
package cn.velrelor.union.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class AddrBean implements Parcelable {
    private String address;
    private int id;
    private String mobile;
    private String receiver;
    private String detailAddress;
    private String name;
    private String phone;
    private String poiName;
    /**
     * defaultAddress is kept apart from isDefault further down; each is stored and parcelled on
     * its own, and setting one leaves the other unchanged.
     */
    private int defaultAddress;
    private String province;
    /**
     * Latitude and longitude are kept as text and never parsed here, so any numeric check or
     * conversion is up to the caller.
     */
    private String poiLat;
    private String poiLng;
    private String city;
    private String district;
    private String road;
    /**
     * city_name and province_name sit beside city and province; the pairs are set and parcelled
     * independently, and nothing here keeps them consistent.
     */
    private String city_name;
    private String province_name;
    private int tag;
    /**
     * errorMessage, index and checked are parcelled like the address fields, so this per-item
     * state also survives a round trip through a Parcel.
     */
    private String errorMessage;
    private int index;
    private boolean checked;
    private int isDefault;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getReceiver() {
        return receiver;
    }

    public void setReceiver(String receiver) {
        this.receiver = receiver;
    }

    public String getDetailAddress() {
        return detailAddress;
    }

    public void setDetailAddress(String detailAddress) {
        this.detailAddress = detailAddress;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPoiName() {
        return poiName;
    }

    public void setPoiName(String poiName) {
        this.poiName = poiName;
    }

    public int getDefaultAddress() {
        return defaultAddress;
    }

    public void setDefaultAddress(int defaultAddress) {
        this.defaultAddress = defaultAddress;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getPoiLat() {
        return poiLat;
    }

    public void setPoiLat(String poiLat) {
        this.poiLat = poiLat;
    }

    public String getPoiLng() {
        return poiLng;
    }

    public void setPoiLng(String poiLng) {
        this.poiLng = poiLng;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getRoad() {
        return road;
    }

    public void setRoad(String road) {
        this.road = road;
    }

    public String getCity_name() {
        return city_name;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public String getProvince_name() {
        return province_name;
    }

    public void setProvince_name(String province_name) {
        this.province_name = province_name;
    }

    public int getTag() {
        return tag;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public boolean getChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public int getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(int isDefault) {
        this.isDefault = isDefault;
    }

    /**
     * No-argument constructor: every String starts null, every int 0 and checked false, and the
     * object is built without a Parcel.
     */
    public AddrBean() {
    }

    /**
     * Reads the fields back in exactly the order writeToParcel wrote them. Parcel values carry no
     * names, so position alone decides which value lands in which field. Example: if a String were
     * written between address and id but not read here, id's slot would receive that String and
     * the Integer cast would throw ClassCastException.
     */
    protected AddrBean(Parcel in) {
        // readValue gets this class's loader so it can resolve any class-typed value it meets; for
        // the String, Integer and Boolean values written here, the plain types come back.
        this.address = (String) in.readValue(getClass().getClassLoader());
        // The Integer is unboxed into the int field. writeToParcel always boxes an int into this
        // slot, so a matching writer never leaves null here; a null would throw
        // NullPointerException on unboxing.
        this.id = (Integer) in.readValue(getClass().getClassLoader());
        this.mobile = (String) in.readValue(getClass().getClassLoader());
        this.receiver = (String) in.readValue(getClass().getClassLoader());
        this.detailAddress = (String) in.readValue(getClass().getClassLoader());
        this.name = (String) in.readValue(getClass().getClassLoader());
        this.phone = (String) in.readValue(getClass().getClassLoader());
        this.poiName = (String) in.readValue(getClass().getClassLoader());
        this.defaultAddress = (Integer) in.readValue(getClass().getClassLoader());
        this.province = (String) in.readValue(getClass().getClassLoader());
        this.poiLat = (String) in.readValue(getClass().getClassLoader());
        this.poiLng = (String) in.readValue(getClass().getClassLoader());
        this.city = (String) in.readValue(getClass().getClassLoader());
        this.district = (String) in.readValue(getClass().getClassLoader());
        this.road = (String) in.readValue(getClass().getClassLoader());
        this.city_name = (String) in.readValue(getClass().getClassLoader());
        this.province_name = (String) in.readValue(getClass().getClassLoader());
        this.tag = (Integer) in.readValue(getClass().getClassLoader());
        this.errorMessage = (String) in.readValue(getClass().getClassLoader());
        this.index = (Integer) in.readValue(getClass().getClassLoader());
        // checked was written as a Boolean, so it comes back as one and is unboxed into the
        // primitive.
        this.checked = (Boolean) in.readValue(getClass().getClassLoader());
        this.isDefault = (Integer) in.readValue(getClass().getClassLoader());
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(address);
        dest.writeValue(id);
        dest.writeValue(mobile);
        dest.writeValue(receiver);
        dest.writeValue(detailAddress);
        dest.writeValue(name);
        dest.writeValue(phone);
        dest.writeValue(poiName);
        dest.writeValue(defaultAddress);
        dest.writeValue(province);
        dest.writeValue(poiLat);
        dest.writeValue(poiLng);
        dest.writeValue(city);
        dest.writeValue(district);
        dest.writeValue(road);
        dest.writeValue(city_name);
        dest.writeValue(province_name);
        dest.writeValue(tag);
        dest.writeValue(errorMessage);
        dest.writeValue(index);
        dest.writeValue(checked);
        dest.writeValue(isDefault);
    }

    /**
     * Android looks up this public static CREATOR field to rebuild instances from a Parcel.
     * createFromParcel defers to the protected constructor, and newArray returns an array of nulls
     * of the given size.
     */
    public static final Creator<AddrBean> CREATOR = new Creator<AddrBean>() {
        @Override
        public AddrBean createFromParcel(Parcel source) {
            return new AddrBean(source);
        }

        @Override
        public AddrBean[] newArray(int size) {
            return new AddrBean[size];
        }
    };
}
