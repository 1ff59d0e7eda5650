/*
 * Carries one saved address and passes it between Android components as a Parcelable. It holds the
 * receiver, mobile, address text, a default flag, a tag, a store and a selected flag.
 * writeToParcel writes the eight fields with writeValue, and the Parcel constructor reads them
 * with readValue in the same order; CREATOR runs that constructor. The two orders must match field
 * for field.
 */
package cn.velrelor.union.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class Address implements Parcelable {
    private int id;
    private String receiver;
    private String mobile;
    private String address;
    private int defaultAddress;
    private int tag;
    private String store;
    /**
     * selected is parcelled with the rest, so a selection mark survives a round trip through a
     * Parcel.
     */
    private boolean selected;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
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

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getDefaultAddress() {
        return defaultAddress;
    }

    public void setDefaultAddress(int defaultAddress) {
        this.defaultAddress = defaultAddress;
    }

    public int getTag() {
        return tag;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }

    public String getStore() {
        return store;
    }

    public void setStore(String store) {
        this.store = store;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public Address() {
    }

    /**
     * Reads in write order: id, receiver, mobile, address, defaultAddress, tag, store, selected.
     * Moving one line shifts every later value into the wrong field and makes a cast fail.
     */
    protected Address(Parcel in) {
        this.id = (Integer) in.readValue(getClass().getClassLoader());
        this.receiver = (String) in.readValue(getClass().getClassLoader());
        this.mobile = (String) in.readValue(getClass().getClassLoader());
        this.address = (String) in.readValue(getClass().getClassLoader());
        this.defaultAddress = (Integer) in.readValue(getClass().getClassLoader());
        this.tag = (Integer) in.readValue(getClass().getClassLoader());
        this.store = (String) in.readValue(getClass().getClassLoader());
        // The Boolean is unboxed into selected; writeToParcel always writes it from the primitive,
        // so a matching writer never leaves it null.
        this.selected = (Boolean) in.readValue(getClass().getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        dest.writeValue(receiver);
        dest.writeValue(mobile);
        dest.writeValue(address);
        dest.writeValue(defaultAddress);
        dest.writeValue(tag);
        dest.writeValue(store);
        dest.writeValue(selected);
    }

    /**
     * CREATOR is the field Android reads to rebuild an Address from a Parcel; newArray only
     * creates an empty array of the requested size.
     */
    public static final Creator<Address> CREATOR = new Creator<Address>() {
        @Override
        public Address createFromParcel(Parcel source) {
            return new Address(source);
        }

        @Override
        public Address[] newArray(int size) {
            return new Address[size];
        }
    };
}
