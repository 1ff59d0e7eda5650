/*
 * Holds a search request's parameter map together with device, app, SDK, user, store and UUID
 * strings, filled through the constructor or setters and read back through getters. It can travel
 * between Android components as a Parcelable: writeToParcel flattens the fields in a fixed order,
 * and the Parcel constructor, reached through CREATOR, reads them back in that same order. The
 * uuid field also carries a fastjson annotation that renames it in JSON.
 */
package cn.velrelor.union.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.Map;

public class OpenSearchBean implements Parcelable {


    private Map<String, String> params;
    private String os;
    private String osVersion;
    private String brand;
    private String deviceModel;
    private String appVersion;
    private String sdkType;
    private String sdkVersion;
    private String userId;
    private String storeID;

    /**
     * fastjson writes and reads this field under the key UUID rather than uuid.
     */
    @JSONField(name = "UUID")
    private String uuid;

    /**
     * Stores every argument as given, with no copying or null checks, so the map passed in is the
     * same object that getParams later returns.
     */
    public OpenSearchBean(Map<String, String> params, String os, String osVersion, String brand, String deviceModel,
                          String appVersion, String sdkType, String sdkVersion, String userId, String storeID, String uuid) {
        this.params = params;
        this.os = os;
        this.osVersion = osVersion;
        this.uuid = uuid;
        this.brand = brand;
        this.deviceModel = deviceModel;
        this.appVersion = appVersion;
        this.sdkType = sdkType;
        this.sdkVersion = sdkVersion;
        this.userId = userId;
        this.storeID = storeID;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getBrand() {
        return brand;
    }

    public String getDeviceModel() {
        return deviceModel;
    }

    public String getOs() {
        return os;
    }

    public String getOsVersion() {
        return osVersion;
    }

    public Map<String, String> getParams() {
        return params;
    }

    public String getSdkType() {
        return sdkType;
    }

    public String getSdkVersion() {
        return sdkVersion;
    }

    public String getStoreID() {
        return storeID;
    }

    public String getUserId() {
        return userId;
    }

    public String getUuid() {
        return uuid;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    public void setOs(String os) {
        this.os = os;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public void setParams(Map<String, String> params) {
        this.params = params;
    }

    public void setSdkType(String sdkType) {
        this.sdkType = sdkType;
    }

    public void setSdkVersion(String sdkVersion) {
        this.sdkVersion = sdkVersion;
    }

    public void setStoreID(String storeID) {
        this.storeID = storeID;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    @Override
    public int describeContents() {
        // Zero tells Android the parcel holds no file descriptors or other special objects.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here is a contract with the Parcel constructor below: uuid goes third, after
        // osVersion, not last as in the public constructor. Any field added or moved must change
        // both places, or values will land in the wrong fields.
        dest.writeMap(this.params);
        dest.writeString(this.os);
        dest.writeString(this.osVersion);
        dest.writeString(this.uuid);
        dest.writeString(this.brand);
        dest.writeString(this.deviceModel);
        dest.writeString(this.appVersion);
        dest.writeString(this.sdkType);
        dest.writeString(this.sdkVersion);
        dest.writeString(this.userId);
        dest.writeString(this.storeID);
    }

    protected OpenSearchBean(Parcel in) {
        // Reads back the map that writeMap wrote, using the loader returned by
        // String.class.getClassLoader(), which is the boot loader and is enough for string keys
        // and values. Each readString call after it follows the write order exactly.
        this.params = in.readHashMap(String.class.getClassLoader());
        this.os = in.readString();
        this.osVersion = in.readString();
        this.uuid = in.readString();
        this.brand = in.readString();
        this.deviceModel = in.readString();
        this.appVersion = in.readString();
        this.sdkType = in.readString();
        this.sdkVersion = in.readString();
        this.userId = in.readString();
        this.storeID = in.readString();
    }

    /**
     * Android uses this static CREATOR to rebuild instances and arrays when unparceling, and
     * createFromParcel delegates to the protected Parcel constructor.
     */
    public static final Parcelable.Creator<OpenSearchBean> CREATOR = new Parcelable.Creator<OpenSearchBean>() {
        @Override
        public OpenSearchBean createFromParcel(Parcel source) {
            return new OpenSearchBean(source);
        }

        @Override
        public OpenSearchBean[] newArray(int size) {
            return new OpenSearchBean[size];
        }
    };
}
