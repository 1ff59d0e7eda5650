/*
 * Carries pre-order data (a caution text, an int datetime, a default AddrBean, a total price
 * string and a Cart list) and implements Parcelable so it can pass through an Android Parcel.
 * writeToParcel writes the five fields in a fixed order, and the protected Parcel constructor
 * reads them back in that same order. CREATOR calls that constructor.
 */
package cn.velrelor.union.bean.order;

import android.os.Parcel;
import android.os.Parcelable;

import cn.velrelor.union.bean.AddrBean;
import cn.velrelor.union.bean.cart.Cart;

import java.util.List;

public class PreOrderInfo  implements Parcelable{

    private String caution_danger;
    private int current_datetime;
    private AddrBean default_delivery_address;
    private String total_price;
    private List<Cart> order_sku_list;

    public String getCaution_danger() {
        return caution_danger;
    }

    public int getCurrent_datetime() {
        return current_datetime;
    }

    public AddrBean getDefault_delivery_address() {
        return default_delivery_address;
    }

    public List<Cart> getOrder_sku_list() {
        return order_sku_list;
    }

    public String getTotal_price() {
        return total_price;
    }

    public void setCaution_danger(String caution_danger) {
        this.caution_danger = caution_danger;
    }

    public void setCurrent_datetime(int current_datetime) {
        this.current_datetime = current_datetime;
    }

    public void setDefault_delivery_address(AddrBean default_delivery_address) {
        this.default_delivery_address = default_delivery_address;
    }

    public void setOrder_sku_list(List<Cart> order_sku_list) {
        this.order_sku_list = order_sku_list;
    }

    public void setTotal_price(String total_price) {
        this.total_price = total_price;
    }

    /**
     * Android looks up this public static field to rebuild instances. newArray only allocates an
     * array of the given size, filled with nulls.
     */
    public static final Creator<PreOrderInfo> CREATOR = new Creator<PreOrderInfo>() {
        @Override
        public PreOrderInfo createFromParcel(Parcel in) {
            return new PreOrderInfo(in);
        }

        @Override
        public PreOrderInfo[] newArray(int size) {
            return new PreOrderInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order matters: string, int, parcelable, string, typed list. A new field must go at the
        // same position here and in the Parcel constructor, or every later read gets the wrong
        // data.
        dest.writeString(caution_danger);
        dest.writeInt(current_datetime);
        dest.writeParcelable(default_delivery_address, flags);
        dest.writeString(total_price);
        dest.writeTypedList(order_sku_list);
    }
    protected PreOrderInfo(Parcel in) {
        caution_danger = in.readString();
        current_datetime = in.readInt();
        // AddrBean's own class loader is passed so the nested parcelable can be found and
        // recreated.
        default_delivery_address = in.readParcelable(AddrBean.class.getClassLoader());
        total_price = in.readString();
        // This relies on Cart exposing a CREATOR, matching the writeTypedList call above.
        order_sku_list = in.createTypedArrayList(Cart.CREATOR);
    }

    /**
     * Leaves every field null or 0 for callers that fill the object through setters.
     */
    public PreOrderInfo() {
    }

}
