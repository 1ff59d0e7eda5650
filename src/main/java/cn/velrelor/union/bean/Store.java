/*
 * Holds six string fields describing a store and its receiver, and can pass between Android
 * components as a Parcelable. writeToParcel writes the fields in a fixed order, and the Parcel
 * constructor, reached through CREATOR, reads them back in that same order.
 */
package cn.velrelor.union.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class Store implements Parcelable {
    private String store;
    private String shop_code;
    private String store_id;
    private String address;
    private String receiver;
    private String mobile;

    public String getStore() {
        return store;
    }

    public void setStore(String store) {
        this.store = store;
    }

    public String getShop_code() {
        return shop_code;
    }

    public void setShop_code(String shop_code) {
        this.shop_code = shop_code;
    }

    public String getStore_id() {
        return store_id;
    }

    public void setStore_id(String store_id) {
        this.store_id = store_id;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getReceiver() {
        return receiver;
    }

    public void setReceiver(String receiver) {
        this.receiver = receiver;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public Store() {
    }

    /**
     * Reads with readValue in exactly the order writeToParcel wrote: store, shop_code, store_id,
     * address, receiver, mobile. Since all six are strings, swapping two lines would not fail but
     * would silently put values into the wrong fields.
     */
    protected Store(Parcel in) {
        this.store = (String) in.readValue(getClass().getClassLoader());
        this.shop_code = (String) in.readValue(getClass().getClassLoader());
        this.store_id = (String) in.readValue(getClass().getClassLoader());
        this.address = (String) in.readValue(getClass().getClassLoader());
        this.receiver = (String) in.readValue(getClass().getClassLoader());
        this.mobile = (String) in.readValue(getClass().getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue tags each value with its type, so null fields survive the round trip as null.
        dest.writeValue(store);
        dest.writeValue(shop_code);
        dest.writeValue(store_id);
        dest.writeValue(address);
        dest.writeValue(receiver);
        dest.writeValue(mobile);
    }

    /**
     * Android looks up this static field by the name CREATOR to rebuild a Store from a Parcel;
     * newArray returns an array whose slots are all null.
     */
    public static final Creator<Store> CREATOR = new Creator<Store>() {
        @Override
        public Store createFromParcel(Parcel source) {
            return new Store(source);
        }

        @Override
        public Store[] newArray(int size) {
            return new Store[size];
        }
    };
}
