/*
 * Stores one address entry as address, phone and name strings plus two int markers, tag and
 * defaultAddress.
 */
package cn.velrelor.union.bean.order;

public class AddressInfo {
    private String address;
    private String phone;
    private String name;
    private int tag;
    /**
     * An int rather than a boolean, so the class accepts any value; like tag, it reads 0 until
     * set.
     */
    private int defaultAddress;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getTag() {
        return tag;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }

    public int getDefaultAddress() {
        return defaultAddress;
    }

    public void setDefaultAddress(int defaultAddress) {
        this.defaultAddress = defaultAddress;
    }
}
