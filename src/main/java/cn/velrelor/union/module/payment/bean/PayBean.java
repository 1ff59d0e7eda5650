/*
 * Holds an order id and its PayMethod so they can travel in a Parcel, such as an Intent extra.
 * writeToParcel writes the order id and then the method ordinal, and the Parcel constructor reads
 * them back in that same order.
 */
package cn.velrelor.union.module.payment.bean;

import android.os.Parcel;
import android.os.Parcelable;

import cn.velrelor.union.module.payment.PayUtil;

public class PayBean implements Parcelable {

    private String orderId;
    private PayUtil.PayMethod payMethod;

    public PayBean(String orderId, PayUtil.PayMethod payMethod) {
        this.orderId = orderId;
        this.payMethod = payMethod;
    }

    public String getOrderId() {
        return orderId;
    }

    public PayUtil.PayMethod getPayMethod() {
        return payMethod;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.orderId);
        // A null method is stored as -1. Any other method is stored by its ordinal, so WECHAT_PAY
        // is written as 3, and the value depends on the enum's declaration order.
        dest.writeInt(this.payMethod == null ? -1 : this.payMethod.ordinal());
    }

    protected PayBean(Parcel in) {
        this.orderId = in.readString();
        int tmpPayMethod = in.readInt();
        // -1 becomes null again. Any other value indexes values(), so a number outside the enum's
        // range throws ArrayIndexOutOfBoundsException.
        this.payMethod = tmpPayMethod == -1 ? null : PayUtil.PayMethod.values()[tmpPayMethod];
    }

    public static final Parcelable.Creator<PayBean> CREATOR = new Parcelable.Creator<PayBean>() {
        @Override
        public PayBean createFromParcel(Parcel source) {
            return new PayBean(source);
        }

        @Override
        public PayBean[] newArray(int size) {
            return new PayBean[size];
        }
    };
}
