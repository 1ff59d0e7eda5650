/*
 * Implements Parcelable with no state: writeToParcel writes nothing and the Parcel constructor
 * reads nothing. Every round trip through CREATOR therefore yields a fresh, empty instance.
 */
package cn.velrelor.union.bean.guide;

import android.os.Parcel;
import android.os.Parcelable;

public class SplashBean implements Parcelable {
    public SplashBean() {
    }

    protected SplashBean(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    /**
     * Android needs this static field under the name CREATOR to rebuild instances.
     */
    public static final Creator<SplashBean> CREATOR = new Creator<SplashBean>() {
        @Override
        public SplashBean createFromParcel(Parcel source) {
            return new SplashBean(source);
        }

        @Override
        public SplashBean[] newArray(int size) {
            return new SplashBean[size];
        }
    };
}
