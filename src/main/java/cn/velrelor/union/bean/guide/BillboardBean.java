/*
 * Wraps a single SplashBean and makes it Parcelable so it can pass through an Android Parcel;
 * writeToParcel and the Parcel constructor must write and read the same fields in the same order.
 */
package cn.velrelor.union.bean.guide;

import android.os.Parcel;
import android.os.Parcelable;

public class BillboardBean implements Parcelable {

    private SplashBean splash;

    public SplashBean getSplash() {
        return splash;
    }

    public void setSplash(SplashBean splash) {
        this.splash = splash;
    }

    public static final Creator<BillboardBean> CREATOR = new Creator<BillboardBean>() {
        @Override
        public BillboardBean createFromParcel(Parcel in) {
            return new BillboardBean(in);
        }

        @Override
        public BillboardBean[] newArray(int size) {
            return new BillboardBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Delegates to SplashBean's own parceling; a null splash is written as a null marker,
        // which readParcelable turns back into null.
        dest.writeParcelable(splash, flags);
    }

    public BillboardBean() {
    }

    protected BillboardBean(Parcel in) {
        // Uses SplashBean's class loader so the nested object can be rebuilt from the parcel.
        splash = in.readParcelable(SplashBean.class.getClassLoader());
    }
}
